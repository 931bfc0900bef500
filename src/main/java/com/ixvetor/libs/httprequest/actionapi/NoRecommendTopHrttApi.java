/*
 * Sends a single identifier, topHrttId, to the ApiService endpoint noRecommend by way of the map
 * built from this instance.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class NoRecommendTopHrttApi extends IxvetorApi {
    /**
     * Null until setTopHrttId is called, because the constructor leaves it unset.
     */
    private String topHrttId;

    public NoRecommendTopHrttApi(Subscriber subscriber , Object object) {
        super(subscriber , object);
    }

    /**
     * Each call creates a new ApiService proxy and a new request from current state.
     */
    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).noRecommend(object2Map(this));
    }

    public String getTopHrttId() {
        return topHrttId;
    }

    public void setTopHrttId(String topHrttId) {
        this.topHrttId = topHrttId;
    }
}
