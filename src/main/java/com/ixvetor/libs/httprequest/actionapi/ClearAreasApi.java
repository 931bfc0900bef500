/*
 * Area-clearing request with no fields of its own, sent by passing this object through object2Map
 * to ApiService.clearAreas.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

//清理区域
public class ClearAreasApi extends IxvetorApi {
    public ClearAreasApi(Subscriber subscriber, Object view) {
        super(subscriber, view);
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        // Returns the Flowable unsubscribed, so nothing is sent until a caller subscribes to it.
        return retrofit.create(ApiService.class).clearAreas(object2Map(this));
    }
}
