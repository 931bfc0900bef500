/*
 * Request object for searching recommended goods by keyword (使用关键字搜索热荐良品). It carries keyword,
 * lastId and isAll, and getFlowable sends object2Map(this) to ApiService.queryTophrttByKeyword.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

/**
 * 使用关键字搜索热荐良品
 */
public class SearchTophrttApi extends IxvetorApi{
    public SearchTophrttApi(Subscriber subscriber, Object tag) {
        super(subscriber, tag);
    }

    /**
     * All three are plain strings with no default, so isAll is null unless setIsAll is called. No
     * meaning is assigned to its value here.
     */
    private String keyword, lastId, isAll;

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

    public String getIsAll() {
        return isAll;
    }

    public void setIsAll(String isAll) {
        this.isAll = isAll;
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        // Only the map is passed to queryTophrttByKeyword.
        return retrofit.create(ApiService.class).queryTophrttByKeyword(object2Map(this));
    }
}
