package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

/**
 * Calls isShowMachineLogin. It declares no fields, so object2Map(this) can only draw on what
 * IxvetorApi holds.
 */
public class ShowOneLoginApi extends IxvetorApi {

    public ShowOneLoginApi(Subscriber subscriber, Object rxObject) {
        super(subscriber, rxObject);
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        ApiService service = retrofit.create(ApiService.class);
        return service.isShowMachineLogin(object2Map(this));
    }
}
