/*
 * Request object for ApiService.getCollectList with one field, lastInfoId. getFlowable maps this
 * instance through object2Map and hands the result to that call.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

/**
 * Function: 我的收藏列表
 */

public class GetMyCollectListApi extends IxvetorApi {

    private String lastInfoId;

    public String getLastInfoId() {
        return lastInfoId;
    }

    public void setLastInfoId(String lastInfoId) {
        this.lastInfoId = lastInfoId;
    }

    public GetMyCollectListApi(Subscriber subscriber, Object object) {
        super(subscriber, object);
    }

    /**
     * The endpoint name differs from the class name, so search for getCollectList when tracing
     * this request.
     */
    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).getCollectList(object2Map(this));
    }
}
