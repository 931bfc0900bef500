/*
 * Request that cancels a praise on one comment, named by lscommentId; getFlowable creates
 * ApiService from the given Retrofit and passes object2Map(this) to cancelCommentPraise.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class CancelCommentPraiseApi extends IxvetorApi {
    /**
     * This field is null until setLscommentId runs, and no check is made before the request is
     * built.
     */
    private String lscommentId;

    public CancelCommentPraiseApi(Subscriber observer, Object rxObject) {
        super(observer, rxObject);
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).cancelCommentPraise(object2Map(this));
    }

    public String getLscommentId() {
        return lscommentId;
    }

    public void setLscommentId(String lscommentId) {
        this.lscommentId = lscommentId;
    }
}
