/*
 * Builds the auditApply call from two caller-set strings, bmrId and auditStatus, which reach
 * ApiService.auditApply inside the map made from this object. The constructor only forwards the
 * subscriber and tag to IxvetorApi.
 */
package com.ixvetor.libs.httprequest.actionapi;

import app.subscriber.Subscriber;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class AuditApplyApi extends IxvetorApi {
    public AuditApplyApi(Subscriber subscriber, Object tag) {
        super(subscriber, tag);
    }

    private String bmrId;
    /**
     * The status is free text, and this class accepts any value for it, including null.
     */
    private String auditStatus;

    public String getBmrId() {
        return bmrId;
    }

    public void setBmrId(String bmrId) {
        this.bmrId = bmrId;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {

        return retrofit.create(ApiService.class).auditApply(object2Map(this));
    }
}
