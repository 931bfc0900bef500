/*
 * Sends a request with no parameters: getTopHrtt builds a GetTopHrttApi around the subscriber
 * passed to the constructor and the inherited rxObject, so the response goes straight to that
 * caller-supplied subscriber.
 */
package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.httprequest.actionapi.GetTopHrttApi;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.subscriber.Subscriber;

public class GetTopHrttModel extends BaseModel {

    public GetTopHrttModel(Object rxTag, Subscriber mOnHttpListener, OnResultListener mOnResultListener) {
        super(rxTag, mOnHttpListener, mOnResultListener);
    }


    public void getTopHrtt(){
        GetTopHrttApi getTopHrttApi=new GetTopHrttApi(mOnHttpListener,rxObject);
        HttpManager.getInstance().postAction(getTopHrttApi);
    }
}
