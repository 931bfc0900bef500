/*
 * Paged request for book order records, where the caller sets current and size. getFlowable passes
 * object2Map(this) to ApiService.bookOrderRecord on a service created from the given Retrofit.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class BookOrderRecordApi extends IxvetorApi {
	/**
	 * Both fields are Strings that stay null until set, with no default page or size.
	 */
	private String current;
	private String size;

	public BookOrderRecordApi(Subscriber observer, Object rxObject) {
		super(observer, rxObject);
	}

	public String getCurrent() {
		return current;
	}

	@Override
	public Flowable getFlowable(Retrofit retrofit) {
		return retrofit.create(ApiService.class).bookOrderRecord(
				object2Map(this));
	}

	public String getSize() {
		return size;
	}

	public void setCurrent(String current) {
		this.current = current;
	}

	public void setSize(String size) {
		this.size = size;
	}

}
