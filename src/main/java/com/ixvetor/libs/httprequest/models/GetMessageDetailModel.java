/*
 * Requests one message's details through GetMessageDetailApi, and the reply comes back through the
 * inherited mOnHttpListener.
 */
package com.ixvetor.libs.httprequest.models;

import app.core.AppConfig;
import app.prefs.UserPrefs;

import com.ixvetor.libs.httprequest.actionapi.GetMessageDetailApi;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.subscriber.Subscriber;

public class GetMessageDetailModel extends BaseModel {

	public GetMessageDetailModel(Object tag, Subscriber onHttpListener,
			OnResultListener onResultListener) {
		super(tag, onHttpListener, onResultListener);
	}

	public void getMessageDetail(String mmId) {
		GetMessageDetailApi api = new GetMessageDetailApi(mOnHttpListener,rxObject);
		// The member id is read from the stored user on every call rather than passed in, so the
		// request always carries whichever user UserPrefs holds at that moment.
		api.setMemberId(UserPrefs.getUser(AppConfig.application).getMemberId());
		api.setMmId(mmId);
		HttpManager.getInstance().postAction(api);
	}

}
