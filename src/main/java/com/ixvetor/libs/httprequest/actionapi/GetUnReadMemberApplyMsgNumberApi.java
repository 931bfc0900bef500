/*
 * Queries ApiService.getUnReadMemberApplyMsgNumber. The caller sets bizorgId, then calls
 * getFlowable, which builds the map from this object.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class GetUnReadMemberApplyMsgNumberApi extends IxvetorApi {
    /**
     * Starts as null. setBizorgId stores the given value as is, with no format or emptiness check.
     */
    private String bizorgId;

    public GetUnReadMemberApplyMsgNumberApi(Subscriber subscriber, Object rxObject) {
        super(subscriber, rxObject);
    }

    public String getBizorgId() {
        return bizorgId;
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        // The map is taken at call time, so a bizorgId set afterwards is not part of this
        // Flowable.
        return retrofit.create(ApiService.class).getUnReadMemberApplyMsgNumber(object2Map(this));
    }

    public void setBizorgId(String bizorgId) {
        this.bizorgId = bizorgId;
    }
}
