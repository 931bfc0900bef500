/*
 * Logs a search: the caller sets a search type, the keyword and an id, then getFlowable passes
 * this instance to object2Map and sends the result to ApiService's addSearchDataLog endpoint.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

/**
 * 添加搜索日志
 */
public class AddSearchDataLogApi extends IxvetorApi {
    public AddSearchDataLogApi(Subscriber subscriber, Object rxObject) {
        super(subscriber, rxObject);
    }

    /*** 搜索类型*/
    private String infoType;
    /*** 关键词*/
    private String searchWord;
    /*** id*/
    private String id;

    public void setInfoType(String infoType) {
        this.infoType = infoType;
    }

    /**
     * The keyword is stored as given; no trimming or empty check happens here.
     */
    public void setSearchWord(String searchWord) {
        this.searchWord = searchWord;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public String getInfoType() {
        return infoType;
    }

    public String getSearchWord() {
        return searchWord;
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).addSearchDataLog(object2Map(this));
    }
}
