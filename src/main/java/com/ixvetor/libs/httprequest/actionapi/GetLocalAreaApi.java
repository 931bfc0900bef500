/*
 * Describes one request to ApiService.getLocalArea. Callers fill a position and several area ids
 * through the setters, then getFlowable hands this whole instance to the inherited object2Map and
 * sends the resulting map to that endpoint. The Subscriber and object given to the constructor go
 * straight to IxvetorApi.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

/**
 * Function: 获取地址解析
 */

public class GetLocalAreaApi extends IxvetorApi {

    /**
     * Kept as strings like the other request values, with no parsing or range check here.
     */
    private String longitude;
    private String latitude;
    private String areaType;
    private String localAid;
    private String aid;
    private String preAid;
    private String preAreaType;

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getAreaType() {
        return areaType;
    }

    public void setAreaType(String areaType) {
        this.areaType = areaType;
    }

    public String getLocalAid() {
        return localAid;
    }

    public void setLocalAid(String localAid) {
        this.localAid = localAid;
    }

    /**
     * Overrides the IxvetorApi accessor, so reads of aid through a base-class reference get this
     * class's own field.
     */
    @Override
    public String getAid() {
        return aid;
    }

    /**
     * Overridden together with getAid, so writes through an IxvetorApi reference land in this
     * class's aid field.
     */
    @Override
    public void setAid(String aid) {
        this.aid = aid;
    }

    public String getPreAid() {
        return preAid;
    }

    public void setPreAid(String preAid) {
        this.preAid = preAid;
    }

    public String getPreAreaType() {
        return preAreaType;
    }

    public void setPreAreaType(String preAreaType) {
        this.preAreaType = preAreaType;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public GetLocalAreaApi(Subscriber subscriber, Object object) {
        super(subscriber, object);
    }

    /**
     * Hands this instance to object2Map at call time, so setters meant to shape the request must
     * run first.
     */
    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).getLocalArea(object2Map(this));
    }
}
