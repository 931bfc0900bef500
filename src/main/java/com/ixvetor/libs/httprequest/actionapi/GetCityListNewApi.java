/*
 * Request for ApiService.getAreaListNews. It carries the same firsttime, latitude and longitude
 * fields as GetCityListApi, plus dataType. The constructor sets showProgress true and outSideTouch
 * false. getFlowable builds the map with object2Map and returns the Retrofit Flowable.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class GetCityListNewApi extends IxvetorApi {

    /**
     * dataType is the only field GetCityListApi lacks. Like the others, it is a String that stays
     * null until set.
     */
    private String dataType;

    private String firsttime;
    private String latitude;
    private String longitude;

    public GetCityListNewApi(Subscriber subscriber, Object rxObject) {
        super(subscriber,rxObject);
        setShowProgress(true);
        setOutSideTouch(false);
    }

    public String getDataType() {
        return dataType;
    }

    public String getFirsttime() {
        return firsttime;
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        // This calls getAreaListNews rather than getAreaList, which is what separates this request
        // from GetCityListApi.
        return retrofit.create(ApiService.class).getAreaListNews(object2Map(this));
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public void setFirsttime(String firsttime) {
        this.firsttime = firsttime;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
}
