/*
 * Submits feedback text on behalf of the stored user, with the reply and errors routed to the
 * constructor's Subscriber.
 */
package com.ixvetor.libs.httprequest.models;

import app.core.AppConfig;
import app.prefs.UserPrefs;

import com.ixvetor.libs.httprequest.actionapi.FeedBackApi;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.subscriber.Subscriber;

public class FeedBackModel extends BaseModel {
    public FeedBackModel(Object rxObject, Subscriber mOnHttpListener, OnResultListener mOnResultListener) {
        super(rxObject, mOnHttpListener, mOnResultListener);
    }


    public void addFeedBack(String commentContent) {
        FeedBackApi feedBackApi = new FeedBackApi(mOnHttpListener, rxObject);
        // getUser is dereferenced directly, so this assumes a non-null user is stored before
        // addFeedBack is called; a null result would throw here.
        feedBackApi.setMemberId(UserPrefs.getUser(AppConfig.application).getMemberId());
        feedBackApi.setCommentContent(commentContent);
        HttpManager.getInstance().postAction(feedBackApi);
    }
}
