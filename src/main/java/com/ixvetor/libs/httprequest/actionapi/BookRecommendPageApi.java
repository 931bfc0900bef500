/*
 * Paged request for one recommendation list, where the caller sets recId plus current and size.
 * getFlowable passes object2Map(this) to ApiService.getBookRecommendPagea through a service built
 * from the given Retrofit.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class BookRecommendPageApi extends IxvetorApi {
	private String current;
	private String size;
	/**
	 * recId picks the list, and all three fields are Strings that stay null until set.
	 */
	private String recId;

	public BookRecommendPageApi(Subscriber observer, Object rxObject) {
		super(observer, rxObject);
	}

	public String getCurrent() {
		return current;
	}

	@Override
	public Flowable getFlowable(Retrofit retrofit) {
		return retrofit.create(ApiService.class).getBookRecommendPagea(
				object2Map(this));
	}

	public String getRecId() {
		return recId;
	}

	public String getSize() {
		return size;
	}

	public void setCurrent(String current) {
		this.current = current;
	}

	public void setRecId(String recId) {
		this.recId = recId;
	}

	public void setSize(String size) {
		this.size = size;
	}

}
