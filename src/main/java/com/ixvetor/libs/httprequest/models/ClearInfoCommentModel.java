/*
 * Clears info comments in bulk or deletes one comment by tag id. The bulk clear is bound to the
 * base-class mOnHttpListener. The single delete goes through mOnDeleteInfoListener, which forwards
 * the response to an optional OnDeleteInfoCommentListener.
 */
package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.httprequest.actionapi.ClearInfoCommentApi;
import com.ixvetor.libs.httprequest.actionapi.DeleteInfoCommentApi;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.subscriber.Subscriber;

public class ClearInfoCommentModel extends BaseModel {

	public ClearInfoCommentModel(Object rxObject, Subscriber subscriber, OnResultListener onResultListener) {
		super(rxObject, subscriber, onResultListener);
	}
	
	Subscriber<Object> mOnDeleteInfoListener = new Subscriber<Object>() {

		@Override
		public void onNext(Object result) {
			// The listener is read when the response arrives, so one set after posting still
			// receives it; with none set, the result is dropped.
			if (mDeleteInfoCommentListener != null){
				mDeleteInfoCommentListener.delInfoSuccess(result);			
			}
		}

		@Override
		public void onError(Throwable e) {
			
		}
	};
	
	public void clearInfoComment(String lastClearId) {
		ClearInfoCommentApi mClearInfoCommentApi = new ClearInfoCommentApi(mOnHttpListener,rxObject);
		// lastClearId is handed unchanged to setLastClearDate with no check here, and each call
		// posts a new request object.
		mClearInfoCommentApi.setLastClearDate(lastClearId);
		HttpManager.getInstance().postAction(mClearInfoCommentApi);
	}
	
	public void deleteInfoComment(String tagId){
		DeleteInfoCommentApi mDeleteInfoCommentApi = new DeleteInfoCommentApi(mOnDeleteInfoListener,rxObject);
		mDeleteInfoCommentApi.setTagId(tagId);
		HttpManager.getInstance().postAction(mDeleteInfoCommentApi);
	}


	private OnDeleteInfoCommentListener mDeleteInfoCommentListener;
	public interface OnDeleteInfoCommentListener {
		public void delInfoSuccess(Object object);
	}
	public void setDeleteInfoCommentListener(OnDeleteInfoCommentListener deleteInfoCommentListener){
		mDeleteInfoCommentListener=deleteInfoCommentListener;
	}


}
