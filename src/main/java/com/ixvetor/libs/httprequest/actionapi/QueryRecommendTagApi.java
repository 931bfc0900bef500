/*
 * Requests tag recommendations through ApiService.queryRecommendTag, passing the map that
 * object2Map builds from this object. Its one field, lstId, is set through setLstId before
 * getFlowable runs.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

/**
 * 标签推荐
 */
public class QueryRecommendTagApi extends IxvetorApi {

    private String lstId;

    public QueryRecommendTagApi(Subscriber mSubscriber, Object mObject) {
        super(mSubscriber, mObject);
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).queryRecommendTag(object2Map(this));
    }

    public String getLstId() {
        return this.lstId;
    }

    public void setLstId(String lstId) {
        this.lstId = lstId;
    }
}
