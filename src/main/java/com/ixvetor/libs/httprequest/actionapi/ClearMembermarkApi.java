/*
 * Marks the newest items in the collection list as read for one serviceId, passing this object
 * through object2Map to ApiService.clearMembermark.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

//收藏列表最新要闻变成已读
public class ClearMembermarkApi extends IxvetorApi {
    /**
     * serviceId stays null until setServiceId runs.
     */
    private String  serviceId;

    public ClearMembermarkApi(Subscriber subscriber, Object view) {
        super(subscriber, view);
        // Enables the inherited showProgress flag during construction.
        setShowProgress(true);
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).clearMembermark(object2Map(this));
    }

    public String getServiceId() {
        return serviceId;
    }



    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }
}
