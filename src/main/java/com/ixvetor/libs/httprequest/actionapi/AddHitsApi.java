/*
 * Sends an article's infoCentreId to ApiService's addHits endpoint, with the map built by
 * object2Map from this instance; this class adds no other field.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class AddHitsApi extends IxvetorApi {
    public AddHitsApi(Subscriber subscriber, Object rxObject) {
        super(subscriber, rxObject);
    }

    /**
     * 文章id
     */
    private String infoCentreId;

    /**
     * If this is never called, infoCentreId is null when the request map is built.
     */
    public void setInfoCentreId(String infoCentreId) {
        this.infoCentreId = infoCentreId;
    }

    public String getInfoCentreId() {
        return infoCentreId;
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).addHits(object2Map(this));
    }
}
