/*
 * Fetches the list of targets a member follows through getFocusDate, with the same memberId and
 * topHrttFollowId pair as the fans list request. getFlowable builds the parameter map from this
 * instance with object2Map.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

/**
 * 关注列表
 */

public class MineFocusListApi extends IxvetorApi {

    private String topHrttFollowId;
    private String memberId;



    public MineFocusListApi(Subscriber subscriber, Object rxObject) {
        super(subscriber, rxObject);
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        ApiService service = retrofit.create(ApiService.class);
        return service.getFocusDate(
                object2Map(this));
    }

    public String getMemberId() {
        return memberId;
    }

    public String getTopHrttFollowId() {
        return topHrttFollowId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    /**
     * Unlike MineAddFocusApi and MineCancleFocusApi, which carry topHrttId, this request carries
     * topHrttFollowId, so ids from one kind of request do not fill the other's field by name.
     */
    public void setTopHrttFollowId(String topHrttFollowId) {
        this.topHrttFollowId = topHrttFollowId;
    }
}
