/*
 * Posts a request to leave the organisation given by bizorgId. No subscriber is built here, so
 * both the reply and any failure go to the Subscriber passed to the constructor.
 */
package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.httprequest.actionapi.ExitBizorgApi;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.subscriber.Subscriber;

public class ExitBizorgModel extends BaseModel {
    public ExitBizorgModel(Object rxObject, Subscriber mOnHttpListener, OnResultListener mOnResultListener) {
        super(rxObject, mOnHttpListener, mOnResultListener);
    }

    /**
     * Each call builds a fresh ExitBizorgApi and sets only the organisation id; no member id is
     * set.
     */
    public void ExitBizorg(String bizorgId) {
        ExitBizorgApi exitBizorgApi = new ExitBizorgApi(mOnHttpListener, rxObject);
        exitBizorgApi.setBizorgId(bizorgId);
        HttpManager.getInstance().postAction(exitBizorgApi);
    }
}
