/*
 * Asks ApiService.delAllMembermark to delete all bookmarks. The class declares no fields of its
 * own, yet getFlowable still passes object2Map(this) to the endpoint.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

/**
 * 删除 全部收藏
 */
public class DelAllMembermarkApi extends IxvetorApi {

    public DelAllMembermarkApi(Subscriber subscriber, Object rxObject) {
        super(subscriber, rxObject);
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).delAllMembermark(object2Map(this));
    }
}
