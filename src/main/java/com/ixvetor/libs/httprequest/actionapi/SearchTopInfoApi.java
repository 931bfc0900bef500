/*
 * Request object for searching headlines (搜索头条) by keyword. The caller also supplies a lastId.
 * getFlowable sends object2Map(this) to ApiService.searchTopInfo.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

/**
 * 搜索头条
 */
public class SearchTopInfoApi extends IxvetorApi{
    /**
     * Both fields start as null. The caller must set lastId, because nothing in this class
     * computes or updates it.
     */
    private String keyword, lastId;

    public SearchTopInfoApi(Subscriber subscriber, Object tag) {
        super(subscriber, tag);
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getLastId() {
        return lastId;
    }

    public void setLastId(String lastId) {
        this.lastId = lastId;
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        // A new ApiService proxy is built for each call.
        return retrofit.create(ApiService.class).searchTopInfo(object2Map(this));
    }
}
