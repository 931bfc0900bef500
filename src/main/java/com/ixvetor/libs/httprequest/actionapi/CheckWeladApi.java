/*
 * Ad-check request: the caller sets aspectRatio and waId, then getFlowable passes this object
 * through object2Map to ApiService.checkWelad.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

/* 检查广告接口 */
public class CheckWeladApi extends IxvetorApi {

    //调用广告位的宽高
    private String aspectRatio;

    /**
     * waId is a String that this class passes along without checking its format.
     */
    private String waId;

    public CheckWeladApi(Subscriber subscriber, Object view) {
        super(subscriber, view);
    }

    public String getAspectRatio() {
        return aspectRatio;
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        // A new ApiService implementation is built from the supplied Retrofit each time this runs.
        return retrofit.create(ApiService.class).checkWelad(object2Map(this));
    }

    public String getWaId() {
        return waId;
    }


    public void setAspectRatio(String aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    public void setWaId(String waId) {
        this.waId = waId;
    }
}
