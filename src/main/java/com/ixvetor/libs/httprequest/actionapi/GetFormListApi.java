/*
 * Request for the form list filtered by a service type id, set through setServiceTypeId before
 * getFlowable sends this instance through object2Map to ApiService.getFormList.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

/**
 * @ClassName: GetFormListApi
 * @description:获取表格列表接口
 */
public class GetFormListApi extends IxvetorApi {
    public GetFormListApi(Subscriber subscriber, Object object) {
        super(subscriber, object);
    }
    /**
     * Starts null, because the constructor forwards to IxvetorApi without setting it.
     */
    private String serviceTypeId;

    public String getServiceTypeId() {
        return serviceTypeId;
    }

    public void setServiceTypeId(String serviceTypeId) {
        this.serviceTypeId = serviceTypeId;
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
          return retrofit.create(ApiService.class).getFormList(object2Map(this));
    }
}
