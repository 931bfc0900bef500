/*
 * Posts a GetMemberApi request carrying one area id through HttpManager, using the inherited
 * mOnHttpListener and rxObject, so the reply goes wherever BaseModel routes that subscriber; no
 * member id is sent.
 */
package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.httprequest.actionapi.GetMemberApi;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.subscriber.Subscriber;

public class GetMemberModel extends BaseModel {

	public GetMemberModel(Object tag, Subscriber onHttpListener,
			OnResultListener onResultListener) {
		super(tag, onHttpListener, onResultListener);
	}

	public void getMemberInfo(String areaId) {
		GetMemberApi api = new GetMemberApi(mOnHttpListener,rxObject);
		api.setAreaId(areaId);
		HttpManager.getInstance().postAction(api);
	}

}
