/*
 * Request object for ApiService.getServiceOederCenter carrying a selfdefiningId and a showStatus.
 * The constructor turns on the inherited cache flag, and getFlowable maps this instance with
 * object2Map and sends it.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

/**
 * Function: 服务订单中心
 */

public class GetServiceOrderApi extends IxvetorApi {

    private String selfdefiningId;
    /**
     * Held as a string rather than a number or enum, so no value check happens here.
     */
    private String showStatus;

    public GetServiceOrderApi(Subscriber subscriber, Object object) {
        super(subscriber, object);
        setCache(true);
    }

    public String getSelfdefiningId() {
        return selfdefiningId;
    }

    public void setSelfdefiningId(String selfdefiningId) {
        this.selfdefiningId = selfdefiningId;
    }

    public String getShowStatus() {
        return showStatus;
    }

    public void setShowStatus(String showStatus) {
        this.showStatus = showStatus;
    }

    /**
     * Both values should be set before this runs, because this instance is mapped only here.
     */
    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).getServiceOederCenter(object2Map(this));
    }
}
