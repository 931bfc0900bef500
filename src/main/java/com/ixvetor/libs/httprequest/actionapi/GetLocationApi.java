/*
 * Request for places near a point. Latitude and longitude are held as strings and sent as given,
 * with no parsing or range check here.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

/**
 * Places near the given coordinates.
 */
public class GetLocationApi extends IxvetorApi {
    private String latitude;
    private String longitude;

    public GetLocationApi(Subscriber subscriber, Object rxObject) {
        super(subscriber, rxObject);
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        // Both coordinates should be set before this runs, because object2Map(this) reads the
        // fields at this moment.
        return retrofit.create(ApiService.class).getLocation(object2Map(this));
    }
}
