/*
 * Hands the SendSmsCodeBean from a successful send to an implementer.
 */
package com.ixvetor.libs.httprequest.iviews;

import com.ixvetor.libs.httprequest.entities.SendSmsCodeBean;

public interface ISendSmsCodeView {

    void sendSuccess(SendSmsCodeBean res);
}
