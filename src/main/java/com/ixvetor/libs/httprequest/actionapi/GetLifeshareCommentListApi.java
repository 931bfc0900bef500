/*
 * Request for comments on a life share, holding a lastId that callers set before getFlowable
 * passes this instance through object2Map to ApiService.getLifeShareComment.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class GetLifeshareCommentListApi extends IxvetorApi{

    /**
     * Stays null if setLastId is never called.
     */
    private String lastId;

    public GetLifeshareCommentListApi(Subscriber subscriber, Object object) {
        super(subscriber, object);
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        return  retrofit.create(ApiService.class).getLifeShareComment(object2Map(this));
    }

    public String getLastId() {
        return lastId;
    }

    public void setLastId(String lastId) {

        this.lastId = lastId;
    }
}
