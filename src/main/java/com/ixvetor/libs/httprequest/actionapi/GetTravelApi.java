/*
 * Requests one travel item. The caller sets travelId, and getFlowable then passes object2Map of
 * this object to ApiService.getTravelItem.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class GetTravelApi extends IxvetorApi {
    /**
     * Stays null until setTravelId is called. The setter stores any string, including empty or
     * null, without checking it.
     */
    private String travelId;

    public GetTravelApi(Subscriber subscriber, Object rxObject) {
        super(subscriber, rxObject);
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        // The map is computed here, so set travelId before calling this; changing it afterwards
        // does not alter the Flowable already returned.
        return retrofit.create(ApiService.class).getTravelItem(object2Map(this));
    }

    public String getTravelId() {
        return travelId;
    }

    public void setTravelId(String travelId) {
        this.travelId = travelId;
    }
}
