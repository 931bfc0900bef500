/*
 * Fetches circle notices through queryCirecleNoticeList; no fields are declared here, and the
 * constructor only forwards the subscriber and tag to the base class.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class QueryCircleNoticeListApi extends IxvetorApi{
    public QueryCircleNoticeListApi(Subscriber subscriber, Object iTag) {
        super(subscriber, iTag);
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {

        return retrofit.create(ApiService.class).queryCirecleNoticeList(object2Map(this));
    }
}
