/*
 * Fetches user custom data from ApiService.getUserCustom. The class declares no fields of its own,
 * so the request map is whatever object2Map(this) produces from the state that IxvetorApi holds.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class UserCustomApi extends IxvetorApi {
    public UserCustomApi(Subscriber callBack, Object target) {
        super(callBack, target);
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        // A fresh service proxy is created from the given Retrofit instance each time this is
        // called.
        return retrofit.create(ApiService.class).getUserCustom(object2Map(this));
    }
}
