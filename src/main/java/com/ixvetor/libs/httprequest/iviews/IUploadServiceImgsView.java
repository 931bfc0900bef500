/*
 * Returns an UploadServiceImagBean on success, or a String through the error callback.
 */
package com.ixvetor.libs.httprequest.iviews;

import com.ixvetor.libs.httprequest.entities.UploadServiceImagBean;

public interface IUploadServiceImgsView {

    public void uploadImgsSuccess(UploadServiceImagBean res);

    public void uploadImgsError(String res);
}
