/*
 * Posts a location lookup for a longitude and latitude pair and, having no subscriber of its own,
 * binds the request to mOnHttpListener from the constructor, so both the result and any error go
 * straight to that caller-supplied subscriber.
 */
package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.httprequest.actionapi.GetLocalAreaApi;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.subscriber.Subscriber;

public class GetChinaLocalInfoModel extends BaseModel {

    public GetChinaLocalInfoModel(Object rxObject, Subscriber mOnHttpListener, OnResultListener mOnResultListener) {
        super(rxObject, mOnHttpListener, mOnResultListener);
    }


    public void getChinaLocal(String longitude, String latitude){

        GetLocalAreaApi api = new GetLocalAreaApi(mOnHttpListener,rxObject);
        api.setLatitude(latitude);
        api.setLongitude(longitude);
        HttpManager.getInstance().postAction(api);
    }
}
