/*
 * Adds another member to a blacklist: the caller sets blackBusType and blackListId, and the
 * instance goes through object2Map to ApiService's addBlacklist endpoint.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class AddBlackListApi extends IxvetorApi {
    public AddBlackListApi(Subscriber subscriber, Object rxObject) {
        super(subscriber, rxObject);
        // Enabled in the constructor, so the progress flag is already on when the base class asks
        // for the Flowable.
        this.setShowProgress(true);
    }

    private String blackBusType;
    /*** 对方会员id*/
    private String blackListId;

    public void setBlackBusType(String blackBusType) {
        this.blackBusType = blackBusType;
    }

    public void setBlackListId(String blackListId) {
        this.blackListId = blackListId;
    }

    public String getBlackBusType() {
        return blackBusType;
    }

    public String getBlackListId() {
        return blackListId;
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).addBlacklist(object2Map(this));
    }
}
