/*
 * Request object for setting an OPPO push alias (设置OPPO别名). It holds alias and registration_id,
 * and getFlowable sends object2Map(this) to ApiService.setOppoAlias.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

/**
 * 设置OPPO别名
 */
public class SetOppoAliasApi extends IxvetorApi {
    public SetOppoAliasApi(Subscriber subscriber, Object tag) {
        super(subscriber, tag);
    }

    /**
     * Both values reach setOppoAlias only through the map. A value that is never set stays null.
     */
    private String alias, registration_id;

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getRegistration_id() {
        return registration_id;
    }

    public void setRegistration_id(String registration_id) {
        this.registration_id = registration_id;
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        // A new ApiService proxy is created on each call.
        return retrofit.create(ApiService.class).setOppoAlias(object2Map(this));
    }
}
