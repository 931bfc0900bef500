/*
 * Sends two notice actions, agree and ignore. agree uses the shared base-class mOnHttpListener for
 * both outcomes. ingore uses mDelHttpListener, which sends success to GetListener.delFriendSuccess
 * and passes errors back to mOnHttpListener.
 */
package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.httprequest.actionapi.NoticeAgreeAddApi;
import com.ixvetor.libs.httprequest.actionapi.NoticeIngoreAddApi;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.subscriber.Subscriber;

/**
 * 消息中心控制消息
 */
public class NoticeListModel extends BaseModel {
    /**
     * This must be set through setListener before an ignore response arrives, because the success
     * handler calls it without a null check.
     */
    private GetListener getListener;

    public NoticeListModel(Object rxObject, Subscriber mOnHttpListener, OnResultListener mOnResultListener) {
        super(rxObject, mOnHttpListener, mOnResultListener);
    }

    public void setListener(GetListener getListener) {
        this.getListener = getListener;
    }

    public interface GetListener {
        void delFriendSuccess(String id);
    }

    public void agree(String MemberId) {
        NoticeAgreeAddApi action = new NoticeAgreeAddApi(mOnHttpListener,
                rxObject);
        // The member id is sent as the sender id.
        action.setSenderId(MemberId);
        HttpManager.getInstance().postAction(action);
    }

    public void ingore(String id) {
        NoticeIngoreAddApi action = new NoticeIngoreAddApi(mDelHttpListener, rxObject);
        action.setApplyId(id);
        HttpManager.getInstance().postAction(action);
    }

    Subscriber<String> mDelHttpListener = new Subscriber<String>() {

        @Override
        public void onNext(String id) {
            // The String returned by the ignore request is passed on as the id.
            getListener.delFriendSuccess(id);
        }

        @Override
        public void onError(Throwable e) {
            // Errors from the ignore request go to the same handler that the agree request uses
            // for everything.
            if (mOnHttpListener != null) {
                mOnHttpListener.onError(e);
            }
        }
    };
}
