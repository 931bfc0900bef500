/*
 * Requests a form list for a form type and passes the resulting ServiceSelectBean list to the
 * view. The result comes through the BasePresenter onSuccess hook rather than a registered model
 * listener.
 */
package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.entities.ServiceSelectBean;
import com.ixvetor.libs.httprequest.iviews.IGetFormListView;
import com.ixvetor.libs.httprequest.models.GetFormListModel;

import java.util.List;

public class GetFormListPresenter extends BasePresenter<IGetFormListView,GetFormListModel,List<ServiceSelectBean>>{

    public GetFormListPresenter(Object mIview) {
        super(mIview);
    }

    /**
     * 获取表单列表
     */
    public void getFormList(String formType){
        mModel.getFormListModel(formType);
    }

    @Override
    public void onSuccess(List<ServiceSelectBean> info) {
        mIview.getFormListSuccess(info);
    }
}
