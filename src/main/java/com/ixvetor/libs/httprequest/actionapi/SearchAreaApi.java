/*
 * Request object for querying area data (查询区域数据) by keyword and data type. getFlowable sends
 * object2Map(this) to ApiService.searchAreas.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

/**
 * 查询区域数据
 */
public class SearchAreaApi extends IxvetorApi {
    private String keyword, dataType;

    public SearchAreaApi(Subscriber subscriber, Object tag) {
        super(subscriber, tag);
        // setShowProgress(true) runs in the constructor, so the setting is in place for every
        // instance before any field is filled or getFlowable is called.
        setShowProgress(true);
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getDataType() {
        return dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        // Neither keyword nor dataType is checked here, so an empty or null keyword is sent as it
        // is.
        return retrofit.create(ApiService.class).searchAreas(object2Map(this));
    }

}
