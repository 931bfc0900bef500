/*
 * Sends the bizorgId of the organisation to leave to ApiService.exitBizorg, using the parameter
 * map object2Map builds from this instance. Set the id before getFlowable is called.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class ExitBizorgApi extends IxvetorApi {

	private String bizorgId;

	public ExitBizorgApi(Subscriber subscriber, Object rxObject) {
		super(subscriber, rxObject);
	}

	public String getBizorgId() {
		return bizorgId;
	}

	@Override
	public Flowable getFlowable(Retrofit retrofit) {
		return retrofit.create(ApiService.class).exitBizorg(object2Map(this));
	}

	public void setBizorgId(String bizorgId) {
		this.bizorgId = bizorgId;
	}
}
