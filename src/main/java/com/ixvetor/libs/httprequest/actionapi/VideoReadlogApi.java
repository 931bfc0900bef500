/*
 * Sends readId to ApiService.videoReadlog. The caller sets it, and getFlowable passes it in the
 * map that object2Map makes from this object.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class VideoReadlogApi extends IxvetorApi {
    private String readId;

    public VideoReadlogApi(Subscriber callBack, Object target) {
        super(callBack, target);
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        // readId is read when this runs, so it must be set before the call.
        return retrofit.create(ApiService.class).videoReadlog(object2Map(this));
    }

    public String getReadId() {
        return readId;
    }

    public void setReadId(String readId) {
        this.readId = readId;
    }

}
