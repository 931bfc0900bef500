/*
 * Callback contract: the get and reset callbacks each take an InviteQrCodeBean, while applySuccess
 * takes only a String.
 */
package com.ixvetor.libs.httprequest.iviews;

import com.ixvetor.libs.httprequest.entities.InviteQrCodeBean;

public interface IGetInviteQrCodeView {
    void getSuccess(InviteQrCodeBean inviteQrCodeBeans);
    void resetSuccess(InviteQrCodeBean inviteQrCodeBeans);
    void applySuccess(String inviteQrCodeBeans);
}
