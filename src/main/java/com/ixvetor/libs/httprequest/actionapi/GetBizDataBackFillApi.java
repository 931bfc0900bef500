/*
 * Fetches organisation data through ApiService.getBizDataBackFill for the bizorgId set here.
 * needIntroduce is sent alongside it in the map object2Map builds.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class GetBizDataBackFillApi extends IxvetorApi {

	private String bizorgId;
	/**
	 * Kept as a String, not a boolean, so the value is sent exactly as the caller sets it. It
	 * stays null until setNeedIntroduce runs.
	 */
	private String needIntroduce;

	public GetBizDataBackFillApi(Subscriber subscriber, Object rxObject) {
		super(subscriber, rxObject);
	}

	public String getBizorgId() {
		return bizorgId;
	}

	@Override
	public Flowable getFlowable(Retrofit retrofit) {
		return retrofit.create(ApiService.class).getBizDataBackFill(object2Map(this));
	}

	public String getNeedIntroduce() {
		return needIntroduce;
	}

	public void setBizorgId(String bizorgId) {
		this.bizorgId = bizorgId;
	}

	public void setNeedIntroduce(String needIntroduce) {
		this.needIntroduce = needIntroduce;
	}
}
