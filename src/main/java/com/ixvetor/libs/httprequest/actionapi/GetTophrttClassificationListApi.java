/*
 * Request for the top headline classifications under the parent set through setPid.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

/**
 * Top headline classifications under a parent.
 */
public class GetTophrttClassificationListApi extends IxvetorApi {
    private String pid;

    public GetTophrttClassificationListApi(Subscriber subscriber, Object rxObject) {
        super(subscriber, rxObject);
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        // The map is built from this object when the flowable is made, so pid must be set before
        // the request starts.
        return retrofit.create(ApiService.class).getTophrttClassificationList(object2Map(this));
    }
}
