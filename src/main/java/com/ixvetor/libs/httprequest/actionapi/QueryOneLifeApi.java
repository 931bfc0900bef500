/*
 * Requests a single lifeshare record through ApiService.queryOneLife, passing the map that
 * object2Map builds from this object. The caller sets the id, the share type and a
 * latitude/longitude pair, all as strings, before calling getFlowable. This class neither checks
 * nor converts any of these values.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class QueryOneLifeApi extends IxvetorApi {
    private String lifeshareId;
    /**
     * The coordinates are kept as text, so any number formatting is up to the caller.
     */
    private String lifeshareLatitude;
    private String lifeshareLongitude;
    private String shareType;

    public QueryOneLifeApi(Subscriber mSubscriber, Object mObject) {
        super(mSubscriber, mObject);
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).queryOneLife(object2Map(this));
    }

    public String getLifeshareId() {
        return this.lifeshareId;
    }

    public String getLifeshareLatitude() {
        return this.lifeshareLatitude;
    }

    public String getLifeshareLongitude() {
        return this.lifeshareLongitude;
    }

    public String getShareType() {
        return this.shareType;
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

    public void setShareType(String shareType) {
        this.shareType = shareType;
    }
}
