/*
 * Updates an organisation's introduction pages: bizorgId and the contactus, introduce, joinguide
 * and structure texts go to ApiService.updateIntroduce through object2Map(this). The class does
 * nothing else with them.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class UpdateIntroduceApi extends IxvetorApi {

    /**
     * These are five plain string fields with no defaults. Any field not set is still null when
     * getFlowable runs, and nothing here checks lengths or content.
     */
    private String bizorgId;
    private String contactus;
    private String introduce;
    private String joinguide;
    private String structure;

    public UpdateIntroduceApi(Subscriber subscriber, Object rxObject) {
        super(subscriber, rxObject);
    }

    public String getBizorgId() {
        return bizorgId;
    }

    public String getContactus() {
        return contactus;
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        ApiService service = retrofit.create(ApiService.class);
        // The object itself is the parameter source, so adding a field here changes what
        // object2Map(this) sees.
        return service.updateIntroduce(object2Map(this));
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getJoinguide() {
        return joinguide;
    }

    public String getStructure() {
        return structure;
    }

    public void setBizorgId(String bizorgId) {
        this.bizorgId = bizorgId;
    }

    public void setContactus(String contactus) {
        this.contactus = contactus;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public void setJoinguide(String joinguide) {
        this.joinguide = joinguide;
    }

    public void setStructure(String structure) {
        this.structure = structure;
    }
}
