/*
 * Request for the chosen book page that declares no fields. getFlowable passes the inherited
 * languageId and areaId straight to ApiService.getBookChosenPage instead of going through
 * object2Map.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class BookChosenPageApi extends IxvetorApi {

	public BookChosenPageApi(Subscriber observer, Object rxObject) {
		super(observer, rxObject);
	}

	@Override
	public Flowable getFlowable(Retrofit retrofit) {
		return retrofit.create(ApiService.class).getBookChosenPage(
				languageId, areaId);
	}
}
