/*
 * Queries the ApiService endpoint queryUnreadComment, passing the map the inherited object2Map
 * builds from this instance. The instance's only own fields are memberId and unid.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class NewMessageApi extends IxvetorApi {
	private String memberId;
	private String unid;

	public NewMessageApi(Subscriber subscriber, Object object) {
		super(subscriber, object);
	}

	/**
	 * Fields left unset are still null when the map is built here. A fresh proxy is created on
	 * every call.
	 */
	@Override
	public Flowable getFlowable(Retrofit retrofit) {
		return retrofit.create(ApiService.class).queryUnreadComment(object2Map(this));
	}

	public String getMemberId() {
		return memberId;
	}

	public String getUnid() {
		return unid;
	}

	public void setMemberId(String memberId) {
		this.memberId = memberId;
	}

	public void setUnid(String unid) {
		this.unid = unid;
	}
}
