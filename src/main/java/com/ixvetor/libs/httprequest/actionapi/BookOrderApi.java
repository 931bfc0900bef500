/*
 * Request that places a book order for a bookId and an indexId, along with an appType and an
 * orderSign that the caller sets. getFlowable passes object2Map(this) to ApiService.bookOrder on a
 * service created from the given Retrofit.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class BookOrderApi extends IxvetorApi {
	private String bookId;
	private String indexId;
	private String appType;
	/**
	 * orderSign is taken as the caller gives it; this class neither computes nor checks it, and
	 * all four fields stay null until set.
	 */
	private String orderSign;

	public BookOrderApi(Subscriber observer, Object rxObject) {
		super(observer, rxObject);
	}

	public String getAppType() {
		return appType;
	}

	public String getBookId() {
		return bookId;
	}

	@Override
	public Flowable getFlowable(Retrofit retrofit) {
		return retrofit.create(ApiService.class).bookOrder(
				object2Map(this));
	}

	public String getIndexId() {
		return indexId;
	}

	public String getOrderSign() {
		return orderSign;
	}

	public void setAppType(String appType) {
		this.appType = appType;
	}

	public void setBookId(String bookId) {
		this.bookId = bookId;
	}

	public void setIndexId(String indexId) {
		this.indexId = indexId;
	}

	public void setOrderSign(String orderSign) {
		this.orderSign = orderSign;
	}

}
