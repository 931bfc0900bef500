/*
 * Adds entries to a blacklist and removes entries from it. Adding reports through the base class's
 * mOnHttpListener. Removal has its own subscriber, which hands the reply string to
 * GetListener.removeBlackListSuccess.
 */
package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.httprequest.actionapi.AddBlackListApi;
import com.ixvetor.libs.httprequest.actionapi.RemoveBlackListApi;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.subscriber.Subscriber;

/**
 * 黑名单
 */
public class BlackListModel extends BaseModel {

	public BlackListModel(Object rxObject, Subscriber httpListener,
			OnResultListener onResultListener) {
		super(rxObject, httpListener, onResultListener);
	}
	
	/**
	 * setListener must be called before a removal reply arrives, because onNext calls getListener
	 * directly.
	 */
	Subscriber<String> mRemoveHttpListener = new Subscriber<String>() {

		// Removal failures are ignored, so removeBlackListSuccess is the only callback this
		// subscriber makes.
		@Override
		public void onError(Throwable e) {

		}

		@Override
		public void onNext(String country) {
				getListener.removeBlackListSuccess(country);
		}
	};

	/**
	 * 添加到黑名单
	 */
	public void addBlackList(String blackListId, String blackBusType) {
		// blackBusType is sent along with the id; both pass through unchanged.
		AddBlackListApi action = new AddBlackListApi(mOnHttpListener,rxObject);
		action.setBlackListId(blackListId);
		action.setBlackBusType(blackBusType);
		HttpManager.getInstance().postAction(action);
	}

	/**
	 * 从黑名单移除
	 */
	public void removeBlackList(String blackId) {
		RemoveBlackListApi action = new RemoveBlackListApi(mRemoveHttpListener,rxObject);
		action.setBlackListId(blackId);
		HttpManager.getInstance().postAction(action);
	}

	/**
	 * Receives removal results only; results of adding an entry do not reach it.
	 */
	GetListener getListener;
	public void setListener(GetListener getListener){
		this.getListener = getListener;
	}
	public interface GetListener {
		void removeBlackListSuccess(String msg);
	}

}
