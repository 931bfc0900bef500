/*
 * Requests the localServices endpoint with one string parameter, isApp, sent as part of the map
 * object2Map builds from this object when getFlowable runs.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class LocalServicesApi extends IxvetorApi {

	/**
	 * 设备系别	isApp
	 */
	private String isApp;

	public LocalServicesApi(Subscriber subscriber, Object rxObject) {
		super(subscriber, rxObject);
	}


	@Override
	public Flowable getFlowable(Retrofit retrofit) {
		ApiService service = retrofit.create(ApiService.class);

		return service.localServices(
			object2Map(this));
	}

	public String getIsApp() {
		return isApp;
	}

	/**
	 * isApp is a String, not a boolean, so the caller picks the exact text sent.
	 */
	public void setIsApp(String isApp) {
		this.isApp = isApp;
	}
}
