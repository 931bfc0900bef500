/*
 * Requests one organisation's details from ApiService.getBizorgDetail. The bizorgId is sent
 * through the map object2Map builds from this instance, so set it before getFlowable runs.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class GetBizorgDetailApi extends IxvetorApi {

	private String bizorgId;

	public GetBizorgDetailApi(Subscriber subscriber, Object rxObject) {
		super(subscriber, rxObject);
	}

	public String getBizorgId() {
		return bizorgId;
	}

	@Override
	public Flowable getFlowable(Retrofit retrofit) {
		return retrofit.create(ApiService.class).getBizorgDetail(object2Map(this));
	}

	public void setBizorgId(String bizorgId) {
		this.bizorgId = bizorgId;
	}
}
