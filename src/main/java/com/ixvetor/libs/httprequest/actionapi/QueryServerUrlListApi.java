/*
 * Requests the server URL list through ApiService.queryServerUrlList. The class has no fields of
 * its own, so object2Map is handed an instance with nothing set by this class.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class QueryServerUrlListApi extends IxvetorApi {
    public QueryServerUrlListApi(Subscriber mSubscriber, Object mObject) {
        super(mSubscriber, mObject);
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).queryServerUrlList(object2Map(this));
    }
}
