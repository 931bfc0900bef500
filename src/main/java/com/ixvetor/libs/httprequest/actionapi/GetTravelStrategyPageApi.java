/*
 * Fetches a travel strategy page through ApiService.getTravelStrategyPage. strategyId is the only
 * field this class adds to the request.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class GetTravelStrategyPageApi extends IxvetorApi {
    /**
     * Null unless setStrategyId was called. Any string is accepted unchecked.
     */
    private String strategyId;

    public GetTravelStrategyPageApi(Subscriber subscriber, Object rxObject) {
        super(subscriber, rxObject);
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        // object2Map reads this object here, so set strategyId first.
        return retrofit.create(ApiService.class).getTravelStrategyPage(object2Map(this));
    }

    public String getStrategyId() {
        return strategyId;
    }

    public void setStrategyId(String strategyId) {
        this.strategyId = strategyId;
    }
}
