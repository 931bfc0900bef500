/*
 * Holds the filters for ApiService.getBizorgLinkBook. Each of the eight String fields stays null
 * until its setter is called. getFlowable passes this object to object2Map and returns the
 * resulting Retrofit call as a Flowable. Nothing but object2Map links the fields to the request,
 * so callers must set values before calling getFlowable.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class GetBizorgLinktApi extends IxvetorApi {
    /**
     * Every field is a String, including flag-like ones such as isAll and isMeeting, so callers
     * pass these as text rather than booleans.
     */
    private String bizType;
    private String bizorgId;
    private String bizorgjobId;
    private String bmrId;
    private String isAll;
    private String isMeeting;
    private String jobId;
    private String memberName;

    public GetBizorgLinktApi(Subscriber subscriber, Object object) {
        super(subscriber, object);
    }

    public String getBizType() {
        return bizType;
    }

    public String getBizorgId() {
        return bizorgId;
    }

    public String getBizorgjobId() {
        return bizorgjobId;
    }

    public String getBmrId() {
        return bmrId;
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        // object2Map(this) runs at the moment this is called, so setters called after it do not
        // affect the map it returns. The service method name differs from the class name, so
        // search for getBizorgLinkBook when tracing this request.
        return retrofit.create(ApiService.class).getBizorgLinkBook(object2Map(this));
    }

    public String getIsAll() {
        return isAll;
    }

    public String getIsMeeting() {
        return isMeeting;
    }

    public String getJobId() {
        return jobId;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public void setBizorgId(String bizorgId) {
        this.bizorgId = bizorgId;
    }

    public void setBizorgjobId(String bizorgjobId) {
        this.bizorgjobId = bizorgjobId;
    }

    public void setBmrId(String bmrId) {
        this.bmrId = bmrId;
    }

    public void setIsAll(String isAll) {
        this.isAll = isAll;
    }

    public void setIsMeeting(String isMeeting) {
        this.isMeeting = isMeeting;
    }

    public void setJobId(String jobId) {
        this.jobId = jobId;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }
}
