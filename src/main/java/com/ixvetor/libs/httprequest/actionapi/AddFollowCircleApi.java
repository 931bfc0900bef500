/*
 * Follows a circle by sending its circleId through ApiService's addFollowCircle endpoint, with the
 * request map built by object2Map from this instance.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

/**
 * 关注圈子
 */
public class AddFollowCircleApi extends IxvetorApi {
    public AddFollowCircleApi(Subscriber subscriber, Object rxObject) {
        super(subscriber, rxObject);
    }

    /*** 圈子Id*/
    private String circleId;

    public void setCircleId(String circleId) {
        this.circleId = circleId;
    }

    public String getCircleId() {
        return circleId;
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).addFollowCircle(object2Map(this));
    }
}
