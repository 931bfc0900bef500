/*
 * Requests the recommended travel list through ApiService.queryRecommendListTravel. The class
 * declares no fields of its own, so object2Map is handed an instance with none of its own fields
 * set.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

/**
 * 推荐旅居列表
 */
public class QueryRecommendListTravelApi extends IxvetorApi {

    public QueryRecommendListTravelApi(Subscriber mSubscriber, Object mObject) {
        super(mSubscriber, mObject);
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).queryRecommendListTravel(object2Map(this));
    }
}
