/*
 * Loads one item through ApiService.getTopInfo. The caller sets topInfoId, then getFlowable passes
 * object2Map of this object.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class GetWeiwenDetailApi extends IxvetorApi {
    /**
     * Null by default. The setter accepts any string without validation.
     */
    private String topInfoId;

    public GetWeiwenDetailApi(Subscriber subscriber, Object rxObject) {
        super(subscriber, rxObject);
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        // The map is built here, so set topInfoId before calling this.
        return retrofit.create(ApiService.class).getTopInfo(object2Map(this));
    }

    public String getTopInfoId() {
        return topInfoId;
    }

    public void setTopInfoId(String topInfoId) {
        this.topInfoId = topInfoId;
    }
}
