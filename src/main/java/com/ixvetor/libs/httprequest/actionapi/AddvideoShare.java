/*
 * Request that counts one share of a video. It carries only the video id set through setId.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

/**
 * Counts one share of a video.
 */
public class AddvideoShare extends IxvetorApi {
    private String id;

    public AddvideoShare(Subscriber subscriber, Object rxObject) {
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
        // The map comes from object2Map(this) when this runs, so the id must be set beforehand.
        return retrofit.create(ApiService.class).addVideoShare(object2Map(this));
    }
}
