/*
 * Builds the biznoticerRead call from a single caller-set cnId, sent in the map object2Map makes
 * from this object.
 */
package com.ixvetor.libs.httprequest.actionapi;

import app.subscriber.Subscriber;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

/**
 * 通知详情以及阅读
 */
public class BizNoticerReadApi extends IxvetorApi {

    public BizNoticerReadApi(Subscriber subscriber, Object tag) {
        super(subscriber, tag);
    }

    /**
     * Although it is declared after the constructor, this field is still given its default null
     * before the constructor body runs.
     */
    private String cnId;

    public String getCnId() {
        return cnId;
    }

    public void setCnId(String cnId) {
        this.cnId = cnId;
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).biznoticerRead(object2Map(this));
    }
}
