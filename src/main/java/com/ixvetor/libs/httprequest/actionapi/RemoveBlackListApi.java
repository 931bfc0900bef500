/*
 * Removes one blacklist entry by id. setBlackListId fills the only field, and getFlowable sends it
 * as a map to ApiService.removeBlacklist.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

/**
 * 黑名单移除接口
 */
public class RemoveBlackListApi extends IxvetorApi {
    //黑名单id
    private String blackListId;

    public RemoveBlackListApi(Subscriber subscriber, Object object) {
        super(subscriber, object);
        // Turns the progress flag on, as RegisterApi and the keyword tag search also do.
        setShowProgress(true);
    }

    public String getBlackListId() {
        return blackListId;
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).removeBlacklist(object2Map(this));
    }

    public void setBlackListId(String blackListId) {
        this.blackListId = blackListId;
    }
}
