/*
 * Describes one request for the bizorg info list, identified by a bizorgId and an infoCentreId
 * that the caller sets. getFlowable creates ApiService from the supplied Retrofit and passes
 * object2Map(this) to queryBizorgInfoList.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class BizorgInfoApi extends IxvetorApi {
	/**
	 * Both ids stay null until their setters run, and nothing here checks them before the request
	 * is built.
	 */
	private String bizorgId;
	private String infoCentreId;

	public BizorgInfoApi(Subscriber observer, Object rxObject) {
		super(observer, rxObject);
	}

	public String getBizorgId() {
		return bizorgId;
	}

	@Override
	public Flowable getFlowable(Retrofit retrofit) {
		// object2Map(this) is evaluated when getFlowable runs, so the fields should be set before
		// this call.
		return retrofit.create(ApiService.class).queryBizorgInfoList(
				object2Map(this));
	}

	public String getInfoCentreId() {
		return infoCentreId;
	}

	public void setBizorgId(String bizorgId) {
		this.bizorgId = bizorgId;
	}

	public void setInfoCentreId(String infoCentreId) {
		this.infoCentreId = infoCentreId;
	}

}
