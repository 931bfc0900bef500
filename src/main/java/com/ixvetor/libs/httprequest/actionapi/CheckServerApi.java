/*
 * Service-availability check with no fields of its own: getFlowable hands this object to
 * object2Map and calls ApiService.checkServer.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

/* 检测服务是否可用 */
public class CheckServerApi  extends IxvetorApi {

    public CheckServerApi(Subscriber subscriber, Object view) {
        // Only forwards subscriber and view to the base class, and showProgress is not set.
        super(subscriber, view);
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).checkServer(object2Map(this));
    }
}
