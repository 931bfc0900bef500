/*
 * Request object for ApiService.getMemberChooseTag. Its single field, lastTagId, goes out when
 * getFlowable maps this instance with object2Map.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

/**
 * Function: 获取个人圈子标签列表
 */

public class GetMemberChooseTagApi extends IxvetorApi {

    /**
     * Stays null until setLastTagId is called, since no default is filled in here.
     */
    private String lastTagId;

    public GetMemberChooseTagApi(Subscriber subscriber, Object object) {
        super(subscriber, object);
    }

    public String getLastTagId() {
        return lastTagId;
    }

    public void setLastTagId(String lastTagId) {
        this.lastTagId = lastTagId;
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).getMemberChooseTag(object2Map(this));
    }
}
