/*
 * Clears SNS votes in bulk from a last-clear value, or deletes one vote by message id. The bulk
 * clear is bound to the base-class mOnHttpListener. The delete goes through mOnDeleteInfoListener,
 * which forwards the response to an optional OnDeleteSnsVoteListener read when the response
 * arrives.
 */
package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.httprequest.actionapi.ClearSnsVoteApi;
import com.ixvetor.libs.httprequest.actionapi.DeleteSnsVoteApi;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.subscriber.Subscriber;

public class ClearSnsVoteModel extends BaseModel {

	public ClearSnsVoteModel(Object rxObject, Subscriber subscriber, OnResultListener onResultListener) {
		super(rxObject, subscriber, onResultListener);
	}
	
	Subscriber<Object> mOnDeleteInfoListener = new Subscriber<Object>() {

		@Override
		public void onNext(Object result) {
			// The field shares its name with the interface; in this expression Java resolves it to
			// the field, and when it is null the delete result is dropped.
			if (OnDeleteSnsVoteListener != null){
				OnDeleteSnsVoteListener.delInfoSuccess(result);				
			}
		}

		@Override
		public void onError(Throwable e) {
			
		}
	};
	
	public void clearSnsVote(String lastClearId) {
		ClearSnsVoteApi api = new ClearSnsVoteApi(mOnHttpListener,rxObject);
		api.setLastClearDate(lastClearId);
		HttpManager.getInstance().postAction(api);
	}
	
	public void deleteSnsVote(String msgId){
		DeleteSnsVoteApi api = new DeleteSnsVoteApi(mOnDeleteInfoListener,rxObject);
		api.setMsgId(msgId);
		HttpManager.getInstance().postAction(api);
	}


	private OnDeleteSnsVoteListener OnDeleteSnsVoteListener;
	public interface OnDeleteSnsVoteListener {
		public void delInfoSuccess(Object object);
	}
	public void setDeleteSnsVoteListener(OnDeleteSnsVoteListener listener){
		OnDeleteSnsVoteListener=listener;
	}


}
