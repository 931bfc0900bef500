/*
 * Loads the data for the member's "mine" page from information_queryMineall. It sends a
 * selfdefiningId, the memberId and a latitude/longitude pair. Coordinates are held as strings, so
 * no range or format check happens here. Whatever text the caller has set is what object2Map finds
 * on this object when getFlowable runs.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

/**
 * function: 我的
 */
public class MineServiceApi extends IxvetorApi {
    private String selfdefiningId;
    private String memberId;
    private String latitude;
    private String longitude;

    public MineServiceApi(Subscriber subscriber, Object rxObject) {
        super(subscriber, rxObject);
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        ApiService service = retrofit.create(ApiService.class);


        return service.information_queryMineall(
                object2Map(this));
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getSelfdefiningId() {
        return selfdefiningId;
    }

    /**
     * Latitude and longitude are set separately, and setting one leaves the other as it was, which
     * is null if never set.
     */
    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setSelfdefiningId(String selfdefiningId) {
        this.selfdefiningId = selfdefiningId;
    }
}
