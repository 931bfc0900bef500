package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

/**
 * Request for ApiService.getBizorgPrivacyAgreemen. It declares no fields, so object2Map sees only
 * state inherited from IxvetorApi.
 */
public class GetBizorgPrivacyAgreemenApi extends IxvetorApi {

    public GetBizorgPrivacyAgreemenApi(Subscriber subscriber, Object object) {
        super(subscriber, object);
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).getBizorgPrivacyAgreemen(object2Map(this));
    }
}
