/*
 * Request that counts one view of a video. It carries only the video id set through setId.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

/**
 * Counts one view of a video.
 */
public class AddVideoHit extends IxvetorApi {
    private String id;

    public AddVideoHit(Subscriber subscriber, Object rxObject) {
        super(subscriber, rxObject);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        // The map comes from object2Map(this) when this runs, so setId must be called first.
        return retrofit.create(ApiService.class).addVideoHit(object2Map(this));
    }
}
