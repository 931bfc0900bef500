/*
 * Praises a comment by sending its lscommentId through ApiService's addCommentPraise endpoint,
 * with the request map built by object2Map from this instance.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class AddCommentPraiseApi extends IxvetorApi {
    public AddCommentPraiseApi(Subscriber subscriber, Object rxObject) {
        super(subscriber, rxObject);
    }

    /**
     * The only field this class adds; if never set, it is null when getFlowable builds the
     * request.
     */
    private String lscommentId;


    public void setLscommentId(String lscommentId) {
        this.lscommentId = lscommentId;
    }

    public String getLscommentId() {
        return lscommentId;
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).addCommentPraise(object2Map(this));
    }
}
