/*
 * Queries ApiService.getAreaPushTag for one area, sending the parameters object2Map builds from
 * this instance.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class GetAreaPushTagApi extends IxvetorApi {

    private String areaId;

    public GetAreaPushTagApi(Subscriber subscriber, Object rxObject) {
        super(subscriber, rxObject);
    }

    /**
     * These accessors override the base-class ones, so code holding an IxvetorApi reference reads
     * and writes this class's own areaId field.
     */
    @Override
    public String getAreaId() {
        return areaId;
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).getAreaPushTag(object2Map(this));
    }

    @Override
    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }
}
