/*
 * Builds a like or unlike request for one life-share post by one member: getFlowable reads the
 * isPraise flag and picks between two ApiService calls, each sent the object's own fields as a map
 * from object2Map(this).
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class PraiseApi extends IxvetorApi{
    private String lifeshareId;
    private String memberId;
    private boolean isPraise = false;

    public PraiseApi(Subscriber subscriber, Object iTag) {
        super(subscriber, iTag);
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        // isPraise names the current state, not the wanted action: true sends cancelPraise, while
        // false (the default until setPraise is called) sends praise, so the caller passes the
        // state to be undone.
        if(isPraise){
            return retrofit.create(ApiService.class).cancelPraise(object2Map(this));
        }else{
            return retrofit.create(ApiService.class).praise(object2Map(this));
        }
    }

    public String getLifeshareId() {
        return lifeshareId;
    }

    public String getMemberId() {
        return memberId;
    }

    public boolean isPraise() {
        return isPraise;
    }

    public void setLifeshareId(String lifeshareId) {
        this.lifeshareId = lifeshareId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setPraise(boolean praise) {
        isPraise = praise;
    }
}
