/*
 * Requests a list of SelectList entries and delivers it through the inherited mOnResultListener's
 * onSuccess rather than through mOnHttpListener.
 */
package com.ixvetor.libs.httprequest.models;

import app.core.AppConfig;
import app.prefs.UserPrefs;

import com.ixvetor.libs.httprequest.actionapi.GetSelectListApi;
import com.ixvetor.libs.httprequest.entities.SelectList;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.subscriber.Subscriber;

import java.util.List;

public class GetSelectListModel extends BaseModel {

	public GetSelectListModel(Object tag, Subscriber onHttpListener,
			OnResultListener onResultListener) {
		super(tag, onHttpListener, onResultListener);
	}

	public void getSelectList(String moduleOwner,String moduleId,String isPublic) {
		GetSelectListApi api = new GetSelectListApi(mSelectListOnHttpListener,rxObject);
		api.setServiceTypeId(moduleOwner);
		api.setModuleId(moduleId);
		// A member id is added only for non-public lists: isPublic "1" sends none, while "0" or
		// any other value sends the stored member id. isPublic must not be null, since equals is
		// called on it.
		if (!isPublic.equals("1")) {
			api.setMemberId(UserPrefs.getMemberId(AppConfig.application));
		}
		HttpManager.getInstance().postAction(api);
	}
	Subscriber<List<SelectList>> mSelectListOnHttpListener = new Subscriber<List<SelectList>>() {

		@Override
		public void onError(Throwable e) {
		}

		@Override
		public void onNext(List<SelectList> t) {
			mOnResultListener.onSuccess(t);
		}
	};

}
