/*
 * Request object for ApiService.getNewLifeData carrying a position, as longitude and latitude
 * strings, plus a selfdefiningId. getFlowable maps this instance with object2Map and sends it.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

/**
 * Function: 服务开始界面
 */

public class GetNewLifeDataApi extends IxvetorApi {

    /**
     * Coordinates are stored as strings exactly as given, with no parsing or range check.
     */
    private String longitude;
    private String latitude;
    private String selfdefiningId;

    public GetNewLifeDataApi(Subscriber subscriber, Object object) {
        super(subscriber, object);

    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getSelfdefiningId() {
        return selfdefiningId;
    }

    public void setSelfdefiningId(String selfdefiningId) {
        this.selfdefiningId = selfdefiningId;
    }

    /**
     * Hands this instance to object2Map at call time, so the three setters must run before this.
     */
    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).getNewLifeData(object2Map(this));
    }
}
