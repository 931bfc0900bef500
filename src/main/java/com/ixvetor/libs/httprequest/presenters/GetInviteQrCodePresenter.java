/*
 * Gets, applies and resets a business's invite QR code through one model, forwarding each result
 * to the view. The presenter is the model's single OnListListener, registered through
 * setOnFollowListListener; each request has its own callback, getSuccess, applySuccess or
 * resetSuccess, so results are routed by callback and not by request. Apply yields a String while
 * get and reset both yield an InviteQrCodeBean.
 */
package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.entities.InviteQrCodeBean;
import com.ixvetor.libs.httprequest.iviews.IGetInviteQrCodeView;
import com.ixvetor.libs.httprequest.models.GetInviteQrCodeModel;

/**
 * 邀请二维码
 */
public class GetInviteQrCodePresenter extends BasePresenter< IGetInviteQrCodeView, GetInviteQrCodeModel, Object> implements GetInviteQrCodeModel.OnListListener {
    public GetInviteQrCodePresenter(Object mIview) {
        super(mIview);
        mModel.setOnFollowListListener(this);
    }

    /**
     * 获取邀请二维码
     */
    public void getInviteQrCode(String bizorgId) {
        // bizorgId is passed through unchanged.
        mModel.getInviteQrCode(bizorgId);
    }


    /**
     * 邀请二维码申请
     *
     */
    public void inviteQrCodeApply(String bizorgId, String inviteQrCode) {
        mModel.inviteQrCodeApply(bizorgId, inviteQrCode);
    }

    /**
     * 重置邀请码
     *
     */
    public void resetInviteQrCode(String bizorgId) {
        mModel.resetInviteQrCode(bizorgId);
    }

    @Override
    public void getSuccess(InviteQrCodeBean info) {
        mIview.getSuccess(info);
    }

    @Override
    public void applySuccess(String info) {
        mIview.applySuccess(info);
    }

    @Override
    public void resetSuccess(InviteQrCodeBean info) {
        mIview.resetSuccess(info);
    }
}
