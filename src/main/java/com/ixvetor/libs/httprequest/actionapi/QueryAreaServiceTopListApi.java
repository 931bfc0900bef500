/*
 * Fetches an area service list through queryAreaServiceBusList, which is a separate ApiService
 * method from service_queryAreaServiceBusList; no fields are declared here, so object2Map(this)
 * adds nothing class-specific.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class QueryAreaServiceTopListApi extends IxvetorApi{
    public QueryAreaServiceTopListApi(Subscriber subscriber, Object iTag) {
        super(subscriber, iTag);
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {

        return retrofit.create(ApiService.class).queryAreaServiceBusList(object2Map(this));
    }
}
