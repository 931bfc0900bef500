package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.httprequest.actionapi.UnreadCountApi;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.subscriber.Subscriber;

/**
 * The signed-in member's unread comment count.
 */
public class UnreadCountModel extends BaseModel {
    public UnreadCountModel(Object rxObject, Subscriber onHttpListener, OnResultListener onResultListener) {
        super(rxObject, onHttpListener, onResultListener);
    }

    public void getUnreadCount() {
        HttpManager.getInstance().postAction(new UnreadCountApi(mOnHttpListener, rxObject));
    }
}
