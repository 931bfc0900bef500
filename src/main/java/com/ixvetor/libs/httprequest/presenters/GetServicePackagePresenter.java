/*
 * Loads service package payment info and passes it to the view. The presenter registers as the
 * model's GetListener, and quertySuccess forwards the PayInfoBean.
 */
package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.entities.PayInfoBean;
import com.ixvetor.libs.httprequest.iviews.IGetServicePackageView;
import com.ixvetor.libs.httprequest.models.GetServicePackageModel;

public class GetServicePackagePresenter extends BasePresenter<IGetServicePackageView, GetServicePackageModel, Object> implements GetServicePackageModel.GetListener {

	public GetServicePackagePresenter(IGetServicePackageView view) {
		super(view);
		mModel.setqueryListener(this);

	}

	public void QueryTypeList() {
		// The public name QueryTypeList maps to the model's getServicePackage.
		mModel.getServicePackage();
	}

	@Override
	public void quertySuccess(PayInfoBean bean) {
		// Only this callback feeds the view; onSuccess is not overridden.
		mIview.GetServicePackageSuccess(bean);

	}
}
