/*
 * Request that submits a book credit with an amount, a pay channel and an app type; getFlowable
 * creates ApiService from the given Retrofit and passes object2Map(this) to bookCredit.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class BookCreditApi extends IxvetorApi {
	/**
	 * creditAmount is a String, so the amount goes out as the caller's text, with no numeric
	 * parsing or range check in this class.
	 */
	private String creditAmount;
	private String payChannel;
	private String appType;

	public BookCreditApi(Subscriber observer, Object rxObject) {
		super(observer, rxObject);
	}

	public String getAppType() {
		return appType;
	}

	public String getCreditAmount() {
		return creditAmount;
	}

	@Override
	public Flowable getFlowable(Retrofit retrofit) {
		return retrofit.create(ApiService.class).bookCredit(
				object2Map(this));
	}

	public String getPayChannel() {
		return payChannel;
	}

	public void setAppType(String appType) {
		this.appType = appType;
	}

	public void setCreditAmount(String creditAmount) {
		this.creditAmount = creditAmount;
	}

	public void setPayChannel(String payChannel) {
		this.payChannel = payChannel;
	}

}
