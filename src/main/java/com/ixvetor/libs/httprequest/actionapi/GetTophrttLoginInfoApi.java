/*
 * Maps this request onto ApiService.getTophrttLoginInfo. It holds no fields of its own, so the
 * only input is whatever IxvetorApi keeps.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class GetTophrttLoginInfoApi extends IxvetorApi {
    public GetTophrttLoginInfoApi(Subscriber subscriber, Object rxObject) {
        super(subscriber, rxObject);
    }
    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        // A service proxy is created per call and receives the map that object2Map builds from
        // this instance.
        return retrofit.create(ApiService.class).getTophrttLoginInfo(object2Map(this));
    }

}
