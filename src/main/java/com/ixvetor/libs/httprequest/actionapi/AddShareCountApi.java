/*
 * Builds the Flowable for the add-share-count call; the class declares no fields of its own, so
 * the map object2Map(this) produces is the only argument ApiService.addShareCount receives.
 */
package com.ixvetor.libs.httprequest.actionapi;

import app.subscriber.Subscriber;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class AddShareCountApi extends IxvetorApi {
    public AddShareCountApi(Subscriber subscriber, Object tag) {
        super(subscriber, tag);
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).addShareCount(object2Map(this));
    }
}
