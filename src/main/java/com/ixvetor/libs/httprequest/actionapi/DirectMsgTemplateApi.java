/*
 * Fetches the list of direct message templates through ApiService.queryMessageTemplateList. The
 * class declares no fields of its own, so it adds no parameters beyond what object2Map(this)
 * produces for the base.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

/**
 * 用途：
 * 参数类
 */
public class DirectMsgTemplateApi extends IxvetorApi {

    public DirectMsgTemplateApi(Subscriber subscriber, Object rxObject) {
        super(subscriber, rxObject);
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).queryMessageTemplateList(object2Map(this));
    }

}
