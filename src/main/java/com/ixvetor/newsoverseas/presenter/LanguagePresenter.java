/*
 * Asks the model for the city list matching a language and area. The ChangeLanguageBean result
 * comes back through onSuccess, which passes its site, China area and isOnlyArea flag into
 * setArea. setArea clears cached news and the ad pref, records or clears the county choice
 * according to the area type, and hands the city to show, plus the flag, to the view.
 */
package com.ixvetor.newsoverseas.presenter;

import app.prefs.NewsListCache;
import app.prefs.AppPrefs;

import com.ixvetor.libs.httprequest.entities.ChangeLanguageBean;
import com.ixvetor.libs.httprequest.entities.ChinaAreaBean;
import com.ixvetor.libs.httprequest.entities.ListBeanX;
import com.ixvetor.libs.httprequest.iviews.ILanguageView;
import com.ixvetor.libs.httprequest.models.LanguageModel;
import com.ixvetor.libs.httprequest.presenters.BasePresenter;

import app.core.AppConfig;

public class LanguagePresenter extends BasePresenter<ILanguageView, LanguageModel, ChangeLanguageBean> {
    public LanguagePresenter(Object rxObject) {
        super(rxObject);
    }

    public void addAreasVisit(String aid, String type) {
        mModel.addAreasVisit(aid, type);
    }

    public void getCityList(int id, String areaId, String areaType) {
        mModel.getGetCityList(id, areaId, areaType);
    }

    /**
     * 设置板块
     */
    public void setArea(ListBeanX listBeanX, ChinaAreaBean chinaAreaBean, ChangeLanguageBean fBean) {
        // The flag is true only when getIsOnlyArea returns exactly 1; 0, 2 or any other value
        // gives false.
        boolean isOnlyArea = fBean.getIsOnlyArea() == 1 ? true : false;
        // The news cache and ad pref are cleared even when the area type is neither "2" nor "3".
        // In that case the view is never called.
        NewsListCache.clearNewsList(AppConfig.application);
        AppPrefs.setAppAd1("");
        if (listBeanX.getAreaType().equals("2")) {
            listBeanX.setAvType("1");
            AppPrefs.setChooseChinaAreaId(AppConfig.application, "");//清空当前选择的区县
            AppPrefs.setChooseSubscriptionType(AppConfig.application, "");
            mIview.cityListResult(listBeanX, isOnlyArea);
        } else if (listBeanX.getAreaType().equals("3")) {
            // avType is set on listBeanX, but the view receives the new bean built from
            // chinaAreaBean, so the view does not get that avType.
            listBeanX.setAvType("2");
            ListBeanX bean = new ListBeanX();
            bean.setAid(chinaAreaBean.getAreaId());
            bean.setName(chinaAreaBean.getAreaName());
            bean.setLanguageId(chinaAreaBean.getLanguageId());
            bean.setLatitude(chinaAreaBean.getLatitude());
            bean.setLongitude(chinaAreaBean.getLongitude());
            AppPrefs.setChooseChinaAreaId(AppConfig.application, listBeanX.getAid());
            AppPrefs.setChooseSubscriptionType(AppConfig.application, listBeanX.getSubscriptionType());
            mIview.cityListResult(bean, isOnlyArea);
        }
    }

    @Override
    public void onSuccess(ChangeLanguageBean bean) {
        // Each successful model response goes straight into setArea, so a response whose site has
        // a null area type would throw there.
        setArea(bean.getSite(), bean.getChinaArea(), bean);
    }
}
