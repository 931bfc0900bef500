/*
 * Searches for SearchTopInfo by keyword and lastId, and separately searches RecommendTopHrtt
 * entries. The first result comes through onSuccess, and the second through the GetListener
 * registered in the constructor.
 */
package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.entities.SearchTopInfo;
import com.ixvetor.libs.httprequest.iviews.ISearchTopInfoView;
import com.ixvetor.libs.httprequest.models.SearchTopInfoModel;
import com.lib.greendao.entitys.RecommendTopHrtt;

import java.util.List;

public class SearchTopInfoPresenter extends BasePresenter<ISearchTopInfoView, SearchTopInfoModel, SearchTopInfo>
        implements SearchTopInfoModel.GetListener {
    public SearchTopInfoPresenter(Object iview) {
        super(iview);
        mModel.setGetListener(this);
    }

    @Override
    public void onSuccess(SearchTopInfo infoKeyWordBean) {
        // The whole SearchTopInfo is handed to the view, not a list taken from it.
        mIview.bindingSearchData(infoKeyWordBean);
    }

    public void search(String keyword, String lastId) {
        // keyword and lastId reach the model in that order.
        mModel.searchData(keyword, lastId);
    }




    @Override
    public void searchTopHrttSuccess(List<RecommendTopHrtt> bean) {
        mIview.searchTopHrttSuccess(bean);
    }

 public void searchTophrtt(String keyword, String isAll) {
        mModel.searchTophrtt(keyword, isAll);
    }



}
