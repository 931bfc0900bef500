/*
 * Builds the request for ApiService.getBizorgIndexInfo. The caller sets areaId, and getFlowable
 * hands the whole object to object2Map and returns the Retrofit call as a Flowable.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class GetBizorgIndexInfoApi extends IxvetorApi {

    private String areaId;
    public GetBizorgIndexInfoApi(Subscriber subscriber, Object rxObject) {
        super(subscriber,rxObject);
    }

    /**
     * Overrides IxvetorApi's accessor, so base-class code calling getAreaId reads this class's
     * field.
     */
    @Override
    public String getAreaId() {
        return areaId;
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        // ApiService is created from the Retrofit passed in on each call, so this object holds no
        // service instance between calls.
        return retrofit.create(ApiService.class).getBizorgIndexInfo(object2Map(this));
    }

    @Override
    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }
}
