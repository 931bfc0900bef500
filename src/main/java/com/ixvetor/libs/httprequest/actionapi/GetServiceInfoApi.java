/*
 * Request object for ApiService.getServiceInfo carrying one id. The constructor turns on the
 * inherited cache flag, and getFlowable maps this instance with object2Map and sends it.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

/**
 * Function: 查询服务信息
 */

public class GetServiceInfoApi extends IxvetorApi {

    private String id;

    public GetServiceInfoApi(Subscriber subscriber, Object object) {
        super(subscriber, object);
        setCache(true);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Set id first, since this instance is mapped here.
     */
    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).getServiceInfo(object2Map(this));
    }
}
