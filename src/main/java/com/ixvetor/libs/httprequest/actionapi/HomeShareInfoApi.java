/*
 * Requests share info from ApiService.getHomePageShare. It overrides the inherited areaId
 * accessors so that the value lives in this class's own field.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class HomeShareInfoApi extends IxvetorApi {
    /**
     * This field shadows nothing automatically. It is reached only because the getter and setter
     * here are overridden.
     */
    private String areaId;

    public HomeShareInfoApi(Subscriber subscriber, Object rxObject) {
        super(subscriber, rxObject);
    }

    /**
     * Overrides the inherited accessor, so code holding a IxvetorApi reads this class's own areaId
     * field.
     */
    @Override
    public String getAreaId() {
        return areaId;
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).getHomePageShare(object2Map(this));
    }

    @Override
    public void setAreaId(String areaId) {
        // Writes only this class's field, so any state the inherited setter would have kept is not
        // updated.
        this.areaId = areaId;
    }
}
