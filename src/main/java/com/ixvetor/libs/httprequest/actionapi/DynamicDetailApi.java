/*
 * Carries a lifeshare id, a latitude and longitude, the member id and a share type, and sends them
 * to ApiService.queryMineallList as the map object2Map builds from this instance. Callers fill the
 * fields through the setters before getFlowable is invoked with a Retrofit instance. Every field
 * stays null until its setter runs.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class DynamicDetailApi extends IxvetorApi {

    private String lifeshareId;
    /**
     * Latitude and longitude are plain strings, so they go into the parameter map exactly as
     * given, with no numeric parsing or formatting here.
     */
    private String lifeshareLatitude;
    private String lifeshareLongitude;
    private String memberId;	//当前登录用户id
    private String shareType;

    public DynamicDetailApi(Subscriber subscriber, Object rxObject) {
        super(subscriber, rxObject);
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
    	// The parameters come from this object's fields when getFlowable runs, so any setter
    	// called afterwards does not affect a Flowable that was already built.
    	return retrofit.create(ApiService.class).queryMineallList(object2Map(this));
    }


    public String getLifeshareId() {
        return lifeshareId;
    }

    public String getLifeshareLatitude() {
        return lifeshareLatitude;
    }

    public String getLifeshareLongitude() {
        return lifeshareLongitude;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getShareType() {
        return shareType;
    }

    public void setLifeshareId(String lifeshareId) {
        this.lifeshareId = lifeshareId;
    }

    public void setLifeshareLatitude(String lifeshareLatitude) {
        this.lifeshareLatitude = lifeshareLatitude;
    }

    public void setLifeshareLongitude(String lifeshareLongitude) {
        this.lifeshareLongitude = lifeshareLongitude;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setShareType(String shareType) {
        this.shareType = shareType;
    }
}
