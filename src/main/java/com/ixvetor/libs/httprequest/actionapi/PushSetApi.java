/*
 * Sends two integer push settings, communication and lifeShare, to setOpenPush as a map built from
 * this object.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class PushSetApi extends IxvetorApi{
    /**
     * Both are ints, so an unset value is 0 rather than null and is still held by the object when
     * the map is built.
     */
    private int communication;
    private int lifeShare;

    public PushSetApi(Subscriber subscriber, Object iTag) {
        super(subscriber, iTag);
    }

    public int getCommunication() {
        return communication;
    }

    public int getLifeShare() {
        return lifeShare;
    }

    public void setCommunication(int communication) {
        this.communication = communication;
    }

    public void setLifeShare(int lifeShare) {
        this.lifeShare = lifeShare;
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {

        return retrofit.create(ApiService.class).setOpenPush(object2Map(this));
    }
}
