/*
 * Builds the area-configuration call; having no fields of its own, it passes
 * ApiService.getAreaConfig the map object2Map produces from this bare request object.
 */
package com.ixvetor.libs.httprequest.actionapi;

import app.subscriber.Subscriber;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class AreaConfigApi extends IxvetorApi {


    public AreaConfigApi(Subscriber subscriber, Object tag) {
        super(subscriber, tag);
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).getAreaConfig(object2Map(this));
    }
}
