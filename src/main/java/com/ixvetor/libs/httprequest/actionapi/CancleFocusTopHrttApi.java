/*
 * Request for ApiService.cancleFocus: the caller fills memberId and topHrttId through setters, and
 * getFlowable converts this object with object2Map for the call.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

//取消话题关注
public class CancleFocusTopHrttApi extends IxvetorApi {
    private String memberId;
    private String topHrttId;

    public CancleFocusTopHrttApi(Subscriber subscriber, Object view) {
        // Unlike the collect-cancel requests, this constructor leaves the showProgress setting
        // untouched.
        super(subscriber, view);
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        // object2Map is evaluated when getFlowable runs, so the setters are expected to be called
        // beforehand.
        return retrofit.create(ApiService.class).cancleFocus(object2Map(this));
    }

    public String getMemberId() {
        return memberId;
    }

    public String getTopHrttId() {
        return topHrttId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setTopHrttId(String topHrttId) {
        this.topHrttId = topHrttId;
    }
}
