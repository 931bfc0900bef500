/*
 * Looks up local information for a longitude and latitude pair and passes the ListBeanX result to
 * the view. No model listener is registered; results come through the BasePresenter onSuccess and
 * onPostComplete hooks, which match the ListBeanX type argument.
 */
package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.entities.ListBeanX;
import com.ixvetor.libs.httprequest.iviews.IGetChinaInfoView;
import com.ixvetor.libs.httprequest.models.GetChinaLocalInfoModel;

public class GetChinaLocalInfoPresent extends BasePresenter<IGetChinaInfoView, GetChinaLocalInfoModel, ListBeanX> {

    public GetChinaLocalInfoPresent(Object mIview) {
        super(mIview);
    }

    /**
     * Both coordinates are strings and go to the model as given, longitude first.
     */
    public void getChinaLocal(String longitude, String latitude) {
        mModel.getChinaLocal(longitude, latitude);
    }

    @Override
    public void onSuccess(ListBeanX info) {
        mIview.getChinaLocalSuccess(info);
    }

    @Override
    public void onPostComplete() {
        mIview.getComplete();
    }

}
