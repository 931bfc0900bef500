package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

/**
 * Function: 摇一摇分享   获取分享的摇一摇记录id
 */

public class GetShakeRecordInfoApi extends IxvetorApi {
    public GetShakeRecordInfoApi(Subscriber subscriber, Object object) {
        super(subscriber, object);
    }

    /**
     * Declares no fields of its own, so the request map is built from inherited IxvetorApi state
     * alone.
     */
    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).getShakeRecordInfo(object2Map(this));
    }
}
