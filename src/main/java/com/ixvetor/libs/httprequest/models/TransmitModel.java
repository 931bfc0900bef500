package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.httprequest.actionapi.TransmitApi;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.subscriber.Subscriber;

/**
 * Forwards an article to the member's own posts.
 */
public class TransmitModel extends BaseModel {
    public TransmitModel(Object rxObject, Subscriber onHttpListener, OnResultListener onResultListener) {
        super(rxObject, onHttpListener, onResultListener);
    }

    public void transmit(String infoCentreId) {
        TransmitApi api = new TransmitApi(mOnHttpListener, rxObject);
        api.setInfoCentreId(infoCentreId);
        HttpManager.getInstance().postAction(api);
    }
}
