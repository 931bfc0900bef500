/*
 * Follows or unfollows a circle by id and tells an optional OnFollowListListener which action
 * succeeded. Each action has its own subscriber, so the listener can tell add from cancel.
 * Failures of either are dropped, and the reply string is ignored.
 */
package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.httprequest.actionapi.AddFollowCircleApi;
import com.ixvetor.libs.httprequest.actionapi.CancelFollowCircleApi;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.subscriber.Subscriber;

public class FollowCircleModel extends BaseModel {

    /**
     * Set only through setOnFollowListListener; while it is null, successes are discarded without
     * any callback.
     */
    private OnFollowListListener mListener;

    public FollowCircleModel(Object rxObject, Subscriber mOnHttpListener, OnResultListener mOnResultListener) {
        super(rxObject, mOnHttpListener, mOnResultListener);
    }

    /**
     * Handles replies to addFollowCircle; the success string is not passed on, only the addSuccess
     * signal.
     */
    Subscriber<String> addListener = new Subscriber<String>() {
        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(String success) {
            if (mListener != null) {
                mListener.addSuccess();
            }
        }
    };

    /**
     * Handles replies to cancelFollowCircle the same way as addListener, but calls cancelSuccess.
     */
    Subscriber<String> cancelListListener = new Subscriber<String>() {
        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(String success) {
            if (mListener != null) {
                mListener.cancelSuccess();
            }
        }
    };


    public void addFollowCircle(String circleId) {
        AddFollowCircleApi rxHttpApi = new AddFollowCircleApi(addListener, rxObject);
        rxHttpApi.setCircleId(circleId);
        HttpManager.getInstance().postAction(rxHttpApi);
    }

    public void cancelFollowCircle(String circleId) {
        CancelFollowCircleApi rxHttpApi = new CancelFollowCircleApi(cancelListListener, rxObject);
        rxHttpApi.setCircleId(circleId);
        HttpManager.getInstance().postAction(rxHttpApi);
    }


    /**
     * Nothing is buffered, so a listener set after a reply has arrived does not receive that
     * result.
     */
    public void setOnFollowListListener(OnFollowListListener listListener) {
        this.mListener = listListener;
    }

    public interface OnFollowListListener {
        void addSuccess();

        void cancelSuccess();
    }
}
