package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.httprequest.actionapi.GetUnreadNumberApi;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.subscriber.Subscriber;

/**
 * The signed-in member's unread totals.
 */
public class UnreadNumberModel extends BaseModel {
    public UnreadNumberModel(Object rxObject, Subscriber onHttpListener, OnResultListener onResultListener) {
        super(rxObject, onHttpListener, onResultListener);
    }

    public void getUnreadNumber() {
        HttpManager.getInstance().postAction(new GetUnreadNumberApi(mOnHttpListener, rxObject));
    }
}
