/*
 * Request bound to ApiService.getLifeDataNew; it declares no fields, so getFlowable hands over
 * object2Map(this) with only the state inherited from IxvetorApi.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class GetLifeDataNewApi extends IxvetorApi{

    public GetLifeDataNewApi(Subscriber subscriber, Object object) {
        super(subscriber, object);
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
                return  retrofit.create(ApiService.class).getLifeDataNew(object2Map(this));
    }
}
