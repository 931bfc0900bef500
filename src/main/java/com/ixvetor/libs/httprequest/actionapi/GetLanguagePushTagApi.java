/*
 * Request for the push language tag. It keeps its own int languageId and overrides the IxvetorApi
 * getter and setter so that they read and write that field. getFlowable then sends
 * object2Map(this) to ApiService.getLanguagePushTag.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

/**
 * Description:获取推送语言标签
 */

public class GetLanguagePushTagApi extends IxvetorApi{

    /**
     * This is an int, so it holds 0 until setLanguageId is called.
     */
    private int languageId;
    public GetLanguagePushTagApi(Subscriber subscriber, Object object) {
        super(subscriber, object);
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
          return   retrofit.create(ApiService.class).getLanguagePushTag(object2Map(this));
    }

    @Override
    public int getLanguageId() {
        return languageId;
    }

    @Override
    public void setLanguageId(int languageId) {
        this.languageId = languageId;
    }
}
