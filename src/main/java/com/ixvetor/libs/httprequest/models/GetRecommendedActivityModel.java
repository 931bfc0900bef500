/*
 * Posts a parameterless GetRecommendedActivityApi request through HttpManager with the inherited
 * mOnHttpListener and rxObject; the reply goes wherever BaseModel routes that subscriber, and this
 * class holds no state of its own.
 */
package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.httprequest.actionapi.GetRecommendedActivityApi;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.subscriber.Subscriber;

public class GetRecommendedActivityModel extends BaseModel {

	public GetRecommendedActivityModel(Object tag, Subscriber onHttpListener,
			OnResultListener onResultListener) {
		super(tag, onHttpListener, onResultListener);
	}

	public void getRecommendedActivity() {
		GetRecommendedActivityApi api = new GetRecommendedActivityApi(mOnHttpListener,rxObject);
		HttpManager.getInstance().postAction(api);
	}

}
