/*
 * Checks membership through ApiService.isRelmember. The caller sets liveId, then getFlowable sends
 * object2Map of this object.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class IsRelmemberApi extends IxvetorApi {
    /**
     * Null by default. setLiveId accepts any string without checks.
     */
    private String liveId;

    public IsRelmemberApi(Subscriber subscriber, Object rxObject) {
        super(subscriber, rxObject);
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        // The map is taken at call time, so liveId must already be set.
        return retrofit.create(ApiService.class).isRelmember(object2Map(this));
    }

    public String getLiveId() {
        return liveId;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }
}
