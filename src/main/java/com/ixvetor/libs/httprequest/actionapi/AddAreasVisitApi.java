package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class AddAreasVisitApi extends IxvetorApi {
    public AddAreasVisitApi(Subscriber subscriber, Object rxObject) {
        super(subscriber, rxObject);
    }

    /*** 地点id*/
    private String areaId;
    private String avType;
    /*** 地域id*/
    private String chinaAreaId;

    /**
     * Overrides the accessor declared by IxvetorApi, so a call through a IxvetorApi reference writes
     * this class's areaId.
     */
    @Override
    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public void setAvType(String avType) {
        this.avType = avType;
    }

    public void setChinaAreaId(String chinaAreaId) {
        this.chinaAreaId = chinaAreaId;
    }

    /**
     * Returns this class's areaId, even when called through a IxvetorApi reference.
     */
    @Override
    public String getAreaId() {
        return areaId;
    }

    public String getAvType() {
        return avType;
    }

    public String getChinaAreaId() {
        return chinaAreaId;
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).addAreasVisit(object2Map(this));
    }
}
