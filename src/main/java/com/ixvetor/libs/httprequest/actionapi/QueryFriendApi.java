/*
 * Asks ApiService.queryFriend about a mobile phone number, passing the map that object2Map builds
 * from this object. The constructor calls setShowProgress(true), so every instance has that flag
 * set before any request is built.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

/**
 * 通过手机号(自己的手机号)
 * 查询是否有朋友加入
 */
public class QueryFriendApi extends IxvetorApi {

    private String mobilePhone;

    public QueryFriendApi(Subscriber mSubscriber, Object mObject) {
        super(mSubscriber, mObject);
        setShowProgress(true);
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).queryFriend(object2Map(this));

    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }


}
