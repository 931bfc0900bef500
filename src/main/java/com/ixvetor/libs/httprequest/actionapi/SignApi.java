/*
 * Sends the sign request: getFlowable passes object2Map(this) to ApiService.sign, and the class
 * adds no fields of its own, so the map holds only what IxvetorApi supplies.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class SignApi extends IxvetorApi {

    public SignApi(Subscriber subscriber, Object rxObject) {
        super(subscriber, rxObject);
        setShowProgress(true);
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        ApiService service = retrofit.create(ApiService.class);
        return service.sign(object2Map(this));
    }

}
