package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

/**
 * Share info of a life service module.
 */
public class LifeShareInfoApi extends IxvetorApi {
    private String moduleId;

    public LifeShareInfoApi(Subscriber subscriber, Object rxObject) {
        super(subscriber, rxObject);
    }

    public String getModuleId() {
        return moduleId;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).getLifeShareInfo(object2Map(this));
    }
}
