/*
 * Request for ApiService.getChinaLocal, carrying areaId, latitude and longitude as Strings.
 * getFlowable passes the object to object2Map and returns the Retrofit Flowable.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class GetChinaLocalApi extends IxvetorApi {

    private String areaId;
    private String latitude;
    /**
     * Coordinates are Strings, so callers format the numbers as text themselves. Nothing here
     * checks their range.
     */
    private String longitude;

    public GetChinaLocalApi(Subscriber subscriber, Object object) {
        super(subscriber, object);
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).getChinaLocal(object2Map(this));
    }

    /**
     * Overrides IxvetorApi's getAreaId, so base-class code calling it gets this class's field.
     */
    @Override
    public String getAreaId() {
        return areaId;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    @Override
    public void setAreaId(String areaId) {
        // Together with the getAreaId override, this keeps reads and writes of areaId on the same
        // field of this class.
        this.areaId = areaId;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
}
