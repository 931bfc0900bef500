/*
 * Requests the friend list via queryFriendList; it declares no fields, so nothing class-specific
 * goes into the map built by object2Map(this).
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class QueryAllFriendsApi extends IxvetorApi{
    public QueryAllFriendsApi(Subscriber subscriber, Object iTag) {
        super(subscriber, iTag);
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {

        return retrofit.create(ApiService.class).queryFriendList(object2Map(this));
    }
}
