/*
 * Sends a code and a liveId to ApiService.verifyTeamCode. Both fields are set through the setters,
 * then getFlowable sends them as the object2Map map.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class VerifyTeamCodeApi extends IxvetorApi {
    private String code;
    private String liveId;

    public VerifyTeamCodeApi(Subscriber callBack, Object target) {
        super(callBack, target);
    }

    public String getCode() {
        return code;
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        // The map reflects the values of code and liveId at the time of this call. Unset values
        // are null.
        return retrofit.create(ApiService.class).verifyTeamCode(object2Map(this));
    }

    public String getLiveId() {
        return liveId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }
}
