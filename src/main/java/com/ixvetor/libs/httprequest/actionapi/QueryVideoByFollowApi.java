/*
 * Loads videos from followed subscriptions, paged by lastId, with the subscription ids passed as
 * one JSON string. getFlowable sends the fields as a map to ApiService.queryVideoByFollow.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

/**
 * 关注视频查阅接口
 */
public class QueryVideoByFollowApi extends IxvetorApi {
    //最后一条数据的新闻ID 首次进入传空
    private String lastId;
    //订阅id个json传参
    private String parameterJson;

    public QueryVideoByFollowApi(Subscriber subscriber, Object object) {
        super(subscriber, object);
        // Sets the same cache flag as QueryVideoApi. Both constructors set it right after the
        // super call, so it is in place from construction on.
        setCache(true);
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).queryVideoByFollow(object2Map(this));
    }

    public String getLastId() {
        return lastId;
    }

    public String getParameterJson() {
        return parameterJson;
    }

    public void setLastId(String lastId) {
        this.lastId = lastId;
    }

    public void setParameterJson(String parameterJson) {
        this.parameterJson = parameterJson;
    }
}
