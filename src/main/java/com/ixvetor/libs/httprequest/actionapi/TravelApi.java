/*
 * Fetches one travel item from ApiService.getTravelItem, keyed by memberId and travelId. Both are
 * set through the setters and sent via object2Map(this) when getFlowable runs.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class TravelApi extends IxvetorApi {
    /**
     * Neither id has a default or a check, so a field not set is still null when the request map
     * is built.
     */
    private String memberId;
    private String travelId;

    public TravelApi(Subscriber subscriber, Object rxObject) {
        super(subscriber, rxObject);
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        ApiService service = retrofit.create(ApiService.class);
        return service.getTravelItem(object2Map(this));
    }

    public String getMemberId() {
        return memberId;
    }

    public String getTravelId() {
        return travelId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setTravelId(String travelId) {
        this.travelId = travelId;
    }
}
