/*
 * Deletes a service entry identified by serviceId and moduleId through ApiService.delService,
 * sending both values through object2Map(this).
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

/**
 * 用途：
 * 参数类
 */
public class DelServiceOrderApi extends IxvetorApi {

    private String serviceId;
    private String moduleId;

    public DelServiceOrderApi(Subscriber subscriber, Object rxObject) {
        super(subscriber, rxObject);
        // Sets the base class's cache flag. The other request classes here set the progress flag
        // or neither.
        setCache(true);
    }

    public String getServiceId() {
        return serviceId;
    }

    public String getModuleId() {
        return moduleId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).delService(object2Map(this));
    }

}
