/*
 * Posts a ServiceExpirationApi request with no parameters, and its result goes to the subscriber
 * held by BaseModel.
 */
package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.httprequest.actionapi.ServiceExpirationApi;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.subscriber.Subscriber;

public class ServiceExpirationModel extends BaseModel {

    public ServiceExpirationModel(Object rxObject, Subscriber mOnHttpListener, OnResultListener mOnResultListener) {
        super(rxObject, mOnHttpListener, mOnResultListener);
    }

    public void serviceExpiration() {
        // No fields are set on the action. Each call creates and posts a new one.
        ServiceExpirationApi action = new ServiceExpirationApi(mOnHttpListener, rxObject);
        HttpManager.getInstance().postAction(action);
    }
}
