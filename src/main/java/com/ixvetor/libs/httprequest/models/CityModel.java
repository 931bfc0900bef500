/*
 * Builds area list and area search requests and posts them through HttpManager. List requests
 * share cityListApi and report to the inherited mOnHttpListener; searches use searchListener,
 * which sends results to OnSearchAreaListener but failures to mOnHttpListener, so the presenter
 * sees search errors the same way as list errors.
 */
package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.httprequest.actionapi.GetCityListNewApi;
import com.ixvetor.libs.httprequest.actionapi.SearchAreaApi;
import com.ixvetor.libs.httprequest.entities.SearchArea;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.prefs.AppPrefs;
import app.subscriber.Subscriber;

/**
 * The areas to choose from, of one area type (dataType); type "2" lists the areas around the
 * stored position. Lists go to the presenter, searches to OnSearchAreaListener.
 */
public class CityModel extends BaseModel {
    /**
     * The dataType value used for the list of areas near the stored position.
     */
    private static final String TYPE_LOCATION = "2";
    private OnSearchAreaListener mListener;

    public CityModel(Object rxObject, Subscriber onHttpListener, OnResultListener onResultListener) {
        super(rxObject, onHttpListener, onResultListener);
    }

    Subscriber<SearchArea> searchListener = new Subscriber<SearchArea>() {
        @Override
        public void onError(Throwable e) {
            if (mOnHttpListener != null) {
                mOnHttpListener.onError(e);
            }
        }

        @Override
        public void onNext(SearchArea searchArea) {
            // With no listener set, a successful search is dropped.
            if (mListener != null) {
                mListener.SearchAreaSuccess(searchArea);
            }
        }
    };

    /**
     * Shared builder so every list request gets the same subscriber, rxObject and data type;
     * callers add further fields before posting.
     */
    private GetCityListNewApi cityListApi(String dataType) {
        GetCityListNewApi api = new GetCityListNewApi(mOnHttpListener, rxObject);
        api.setDataType(dataType);
        return api;
    }

    public void getCityList(String parentId, String dataType) {
        HttpManager.getInstance().postAction(cityListApi(dataType));
    }

    public void getCityList(String parentId, String allFlag, String dataType) {
        HttpManager.getInstance().postAction(cityListApi(dataType));
    }

    /**
     * The same list in another language.
     */
    public void getCityList(int languageId, String parentId, String allFlag, String dataType) {
        GetCityListNewApi api = cityListApi(dataType);
        api.setLanguageId(languageId);
        HttpManager.getInstance().postAction(api);
    }

    public void getLocationCityList(String parentId, String allFlag) {
        GetCityListNewApi api = cityListApi(TYPE_LOCATION);
        // The position is read from AppPrefs when the method is called, so a position stored after
        // the call is not used for this request.
        api.setLatitude(AppPrefs.getLatitude());
        api.setLongitude(AppPrefs.getLongitude());
        HttpManager.getInstance().postAction(api);
    }

    public void searchResult(String keyword, String dataType) {
        SearchAreaApi api = new SearchAreaApi(searchListener, rxObject);
        api.setKeyword(keyword);
        api.setDataType(dataType);
        HttpManager.getInstance().postAction(api);
    }

    public void setListener(OnSearchAreaListener listener) {
        this.mListener = listener;
    }

    public interface OnSearchAreaListener {
        void SearchAreaSuccess(SearchArea searchMap);
    }
}
