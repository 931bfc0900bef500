/*
 * Builds the organisation dynamic-list query from a bizorg id and a lifeshareId, both sent in the
 * map made from this object to ApiService.getBizorgDynamicList.
 */
package com.ixvetor.libs.httprequest.actionapi;

import app.subscriber.Subscriber;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

/**
 * 企业动态列表
 */
public class BizorgDynamicApi extends IxvetorApi {

    private String bizorgId; //企业id
    /**
     * Like bizorgId, this field stays null until set; the class requires neither one, and both are
     * read only when getFlowable builds the map.
     */
    private String lifeshareId;

    public String getLifeshareId() {
        return lifeshareId;
    }

    public void setLifeshareId(String lifeshareId) {
        this.lifeshareId = lifeshareId;
    }

    public BizorgDynamicApi(Subscriber subscriber, Object tag) {
        super(subscriber, tag);
    }

    public String getBizorgId() {
        return bizorgId;
    }

    public void setBizorgId(String bizorgId) {
        this.bizorgId = bizorgId;
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {

        return retrofit.create(ApiService.class).getBizorgDynamicList(object2Map(this));
    }
}
