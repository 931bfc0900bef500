package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class GiveUpTophrttAuditApi extends IxvetorApi{
    public GiveUpTophrttAuditApi(Subscriber subscriber, Object rxObject) {
        super(subscriber, rxObject);
    }
    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        // A fresh ApiService is created on every call, so each getFlowable call builds its own
        // Flowable.
        return retrofit.create(ApiService.class).giveUpTophrttAudit(object2Map(this));
    }
}
