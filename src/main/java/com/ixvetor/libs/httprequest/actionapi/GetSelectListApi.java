/*
 * Request object for ApiService.getSelectList carrying memberId, serviceTypeId and moduleId. The
 * constructor turns on the inherited cache flag, and getFlowable maps this instance with
 * object2Map and sends it.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

/**
 * Function: 服务开始界面-精选列表
 */

public class GetSelectListApi extends IxvetorApi {

    private String memberId;
    private String serviceTypeId;
    private String moduleId;

    public GetSelectListApi(Subscriber subscriber, Object object) {
        super(subscriber, object);
        // Set in the constructor, so every instance carries the flag and callers need not set it
        // themselves.
        setCache(true);
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getServiceTypeId() {
        return serviceTypeId;
    }

    public void setServiceTypeId(String serviceTypeId) {
        this.serviceTypeId = serviceTypeId;
    }

    public String getModuleId() {
        return moduleId;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    /**
     * All three ids should be set before this call, since this instance is mapped here.
     */
    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).getSelectList(object2Map(this));
    }
}
