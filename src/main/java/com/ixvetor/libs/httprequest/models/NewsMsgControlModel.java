/*
 * Sends two comment-control requests, one to clear comments and one to delete them, and reports
 * success to a single OnNewsMsgControlListener. Each call creates a fresh anonymous raw Subscriber
 * for its action, so every request has its own handler instead of a shared field. Both handlers
 * read the listener field only when the response arrives, so whichever listener is set at that
 * moment receives the result.
 */
package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.httprequest.actionapi.ClearNewsMsgApi;
import com.ixvetor.libs.httprequest.actionapi.DeleteNewsMsgApi;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.subscriber.Subscriber;

/**
 * 信息详情-评论控制 model
 */
public class NewsMsgControlModel extends BaseModel {

    /**
     * Must be set through setOnNewsMsgControlListener before clearNewsMsg or deleteNewsMsg is
     * called. Both success handlers call it without a null check.
     */
    private OnNewsMsgControlListener mOnNewsMsgControlListener;

    public NewsMsgControlModel(Object rxObject, Subscriber mOnHttpListener, OnResultListener mOnResultListener) {
        super(rxObject, mOnHttpListener, mOnResultListener);
    }



    /**
     * 这里处理删除信息评论回调
     */
    public interface OnNewsMsgControlListener {
        void delNewsMsgSuccess(Object result);
        void clearNewsMsgSuccess(Object result);
    }

    /**
     * The classTypes argument is sent as the action's last clear date, not as a class type.
     */
    public void clearNewsMsg(String classTypes) {

        // The Subscriber is raw, so the result arrives as an Object and is passed unchanged to
        // clearNewsMsgSuccess.
        ClearNewsMsgApi action = new ClearNewsMsgApi(new Subscriber(){

            @Override
            public void onNext(Object result) throws Exception {

                mOnNewsMsgControlListener.clearNewsMsgSuccess(result);
            }

            // The body is empty, so a failed clear request reaches no callback.
            @Override
            public void onError(Throwable e) {

            }
        }, rxObject);
        action.setLastClearDate(classTypes);
        HttpManager.getInstance().postAction(action);

    }

    /**
     * members is sent as the tag id and classTypes as the class type of the delete request.
     */
    public void deleteNewsMsg(String members, String classTypes) {

        DeleteNewsMsgApi action = new DeleteNewsMsgApi(new Subscriber(){

            @Override
            public void onNext(Object result) throws Exception {

                mOnNewsMsgControlListener.delNewsMsgSuccess(result);
            }

            @Override
            public void onError(Throwable e) {

            }
        }, rxObject);
        action.setTagId(members);
        action.setClassType(classTypes);
        HttpManager.getInstance().postAction(action);

    }

    /**
     * Replaces any previous listener, including for requests that are already in flight.
     */
    public void setOnNewsMsgControlListener(OnNewsMsgControlListener listener) {
        mOnNewsMsgControlListener = listener;
    }
}
