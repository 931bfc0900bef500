/*
 * Fetches the likes of one member and reports the Like result through the inherited
 * OnResultListener. getLikeList sets the member id on a GetLikeListApi bound to
 * mLikeListOnHttpListener and posts it through the shared HttpManager. That subscriber's onNext
 * calls mOnResultListener.onSuccess.
 */
package com.ixvetor.libs.httprequest.models;

import app.core.AppConfig;
import app.prefs.UserPrefs;

import com.ixvetor.libs.httprequest.actionapi.GetLikeListApi;
import com.ixvetor.libs.httprequest.entities.Like;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.subscriber.Subscriber;

public class GetLikeListModel extends BaseModel {

    public GetLikeListModel(Object rxObject, Subscriber mSubscriber, OnResultListener mOnResultListener) {
        super(rxObject, mSubscriber, mOnResultListener);
    }

    /**
     * onError is empty, so only successful replies reach mOnResultListener.
     */
    Subscriber<Like> mLikeListOnHttpListener = new Subscriber<Like>() {
        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(Like like) {
            // Uses the listener handed to the constructor with no null check, so one must be
            // supplied when the model is built.
            mOnResultListener.onSuccess(like);
        }
    };

    /**
     * Each call targets one member id and posts its own request.
     */
    public void getLikeList(String memberId) {
        GetLikeListApi getLikeList = new GetLikeListApi(mLikeListOnHttpListener, rxObject);
        getLikeList.setMemberId(memberId);
        HttpManager.getInstance().postAction(getLikeList);
    }
}
