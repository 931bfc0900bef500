/*
 * Fetches the hot search list for the search screen: getSearchHotList asks HomeSearchModel, and
 * the result returns through the listener registered in the constructor and goes to the view
 * unchanged.
 */
package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.entities.HotSearchBean;
import com.ixvetor.libs.httprequest.iviews.IHomeSearchView;
import com.ixvetor.libs.httprequest.models.HomeSearchModel;

public class HomeSearchPresenter extends BasePresenter<IHomeSearchView, HomeSearchModel, HotSearchBean> implements HomeSearchModel.OnUpdateResultListener {

    public HomeSearchPresenter(Object mIview) {
        super(mIview);
        mModel.setListener(this);
    }

    @Override
    public void getHotSearchSuccess(HotSearchBean hotSearchBean) {
        mIview.getHotSearchSuccess(hotSearchBean);
    }

    public void getSearchHotList() {
        mModel.getSearchHot();
    }

}
