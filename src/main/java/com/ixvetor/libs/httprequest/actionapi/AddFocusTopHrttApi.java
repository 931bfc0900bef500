/*
 * Follows a topic or country id for a member: the caller sets memberId and topHrttId, and the
 * instance is passed to object2Map for ApiService's addFocus endpoint.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class AddFocusTopHrttApi extends IxvetorApi {
    public AddFocusTopHrttApi(Subscriber subscriber, Object rxObject) {
        super(subscriber, rxObject);
    }

    /*** 会员id*/
    private String memberId;
    /*** 话题id/国家id*/
    private String topHrttId;

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    /**
     * One field serves both topic ids and country ids, so the caller decides which kind of id is
     * set; this class does not tell them apart.
     */
    public void setTopHrttId(String topHrttId) {
        this.topHrttId = topHrttId;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getTopHrttId() {
        return topHrttId;
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).addFocus(object2Map(this));
    }
}
