/*
 * Removes a saved bookmark. The caller sets the bookmark ID and the member ID, and both are sent
 * together through object2Map(this) to ApiService.del_favor_news.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class DelFavorNewsApi extends IxvetorApi {
    /**
     * 收藏ID string
     */
    private String membermarkBusId;
    /**
     * 会员ID string
     */
    private String memberId;

    /**
     * Sets no progress or cache flag, so the base class defaults apply.
     */
    public DelFavorNewsApi(Subscriber subscriber, Object rxObject) {
        super(subscriber, rxObject);
    }

    public String getMembermarkBusId() {
        return membermarkBusId;
    }

    public void setMembermarkBusId(String membermarkBusId) {
        this.membermarkBusId = membermarkBusId;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        // Both fields go into the same map, and a field left unset is still null when object2Map
        // runs.
        return retrofit.create(ApiService.class).del_favor_news(object2Map(this));
    }

}
