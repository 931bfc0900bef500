package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.httprequest.actionapi.UserCustomApi;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.subscriber.Subscriber;

/**
 * The signed-in member's customisation.
 */
public class UserCustomModel extends BaseModel {
    public UserCustomModel(Object rxObject, Subscriber onHttpListener, OnResultListener onResultListener) {
        super(rxObject, onHttpListener, onResultListener);
    }

    public void getUserCustom() {
        HttpManager.getInstance().postAction(new UserCustomApi(mOnHttpListener, rxObject));
    }
}
