/*
 * Request for life data with no fields of its own; getFlowable passes object2Map(this) to
 * ApiService.getLifeData through a proxy created from the supplied Retrofit.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

/**
 * Description: 获取生活数据
 */

public class GetLifeDataApi extends IxvetorApi{

    public GetLifeDataApi(Subscriber subscriber, Object object) {
        super(subscriber, object);
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
            return retrofit.create(ApiService.class).getLifeData(object2Map(this));
    }
}
