/*
 * Request for the books recommended for one bookId; getFlowable creates ApiService from the
 * supplied Retrofit and passes object2Map(this) to bookRecommendList, so bookId should be set
 * first.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class BookRecommendListApi extends IxvetorApi {
	private String bookId;

	public BookRecommendListApi(Subscriber observer, Object rxObject) {
		super(observer, rxObject);
	}

	public String getBookId() {
		return bookId;
	}

	@Override
	public Flowable getFlowable(Retrofit retrofit) {
		return retrofit.create(ApiService.class).bookRecommendList(
				object2Map(this));
	}

	public void setBookId(String bookId) {
		this.bookId = bookId;
	}

}
