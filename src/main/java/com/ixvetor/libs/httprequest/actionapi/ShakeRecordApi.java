/*
 * Request object for fetching a shake record (获取摇一摇记录). It takes a shakerecordId, and getFlowable
 * sends object2Map(this) to ApiService.shakeRecord.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

/**
 * 获取摇一摇记录
 */
public class ShakeRecordApi extends IxvetorApi {
    public ShakeRecordApi(Subscriber subscriber, Object tag) {
        super(subscriber, tag);
    }

    private String shakerecordId;

    public String getShakerecordId() {
        return shakerecordId;
    }

    public void setShakerecordId(String shakerecordId) {
        this.shakerecordId = shakerecordId;
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        // shakerecordId is not checked here, so an unset id goes out as null.
        return retrofit.create(ApiService.class).shakeRecord(object2Map(this));
    }
}
