/*
 * Queries info by tag through ApiService.queryInfoByTag, sending lifeshareId and lstId via
 * object2Map(this). The constructor turns on the base class's progress flag.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class TagMainApi extends IxvetorApi {
    /**
     * Both ids are strings with no default, so an unset one stays null.
     */
    private String lifeshareId;
    private String lstId;

    public TagMainApi(Subscriber subscriber, Object rxObject) {
        super(subscriber, rxObject);
        // This is set at construction, so the flag is already on when getFlowable later builds the
        // request.
        setShowProgress(true);
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        ApiService service = retrofit.create(ApiService.class);
        return service.queryInfoByTag(object2Map(this));
    }

    public String getLifeshareId() {
        return lifeshareId;
    }

    public String getLstId() {
        return lstId;
    }

    public void setLifeshareId(String lifeshareId) {
        this.lifeshareId = lifeshareId;
    }

    public void setLstId(String lstId) {
        this.lstId = lstId;
    }
}
