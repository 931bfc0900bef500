/*
 * Request object that fetches share content (获取分享内容). It declares no fields, turns on progress
 * display in its constructor, and sends object2Map(this) to ApiService.getShareContent.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

/**
 * 获取分享内容
 */
public class ShareContentApi extends IxvetorApi{
    public ShareContentApi(Subscriber subscriber, Object tag) {
        super(subscriber, tag);
        // Progress display is enabled for every instance in the constructor.
        setShowProgress(true);
    }


    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        // The map holds only what object2Map draws from the IxvetorApi base.
        return retrofit.create(ApiService.class).getShareContent(object2Map(this));
    }
}
