/*
 * Sends applyId to the ApiService endpoint ingoreAdd through the map built from this instance. The
 * caller sets applyId before the request runs.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class NoticeIngoreAddApi extends IxvetorApi {
	/**
	 * 忽略请求
	 */
	private String applyId;

	/**
	 * Sets no field, so applyId stays null unless setApplyId runs before the request.
	 */
	public NoticeIngoreAddApi(Subscriber subscriber, Object object) {
		super(subscriber, object);
	}

	public String getApplyId() {
		return applyId;
	}

	@Override
	public Flowable getFlowable(Retrofit retrofit) {
		return retrofit.create(ApiService.class).ingoreAdd(object2Map(this));
	}

	public void setApplyId(String applyId) {
		this.applyId = applyId;
	}
}
