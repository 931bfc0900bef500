/*
 * Sends an "unlike" request from the stored member to another member and reports success through
 * the result listener passed to the constructor. The request uses this class's own subscriber
 * rather than the base class's HTTP listener, so only onNext reaches the caller.
 */
package com.ixvetor.libs.httprequest.models;

import app.core.AppConfig;
import app.prefs.UserPrefs;

import com.ixvetor.libs.httprequest.actionapi.DeleteLikeApi;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.subscriber.Subscriber;

public class DeleteLikeModel extends BaseModel {

    public DeleteLikeModel(Object rxObject, Subscriber mOnHttpListener, OnResultListener mOnResultListener) {
        super(rxObject, mOnHttpListener, mOnResultListener);
    }

    /**
     * Per-instance subscriber whose onNext passes the raw reply object straight to
     * mOnResultListener.onSuccess, with no type check.
     */
    Subscriber<Object> mDeleteLikeOnHttpListener = new Subscriber<Object>() {

        @Override
        public void onError(Throwable e) {
        }

        @Override
        public void onNext(Object user) {
            mOnResultListener.onSuccess(user);
        }
    };

    /**
     * 取消喜欢
     *
     * @param likeMemberId
     */
    public void deleteLike(String likeMemberId) {
        // Uses mDeleteLikeOnHttpListener, whose onError is empty, so a failed unlike produces no
        // callback.
        DeleteLikeApi deleteLikeApi = new DeleteLikeApi(mDeleteLikeOnHttpListener, rxObject);
        // The acting member id is read from UserPrefs on each call rather than passed in by the
        // caller.
        deleteLikeApi.setMemberId(UserPrefs.getMemberId(AppConfig.application));
        deleteLikeApi.setLikeMemberId(likeMemberId);
        HttpManager.getInstance().postAction(deleteLikeApi);
    }
}
