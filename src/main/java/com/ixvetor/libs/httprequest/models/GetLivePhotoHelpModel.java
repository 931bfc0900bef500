/*
 * Posts a GetLivePhotoHelpApi request through HttpManager with no parameters, handing it the
 * inherited mOnHttpListener and rxObject, so the reply goes wherever BaseModel routes that
 * subscriber; this class keeps no result state of its own.
 */
package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.httprequest.actionapi.GetLivePhotoHelpApi;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.subscriber.Subscriber;

public class GetLivePhotoHelpModel extends BaseModel {

	public GetLivePhotoHelpModel(Object tag, Subscriber onHttpListener,
			OnResultListener onResultListener) {
		super(tag, onHttpListener, onResultListener);
	}

	public void getLivePhotoHelp() {
		GetLivePhotoHelpApi api = new GetLivePhotoHelpApi(mOnHttpListener,rxObject);
		HttpManager.getInstance().postAction(api);
	}

}
