/*
 * Request for ApiService.get_custominfo with the single parameter customInfoId. getFlowable
 * converts this object with object2Map and returns the Retrofit Flowable.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class GetCustominfoApi extends IxvetorApi {
    private String customInfoId;

    public GetCustominfoApi(Subscriber subscriber, Object object) {
        super(subscriber, object);
    }

    public String getCustomInfoId() {
        return customInfoId;
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        // customInfoId must be set before this call, because the map is built here.
        return retrofit.create(ApiService.class).get_custominfo(object2Map(this));
    }

    public void setCustomInfoId(String customInfoId) {
        this.customInfoId = customInfoId;
    }
}
