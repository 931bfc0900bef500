/*
 * Returns a SendMsgResult on success, with separate payload-free failure callbacks for sending and
 * for image upload.
 */
package com.ixvetor.libs.httprequest.iviews;

import com.ixvetor.libs.httprequest.entities.SendMsgResult;

public interface IReplyMsgView {

    void sendMsgSuccess(SendMsgResult sendMsgResult);

    void sendMsgFailure();

    void uploadImgFailure();
}
