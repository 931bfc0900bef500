/*
 * Sends a keyword for a fuzzy tag search. The caller sets lstTitle, and getFlowable maps this
 * object with object2Map and passes it to ApiService.queryTagsListByKeyWord.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

/**
 * 标签模糊查询接口
 */
public class QueryTagsListByKeyWordApi extends IxvetorApi{
    //查询关键字
    private String lstTitle;

    public QueryTagsListByKeyWordApi(Subscriber subscriber, Object object) {
        super(subscriber, object);
        // Turns on the inherited progress flag, unlike the plain forwarding constructors of some
        // sibling requests such as QueryTopHrttVideoListApi.
        setShowProgress(true);
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).queryTagsListByKeyWord(object2Map(this));
    }

    public String getLstTitle() {
        return lstTitle;
    }

    public void setLstTitle(String lstTitle) {
        this.lstTitle = lstTitle;
    }
}
