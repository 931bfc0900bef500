/*
 * Clears system messages through ApiService.clearMemberMsg, and because the class has no fields,
 * getFlowable only passes this object through object2Map.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

//清除系统消息
public class ClearSystemMesApi  extends IxvetorApi {
    public ClearSystemMesApi(Subscriber subscriber, Object view) {
        // Forwards only subscriber and view, and showProgress is not set here.
        super(subscriber, view);
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).clearMemberMsg(object2Map(this));
    }
}
