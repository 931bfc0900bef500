/*
 * Request asking whether follow notifications are shown; it adds no fields, so getFlowable passes
 * only the state inherited from IxvetorApi, via object2Map(this), to
 * ApiService.getFollowNotifyStatus.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

/**
 * @ClassName: GetFollowNotitfyStatusApi
 * @description: 关注是否提示的
 */
public class GetFollowNotitfyStatusApi extends IxvetorApi {
    public GetFollowNotitfyStatusApi(Subscriber subscriber, Object object) {
        super(subscriber, object);
    }
    @Override
    public Flowable getFlowable(Retrofit retrofit) {
                return retrofit.create(ApiService.class).getFollowNotifyStatus(object2Map(this));
    }


}
