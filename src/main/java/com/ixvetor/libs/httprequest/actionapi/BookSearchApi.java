/*
 * Paged book search, where the caller sets keyWord, current and size. getFlowable passes
 * object2Map(this) to ApiService.bookSearch on a service created from the supplied Retrofit.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class BookSearchApi extends IxvetorApi {
	/**
	 * keyWord is held as given, with no trimming or empty check, so an empty or null keyword
	 * reaches object2Map unchanged.
	 */
	private String keyWord;
	private String current;
	private String size;

	public BookSearchApi(Subscriber observer, Object rxObject) {
		super(observer, rxObject);
	}

	public String getCurrent() {
		return current;
	}

	@Override
	public Flowable getFlowable(Retrofit retrofit) {
		return retrofit.create(ApiService.class).bookSearch(
				object2Map(this));
	}

	public String getKeyWord() {
		return keyWord;
	}

	public String getSize() {
		return size;
	}

	public void setCurrent(String current) {
		this.current = current;
	}

	public void setKeyWord(String keyWord) {
		this.keyWord = keyWord;
	}

	public void setSize(String size) {
		this.size = size;
	}

}
