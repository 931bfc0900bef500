/*
 * Clears life-share messages in bulk or deletes one message by id and class type. The bulk clear
 * is bound to the base-class mOnHttpListener. The single delete uses mOnDeleteInfoListener, which
 * passes the raw response to an optional OnDeleteSnsCommentListener.
 */
package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.httprequest.actionapi.ClearLifeShareMsg;
import com.ixvetor.libs.httprequest.actionapi.DeleteLifeShareMsgApi;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.subscriber.Subscriber;

public class ClearSnsCommentModel extends BaseModel {

	public ClearSnsCommentModel(Object rxObject, Subscriber subscriber, OnResultListener onResultListener) {
		super(rxObject, subscriber, onResultListener);
	}
	
	Subscriber<Object> mOnDeleteInfoListener = new Subscriber<Object>() {

		@Override
		public void onNext(Object result) {
			// Here OnDeleteSnsCommentListener names the field, not the interface of the same name,
			// because Java resolves an ambiguous name in an expression to the variable. A null
			// field drops the result.
			if (OnDeleteSnsCommentListener != null){
				OnDeleteSnsCommentListener.delInfoSuccess(result);				
			}
		}

		@Override
		public void onError(Throwable e) {
			
		}
	};
	
	public void clearSnsComment(String lastClearId) {
		ClearLifeShareMsg mClearInfoCommentApi = new ClearLifeShareMsg(mOnHttpListener,rxObject);
		mClearInfoCommentApi.setLastClearDate(lastClearId);
		HttpManager.getInstance().postAction(mClearInfoCommentApi);
	}
	
	public void deleteSnsComment(String msgId,String classType){
		DeleteLifeShareMsgApi mDeleteInfoCommentApi = new DeleteLifeShareMsgApi(mOnDeleteInfoListener,rxObject);
		mDeleteInfoCommentApi.setMsgId(msgId);
		// classType is sent as given alongside msgId, both in the same request object.
		mDeleteInfoCommentApi.setClassType(classType);
		HttpManager.getInstance().postAction(mDeleteInfoCommentApi);
	}


	private OnDeleteSnsCommentListener OnDeleteSnsCommentListener;
	public interface OnDeleteSnsCommentListener {
		public void delInfoSuccess(Object object);
	}
	public void setDeleteSnsCommentListener(OnDeleteSnsCommentListener listener){
		OnDeleteSnsCommentListener=listener;
	}


}
