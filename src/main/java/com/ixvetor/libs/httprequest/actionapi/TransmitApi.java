/*
 * Sends a transmit call for one info centre: infoCentreId is the only field, and getFlowable
 * passes the object to ApiService.transmit through object2Map(this).
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class TransmitApi extends IxvetorApi {

    /**
     * Null until setInfoCentreId is called; getFlowable does not check it.
     */
    private String infoCentreId;

    public TransmitApi(Subscriber subscriber, Object rxObject) {
        super(subscriber, rxObject);
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        ApiService service = retrofit.create(ApiService.class);
        return service.transmit(object2Map(this));
    }

    public String getInfoCentreId() {
        return infoCentreId;
    }

    public void setInfoCentreId(String infoCentreId) {
        this.infoCentreId = infoCentreId;
    }
}
