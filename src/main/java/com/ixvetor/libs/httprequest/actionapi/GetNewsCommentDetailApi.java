/*
 * Request object for ApiService.getNewsCommentDetail holding one infoCentreId. getFlowable turns
 * this instance into a map with object2Map and sends it to that endpoint.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

/**
 * Function: 动态评论分页列表
 */

public class GetNewsCommentDetailApi extends IxvetorApi {

    private String infoCentreId;

    public GetNewsCommentDetailApi(Subscriber subscriber, Object object) {
        super(subscriber, object);
    }

    public String getInfoCentreId() {
        return infoCentreId;
    }

    public void setInfoCentreId(String infoCentreId) {
        this.infoCentreId = infoCentreId;
    }

    /**
     * Set infoCentreId before this call, since this instance is mapped here.
     */
    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).getNewsCommentDetail(object2Map(this));
    }
}
