/*
 * Fetches refund details for one service id and hands the RefundDetailBean to the view through the
 * model's GetListener callback, which the constructor registers.
 */
package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.entities.RefundDetailBean;
import com.ixvetor.libs.httprequest.iviews.IRefundDetailView;
import com.ixvetor.libs.httprequest.models.RefundDetailModel;

public class RefundDetailPresenter extends BasePresenter<IRefundDetailView, RefundDetailModel, Object>
        implements RefundDetailModel.GetListener {
    public RefundDetailPresenter(Object object) {
        super(object);
        mModel.setqueryListener(this);
    }
    /**
     * Nothing is returned here; the detail is delivered through refundDetailSuccess.
     */
    public void refundDetail(String serviceId){ mModel.refundDetail(serviceId);}
    @Override
    public void refundDetailSuccess(RefundDetailBean bean) {
       mIview.RefundDetailSuccess(bean);
    }
}
