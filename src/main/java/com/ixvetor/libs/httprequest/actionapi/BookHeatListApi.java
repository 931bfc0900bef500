/*
 * Request for the book heat list with no fields of its own. getFlowable passes the inherited
 * languageId and areaId directly to ApiService.bookHeatList rather than through object2Map.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class BookHeatListApi extends IxvetorApi {

	public BookHeatListApi(Subscriber observer, Object rxObject) {
		super(observer, rxObject);
	}

	@Override
	public Flowable getFlowable(Retrofit retrofit) {
		return retrofit.create(ApiService.class).bookHeatList(
				languageId, areaId);
	}

}
