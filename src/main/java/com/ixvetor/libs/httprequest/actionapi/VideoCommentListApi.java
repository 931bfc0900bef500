/*
 * Asks ApiService.comment_list for comments using infoCentreId and lastId. Both fields are set
 * before getFlowable turns the object into the request map with object2Map.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class VideoCommentListApi extends IxvetorApi {
    /**
     * The two String fields are declared together. Both are sent through the map, and an unset one
     * is null.
     */
    private String infoCentreId, lastId;
    public VideoCommentListApi(Subscriber callBack, Object target) {
        super(callBack, target);
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).comment_list(object2Map(this));
    }

    public String getInfoCentreId() {
        return infoCentreId;
    }

    public String getLastId() {
        return lastId;
    }

    public void setInfoCentreId(String infoCentreId) {
        this.infoCentreId = infoCentreId;
    }

    public void setLastId(String lastId) {
        this.lastId = lastId;
    }
}
