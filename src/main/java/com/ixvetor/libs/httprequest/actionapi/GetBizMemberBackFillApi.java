/*
 * Has no fields of its own. getFlowable sends ApiService.getBizMemberBackFill whatever parameters
 * object2Map(this) yields for this instance.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class GetBizMemberBackFillApi extends IxvetorApi {

	public GetBizMemberBackFillApi(Subscriber subscriber, Object rxObject) {
		super(subscriber, rxObject);
	}

	@Override
	public Flowable getFlowable(Retrofit retrofit) {
		return retrofit.create(ApiService.class).getBizMemberBackFill(object2Map(this));
	}
}
