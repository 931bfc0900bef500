/*
 * Request for ApiService.cancleServiceCollectList that carries a single serviceId, passed through
 * object2Map when getFlowable runs.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

//收藏列表取消收藏 服务
public class CancleSeviceCollectApi  extends IxvetorApi {
    private String serviceId;

    public CancleSeviceCollectApi(Subscriber subscriber, Object view) {
        super(subscriber, view);
        // Turns on the inherited showProgress flag when the object is built.
        setShowProgress(true);
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        // serviceId is null here unless setServiceId was called first.
        return retrofit.create(ApiService.class).cancleServiceCollectList(object2Map(this));
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }
}
