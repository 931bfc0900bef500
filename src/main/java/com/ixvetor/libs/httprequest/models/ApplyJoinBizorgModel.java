/*
 * Submits a request to join a bizorg and reports the outcome to an OnListListener. Success calls
 * getApplySuccess with the returned ApplyBizBean, and failure calls getApplyFail with the error
 * message. Without a registered listener the reply is dropped.
 */
package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.httprequest.actionapi.ApplyJoinBizorgApi;
import com.ixvetor.libs.httprequest.entities.ApplyBizBean;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.subscriber.Subscriber;

/**
 * 申请加入联盟
 */
public class ApplyJoinBizorgModel extends BaseModel {

    private OnListListener mListener;

    public ApplyJoinBizorgModel(Object rxObject, Subscriber httpListener, OnResultListener onResultListener) {
        super(rxObject, httpListener, onResultListener);
    }

    Subscriber<ApplyBizBean> addListener = new Subscriber<ApplyBizBean>() {

        @Override
        public void onError(Throwable e) {
            // Forwards only the exception message, which may be null.
            if (mListener != null) {
                mListener.getApplyFail(e.getMessage());
            }
        }

        @Override
        public void onNext(ApplyBizBean result) {
            if (mListener != null) {
                mListener.getApplySuccess(result);
            }
        }
    };

    /**
     * 提交申请
     */
    public void applyJoinBizorg(String introduce, String livingCity,String inviteCode,String bizorgId) {
        // The introduce argument is sent through setApplyInfo, and the other three arguments go to
        // setters with matching names.
        ApplyJoinBizorgApi action = new ApplyJoinBizorgApi(addListener, rxObject);
        action.setApplyInfo(introduce);
        action.setLivingCity(livingCity);
        action.setBizorgId(bizorgId);
        action.setInviteCode(inviteCode);
        HttpManager.getInstance().postAction(action);
    }

    /**
     * Replaces any earlier listener; both callbacks go to the one set here.
     */
    public void setOnFollowListListener(OnListListener listener) {
        this.mListener = listener;
    }

    public interface OnListListener {

        void getApplyFail(String msg);

        void getApplySuccess(ApplyBizBean bean);
    }
}
