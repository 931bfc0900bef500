/*
 * Passes a single String path to an implementer on upload success.
 */
package com.ixvetor.libs.httprequest.iviews;

public interface IUploadImageView {

    void uploadImageSuccess(String path);
}
