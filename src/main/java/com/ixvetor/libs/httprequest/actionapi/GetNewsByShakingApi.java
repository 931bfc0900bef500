package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

/**
 * Function: 摇一摇接口
 */

public class GetNewsByShakingApi extends IxvetorApi {
    public GetNewsByShakingApi(Subscriber subscriber, Object object) {
        super(subscriber, object);
    }

    /**
     * Declares no fields, so the request map is built from inherited IxvetorApi state alone.
     */
    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).getNewsByShaking(object2Map(this));
    }
}
