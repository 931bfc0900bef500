/*
 * Requests payment information through ApiService.queryPayInfo, passing the map that object2Map
 * builds from this object. It uses packageId, payType and selfdefiningId as the caller set them.
 * The constructor calls setCache(true) but not setShowProgress.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class QueryPayInfoApi extends IxvetorApi {

    private String packageId;
    private String payType;
    private String selfdefiningId;

    public QueryPayInfoApi(Subscriber mSubscriber, Object mObject) {
        super(mSubscriber, mObject);
        // The cache flag is set at construction, so every instance starts with it on.
        setCache(true);
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).queryPayInfo(object2Map(this));
    }

    public String getPackageId() {
        return this.packageId;
    }

    public String getPayType() {
        return this.payType;
    }

    public String getSelfdefiningId() {
        return this.selfdefiningId;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setSelfdefiningId(String selfdefiningId) {
        this.selfdefiningId = selfdefiningId;
    }
}
