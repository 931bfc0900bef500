/*
 * Sends a CheckWeladApi request with a waId and an aspect ratio, and lets the constructor's
 * mOnHttpListener receive the reply directly.
 */
package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.httprequest.actionapi.CheckWeladApi;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.subscriber.Subscriber;

public class CheckWeladModel extends BaseModel {
    public CheckWeladModel(Object object, Subscriber mOnHttpListener, OnResultListener onResultListener) {
        super(object, mOnHttpListener, onResultListener);
    }

    public void checkWelad(String waId,String aspectRatio){
        CheckWeladApi api = new CheckWeladApi(mOnHttpListener, rxObject);
        api.setWaId(waId);
        // aspectRatio is sent as a String, and this model does not parse it.
        api.setAspectRatio(aspectRatio);
        HttpManager.getInstance().postAction(api);
    }
}
