/*
 * Requests the local services list from LocalServicesModel. Whatever list reaches onSuccess,
 * including a null or empty one, is handed to the view's localServicesSuccess unchanged.
 */
package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.entities.LocalServicesBean;
import com.ixvetor.libs.httprequest.iviews.ILocalServicesView;
import com.ixvetor.libs.httprequest.models.LocalServicesModel;

import java.util.List;

public class LocalServicesPresenter extends BasePresenter<ILocalServicesView, LocalServicesModel, List<LocalServicesBean>> {
    public LocalServicesPresenter(Object mIview) {
        super(mIview);
    }

    @Override
    public void onSuccess(List<LocalServicesBean> localServicesBeanList) {
        mIview.localServicesSuccess(localServicesBeanList);
    }

    public void localServices() {
        mModel.localServices();
    }
}
