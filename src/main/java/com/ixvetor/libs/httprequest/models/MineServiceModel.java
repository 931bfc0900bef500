/*
 * Posts one request for a member's services near the given coordinates, with a selfdefiningId, and
 * lets the subscriber inherited from BaseModel receive the reply.
 */
package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.httprequest.actionapi.MineServiceApi;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.subscriber.Subscriber;

public class MineServiceModel extends BaseModel {

    public MineServiceModel(Object rxObject, Subscriber onHttpListener, OnResultListener onResultListener) {
        super(rxObject, onHttpListener, onResultListener);
    }


    /**
     * Latitude and longitude are strings passed as given, so any formatting must be done by the
     * caller.
     */
    public void getService(String memberId, String latitude, String longitude, String selfdefiningId) {
        MineServiceApi serviceApi = new MineServiceApi(mOnHttpListener, rxObject);
        serviceApi.setMemberId(memberId);
        serviceApi.setLatitude(latitude);
        serviceApi.setLongitude(longitude);
        serviceApi.setSelfdefiningId(selfdefiningId);
        HttpManager.getInstance().postAction(serviceApi);
    }
}
