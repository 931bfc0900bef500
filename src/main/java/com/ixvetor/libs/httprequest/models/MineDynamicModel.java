/*
 * Fetches the detail of one shared post for a member, together with latitude and longitude, and
 * routes the reply to the subscriber inherited from BaseModel. Both methods build the same
 * request; the second only adds a share type.
 */
package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.httprequest.actionapi.DynamicDetailApi;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.subscriber.Subscriber;

public class MineDynamicModel extends BaseModel {

    public MineDynamicModel(Object rxObject, Subscriber onHttpListener, OnResultListener onResultListener) {
        super(rxObject, onHttpListener, onResultListener);
    }


    public void getDynamic(String memberId, String lifeshareId, String latitude, String longitude) {
        DynamicDetailApi dynamicApi = new DynamicDetailApi(mOnHttpListener, rxObject);
        dynamicApi.setMemberId(memberId);
        dynamicApi.setLifeshareId(lifeshareId);
        dynamicApi.setLifeshareLatitude(latitude);
        dynamicApi.setLifeshareLongitude(longitude);
        HttpManager.getInstance().postAction(dynamicApi);
    }

    /**
     * Sends the same fields as getDynamic plus share type "2", while getDynamic leaves the share
     * type at whatever the request holds by default.
     */
    public void getBizorg(String memberId, String lifeshareId, String latitude, String longitude) {
        DynamicDetailApi dynamicApi = new DynamicDetailApi(mOnHttpListener, rxObject);
        dynamicApi.setShareType("2");
        dynamicApi.setMemberId(memberId);
        dynamicApi.setLifeshareId(lifeshareId);
        dynamicApi.setLifeshareLatitude(latitude);
        dynamicApi.setLifeshareLongitude(longitude);
        HttpManager.getInstance().postAction(dynamicApi);
    }
}
