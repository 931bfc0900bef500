/*
 * Request object that blocks a user (拉黑一个用户). The target is given as memberId2, and getFlowable
 * sends object2Map(this) to ApiService.shield.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

/**
 * 拉黑一个用户
 */
public class ShieldApi extends IxvetorApi {
    public ShieldApi(Subscriber subscriber, Object tag) {
        super(subscriber, tag);
    }

    private String memberId2;

    public String getMemberId2() {
        return memberId2;
    }

    public void setMemberId2(String memberId2) {
        this.memberId2 = memberId2;
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        // memberId2 is not checked here, so an unset target is sent as null.
        return retrofit.create(ApiService.class).shield(object2Map(this));
    }
}
