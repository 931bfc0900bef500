/*
 * Request for life share messages with a single lastId field; getFlowable passes this instance
 * through object2Map to ApiService.getLifeShareMsg.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class GetLifeShareMsgApi extends IxvetorApi {

    /**
     * Null unless setLastId is called, and its format is never checked.
     */
    private String lastId;

    public GetLifeShareMsgApi(Subscriber subscriber, Object object) {
        super(subscriber, object);
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
            return retrofit.create(ApiService.class).getLifeShareMsg(object2Map(this));
    }

    public String getLastId() {
        return lastId;
    }

    public void setLastId(String lastId) {
        this.lastId = lastId;
    }
}
