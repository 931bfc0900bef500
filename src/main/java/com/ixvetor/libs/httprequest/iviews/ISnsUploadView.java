/*
 * Reports uploaded image URLs, an upload sign, and payload-free send success or failure to an
 * implementer.
 */
package com.ixvetor.libs.httprequest.iviews;

import java.util.List;

public interface ISnsUploadView {

    void uploadImageSuccess(List<String> url);

    void sendSnsSuccess();

    void sendSnsFailure();

    void getUploadSignSuccess(String sign);
}
