/*
 * Request for a book's index list, keyed by bookId; getFlowable passes object2Map(this) to
 * ApiService.bookIndexList on a service built from the supplied Retrofit, so bookId should be set
 * before the call.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class BookIndexListApi extends IxvetorApi {
	private String bookId;

	public BookIndexListApi(Subscriber observer, Object rxObject) {
		super(observer, rxObject);
	}

	public String getBookId() {
		return bookId;
	}

	@Override
	public Flowable getFlowable(Retrofit retrofit) {
		return retrofit.create(ApiService.class).bookIndexList(
				object2Map(this));
	}

	public void setBookId(String bookId) {
		this.bookId = bookId;
	}

}
