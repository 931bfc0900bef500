/*
 * Builds a refund request from a service id and a module id, both passed to ApiService.applyRefund
 * inside the map that object2Map makes from this object.
 */
package com.ixvetor.libs.httprequest.actionapi;

import app.subscriber.Subscriber;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

/**
 * 服务申请退款
 */
public class ApplyRefundApi extends IxvetorApi {
    private String serviceId;
    private String moduleId;

    public ApplyRefundApi(Subscriber subscriber, Object tag) {
        super(subscriber, tag);
        // The cache flag is set in the constructor, so it is already on before any caller can set
        // the ids or build the Flowable.
        setCache(true);
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public String getModuleId() {
        return moduleId;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).applyRefund(object2Map(this));
    }

}
