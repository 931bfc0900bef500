/*
 * Passes pay-info queries, service publishing and service modification to PublishServiceModel, and
 * relays each result string to IPublishServiceView.
 */
package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.entities.PublishServiceBean;
import com.ixvetor.libs.httprequest.iviews.IPublishServiceView;
import com.ixvetor.libs.httprequest.models.PublishServiceModel;

public class PublishServicePresenter extends BasePresenter<IPublishServiceView, PublishServiceModel, Object>
        implements PublishServiceModel.GetListener {

    /**
     * Registering with the model is what lets its GetListener callbacks reach this presenter.
     */
    public PublishServicePresenter(IPublishServiceView fragment) {
        super(fragment);
        mModel.setqueryListener(this);

    }

    /**
     * The three arguments go to queryPayInfoApi unchanged; the view gets a pay-info result only
     * through topaySuccess.
     */
    public void queryPayInfo(String selfdefiningId, String orderType,String packageId) {
        mModel.queryPayInfoApi(selfdefiningId,orderType,packageId);
    }
    public void PublishService(PublishServiceBean serviceBean) {
        mModel.publishService(serviceBean);
    }
    public void ModifyService(PublishServiceBean serviceBean) {
        mModel.publishModifyService(serviceBean);
    }

    @Override
    public void publishSuccess(String result) {
        mIview.PublishServiceSuccess(result);
    }

    /**
     * The error text is forwarded as is.
     */
    @Override
    public void publishError(String mobInfoResult) {
        mIview.PublishServiceError(mobInfoResult);
    }

    @Override
    public void modifySuccess(String result) {
        mIview.ModifyServiceSuccess(result);
    }

    @Override
    public void topaySuccess(String result) {
        mIview.queryPayInfoSuccess(result);
    }
}
