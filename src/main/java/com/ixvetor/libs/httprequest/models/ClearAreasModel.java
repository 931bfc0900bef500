/*
 * Sends two area requests: recording a visit to an area and clearing areas. addAreasVisit posts
 * with its own subscriber, whose onNext does nothing with the result. clearAreas is bound to the
 * base-class mOnHttpListener instead.
 */
package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.httprequest.actionapi.AddAreasVisitApi;
import com.ixvetor.libs.httprequest.actionapi.ClearAreasApi;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.subscriber.Subscriber;

public class ClearAreasModel extends BaseModel {

	public ClearAreasModel(Object rxObject, Subscriber subscriber, OnResultListener onResultListener) {
		super(rxObject, subscriber, onResultListener);
	}
	
	

	Subscriber<Object> mOnAddListener = new Subscriber<Object>() {
		
		@Override
		public void onNext(Object result) {
		}

		@Override
		public void onError(Throwable e) {
			
		}
	};
	
	public void addAreasVisit(String areasId,String avType){
		AddAreasVisitApi mAreasVisitApi = new AddAreasVisitApi(mOnAddListener, rxObject);
		// Only the exact string "2" sends areasId through setChinaAreaId; any other value, such as
		// "1", uses setAreaId. A null avType throws here before anything is posted.
		if (avType.equals("2")){ //中国
			mAreasVisitApi.setChinaAreaId(areasId);
		} else {
			mAreasVisitApi.setAreaId(areasId);	
		}
		mAreasVisitApi.setAvType(avType);
		HttpManager.getInstance().postAction(mAreasVisitApi);
	}
	
	public void clearAreas() {
		ClearAreasApi api = new ClearAreasApi(mOnHttpListener,rxObject);
		HttpManager.getInstance().postAction(api);
	}
}
