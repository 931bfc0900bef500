package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

/**
 * The travel applications of a member.
 */
public class QueryTravelApplyApi extends IxvetorApi {
    private String memberId;

    public QueryTravelApplyApi(Subscriber subscriber, Object rxObject) {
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
        return retrofit.create(ApiService.class).queryListTravelapply(object2Map(this));
    }
}
