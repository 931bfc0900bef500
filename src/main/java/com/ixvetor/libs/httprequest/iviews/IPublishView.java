/*
 * Pairs each of two operations, image upload and sign retrieval, with its own success and failure
 * callback; failures arrive as String messages, and a successful upload arrives as a list of
 * UploadImagBean items.
 */
package com.ixvetor.libs.httprequest.iviews;

import com.ixvetor.libs.httprequest.entities.UploadImagBean;

import java.util.List;

public interface IPublishView {

    void uploadImgSuccess(List<UploadImagBean> res);

    void uploadImgFail(String error);

    void getUploadSignSuccess(String sign);

    void getUploadSignFail(String error);
}
