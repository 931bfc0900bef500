/*
 * Removes a mark through ApiService.information_delMembermark. Only infoCentreId is added to the
 * inherited request state.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class InformationDelMarkApi extends IxvetorApi {
    /**
     * Null until setInfoCentreId runs. Any string is stored unchecked.
     */
    private String infoCentreId;

    public InformationDelMarkApi(Subscriber subscriber, Object rxObject) {
        super(subscriber, rxObject);
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        // The value is captured when this is called, so set the id first.
        return retrofit.create(ApiService.class).information_delMembermark(object2Map(this));
    }

    public String getInfoCentreId() {
        return infoCentreId;
    }

    public void setInfoCentreId(String infoCentreId) {
        this.infoCentreId = infoCentreId;
    }
}
