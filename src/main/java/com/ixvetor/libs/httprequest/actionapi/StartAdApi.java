/*
 * Requests the app advert from ApiService.getAppAd, sending aspect ratio, latitude and longitude
 * through object2Map(this). Callers set these through the setters before getFlowable is called.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class StartAdApi extends IxvetorApi {
    /**
     * All three values are plain strings. Nothing here parses or range-checks them, so the caller
     * must format any numbers before setting them.
     */
    private String aspectRatio;
    private String latitude;
    private String longitude;

    public StartAdApi(Subscriber subscriber, Object rxObject) {
        super(subscriber, rxObject);
    }

    public String getAspectRatio() {
        return aspectRatio;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        ApiService service = retrofit.create(ApiService.class);
        // Any field left unset is still null in this object.
        return service.getAppAd(object2Map(this));
    }

    public void setAspectRatio(String aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
}
