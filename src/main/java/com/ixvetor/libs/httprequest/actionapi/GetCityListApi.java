/*
 * Request whose getFlowable calls ApiService.getAreaList, carrying firsttime, latitude and
 * longitude as Strings. The constructor turns on the progress flag and turns off outSideTouch
 * before the caller sets any fields.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class GetCityListApi extends IxvetorApi {

    private String firsttime;
    private String latitude;
    private String longitude;

    public GetCityListApi(Subscriber subscriber, Object rxObject) {
        super(subscriber,rxObject);
        // Setting these in the constructor means every instance starts with these flag values
        // without the caller doing anything.
        setShowProgress(true);
        setOutSideTouch(false);
    }

    public String getFirsttime() {
        return firsttime;
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        // The service method is getAreaList, not a city-named method. The map is built from this
        // object at this call.
        return retrofit.create(ApiService.class).getAreaList(object2Map(this));
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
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
