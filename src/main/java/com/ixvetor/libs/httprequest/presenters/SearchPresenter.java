/*
 * Sends several search requests through one model: keyword search, RecommendTopHrtt search,
 * service search, search logging, and adding or cancelling focus on a RecommendTopHrtt. The
 * keyword search result comes through onSuccess, and the others through SearchModel.GetListener,
 * which the constructor registers. Each callback forwards its value to a matching view method, and
 * a failure clears the search results in the view.
 */
package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.entities.InfoKeyWordBean;
import com.ixvetor.libs.httprequest.entities.ServiceSearchBean;
import com.ixvetor.libs.httprequest.iviews.ISearchView;
import com.ixvetor.libs.httprequest.models.SearchModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.ISearchPresenter;
import com.lib.greendao.entitys.RecommendTopHrtt;

import java.util.ArrayList;
import java.util.List;

public class SearchPresenter extends BasePresenter<ISearchView, SearchModel, InfoKeyWordBean>
        implements ISearchPresenter, SearchModel.GetListener {
    public SearchPresenter(Object iview) {
        super(iview);
        mModel.setGetListener(this);
    }

    @Override
    public void searchServiceSuccess(List<ServiceSearchBean> bean) {
        mIview.searchServiceSuccess(bean);
    }

    @Override
    public void searchTopHrttSuccess(List<RecommendTopHrtt> bean) {
        mIview.searchTopHrttSuccess(bean);
    }

    @Override
    public void onSuccess(InfoKeyWordBean infoKeyWordBean) {
        // Only the list inside the bean reaches the view; the rest of InfoKeyWordBean is dropped.
        mIview.bindingSearchData(infoKeyWordBean.getList());
    }

    @Override
    public void addFocusSuccess(RecommendTopHrtt hrtt) {
        mIview.addFocusTopHrttSuccess(hrtt);
    }

    @Override
    public void cancleFocusSuccess(RecommendTopHrtt hrtt) {
        mIview.cancleFocusTopHrttSuccess(hrtt);
    }

    @Override
    public void onFailure(Throwable e) {
        // A failure shows as an empty list, through the same view method as a success, so the view
        // needs no separate error path here.
        mIview.bindingSearchData(new ArrayList<>());
    }

    @Override
    public void search(String infoTitle, String infoCentreId, int queryType) {
        // queryType is an int passed straight through to the model with the title and centre id.
        mModel.searchData(infoTitle, infoCentreId, queryType);
    }

    public void searchTophrtt(String keyword, String isAll,String lastId ) {
        mModel.searchTophrtt(keyword, isAll,lastId);
    }
    public void addSearchDataLog(String infoType,String searchWord, String id) {
        mModel.addSearchDataLog(infoType,searchWord, id);
    }

    @Override
    public void addSearchDataLogSuccess(String infoKeyWordBean) {
        // The returned string is not passed on; the view is only told that the log entry was
        // added.
        mIview.addSearchDataLogSuccess();
    }

    public void addFocusTopHrtt(String topHrttId) {
        mModel.addFocusTopHrtt(topHrttId);
    }

    public void cancleFocusTopHrtt(String topHrttId) {
        mModel.cancleFocusTopHrtt(topHrttId);
    }

    public void searchService(String keyword ,String areaId ,String lastServiceId ,String serviceTypeIds){
        mModel.searchService(keyword,areaId,lastServiceId,"");
    }

}
