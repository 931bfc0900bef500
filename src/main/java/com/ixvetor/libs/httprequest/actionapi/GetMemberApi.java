package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

/**
 * Function: 查询个人信息
 */

public class GetMemberApi extends IxvetorApi {

    private String areaId;

    /**
     * Overrides IxvetorApi's areaId accessors, so any caller holding a base-class reference reads
     * back the value set here.
     */
    @Override
    public String getAreaId() {
        return areaId;
    }

    @Override
    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public GetMemberApi(Subscriber subscriber, Object object) {
        super(subscriber, object);
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).getMember(object2Map(this));
    }
}
