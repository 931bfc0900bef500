/*
 * Fetches a page of member applications for one economic organization from the memberApplyList
 * endpoint. lastId marks where the page starts and pageSize how many records to return, both kept
 * as strings. To move to the next page, a caller sets a new lastId before the next getFlowable
 * call, which sends the current values through object2Map.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class MemberApplyListApi extends IxvetorApi {



	/**
	 * 经济组织id	bizorgId
	 */
	private String bizorgId;

	/**
	 * 起始id	lastId
	 */
	private String lastId;

	/**
	 * 请求记录数	pageSize
	 */
	private String pageSize;


	public MemberApplyListApi(Subscriber subscriber, Object rxObject) {
		super(subscriber, rxObject);
	}



	public String getBizorgId() {
		return bizorgId;
	}

	@Override
	public Flowable getFlowable(Retrofit retrofit) {
		ApiService service = retrofit.create(ApiService.class);

		return service.memberApplyList(
			object2Map(this));
	}



	public String getLastId() {
		return lastId;
	}

	public String getPageSize() {
		return pageSize;
	}

	public void setBizorgId(String bizorgId) {
		this.bizorgId = bizorgId;
	}

	public void setLastId(String lastId) {
		this.lastId = lastId;
	}

	/**
	 * pageSize is a String, so no numeric range is checked here, and zero or negative text is
	 * passed on as given.
	 */
	public void setPageSize(String pageSize) {
		this.pageSize = pageSize;
	}
}
