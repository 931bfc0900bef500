/*
 * Adds a mark to an information item through ApiService.information_addMembermark. The caller sets
 * infoCentreId and membermarkTitle, then getFlowable sends object2Map of this object.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class InformationAddMarkApi extends IxvetorApi {
    /**
     * Null until set. setInfoCentreId stores any string, empty included, without checking it.
     */
    private String infoCentreId;
    /**
     * Text stored as given, so no length or emptiness limit is applied before sending.
     */
    private String membermarkTitle;

    public InformationAddMarkApi(Subscriber subscriber, Object rxObject) {
        super(subscriber, rxObject);
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        // Both fields are read into the map only here, so they must be assigned beforehand.
        return retrofit.create(ApiService.class).information_addMembermark(object2Map(this));
    }

    public String getInfoCentreId() {
        return infoCentreId;
    }

    public String getMembermarkTitle() {
        return membermarkTitle;
    }

    public void setInfoCentreId(String infoCentreId) {
        this.infoCentreId = infoCentreId;
    }

    public void setMembermarkTitle(String membermarkTitle) {
        this.membermarkTitle = membermarkTitle;
    }
}
