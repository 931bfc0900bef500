/*
 * Request for cancelling a collected item: the caller sets memberId and membermarkBusId, then
 * getFlowable passes this object through object2Map to ApiService.cancleCollectList.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

//收藏列表取消收藏
public class CancleCollectApi extends IxvetorApi {
    private String memberId;
    private String membermarkBusId;

    public CancleCollectApi(Subscriber subscriber, Object view) {
        super(subscriber, view);
        // Turns on the inherited showProgress flag during construction, so it is already set
        // before getFlowable is ever called.
        setShowProgress(true);
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        // Either field is still null here if its setter was never called.
        return retrofit.create(ApiService.class).cancleCollectList(object2Map(this));
    }

    public String getMemberId() {
        return memberId;
    }

    public String getMembermarkBusId() {
        return membermarkBusId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setMembermarkBusId(String membermarkBusId) {
        this.membermarkBusId = membermarkBusId;
    }
}
