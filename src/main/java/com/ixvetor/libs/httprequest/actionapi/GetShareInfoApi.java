/*
 * Request object for ApiService.getShareInfo carrying an id and a source. getFlowable maps this
 * instance with object2Map and passes the map to that endpoint.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

/**
 * Function: 获取分享信息
 */

public class GetShareInfoApi extends IxvetorApi {

    /**
     * Both start as null and are filled only through their setters before the request is built.
     */
    private String id;
    private String source;

    public GetShareInfoApi(Subscriber subscriber, Object object) {
        super(subscriber, object);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).getShareInfo(object2Map(this));
    }
}
