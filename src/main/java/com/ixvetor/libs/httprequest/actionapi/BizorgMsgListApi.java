/*
 * Request object for the bizorg message list that holds an mmId set by the caller; getFlowable
 * hands this object through object2Map to ApiService.bizorgMsgList, on a service created from the
 * given Retrofit.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class BizorgMsgListApi extends IxvetorApi {
	private String mmId;

	public BizorgMsgListApi(Subscriber observer, Object rxObject) {
		super(observer, rxObject);
	}

	@Override
	public Flowable getFlowable(Retrofit retrofit) {
		return retrofit.create(ApiService.class).bizorgMsgList(
				object2Map(this));
	}

	public String getMmId() {
		return mmId;
	}

	public void setMmId(String mmId) {
		this.mmId = mmId;
	}
}
