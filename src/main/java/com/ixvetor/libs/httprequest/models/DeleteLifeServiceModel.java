/*
 * Deletes a life service identified by module id and service id and passes a third value through
 * setTypt. The request is bound to the base-class mOnHttpListener.
 */
package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.httprequest.actionapi.DeleteLifeServiceApi;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.subscriber.Subscriber;

public class DeleteLifeServiceModel extends BaseModel {

	public DeleteLifeServiceModel(Object rxObject, Subscriber subscriber, OnResultListener onResultListener) {
		super(rxObject, subscriber, onResultListener);
	}

	public void deleteLifeService(String moduleId,String serviceId, String typt) {
		DeleteLifeServiceApi api = new DeleteLifeServiceApi(mOnHttpListener, rxObject);
		api.setModuleId(moduleId);
		api.setServiceId(serviceId);
		// typt is forwarded unchanged and unchecked like the two ids, so null or empty values go
		// into the request as given.
		api.setTypt(typt);
		HttpManager.getInstance().postAction(api);
	}
}
