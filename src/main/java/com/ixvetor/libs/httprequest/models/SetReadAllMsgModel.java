/*
 * Marks member messages as read on the server, either one message by id or all of them at once.
 * setMemberMsgIsRead reports through the subscriber held by BaseModel. setReadAllMsg uses
 * readAllListener, which calls OnListListener.readAllSuccess on success and ignores errors.
 */
package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.httprequest.actionapi.SetMemberMsgIsReadApi;
import com.ixvetor.libs.httprequest.actionapi.SetReadAllMsgApi;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.subscriber.Subscriber;

public class SetReadAllMsgModel extends BaseModel {
    /**
     * Only readAllListener uses this listener. Results from setMemberMsgIsRead never reach it.
     */
    private SetReadAllMsgModel.OnListListener mListener;

    public SetReadAllMsgModel(Object rxObject, Subscriber mOnHttpListener, OnResultListener mOnResultListener) {
        super(rxObject, mOnHttpListener, mOnResultListener);
    }

    public void setOnFollowListListener(SetReadAllMsgModel.OnListListener listener) {
        mListener = listener;
    }

    public void setMemberMsgIsRead(String mmId) {
        SetMemberMsgIsReadApi action = new SetMemberMsgIsReadApi(mOnHttpListener, rxObject);
        action.setMmId(mmId);
        HttpManager.getInstance().postAction(action);
    }

    public void setReadAllMsg() {
        // The action carries no parameters.
        SetReadAllMsgApi action = new SetReadAllMsgApi(readAllListener, rxObject);
        HttpManager.getInstance().postAction(action);
    }

    Subscriber<String> readAllListener = new Subscriber<String>() {
        // A failed read-all request calls nothing on the listener.
        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(String result) {
            if (mListener != null) {
                mListener.readAllSuccess(result);
            }
        }
    };

    public interface OnListListener {
        void readAllSuccess(String result);
    }
}
