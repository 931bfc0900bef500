/*
 * Deletes one top info entry by its id, posting a DelTopinfoApi bound to the base-class
 * mOnHttpListener.
 */
package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.httprequest.actionapi.DelTopinfoApi;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.subscriber.Subscriber;

public class DelTopinfoModel extends BaseModel {

	public DelTopinfoModel(Object rxObject, Subscriber subscriber, OnResultListener onResultListener) {
		super(rxObject, subscriber, onResultListener);
	}

	public void delTopinfo(String topInfoId){
		DelTopinfoApi mDelTopinfoApi = new DelTopinfoApi(mOnHttpListener,rxObject);
		// topInfoId is sent as given, and each call posts a separate request with a new API
		// object.
		mDelTopinfoApi.setTopInfoId(topInfoId);
		HttpManager.getInstance().postAction(mDelTopinfoApi);
	}
}
