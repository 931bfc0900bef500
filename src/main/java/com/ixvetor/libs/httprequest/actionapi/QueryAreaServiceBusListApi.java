/*
 * Fetches an area service list through service_queryAreaServiceBusList; with no fields declared
 * here, the map built by object2Map(this) carries nothing specific to this class.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class QueryAreaServiceBusListApi extends IxvetorApi{
    public QueryAreaServiceBusListApi(Subscriber subscriber, Object iTag) {
        super(subscriber, iTag);
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {

        return retrofit.create(ApiService.class).service_queryAreaServiceBusList(object2Map(this));
    }
}
