package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

/**
 * Function: 获取推荐活动
 */

public class GetRecommendedActivityApi extends IxvetorApi {
    public GetRecommendedActivityApi(Subscriber subscriber, Object object) {
        super(subscriber, object);
    }

    /**
     * Declares no fields of its own, so the request map is built only from inherited IxvetorApi
     * state.
     */
    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).getRecommendedActivity(object2Map(this));
    }
}
