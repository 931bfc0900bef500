/*
 * Request that deletes one praise message of the member, identified by msgId.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

/**
 * Deletes one praise message of the member.
 */
public class DeleteSnsVoteApi extends IxvetorApi {
    private String msgId;

    public DeleteSnsVoteApi(Subscriber subscriber, Object rxObject) {
        super(subscriber, rxObject);
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        // The endpoint is deleteLifeSharePraise, and msgId must be set before this builds the map
        // from this object.
        return retrofit.create(ApiService.class).deleteLifeSharePraise(object2Map(this));
    }
}
