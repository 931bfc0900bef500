/*
 * Request that applies for a travel offer. Callers set the offer id and the applicant's name,
 * phone and remark, and getFlowable turns them into the service call.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

/**
 * Applies for a travel offer.
 */
public class AddTravelApplyApi extends IxvetorApi {
    private String travelId;
    private String name;
    private String mobilePhone;
    private String remark;

    public AddTravelApplyApi(Subscriber subscriber, Object rxObject) {
        super(subscriber, rxObject);
    }

    public String getTravelId() {
        return travelId;
    }

    public void setTravelId(String travelId) {
        this.travelId = travelId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        // Each call builds an ApiService proxy from the given Retrofit and sends the map that
        // object2Map makes of this object at that moment. The setters must therefore run before
        // the request is started, or their values are not sent.
        return retrofit.create(ApiService.class).addTravelApply(object2Map(this));
    }
}
