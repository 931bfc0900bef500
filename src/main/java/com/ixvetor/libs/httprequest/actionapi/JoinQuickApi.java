/*
 * Sends a joinQuick request through ApiService. The only field this class adds is idPhoto, set by
 * the caller before getFlowable.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class JoinQuickApi extends IxvetorApi {
    /**
     * Held as a plain String and stored unchanged. Nothing here checks its content or size.
     */
    private String idPhoto;

    public JoinQuickApi(Subscriber subscriber, Object rxObject) {
        super(subscriber, rxObject);
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        // idPhoto is read through object2Map when this method runs.
        return retrofit.create(ApiService.class).joinQuick(object2Map(this));
    }

    public String getIdPhoto() {
        return idPhoto;
    }

    public void setIdPhoto(String idPhoto) {
        this.idPhoto = idPhoto;
    }
}
