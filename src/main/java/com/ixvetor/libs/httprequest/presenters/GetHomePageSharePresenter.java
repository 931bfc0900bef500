/*
 * Fetches home-page share info and forwards it to the view. The presenter registers itself as the
 * model's OnGetListListener, so getSuccess fires when the model delivers a HomePageShareBean; the
 * request takes no arguments.
 */
package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.entities.HomePageShareBean;
import com.ixvetor.libs.httprequest.iviews.IGetHomePageShareView;
import com.ixvetor.libs.httprequest.models.GetHomePageShareInfoModel;

public class GetHomePageSharePresenter extends BasePresenter<IGetHomePageShareView, GetHomePageShareInfoModel, String> implements GetHomePageShareInfoModel.OnGetListListener {

    public GetHomePageSharePresenter(IGetHomePageShareView mIview) {
        super(mIview);
        mModel.setOnGetListListener(this);
    }

    public void getHomePageShare() {
        mModel.getHomePageShareInfo();
    }

    @Override
    public void getSuccess(HomePageShareBean info) {
        mIview.getHomePageShareSuccess(info);
    }
}
