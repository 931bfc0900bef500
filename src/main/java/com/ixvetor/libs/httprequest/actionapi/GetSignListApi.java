/*
 * Request object for ApiService.getSignList with no fields of its own, so object2Map sees only
 * inherited state. The constructor turns on the inherited progress flag.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

/**
 * Function: 签到列表
 */

public class GetSignListApi extends IxvetorApi {
    public GetSignListApi(Subscriber subscriber, Object object) {
        super(subscriber, object);
        setShowProgress(true);
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).getSignList(object2Map(this));
    }
}
