/*
 * Paged request for one chosen book list, where the caller sets chosenId plus current and size.
 * getFlowable sends object2Map(this) to ApiService.bookChosenListPage through a service built from
 * the given Retrofit.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class BookChosenListPageApi extends IxvetorApi {
	/**
	 * current and size are kept as Strings, so paging values go out as text and no range is
	 * checked here.
	 */
	private String current;
	private String size;
	private String chosenId;

	public BookChosenListPageApi(Subscriber observer, Object rxObject) {
		super(observer, rxObject);
	}

	public String getChosenId() {
		return chosenId;
	}

	public String getCurrent() {
		return current;
	}

	@Override
	public Flowable getFlowable(Retrofit retrofit) {
		return retrofit.create(ApiService.class).bookChosenListPage(
				object2Map(this));
	}

	public String getSize() {
		return size;
	}

	public void setChosenId(String chosenId) {
		this.chosenId = chosenId;
	}

	public void setCurrent(String current) {
		this.current = current;
	}

	public void setSize(String size) {
		this.size = size;
	}

}
