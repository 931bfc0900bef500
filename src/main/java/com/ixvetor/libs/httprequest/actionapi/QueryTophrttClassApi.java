package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

/**
 * 焦点分类查阅
 */
public class QueryTophrttClassApi extends IxvetorApi {

    /**
     * Declares no request fields of its own and only forwards to IxvetorApi.
     */
    public QueryTophrttClassApi(Subscriber subscriber, Object object) {
        super(subscriber, object);
    }

    /**
     * object2Map(this) runs on an object with no fields of its own.
     */
    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).queryTophrttClass(object2Map(this));
    }
}
