/*
 * Fetches the service-type list for a module. The caller sets moduleId and serviceTypeId, and
 * getFlowable sends them as a map to ApiService.queryTypeList.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

/**
 * 查询服务类型列表接口
 */
public class QueryTypeListApi extends IxvetorApi {
    //模块号
    private String moduleId;
    //服务类型id
    private String serviceTypeId;

    public QueryTypeListApi(Subscriber subscriber, Object object) {
        super(subscriber, object);
        // Sets the inherited cache flag, which the shown constructors of QuerySubscriptionTypeApi
        // and the other plain forwarding requests never call.
        setCache(true);
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).queryTypeList(object2Map(this));
    }

    public String getModuleId() {
        return moduleId;
    }

    public String getServiceTypeId() {
        return serviceTypeId;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    public void setServiceTypeId(String serviceTypeId) {
        this.serviceTypeId = serviceTypeId;
    }
}
