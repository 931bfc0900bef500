/*
 * Requests the area configuration and a download URL through MainModel; getDownUrl calls the
 * model's getFileUrl. The only result handled in this class is the AreaConfigBean, which reaches
 * the view through onSuccess.
 */
package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.entities.AreaConfigBean;
import com.ixvetor.libs.httprequest.iviews.IMainView;
import com.ixvetor.libs.httprequest.models.MainModel;

public class MainPresenter extends BasePresenter<IMainView, MainModel, AreaConfigBean> {
    public MainPresenter(Object mIview) {
        super(mIview);
    }

    public void getAreaConfig() {
        mModel.getAreaConfig();
    }

    public void getDownUrl() {
        mModel.getFileUrl();
    }

    @Override
    public void onSuccess(AreaConfigBean areaConfigBean) {
            mIview.areaConfigSuccess(areaConfigBean);
    }
}
