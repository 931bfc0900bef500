/*
 * Performs two actions on bizorg members: recording a review decision for an application and
 * removing a member. Each action has its own subscriber, but both forward to the same
 * OnListListener, as auditSuccess or removeSuccess. Errors from either request are ignored, so the
 * listener hears only of success.
 */
package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.httprequest.actionapi.AuditApplyApi;
import com.ixvetor.libs.httprequest.actionapi.RemoveMemberApi;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.subscriber.Subscriber;

/**
 * 审核认证联盟
 */
public class AuditApplyModel extends BaseModel {

    private OnListListener mListener;

    public AuditApplyModel(Object rxObject, Subscriber httpListener, OnResultListener onResultListener) {
        super(rxObject, httpListener, onResultListener);
    }

    /**
     * Receives the audit reply and passes its string to auditSuccess unchanged.
     */
    Subscriber<String> auditListener = new Subscriber<String>() {

        @Override
        public void onError(Throwable e) {}

        @Override
        public void onNext(String result) {
            if (mListener != null) {
                mListener.auditSuccess(result);
            }
        }
    };

    Subscriber<String> removeListener = new Subscriber<String>() {

        @Override
        public void onError(Throwable e) {}

        @Override
        public void onNext(String result) {
            if (mListener != null) {
                mListener.removeSuccess(result);
            }
        }
    };

    /**
    * 审核申请
    * @param applyId 申请Id;
    * @param auditStatus 审核结果
    */
    public void auditApplyApi(String applyId, String auditStatus) {
        AuditApplyApi action = new AuditApplyApi(auditListener, rxObject);
        // The applyId argument is sent as the request's BmrId.
        action.setBmrId(applyId);
        // auditStatus is passed through as given; this method does not check its value.
        action.setAuditStatus(auditStatus);
        HttpManager.getInstance().postAction(action);
    }

    /**
     * 从联盟删除成员
     * @param bizorgId 盟主联盟Id
     * @param removeMemberId 删除成员ID
     */
    public void removeMember(String bizorgId, String removeMemberId) {
        // Both ids are sent as given, and the reply goes to removeSuccess.
        RemoveMemberApi action = new RemoveMemberApi(removeListener, rxObject);
        action.setBizorgId(bizorgId);
        action.setRemoveMemberId(removeMemberId);
        HttpManager.getInstance().postAction(action);
    }

    /**
     * One listener serves both auditSuccess and removeSuccess; setting a new one replaces the old.
     */
    public void setOnFollowListListener(OnListListener listener) {
        this.mListener = listener;
    }

    public interface OnListListener {

        void auditSuccess(String msg);
        void removeSuccess(String msg);
    }
}
