/*
 * Asks ApiService.getTravelStrategyList for strategies. Callers fill isSuperTop and strategyId
 * through the setters before getFlowable, which hands object2Map of this object to the service.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class GetTravelStrategyListApi extends IxvetorApi {
    /**
     * Held as a String, not a boolean, so any text can be set. Nothing here restricts it to
     * particular values.
     */
    private String isSuperTop;
    /**
     * Both fields default to null, and neither setter validates its input.
     */
    private String strategyId;

    public GetTravelStrategyListApi(Subscriber subscriber, Object rxObject) {
        super(subscriber, rxObject);
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        // The fields are read through object2Map only when this runs, so both must already be set.
        return retrofit.create(ApiService.class).getTravelStrategyList(object2Map(this));
    }

    public String getIsSuperTop() {
        return isSuperTop;
    }

    public String getStrategyId() {
        return strategyId;
    }

    public void setIsSuperTop(String isSuperTop) {
        this.isSuperTop = isSuperTop;
    }

    public void setStrategyId(String strategyId) {
        this.strategyId = strategyId;
    }
}
