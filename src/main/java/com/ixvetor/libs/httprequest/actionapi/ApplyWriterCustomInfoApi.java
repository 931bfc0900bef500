/*
 * Builds the apply_writer_customInfo call. With no fields of its own, its map comes only from what
 * object2Map finds on this object, and the constructor also sets the progress flag.
 */
package com.ixvetor.libs.httprequest.actionapi;

import app.subscriber.Subscriber;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class ApplyWriterCustomInfoApi extends IxvetorApi {

    public ApplyWriterCustomInfoApi(Subscriber subscriber, Object tag) {
        super(subscriber, tag);
        setShowProgress(true);
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).apply_writer_customInfo(object2Map(this));
    }
}
