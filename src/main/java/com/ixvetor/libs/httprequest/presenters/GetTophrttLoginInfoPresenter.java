/*
 * Loads login info with no arguments and passes the TophrttLoginInfoBean to the view. The
 * presenter is also registered as the model's GetListener.
 */
package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.entities.TophrttLoginInfoBean;
import com.ixvetor.libs.httprequest.iviews.IGetTophrttLoginInfoView;
import com.ixvetor.libs.httprequest.models.GetTophrttLoginInfoModel;

public class GetTophrttLoginInfoPresenter extends BasePresenter<IGetTophrttLoginInfoView, GetTophrttLoginInfoModel, TophrttLoginInfoBean> implements GetTophrttLoginInfoModel.GetListener {

	public GetTophrttLoginInfoPresenter(IGetTophrttLoginInfoView view) {
		super(view);
		mModel.setListener(this);
	}

	public void getTophrttLoginInfo() {
		mModel.getTophrttLoginInfo();
	}

	@Override
	public void onSuccess(TophrttLoginInfoBean tophrttLoginInfoBean) {
		// Unlike sibling presenters, the base class handles the result before the view is
		// notified.
		super.onSuccess(tophrttLoginInfoBean);
		mIview.getInfoSuccess(tophrttLoginInfoBean);
	}

}
