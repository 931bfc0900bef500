/*
 * Paged request for book credit records, where the caller sets current and size. getFlowable
 * passes object2Map(this) to ApiService.bookCreditRecord on a service created from the supplied
 * Retrofit.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class BookCreditRecordApi extends IxvetorApi {
	/**
	 * Page position and size are Strings that stay null until set; no default is applied here.
	 */
	private String current;
	private String size;

	public BookCreditRecordApi(Subscriber observer, Object rxObject) {
		super(observer, rxObject);
	}

	public String getCurrent() {
		return current;
	}

	@Override
	public Flowable getFlowable(Retrofit retrofit) {
		return retrofit.create(ApiService.class).bookCreditRecord(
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
