/*
 * Logs that an ad was viewed by posting an ad type id and an item id through ApiService's
 * addAdInfo endpoint, with the request map built from this instance by object2Map.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

/**
 * 记录广告查看日志
 */
public class AddAdInfoApi extends IxvetorApi {
    public AddAdInfoApi(Subscriber subscriber, Object rxObject) {
        super(subscriber, rxObject);
    }

    /*** 广告类型id*/
    private String aiType;
    /*** 文章资讯*/
    private String aiId;

    public void setAiType(String aiType) {
        this.aiType = aiType;
    }

    public void setAiId(String aiId) {
        this.aiId = aiId;

    }

    public String getAiType() {
        return aiType;
    }

    public String getAiId() {
        return aiId;
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).addAdInfo(object2Map(this));
    }
}
