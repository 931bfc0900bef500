/*
 * Request for ApiService.getCertificateTypeList with the single parameter tcId. getFlowable
 * converts this object with object2Map and returns the Retrofit Flowable.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class GetCertificateTypeListApi extends IxvetorApi {

    private String tcId;
    public GetCertificateTypeListApi(Subscriber subscriber, Object rxObject) {
        super(subscriber,rxObject);
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        // tcId must be set before this call, because object2Map reads the object here.
        return retrofit.create(ApiService.class).getCertificateTypeList(object2Map(this));
    }

    public String getTcId() {
        return tcId;
    }

    public void setTcId(String tcId) {
        this.tcId = tcId;
    }
}
