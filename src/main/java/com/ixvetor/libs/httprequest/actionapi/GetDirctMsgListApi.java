/*
 * Request whose getFlowable calls ApiService.queryAllMessageList, carrying lastMessageId and
 * sessionCode as Strings. The caller sets both, and getFlowable converts the object with
 * object2Map and returns the Retrofit Flowable.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class GetDirctMsgListApi extends IxvetorApi {

    private String lastMessageId;
    private String sessionCode;

    public GetDirctMsgListApi(Subscriber subscriber, Object object) {
        super(subscriber, object);
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        // The service method is queryAllMessageList. The parameter map is taken from this object
        // at this call, so set both fields first.
        return retrofit.create(ApiService.class).queryAllMessageList(object2Map(this));
    }

    public String getLastMessageId() {
        return lastMessageId;
    }

    public String getSessionCode() {
        return sessionCode;
    }

    public void setLastMessageId(String lastMessageId) {
        this.lastMessageId = lastMessageId;
    }

    public void setSessionCode(String sessionCode) {
        this.sessionCode = sessionCode;
    }
}
