/*
 * Fetches the detail of one circle post: the caller sets circleId, then getFlowable passes this
 * object through object2Map to ApiService.getCircleDetail.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

/* 朋友圈详情 */

public class CircleDetailApi extends IxvetorApi {

    /**
     * Stays null until setCircleId is called, so it should be set before getFlowable runs.
     */
    private String circleId;


    public CircleDetailApi(Subscriber subscriber, Object view) {
        super(subscriber, view);
    }

    public String getCircleId() {
        return circleId;
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).getCircleDetail(object2Map(this));
    }


    public void setCircleId(String circleId) {
        this.circleId = circleId;
    }
}
