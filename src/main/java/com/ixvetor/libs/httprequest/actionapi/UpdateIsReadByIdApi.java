package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

/**
 * Marks the direct messages from one member as read.
 */
public class UpdateIsReadByIdApi extends IxvetorApi {
    private String memberId;

    public UpdateIsReadByIdApi(Subscriber subscriber, Object rxObject) {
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
        return retrofit.create(ApiService.class).updateIsReadById(object2Map(this));
    }
}
