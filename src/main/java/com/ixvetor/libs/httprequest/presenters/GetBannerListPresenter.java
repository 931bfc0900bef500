/*
 * Requests banners for a banner type and an info type id, and passes the List<NewBanner> from the
 * generic onSuccess straight to the view.
 */
package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.iviews.IGetBannerListView;
import com.ixvetor.libs.httprequest.models.GetBannerListModel;
import com.lib.greendao.bean.NewBanner;

import java.util.List;

public class GetBannerListPresenter extends BasePresenter<IGetBannerListView, GetBannerListModel, List<NewBanner>> {
    public GetBannerListPresenter(Object view) {
        super(view);
    }
    
    /**
     * super.onSuccess is not called after the view is notified.
     */
    @Override
    public void onSuccess(List<NewBanner> data) {
        mIview.getBannerListSuccess(data);
    }
    
    public void getBannerList(String bannerType, String infoTypeId) {
        mModel.getBannerList(bannerType, infoTypeId);
    }
}
