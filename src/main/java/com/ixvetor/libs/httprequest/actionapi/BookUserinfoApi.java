/*
 * Request for book user info tagged with an appType; getFlowable creates ApiService from the
 * supplied Retrofit and passes object2Map(this) to bookUserinfo, so appType should be set before
 * the call.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class BookUserinfoApi extends IxvetorApi {
	private String appType;

	public BookUserinfoApi(Subscriber observer, Object rxObject) {
		super(observer, rxObject);
	}

	public String getAppType() {
		return appType;
	}

	@Override
	public Flowable getFlowable(Retrofit retrofit) {
		return retrofit.create(ApiService.class).bookUserinfo(
				object2Map(this));
	}

	public void setAppType(String appType) {
		this.appType = appType;
	}

}
