/*
 * Sends senderId to the ApiService endpoint agreenAdd through the map built from this instance.
 * The caller sets senderId before the request runs.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class NoticeAgreeAddApi extends IxvetorApi {
	/**
	 * 同意加好友
	 */
	private String senderId;
	/**
	 * Sets no field, so senderId stays null unless setSenderId runs before the request.
	 */
	public NoticeAgreeAddApi(Subscriber subscriber, Object object) {
		super(subscriber, object);
	}

	@Override
	public Flowable getFlowable(Retrofit retrofit) {
		return retrofit.create(ApiService.class).agreenAdd(object2Map(this));
	}

	public String getSenderId() {
		return senderId;
	}

	public void setSenderId(String senderId) {
		this.senderId = senderId;
	}
}
