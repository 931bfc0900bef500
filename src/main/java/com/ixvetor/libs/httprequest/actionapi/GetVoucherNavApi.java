/*
 * Requests navigation data from ApiService.getActivityNavInfo. Unlike most requests here, it turns
 * on the progress flag as soon as it is constructed.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class GetVoucherNavApi extends IxvetorApi {
    public GetVoucherNavApi(Subscriber subscriber, Object rxObject) {
        super(subscriber, rxObject);
        // Runs after super because Java requires the super call first, so this overrides whatever
        // progress default IxvetorApi set.
        setShowProgress(true);
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).getActivityNavInfo(object2Map(this));
    }
}
