/*
 * Request for a member's organisation member card, keyed by the memberId set beforehand.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

/**
 * The organisation member card of a member.
 */
public class GetBizmemberApi extends IxvetorApi {
    private String memberId;

    public GetBizmemberApi(Subscriber subscriber, Object rxObject) {
        super(subscriber, rxObject);
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        // The map is built from this object when the flowable is made, so a memberId set later is
        // not sent.
        return retrofit.create(ApiService.class).getBizmember(object2Map(this));
    }
}
