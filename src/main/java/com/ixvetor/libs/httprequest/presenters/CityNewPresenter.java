/*
 * Loads and searches area lists through the model and hands the results to the view. List replies
 * arrive in onSuccess, while search replies arrive in SearchAreaSuccess through the listener the
 * constructor registers. getCityList has two overloads that build different model requests.
 */
package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.entities.Area;
import com.ixvetor.libs.httprequest.entities.ListBeanX;
import com.ixvetor.libs.httprequest.entities.SearchArea;
import com.ixvetor.libs.httprequest.iviews.ICityNewView;
import com.ixvetor.libs.httprequest.models.CityModel;

/**
 *  地区信息
 *
 */
public class CityNewPresenter extends BasePresenter<ICityNewView, CityModel, Area> implements
        CityModel.OnSearchAreaListener{

    public CityNewPresenter(Object rxObject) {
        super(rxObject);
        mModel.setListener(this);
    }

    @Override
    public void SearchAreaSuccess(SearchArea searchMap) {
        mIview.searchResult(searchMap);
    }

    public void getCityList(String parentId, String allFlag, String currentFlag) {
        // currentFlag "2" takes the location-city request, which sends no currentFlag; any other
        // value takes the plain list request. currentFlag must not be null, since equals is called
        // on it.
        if (currentFlag.equals("2")){
            mModel.getLocationCityList(parentId,allFlag);
        }else{
            mModel.getCityList(parentId,allFlag,currentFlag);
        }
    }

    public void searchCity(String keyword, String currentFlag) {
        mModel.searchResult(keyword, currentFlag);
    }

    /**
     * This overload sends the language id first and does not check for flag "2".
     */
    public void getCityList(String parentId, String allFlag, String currentFlag, int languageId) {
        mModel.getCityList(languageId, parentId, allFlag, currentFlag);
    }

    @Override
    public void onSuccess(Area citysBean) {
        mIview.getAreaListSucceed(citysBean);
        ListBeanX recommendArea = citysBean.getRecommendArea();
        // The view always receives the whole area first; the recommendation call follows only when
        // a recommended area exists, along with the China area and recommendation list.
        if (citysBean.getRecommendArea() != null) {
            mIview.showAreaRecommend(recommendArea, citysBean.getChinaArea(), citysBean.getRecommendAreas());
        }
    }

}
