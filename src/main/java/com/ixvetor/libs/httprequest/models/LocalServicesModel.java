/*
 * Fetches local services with one request posted through the HttpManager singleton; the reply goes
 * to the inherited mOnHttpListener.
 */
package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.httprequest.actionapi.LocalServicesApi;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.subscriber.Subscriber;

public class LocalServicesModel extends BaseModel {

    public LocalServicesModel(Object rxObject, Subscriber listener, OnResultListener onResultListener) {
        super(rxObject, listener, onResultListener);
    }

    /**
     * 获取本地服务
     */
    public void localServices() {

        LocalServicesApi localServicesApi = new LocalServicesApi(mOnHttpListener, rxObject);
        // The flag is sent as the string "1" on every call.
        localServicesApi.setIsApp("1");
        HttpManager.getInstance().postAction(localServicesApi);
    }
}
