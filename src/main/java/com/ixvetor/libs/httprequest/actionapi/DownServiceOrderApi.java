/*
 * Holds a module id and a service id and turns them into an ApiService.downService call through
 * the Retrofit instance it is given. The constructor switches caching on with setCache(true). Set
 * both ids before getFlowable runs, since object2Map(this) reads them only at that point.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class DownServiceOrderApi extends IxvetorApi {

	private String moduleId;
	private String serviceId;

	public DownServiceOrderApi(Subscriber subscriber, Object rxObject) {
		super(subscriber, rxObject);
		setCache(true);
	}

	@Override
	public Flowable getFlowable(Retrofit retrofit) {
		return retrofit.create(ApiService.class).downService(object2Map(this));
	}


	public String getModuleId() {
		return moduleId;
	}

	public String getServiceId() {
		return serviceId;
	}

	public void setModuleId(String moduleId) {
		this.moduleId = moduleId;
	}

	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}
}
