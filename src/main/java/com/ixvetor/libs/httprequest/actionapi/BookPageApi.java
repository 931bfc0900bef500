/*
 * Paged request for books filtered by a list of categories, where the caller sets catagories,
 * current and size. getFlowable passes object2Map(this) to ApiService.bookPage.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import java.util.List;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class BookPageApi extends IxvetorApi {
	/**
	 * The setter stores the caller's list reference, not a copy, so later changes the caller makes
	 * to that list show through getCatagories.
	 */
	private List<String> catagories;
	private String current;
	private String size;

	public BookPageApi(Subscriber observer, Object rxObject) {
		super(observer, rxObject);
	}

	public List<String> getCatagories() {
		return catagories;
	}

	public String getCurrent() {
		return current;
	}

	@Override
	public Flowable getFlowable(Retrofit retrofit) {
		return retrofit.create(ApiService.class).bookPage(object2Map(this));
	}

	public String getSize() {
		return size;
	}

	public void setCatagories(List<String> catagories) {
		this.catagories = catagories;
	}

	public void setCurrent(String current) {
		this.current = current;
	}

	public void setSize(String size) {
		this.size = size;
	}

}
