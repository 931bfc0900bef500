/*
 * Request for one book's detail, keyed by bookId; getFlowable passes object2Map(this) to
 * ApiService.bookDetail on a service built from the given Retrofit, so bookId should be set before
 * it runs.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class BookDetailApi extends IxvetorApi {
	private String bookId;

	public BookDetailApi(Subscriber observer, Object rxObject) {
		super(observer, rxObject);
	}

	public String getBookId() {
		return bookId;
	}

	@Override
	public Flowable getFlowable(Retrofit retrofit) {
		return retrofit.create(ApiService.class).bookDetail(
				object2Map(this));
	}

	public void setBookId(String bookId) {
		this.bookId = bookId;
	}

}
