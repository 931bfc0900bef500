/*
 * Requests notices from ApiService.getBiznoticer for an area id and a bizorg id. Both values are
 * read from this instance through object2Map when getFlowable runs.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class GetBizNoticerApi extends IxvetorApi {

    private String areaId;
	private String bizorgId;

	public GetBizNoticerApi(Subscriber subscriber, Object rxObject) {
		super(subscriber, rxObject);
	}

	/**
	 * The area accessors override the base-class ones, so reads and writes through an IxvetorApi
	 * reference use this class's areaId field.
	 */
	@Override
	public String getAreaId() {
		return areaId;
	}

	public String getBizorgId() {
		return bizorgId;
	}

	@Override
	public Flowable getFlowable(Retrofit retrofit) {
		return retrofit.create(ApiService.class).getBiznoticer(object2Map(this));
	}

	@Override
	public void setAreaId(String areaId) {
		this.areaId = areaId;

	}

	public void setBizorgId(String bizorgId) {
		this.bizorgId = bizorgId;
	}

}
