package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

/**
 * 添加商服至过期
 */
public class ServiceExpirationApi extends IxvetorApi{

    public ServiceExpirationApi(Subscriber subscriber, Object tag) {
        super(subscriber, tag);
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        // This class declares no fields, so the map holds only what object2Map draws from the
        // IxvetorApi base.
        return retrofit.create(ApiService.class).serviceExpiration(object2Map(this));
    }
}
