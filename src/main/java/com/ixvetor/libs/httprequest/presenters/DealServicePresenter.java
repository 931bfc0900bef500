/*
 * Runs service actions through the model: taking a service down, putting it up, deleting it,
 * loading its details and applying for a refund. Each request method has its own success callback,
 * delivered through the listener the constructor registers and forwarded to the matching view
 * method. Only getServiceInfoSuccess carries data; the other callbacks tell the view that the
 * action finished.
 */
package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.entities.ServiceEditInfoBean;
import com.ixvetor.libs.httprequest.iviews.IDealServiceOrderView;
import com.ixvetor.libs.httprequest.models.DealServiceModel;

/**
 * 服务订单相关的接口类P实现
 *
 */

public class DealServicePresenter extends BasePresenter<IDealServiceOrderView,DealServiceModel,Object> implements DealServiceModel.GetListener {

    public DealServicePresenter(Object rxObject) {
        super(rxObject);
        // Every success callback in this class comes through this listener, so it must be set
        // before any request.
        mModel.setqueryListener(this);
    }

    /**
     * 下架服务
     * @param moduleId
     * @param serviceId
     */
    public void downServiceOrder(String moduleId,String serviceId) {
        // moduleId and serviceId go to the model unchanged; the result returns in
        // downServiceSuccess with no data.
        mModel.downService(moduleId,serviceId);
    }

    @Override
    public void downServiceSuccess() {
        mIview.downServiceSuccess();
    }

    /**
     * 上架服务
     * @param moduleId
     * @param serviceId
     */
    public void upServiceOrder(String moduleId,String serviceId) {
        mModel.upService(moduleId,serviceId);
    }

    @Override
    public void upServiceSuccess() {
        mIview.upServiceSuccess();

    }

    /**
     * 删除服务
     * @param moduleId
     * @param serviceId
     */
    public void delServiceOrder(String moduleId,String serviceId) {
        mModel.delService(moduleId,serviceId);
    }

    @Override
    public void delServiceSuccess() {
        mIview.delServiceSuccess();

    }

    /**
     * 查询服务的详细信息
     * @param queryServiceId
     */

    public void getServiceInfo(String queryServiceId) {
        // The details come back as a bean in getServiceInfoSuccess.
        mModel.getServiceInfo(queryServiceId);
    }

    @Override
    public void getServiceInfoSuccess(ServiceEditInfoBean bean) {
        mIview.getServiceInfoSuccess(bean);
    }

    /**
     * 申请退款
     * @param moduleId
     * @param serviceId
     */
    public void applyRefund(String moduleId,String serviceId){
        // Uses the same moduleId and serviceId pair as the other service actions.
        mModel.applyRefund(moduleId,serviceId);
    }

    @Override
    public void applyRefundSuccess() {
        mIview.applyRefundSuccess();
    }
}
