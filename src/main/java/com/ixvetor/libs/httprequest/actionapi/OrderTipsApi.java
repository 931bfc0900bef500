package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class OrderTipsApi extends IxvetorApi {

	public OrderTipsApi(Subscriber subscriber, Object object) {
		super(subscriber, object);
	}

	@Override
	public Flowable getFlowable(Retrofit retrofit) {
		// languageId and areaId are not declared in this class, so they are inherited from
		// IxvetorApi. This request adds no values of its own.
		return retrofit.create(ApiService.class).orderTips(languageId , areaId);
	}
}
