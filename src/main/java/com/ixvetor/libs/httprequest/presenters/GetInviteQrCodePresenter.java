package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.entities.InviteQrCodeBean;
import com.ixvetor.libs.httprequest.iviews.IGetInviteQrCodeView;
import com.ixvetor.libs.httprequest.models.GetInviteQrCodeModel;

/**
 * 邀请二维码
 */
public class GetInviteQrCodePresenter extends BasePresenter< IGetInviteQrCodeView, GetInviteQrCodeModel, Object> implements GetInviteQrCodeModel.OnListListener {
    /**
     * Three requests, three listener callbacks: fetch and reset return an InviteQrCodeBean, and
     * apply returns a String.
     */
    public GetInviteQrCodePresenter(Object mIview) {
        super(mIview);
        // Registering here routes getSuccess, applySuccess and resetSuccess to this presenter.
        mModel.setOnFollowListListener(this);
    }

    /**
     * 获取邀请二维码
     */
    public void getInviteQrCode(String TerminalType) {
        // TerminalType is passed through unchanged.
        mModel.getInviteQrCode(TerminalType);
    }


    /**
     * 邀请二维码申请
     *
     */
    public void inviteQrCodeApply(String inviteType, String content) {
        mModel.inviteQrCodeApply(inviteType, content);
    }

    /**
     * 重置邀请码
     *
     */
    public void resetInviteQrCode(String terminalType) {
        mModel.resetInviteQrCode(terminalType);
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
