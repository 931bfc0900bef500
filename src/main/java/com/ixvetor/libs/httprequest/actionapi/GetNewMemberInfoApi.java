/*
 * Request object for ApiService.getMemberPageInfo carrying a memberId and a topHrttId. getFlowable
 * maps this instance through object2Map and passes the map to that endpoint.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

/**
 * Function: 查询个人信息<我的页面>
 */

public class GetNewMemberInfoApi extends IxvetorApi {

    private String memberId;
    private String topHrttId;

    public GetNewMemberInfoApi(Subscriber subscriber, Object object) {
        super(subscriber, object);
    }

    public String getTopHrttId() {
        return topHrttId;
    }

    public void setTopHrttId(String topHrttId) {
        this.topHrttId = topHrttId;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    /**
     * Targets getMemberPageInfo, not a method named after the class. Both ids should be set before
     * this runs, as this instance is mapped here.
     */
    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).getMemberPageInfo(object2Map(this));
    }
}
