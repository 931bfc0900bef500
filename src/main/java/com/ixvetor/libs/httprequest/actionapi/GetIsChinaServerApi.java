/*
 * Request that calls ApiService.getIsChinaServer with object2Map(this), with the base class's
 * cache flag turned on for every instance.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class GetIsChinaServerApi extends IxvetorApi {


    public GetIsChinaServerApi(Subscriber subscriber, Object object) {
        super(subscriber, object);
        // Runs right after super, so the flag is already set before any caller can use the
        // instance.
        setCache(true);
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
                return retrofit.create(ApiService.class).getIsChinaServer(object2Map(this));
    }
}
