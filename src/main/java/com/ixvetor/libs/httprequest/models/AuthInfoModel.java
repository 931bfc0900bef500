/*
 * Sends a request for authorization information about a client and scope, and delivers the reply
 * through the base class's mOnHttpListener.
 */
package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.httprequest.actionapi.AuthInfoApi;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.subscriber.Subscriber;

public class AuthInfoModel extends BaseModel {

	public AuthInfoModel(Object rxObject, Subscriber httpListener,
						 OnResultListener onResultListener) {
		super(rxObject, httpListener, onResultListener);
	}

	public void authInfo(String client_id,String scope){
		AuthInfoApi action = new AuthInfoApi(mOnHttpListener,rxObject);
		action.setClient_id(client_id);
		// Uses the same fixed "code" response type as AuthCodeModel, but sends no approval flag
		// and no state.
		action.setResponse_type("code");
        action.setScope(scope);
		HttpManager.getInstance().postAction(action);
	}

}
