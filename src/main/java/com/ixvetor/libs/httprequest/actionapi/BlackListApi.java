/*
 * Request object for the black list that adds no fields of its own; getFlowable passes
 * object2Map(this) to ApiService.queryBlackList, so only inherited state goes into the call.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class BlackListApi extends IxvetorApi {
	public BlackListApi(Subscriber observer, Object rxObject) {
		super(observer, rxObject);
	}

	
	@Override
	public Flowable getFlowable(Retrofit retrofit) {
		return retrofit.create(ApiService.class).queryBlackList(object2Map(this));
	}
}
