package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

/**
 * Calls updateMemberFollowDate. It declares no fields, so parameters can only come from IxvetorApi.
 */
public class UpdateMemberFollowDateApi extends IxvetorApi {

    /**
     * Passes subscriber and rxObject straight to IxvetorApi and changes no base-class flag.
     */
    public UpdateMemberFollowDateApi(Subscriber subscriber, Object rxObject) {
        super(subscriber, rxObject);
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        // Each call creates a fresh ApiService proxy from the given Retrofit, and the returned
        // Flowable goes to the caller with no operators added.
        ApiService service = retrofit.create(ApiService.class);
        return service.updateMemberFollowDate(object2Map(this));
    }
}
