/*
 * Cancels a praise through ApiService.information_cancelPraise. The target is the infoCentreId the
 * caller sets before calling getFlowable.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class InformationCancelPraiseApi extends IxvetorApi {
    /**
     * Defaults to null. The setter performs no validation, so an empty or null id is passed along
     * as is.
     */
    private String infoCentreId;

    public InformationCancelPraiseApi(Subscriber subscriber, Object rxObject) {
        super(subscriber, rxObject);
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        // The map is built from this object when this method runs.
        return retrofit.create(ApiService.class).information_cancelPraise(object2Map(this));
    }

    public String getInfoCentreId() {
        return infoCentreId;
    }

    public void setInfoCentreId(String infoCentreId) {
        this.infoCentreId = infoCentreId;
    }
}
