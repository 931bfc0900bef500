/*
 * Request that acts on the book shelf for one bookId; getFlowable passes object2Map(this) to
 * ApiService.bookShelf on a service created from the given Retrofit, so bookId should be set
 * beforehand.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class BookShelfApi extends IxvetorApi {
	private String bookId;

	public BookShelfApi(Subscriber observer, Object rxObject) {
		super(observer, rxObject);
	}

	public String getBookId() {
		return bookId;
	}

	@Override
	public Flowable getFlowable(Retrofit retrofit) {
		return retrofit.create(ApiService.class).bookShelf(
				object2Map(this));
	}

	public void setBookId(String bookId) {
		this.bookId = bookId;
	}

}
