/*
 * Drives the shake-news screen: shake info, news by shaking, the share count and share info, all
 * through one model. The constructor registers this presenter with three model listener setters,
 * and each callback forwards its result string to a matching view method. The onSuccess string
 * goes to bindingData, and failures pass only the throwable's message to _failed.
 */
package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.iviews.IGetShakeNewsView;
import com.ixvetor.libs.httprequest.models.GetNewsByShakingModel;
import com.ixvetor.libs.httprequest.models.NewsDetailsModel;

public class GetNewsByShakingPresenter extends BasePresenter<IGetShakeNewsView, GetNewsByShakingModel, String> implements GetNewsByShakingModel.IGetShakeInfoListener, GetNewsByShakingModel.IAddShareCountListener, NewsDetailsModel.IGetShareInfo {
	public GetNewsByShakingPresenter(Object view) {
		super(view);
		mModel.setOnGetShakeInfoLisenter(this);
		mModel.setAddShareCountListener(this);
		// Share info uses the listener type declared by NewsDetailsModel, not one from
		// GetNewsByShakingModel.
		mModel.setIGetShareInfo(this);
	}

	@Override
	public void onFailure(Throwable t) {
		// Only the message text reaches the view; a Throwable with no message gives null here.
		mIview._failed(t.getMessage());
	}

	@Override
	public void onSuccess(String model) {
		mIview.bindingData(model);
	}

	public void getShakeInfo() {
		mModel.getShakeInfo();
	}

	public void getShareNews() {
		// The public name differs from the call: it runs the model's getNewsByShaking.
		mModel.getNewsByShaking();
	}

	@Override
	public void OnGetShakeInfo(String bean) {
		mIview.getShakeRecordInfoSuccess(bean);
	}

	public void addShareCount() {
		// The count result comes back through OnAddShareCount below.
		mModel.addShareCount();
	}

	@Override
	public void OnAddShareCount(String res) {
		mIview.addCountSuccess(res);
	}

	/**
	 * The model takes the arguments the other way round: id first, then source.
	 */
	public void getShareInfo(String source, String id) {
		mModel.getShareInfo(id, source);
	}

	@Override
	public void onGetShareInfo(String result) {
		mIview.getShareInfoSuccess(result);
	}
}
