/*
 * Request for the favourite book list with no fields of its own; getFlowable passes
 * object2Map(this) to ApiService.getBookFavouiteList, so only inherited state goes into the call.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class BookFavouiteListApi extends IxvetorApi {

	public BookFavouiteListApi(Subscriber observer, Object rxObject) {
		super(observer, rxObject);
	}

	@Override
	public Flowable getFlowable(Retrofit retrofit) {
		return retrofit.create(ApiService.class).getBookFavouiteList(
				object2Map(this));
	}

}
