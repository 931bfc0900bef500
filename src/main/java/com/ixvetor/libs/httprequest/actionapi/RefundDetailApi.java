package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

/**
 * Refund state of a service order.
 */
public class RefundDetailApi extends IxvetorApi {
    private String serviceId;

    public RefundDetailApi(Subscriber subscriber, Object rxObject) {
        super(subscriber, rxObject);
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).refundDetail(object2Map(this));
    }
}
