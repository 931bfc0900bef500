/*
 * Asks the model for service expiration orders without arguments, and gives the resulting
 * OrderListBean list to the view through onSuccess.
 */
package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.entities.OrderListBean;
import com.ixvetor.libs.httprequest.iviews.IServiceExpirationView;
import com.ixvetor.libs.httprequest.models.ServiceExpirationModel;

import java.util.List;

public class ServiceExpirationPresenter extends BasePresenter<IServiceExpirationView,ServiceExpirationModel,List<OrderListBean>>{

    public ServiceExpirationPresenter(Object object){
        super(object);
    }
    public void serviceExpiration(){
        mModel.serviceExpiration();
    }

    @Override
    public void onSuccess(List<OrderListBean> bean) {
        mIview.getServiceExpirationSuccess(bean);
    }

}
