/*
 * Request object for ApiService.getMineBizorgList carrying a member id and a bizorg id.
 * getFlowable passes on the map that object2Map builds from this instance.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

/**
 * Function: 获取商圈列表
 */

public class GetMineBizorgListApi extends IxvetorApi {

    private String memberId;
    private String bizorgId;

    public String getBizorgId() {
        return bizorgId;
    }

    public void setBizorgId(String bizorgId) {
        this.bizorgId = bizorgId;
    }

    public GetMineBizorgListApi(Subscriber subscriber, Object object) {
        super(subscriber, object);
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    /**
     * Creates the ApiService from the given Retrofit and maps this instance at that moment, so
     * both ids should be set first.
     */
    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).getMineBizorgList(object2Map(this));
    }
}
