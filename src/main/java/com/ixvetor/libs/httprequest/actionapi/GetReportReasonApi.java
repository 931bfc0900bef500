/*
 * Request object for ApiService.getInformReasonList carrying one informType value. getFlowable
 * maps this instance with object2Map and sends the map.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

/**
 * Function: 动态举报理由
 */

public class GetReportReasonApi extends IxvetorApi {

    private String informType;

    public String getInformType() {
        return informType;
    }

    public void setInformType(String informType) {
        this.informType = informType;
    }

    public GetReportReasonApi(Subscriber subscriber, Object object) {
        super(subscriber, object);
    }

    /**
     * Calls getInformReasonList, not a method named after the class. informType should be set
     * before this runs.
     */
    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).getInformReasonList(object2Map(this));
    }
}
