/*
 * Request for a life service entry selected by moduleId and serviceId, both set through setters
 * before getFlowable sends this instance via object2Map to ApiService.getLifeService.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class GetLifeServiceApi extends IxvetorApi {

    /**
     * Both ids start null because the constructor only forwards to IxvetorApi, and neither is
     * checked before the call.
     */
    private String moduleId;
    private String serviceId;

    public GetLifeServiceApi(Subscriber subscriber, Object object) {
        super(subscriber, object);
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).getLifeService(object2Map(this));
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
