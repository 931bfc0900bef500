/*
 * Gets, applies and resets an invite QR code for a bizorg. Each of the three public methods builds
 * its own api object with a dedicated subscriber and rxObject, sets the bizorg id (and, for apply,
 * the code), and posts it through HttpManager. All three subscribers share one OnListListener,
 * mListener, and route each reply to the matching callback: getSuccess, applySuccess or
 * resetSuccess. Get and reset deliver an InviteQrCodeBean; apply delivers a String.
 */
package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.httprequest.actionapi.GetInviteQrCodeApi;
import com.ixvetor.libs.httprequest.actionapi.InviteQrCodeApplyApi;
import com.ixvetor.libs.httprequest.actionapi.ResetInviteQrCodeApi;
import com.ixvetor.libs.httprequest.entities.InviteQrCodeBean;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.subscriber.Subscriber;

public class GetInviteQrCodeModel extends BaseModel {

    public GetInviteQrCodeModel(Object rxObject, Subscriber mSubscriber, OnResultListener mOnResultListener) {
        super(rxObject, mSubscriber, mOnResultListener);
    }
    /**
     * One listener serves all three requests and is read at reply time. If it is null, replies are
     * dropped.
     */
    private OnListListener mListener;

    /**
     * Receives the String reply of inviteQrCodeApply. Its onError is empty, so failures reach no
     * callback.
     */
    Subscriber<String> applyListener = new Subscriber<String>() {
        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(String result) {
            if(mListener!=null) {
                mListener.applySuccess(result);
            }
        }
    };
    Subscriber<InviteQrCodeBean> getInviteQrCodeListener = new Subscriber<InviteQrCodeBean>() {
        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(InviteQrCodeBean result) {
            if(mListener!=null) {
                mListener.getSuccess(result);
            }
        }
    };
    /**
     * Has the same bean type as getInviteQrCodeListener but is a separate instance, so reset
     * replies go to resetSuccess and never to getSuccess.
     */
    Subscriber<InviteQrCodeBean> resetInviteQrCodeListener = new Subscriber<InviteQrCodeBean>() {
        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(InviteQrCodeBean result) {
            if(mListener!=null) {
                mListener.resetSuccess(result);
            }
        }
    };

    public void getInviteQrCode(String bizorgId) {
        GetInviteQrCodeApi api = new GetInviteQrCodeApi(getInviteQrCodeListener, rxObject);
        api.setBizorgId(bizorgId);
        HttpManager.getInstance().postAction(api);
    }
    /**
     * Sends the bizorg id and the given inviteQrCode together in one InviteQrCodeApplyApi.
     */
    public void inviteQrCodeApply(String bizorgId,String inviteQrCode) {
        InviteQrCodeApplyApi api = new InviteQrCodeApplyApi(applyListener, rxObject);
        api.setBizorgId(bizorgId);
        api.setInviteQrCode(inviteQrCode);
        HttpManager.getInstance().postAction(api);
    }
    public void resetInviteQrCode(String bizorgId) {
        ResetInviteQrCodeApi api = new ResetInviteQrCodeApi(resetInviteQrCodeListener, rxObject);
        api.setBizorgId(bizorgId);
        HttpManager.getInstance().postAction(api);
    }

    public interface OnListListener {
        void getSuccess(InviteQrCodeBean result);
        void applySuccess(String result);
        void resetSuccess(InviteQrCodeBean result);
    }

    /**
     * Registers the listener for all three callbacks. A later call replaces it.
     */
    public void setOnFollowListListener(OnListListener listener) {
        this.mListener = listener;
    }
}
