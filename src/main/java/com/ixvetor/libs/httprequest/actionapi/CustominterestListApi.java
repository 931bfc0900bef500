package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

/**
 * 用途：
 * 参数类
 */
public class CustominterestListApi extends IxvetorApi {

    public CustominterestListApi(Subscriber subscriber, Object rxObject) {
        super(subscriber, rxObject);
        // This request shows progress. It declares no fields, so only what IxvetorApi carries goes
        // into the map.
        setShowProgress(true);
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).getCustominterestList(object2Map(this));
    }

}
