/*
 * Sends a like from the current user to another member and forwards the reply to the inherited
 * mOnResultListener.
 */
package com.ixvetor.libs.httprequest.models;

import app.prefs.UserPrefs;

import com.ixvetor.libs.httprequest.actionapi.AddLikeApi;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.core.AppConfig;
import app.subscriber.Subscriber;

public class    AddLikeModel extends BaseModel {
    public AddLikeModel(Object rxObject, Subscriber onHttpListener, OnResultListener onResultListener) {
        super(rxObject, onHttpListener, onResultListener);
    }

    public void addLike(String likeMemberId) {
        AddLikeApi addLikeApi = new AddLikeApi(mAddLikeOnHttpListener, rxObject);
        // The liker's id is read from UserPrefs with AppConfig.application on every call, so it
        // reflects whichever member is stored at that moment.
        addLikeApi.setMemberId(UserPrefs.getMemberId(AppConfig.application));
        addLikeApi.setLikeMemberId(likeMemberId);
        HttpManager.getInstance().postAction(addLikeApi);
    }

    Subscriber<Object> mAddLikeOnHttpListener = new Subscriber<Object>() {
        @Override
        public void onNext(Object o) {
            // Calls mOnResultListener directly, so it must be non-null by the time a like reply
            // arrives. onError is empty, so failures are not reported.
            mOnResultListener.onSuccess(o);
        }

        @Override
        public void onError(Throwable e) {
        }
    };
}
