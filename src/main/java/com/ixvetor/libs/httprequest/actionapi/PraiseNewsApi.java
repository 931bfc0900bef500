/*
 * Sends a praise_news request for one info-centre item; infoCentreId is the only field set here,
 * and getFlowable passes the object's fields as a map through an ApiService proxy made by
 * Retrofit.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class PraiseNewsApi extends IxvetorApi{
    private String infoCentreId;
    public PraiseNewsApi(Subscriber subscriber, Object iTag) {
        super(subscriber, iTag);
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).praise_news(object2Map(this));
    }

    public String getInfoCentreId() {
        return infoCentreId;
    }

    public void setInfoCentreId(String infoCentreId) {
        this.infoCentreId = infoCentreId;
    }
}
