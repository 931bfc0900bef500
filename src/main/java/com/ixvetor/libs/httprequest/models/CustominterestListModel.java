/*
 * Requests the custom interest list with no parameters; the request is bound to the base-class
 * mOnHttpListener rather than to a listener of this class.
 */
package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.httprequest.actionapi.CustominterestListApi;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.subscriber.Subscriber;

public class CustominterestListModel extends BaseModel {

	public CustominterestListModel(Object rxObject, Subscriber subscriber, OnResultListener onResultListener) {
		super(rxObject, subscriber, onResultListener);
	}
	

	public void getCustominterestList() {
		// Each call builds and posts a new request object, so repeated calls post repeated
		// requests.
		CustominterestListApi mCustominterestListApi = new CustominterestListApi(mOnHttpListener,rxObject);
		HttpManager.getInstance().postAction(mCustominterestListApi);
	}
	
}
