/*
 * Ends a live video: the caller sets liveVideoId, and getFlowable hands the object to
 * ApiService.stopLive through object2Map(this).
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class StopLiveApi extends IxvetorApi {

    /**
     * This is the only field of this request, and no check runs on it before the call.
     */
    private String liveVideoId;

    public StopLiveApi(Subscriber subscriber, Object rxObject) {
        super(subscriber, rxObject);
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        ApiService service = retrofit.create(ApiService.class);
        return service.stopLive(object2Map(this));
    }

    public String getLiveVideoId() {
        return liveVideoId;
    }

    public void setLiveVideoId(String liveVideoId) {
        this.liveVideoId = liveVideoId;
    }
}
