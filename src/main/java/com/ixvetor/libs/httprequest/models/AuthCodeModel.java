/*
 * Requests an OAuth 2.0 authorization code for a client and delivers the reply through the base
 * class's mOnHttpListener.
 */
package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.httprequest.actionapi.AuthCodeApi;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.subscriber.Subscriber;

public class AuthCodeModel extends BaseModel {

	public AuthCodeModel(Object rxObject, Subscriber httpListener,
						 OnResultListener onResultListener) {
		super(rxObject, httpListener, onResultListener);
	}

	public void authCode(String client_id,String scope,String state){
		AuthCodeApi action = new AuthCodeApi(mOnHttpListener,rxObject);
		action.setClient_id(client_id);
		// The response type is fixed at "code" and approval is always sent as true, so only the
		// client id, scope and state vary between calls.
		action.setResponse_type("code");
        action.setScope(scope);
		action.setUser_oauth_approval(true);
		action.setState(state);
		HttpManager.getInstance().postAction(action);
	}

}
