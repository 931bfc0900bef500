/*
 * Request for book categories that does not go through object2Map; getFlowable passes the
 * inherited languageId and areaId fields directly as the two arguments of
 * ApiService.getBookCatagories.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class BookCatagoriesApi extends IxvetorApi {

	public BookCatagoriesApi(Subscriber observer, Object rxObject) {
		super(observer, rxObject);
	}

	@Override
	public Flowable getFlowable(Retrofit retrofit) {
		return retrofit.create(ApiService.class).getBookCatagories(
				languageId, areaId);
	}

}
