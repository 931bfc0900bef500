/*
 * Loads service orders for a self-defining id and a show status. The presenter registers as the
 * model's GetListener, so GetOrderSuccess carries the ServiceOederBean to the view.
 */
package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.entities.ServiceOederBean;
import com.ixvetor.libs.httprequest.iviews.IGetServiceOrderView;
import com.ixvetor.libs.httprequest.models.GetServiceOrderModel;

public class GetServiceOrderPresenter extends BasePresenter<IGetServiceOrderView, GetServiceOrderModel, Object> implements GetServiceOrderModel.GetListener {

	public GetServiceOrderPresenter(IGetServiceOrderView view) {
		super(view);
		mModel.setqueryListener(this);

	}

	public void getServiceOrder(String selfdefiningId,String showStatus) {
		// Both values are passed to the model as strings, in the order received.
		mModel.getServiceOrder(selfdefiningId,showStatus);
	}

	@Override
	public void GetOrderSuccess(ServiceOederBean bean) {
		// The view method name keeps the same Oeder spelling as the bean.
		mIview.getServiceOederSuccess(bean);
	}
}
