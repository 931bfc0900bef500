/*
 * Loads the privacy agreement and passes the PrivacyAgreemen bean to the view through the
 * onSuccess override. No extra listener is registered.
 */
package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.entities.PrivacyAgreemen;
import com.ixvetor.libs.httprequest.iviews.IGetPrivacyView;
import com.ixvetor.libs.httprequest.models.GetPrivacyModel;

public class GetPrivacyNoticePresenter extends BasePresenter<IGetPrivacyView, GetPrivacyModel, PrivacyAgreemen> {
	public GetPrivacyNoticePresenter(Object view) {
		super(view);
	}

	public void getPrivacyAgreemen() {
		mModel.getPrivacyAgreemen();
	}

	@Override
	public void onSuccess(PrivacyAgreemen privacyAgreemen) {
		// The inherited onSuccess is not called here.
		mIview.getPrivacySuccess(privacyAgreemen);
	}
}
