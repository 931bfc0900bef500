/*
 * Requests details for one entry by sending integrationId to the ApiService endpoint
 * getDetialsOfPoint, through the map built from this instance.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class PointDetailApi extends IxvetorApi {
    /**
     * Null until setIntegrationId is called, because the constructor does not set it.
     */
    private String integrationId;

    public PointDetailApi(Subscriber subscriber , Object object) {
        super(subscriber , object);
    }

    /**
     * Each call creates a fresh ApiService proxy and request from the current field value.
     */
    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).getDetialsOfPoint(object2Map(this));
    }

    public String getIntegrationId() {
        return integrationId;
    }

    public void setIntegrationId(String integrationId) {
        this.integrationId = integrationId;
    }
}
