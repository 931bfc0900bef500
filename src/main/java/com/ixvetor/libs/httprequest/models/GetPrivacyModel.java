/*
 * Posts a parameterless GetPrivacyAgreemenApi request through HttpManager with the inherited
 * mOnHttpListener and rxObject, so the reply goes wherever BaseModel routes that subscriber;
 * unlike the live-agreement model, this class holds no listener of its own.
 */
package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.httprequest.actionapi.GetPrivacyAgreemenApi;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.subscriber.Subscriber;

public class GetPrivacyModel extends BaseModel {

	public GetPrivacyModel(Object tag, Subscriber onHttpListener,
			OnResultListener onResultListener) {
		super(tag, onHttpListener, onResultListener);
	}

	public void getPrivacyAgreemen() {
		GetPrivacyAgreemenApi api = new GetPrivacyAgreemenApi(mOnHttpListener,rxObject);
		HttpManager.getInstance().postAction(api);
	}

}
