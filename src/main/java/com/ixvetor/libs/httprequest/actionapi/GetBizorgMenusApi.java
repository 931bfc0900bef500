/*
 * Request for ApiService.getBizorgMenus with a single parameter, bizorgId. getFlowable converts
 * this object with object2Map and returns the Retrofit Flowable.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class GetBizorgMenusApi extends IxvetorApi {


    private String bizorgId;

    public GetBizorgMenusApi(Subscriber subscriber, Object object) {
        super(subscriber, object);
    }

    public String getBizorgId() {
        return bizorgId;
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        // Set bizorgId before this runs, because the map is built at this call.
        return retrofit.create(ApiService.class).getBizorgMenus(object2Map(this));
    }

    public void setBizorgId(String bizorgId) {
        this.bizorgId = bizorgId;
    }
}
