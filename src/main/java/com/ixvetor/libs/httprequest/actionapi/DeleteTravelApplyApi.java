/*
 * Withdraws a travel application. The caller sets travelApplyId, and getFlowable sends
 * object2Map(this) to ApiService.DeleteTravelApply.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

/**
 * 撤销出差申请
 */
public class DeleteTravelApplyApi extends IxvetorApi {

    private String travelApplyId;
    
    public DeleteTravelApplyApi(Subscriber subscriber, Object rxObject) {
        super(subscriber, rxObject);
        // Turns on the base class's progress flag when the request object is constructed.
        setShowProgress(true);
    }

    public String getTravelApplyId() {
        return travelApplyId;
    }

    public void setTravelApplyId(String travelApplyId) {
        this.travelApplyId = travelApplyId;
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).DeleteTravelApply(object2Map(this));
    }
}
