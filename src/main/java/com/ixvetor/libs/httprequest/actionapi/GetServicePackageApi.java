package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

/**
 * Function: 获取服务包
 */

public class GetServicePackageApi extends IxvetorApi {
    public GetServicePackageApi(Subscriber subscriber, Object object) {
        super(subscriber, object);
    }

    /**
     * Declares no fields, so the request map comes from inherited IxvetorApi state alone.
     */
    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).getServicePackage(object2Map(this));
    }
}
