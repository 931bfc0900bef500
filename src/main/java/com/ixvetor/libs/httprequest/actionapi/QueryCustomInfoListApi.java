/*
 * Fetches a custom info list through queryCustomInfoList; the class declares no fields and its
 * constructor only passes the subscriber and tag to the base class.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class QueryCustomInfoListApi extends IxvetorApi{
    public QueryCustomInfoListApi(Subscriber subscriber, Object iTag) {
        super(subscriber, iTag);
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {

        return retrofit.create(ApiService.class).queryCustomInfoList(object2Map(this));
    }
}
