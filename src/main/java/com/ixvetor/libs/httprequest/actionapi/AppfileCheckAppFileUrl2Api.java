/*
 * Wraps a single id, appfilemanagementid, for the appfileCheckAppFileUrl2 call. getFlowable builds
 * the parameter map from this object when it runs, so the id must be set before the Flowable is
 * created; until then it stays null.
 */
package com.ixvetor.libs.httprequest.actionapi;

import app.subscriber.Subscriber;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class AppfileCheckAppFileUrl2Api extends IxvetorApi {

    private String appfilemanagementid;

    public String getAppfilemanagementid() {
        return appfilemanagementid;
    }

    public void setAppfilemanagementid(String appfilemanagementid) {
        this.appfilemanagementid = appfilemanagementid;
    }

    public AppfileCheckAppFileUrl2Api(Subscriber subscriber, Object tag) {
        super(subscriber, tag);
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).appfileCheckAppFileUrl2(object2Map(this));
    }
}
