/*
 * Requests a PrevCodeBean for a tiId and passes it to a caller-set OnGetPrevCodeListener.
 * getPrevCodeModel posts GetPrevCodeApi through HttpManager with mgetPrevCodeOnHttpListener as the
 * subscriber, and that subscriber hands the bean on. The listener is registered through
 * setOnGetPointsListListener.
 */
package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.httprequest.actionapi.GetPrevCodeApi;
import com.ixvetor.libs.httprequest.entities.PrevCodeBean;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.subscriber.Subscriber;

public class GetPrevCodeModel extends BaseModel {

	public GetPrevCodeModel(Object tag, Subscriber onHttpListener,
			OnResultListener onResultListener) {
		super(tag, onHttpListener, onResultListener);
	}

	public void getPrevCodeModel(String tiId) {
		GetPrevCodeApi api = new GetPrevCodeApi(mgetPrevCodeOnHttpListener, rxObject);
		api.setTiId(tiId);
		HttpManager.getInstance().postAction(api);
	}

	/**
	 * The listener must be set before the reply arrives, because onNext calls
	 * mOnGetPrevCodeListener without checking it for null.
	 */
	private Subscriber<PrevCodeBean> mgetPrevCodeOnHttpListener=new Subscriber<PrevCodeBean>() {
		
		@Override
		public void onError(Throwable e) {
		}
		
		@Override
		public void onNext(PrevCodeBean t) {
			mOnGetPrevCodeListener.getPrevCodeSuccess(t);
		}
	};
	
	private OnGetPrevCodeListener mOnGetPrevCodeListener;
	public interface OnGetPrevCodeListener{
		public void getPrevCodeSuccess(PrevCodeBean result);
	}
	
	public void setOnGetPointsListListener(OnGetPrevCodeListener mOnGetPrevCodeListener) {
		this.mOnGetPrevCodeListener = mOnGetPrevCodeListener;
	}

}
