/*
 * Request object for ApiService.getParticipants carrying a bizorgmeetingId and a bmmId.
 * getFlowable maps this instance with object2Map and sends the map to that endpoint.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

/**
 * Function: 获取参会人员信息
 */

public class GetParticipantsApi extends IxvetorApi {

    /**
     * Both ids start as null and are filled only through their setters.
     */
    private String bizorgmeetingId;
    private String bmmId;

    public GetParticipantsApi(Subscriber subscriber, Object object) {
        super(subscriber, object);
    }

    public String getBizorgmeetingId() {
        return bizorgmeetingId;
    }

    public void setBizorgmeetingId(String bizorgmeetingId) {
        this.bizorgmeetingId = bizorgmeetingId;
    }

    public String getBmmId() {
        return bmmId;
    }

    public void setBmmId(String bmmId) {
        this.bmmId = bmmId;
    }

    /**
     * Creates the ApiService from the Retrofit passed in and then maps this object, so the setters
     * must run first.
     */
    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).getParticipants(object2Map(this));
    }
}
