/*
 * Request for ApiService.getBlockPuzzle, carrying one String parameter, type. getFlowable passes
 * this object through object2Map and returns the Retrofit Flowable.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class GetBlockPluzzApi extends IxvetorApi {

    private String type;

    public GetBlockPluzzApi(Subscriber subscriber, Object rxObject) {
        super(subscriber,rxObject);
        // Both flags are set in the constructor, so every instance starts with showProgress true
        // and outSideTouch false before caller code touches it.
        setShowProgress(true);
        setOutSideTouch(false);
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).getBlockPuzzle(object2Map(this));
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
