/*
 * Sends moduleId and serviceId to ApiService.upService through object2Map(this). Its constructor
 * switches on the base class's cache flag, and it is the only class in this group that does so.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class UpServiceOrderApi extends IxvetorApi {
    private String moduleId;
    private String serviceId;

    public UpServiceOrderApi(Subscriber subscriber, Object rxObject) {
        super(subscriber, rxObject);
        // This is set in the constructor, so each instance has the cache flag on from the start,
        // before any request is built.
        setCache(true);
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        ApiService service = retrofit.create(ApiService.class);
        return service.upService(object2Map(this));
    }

    public String getModuleId() {
        return moduleId;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }
}
