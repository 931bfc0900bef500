/*
 * Files a report or an appeal. The caller sets the type, the reason, the details and the target
 * id, and getFlowable maps these with object2Map and passes them to ApiService.report.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

/**
 * 向官方举报接口
 */
public class ReportApi extends IxvetorApi {
    //举报详细说明
    private String informExplain;
    //举报理由
    private String informReason;
    //被举报物id和标签id
    private String informTagId;
    //举报类型   0：举报，1：申诉
    private String informType;

    /**
     * Only forwards to IxvetorApi; no progress or cache flag is set.
     */
    public ReportApi(Subscriber subscriber, Object object) {
        super(subscriber, object);
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        // Reads all four fields at call time, so they must be set before the request is issued.
        return retrofit.create(ApiService.class).report(object2Map(this));
    }

    public String getInformExplain() {
        return informExplain;
    }

    public String getInformReason() {
        return informReason;
    }

    public String getInformTagId() {
        return informTagId;
    }

    public String getInformType() {
        return informType;
    }

    public void setInformExplain(String informExplain) {
        this.informExplain = informExplain;
    }

    public void setInformReason(String informReason) {
        this.informReason = informReason;
    }

    public void setInformTagId(String informTagId) {
        this.informTagId = informTagId;
    }

    /**
     * The field comment gives meaning only to "0" and "1". This setter stores whatever String it
     * gets, so an appeal is setInformType("1").
     */
    public void setInformType(String informType) {
        this.informType = informType;
    }
}
