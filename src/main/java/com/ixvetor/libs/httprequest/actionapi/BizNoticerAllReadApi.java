/*
 * Builds the biznoticeReadAll call from a bizorg id and an area id set by the caller, both sent in
 * the map made from this object.
 */
package com.ixvetor.libs.httprequest.actionapi;

import app.subscriber.Subscriber;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

/**
 * 企业组织所有消息已读
 */
public class BizNoticerAllReadApi extends IxvetorApi {

    private String bizorgId;
    private String areaId;

    public String getBizorgId() {
        return bizorgId;
    }

    public void setBizorgId(String bizorgId) {
        this.bizorgId = bizorgId;
    }

    /**
     * These accessors override the base class so the area id is read from and written to this
     * class's own areaId field, and the constructor leaves both ids null until a caller sets them.
     */
    @Override
    public String getAreaId() {
        return areaId;
    }

    @Override
    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public BizNoticerAllReadApi(Subscriber subscriber, Object tag) {
        super(subscriber, tag);
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).biznoticeReadAll(object2Map(this));
    }
}
