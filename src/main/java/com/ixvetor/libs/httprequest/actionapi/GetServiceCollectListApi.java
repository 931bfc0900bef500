/*
 * Request object for ApiService.getServiceCollectList carrying one lastId. getFlowable maps this
 * instance through object2Map and passes the result to that endpoint.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

/**
 * Function: 我的服务收藏列表
 */

public class GetServiceCollectListApi extends IxvetorApi {

    /**
     * Stays null until setLastId is called, since no default is supplied here.
     */
    private String lastId;

    public GetServiceCollectListApi(Subscriber subscriber, Object object) {
        super(subscriber, object);
    }

    public String getLastId() {
        return lastId;
    }

    public void setLastId(String lastId) {
        this.lastId = lastId;
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).getServiceCollectList(object2Map(this));
    }
}
