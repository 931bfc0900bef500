/*
 * Request for ApiService.changeArea that holds areaid and token, sent by passing this object
 * through object2Map in getFlowable.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

/**
 * No showProgress call is made here, so that setting keeps whatever value the base class gives it.
 */
public class ChangeArea extends IxvetorApi {
    private String areaid;
    /**
     * The token is supplied by the caller as a field of this object, and this class does not add
     * it anywhere else.
     */
    private String token;

    public ChangeArea(Subscriber subscriber, Object view) {
        super(subscriber, view);
    }

    public String getAreaid() {
        return areaid;
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).changeArea(object2Map(this));
    }

    public String getToken() {
        return token;
    }

    public void setAreaid(String areaid) {
        this.areaid = areaid;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
