/*
 * Request for book content identified by a bookId and an indexId, both set by the caller;
 * getFlowable turns this object through object2Map into the argument of ApiService.bookContent.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class BookContentApi extends IxvetorApi {
	/**
	 * Either id stays null if its setter is never called, and no check happens before the request
	 * is built.
	 */
	private String indexId;
	private String bookId;

	public BookContentApi(Subscriber observer, Object rxObject) {
		super(observer, rxObject);
	}

	public String getBookId() {
		return bookId;
	}

	@Override
	public Flowable getFlowable(Retrofit retrofit) {
		return retrofit.create(ApiService.class).bookContent(
				object2Map(this));
	}

	public String getIndexId() {
		return indexId;
	}

	public void setBookId(String bookId) {
		this.bookId = bookId;
	}

	public void setIndexId(String indexId) {
		this.indexId = indexId;
	}

}
