/*
 * Returns a String list together with an int responseCode in one callback.
 */
package com.ixvetor.libs.httprequest.iviews;

import java.util.List;

public interface IUploadImgsView {

    public void uploadImgsSuccess(List<String> res, int responseCode);
}
