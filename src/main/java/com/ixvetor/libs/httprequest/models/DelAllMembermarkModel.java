/*
 * Posts a request with no parameters that empties the signed-in member's favourites; the reply
 * goes to the inherited mOnHttpListener.
 */
package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.httprequest.actionapi.DelAllMembermarkApi;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.subscriber.Subscriber;

/**
 * Empties the signed-in member's favourites.
 */
public class DelAllMembermarkModel extends BaseModel {
    public DelAllMembermarkModel(Object rxObject, Subscriber onHttpListener, OnResultListener onResultListener) {
        super(rxObject, onHttpListener, onResultListener);
    }

    public void delAllMembermark() {
        // Each call builds a new request, so calling twice sends two requests.
        HttpManager.getInstance().postAction(new DelAllMembermarkApi(mOnHttpListener, rxObject));
    }
}
