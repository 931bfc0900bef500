/*
 * Request for the book dictionary entries of one cataId; getFlowable creates ApiService from the
 * Retrofit and passes object2Map(this) to getBookDicByCata, so cataId should be set before the
 * call.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class BookDicByCataApi extends IxvetorApi {
	private String cataId;

	public BookDicByCataApi(Subscriber observer, Object rxObject) {
		super(observer, rxObject);
	}

	public String getCataId() {
		return cataId;
	}

	@Override
	public Flowable getFlowable(Retrofit retrofit) {
		return retrofit.create(ApiService.class).getBookDicByCata(
				object2Map(this));
	}

	public void setCataId(String cataId) {
		this.cataId = cataId;
	}

}
