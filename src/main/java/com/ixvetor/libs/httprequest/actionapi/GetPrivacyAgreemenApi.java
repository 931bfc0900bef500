package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

/**
 * Function: 获取隐私协议
 */

public class GetPrivacyAgreemenApi extends IxvetorApi {
    public GetPrivacyAgreemenApi(Subscriber subscriber, Object object) {
        super(subscriber, object);
    }

    /**
     * Declares no fields, so the request map comes from inherited IxvetorApi state alone.
     */
    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).getPrivacyAgreemen(object2Map(this));
    }
}
