/*
 * Fetches information for one bizorg, identified by a bizorg id and an info-centre id, with the
 * reply handled by the base class's mOnHttpListener.
 */
package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.httprequest.actionapi.BizorgInfoApi;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.subscriber.Subscriber;

public class BizorgInfoModel extends BaseModel {

	public BizorgInfoModel(Object rxObject, Subscriber httpListener,
						   OnResultListener onResultListener) {
		super(rxObject, httpListener, onResultListener);
	}

	public void getBizorgInfo(String bizorgId,String infoCentreId){
		BizorgInfoApi action = new BizorgInfoApi(mOnHttpListener,rxObject);
		// Both ids are sent exactly as given; this method adds no defaults or checks.
		action.setBizorgId(bizorgId);
        action.setInfoCentreId(infoCentreId);
		HttpManager.getInstance().postAction(action);
	}


}
