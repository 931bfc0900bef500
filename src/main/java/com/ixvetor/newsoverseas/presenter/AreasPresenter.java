/*
 * Applies a user's area choice. With step "1", setArea writes the chosen area into AppPrefs and
 * reports a visit through the model. It then calls selectCity, which switches the app language if
 * the city needs it, clears cached news, reopens the main screen, posts a RefreshEvent and
 * finishes the activity. With step "2", setResult saves a domestic category, posts a
 * SubscriptionEvent and returns to MainActivity. The result of clearAreas comes back through
 * onSuccess.
 */
package com.ixvetor.newsoverseas.presenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import app.prefs.NewsListCache;
import app.prefs.AppPrefs;

import com.ixvetor.libs.httprequest.entities.ChinaAreaBean;
import com.ixvetor.libs.httprequest.entities.ListBeanX;
import com.ixvetor.libs.httprequest.iviews.IClearAreasView;
import com.ixvetor.libs.httprequest.models.ClearAreasModel;
import com.ixvetor.libs.httprequest.presenters.BasePresenter;
import com.ixvetor.newsoverseas.ui.MainActivity;

import app.image2.AppUtils;

import event.RefreshEvent;

import app.nav.Navigator;

import message.SubscriptionEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * <p>Describe: 板块
 */
public class AreasPresenter extends BasePresenter<IClearAreasView, ClearAreasModel, String> {

    public AreasPresenter(Object rxObject) {
        super(rxObject);
    }

    public void addAreasVisit(String aid, String type) {
        mModel.addAreasVisit(aid, type);
    }

    public void clearAreas() {
        mModel.clearAreas();
    }

    @Override
    public void onSuccess(String s) {
        // The view is told the areas were cleared before the base class handles the result.
        mIview.clearAreasSuccess();
        super.onSuccess(s);
    }

    /**
     * 设置板块
     */
    public void setArea(String step,
                        Activity activity,
                        ListBeanX bean,
                        ChinaAreaBean chinaAreaBean) {
        // Step values other than "1" and "2" do nothing. Both step and the bean's area type are
        // compared with equals on the value itself, so neither may be null.
        if (step.equals("1")) {
            if (bean.getAreaType().equals("2")) {
                // This sets the avType read by the visit call below; the stored local area type
                // stays "2".
                bean.setAvType("1");
                // For area type "2", the county choice, its subscription type and the China area
                // id are cleared. Only the local id and the area type are kept.
                AppPrefs.setChooseChinaAreaId(activity, "");//清空当前选择的区县
                AppPrefs.setChooseSubscriptionType(activity, "");
                AppPrefs.setLocalId(activity, bean.getAid());
                AppPrefs.setLocalAreaType(activity, bean.getAreaType());
                AppPrefs.setChinaAreaId(activity, "");
                selectCity(activity, bean);
            } else if (bean.getAreaType().equals("3")) {
                bean.setAvType("2");
                // For area type "3", the city opened is built from chinaAreaBean (id, name,
                // language and coordinates), while the prefs record the bean's own aid. So
                // chinaAreaBean must be non-null on this path.
                ListBeanX listBeanX = new ListBeanX();
                listBeanX.setAid(chinaAreaBean.getAreaId());
                listBeanX.setName(chinaAreaBean.getAreaName());
                listBeanX.setLanguageId(chinaAreaBean.getLanguageId());
                listBeanX.setLatitude(chinaAreaBean.getLatitude());
                listBeanX.setLongitude(chinaAreaBean.getLongitude());
                AppPrefs.setChooseChinaAreaId(activity, bean.getAid());
                AppPrefs.setChooseSubscriptionType(activity, bean.getSubscriptionType());
                AppPrefs.setLocalId(activity, bean.getAid());
                AppPrefs.setLocalAreaType(activity, bean.getAreaType());
                AppPrefs.setChinaAreaId(activity, bean.getAid());
                selectCity(activity, listBeanX);
            }
            // A visit is logged only when avType is set; for other types it must already come
            // from the bean.
            if (!TextUtils.isEmpty(bean.getAvType())) {
                // This runs after selectCity has already called activity.finish. finish only
                // schedules the close, so the visit is still reported. For area types other than
                // "2" and "3", a visit is reported only if the bean arrived with an avType.
                addAreasVisit(bean.getAid(), bean.getAvType());
            }
        } else if (step.equals("2")) {    //国内板块
            setResult(activity, bean);
        }
    }

    private void selectCity(Activity activity, ListBeanX bean) {
        boolean languageChange = false;
        int languageId = AppPrefs.getLanguageId(activity);
        // Language ids are compared as strings. For example, a pref of 3 and a bean value of "3"
        // mean no change, while "5" is parsed to 5, saved and applied. A non-numeric id would make
        // parseInt throw.
        if (bean != null && !TextUtils.isEmpty(bean.getLanguageId()) && !TextUtils.equals("" + languageId, bean.getLanguageId())) {
            languageChange = true;
            setLanguage(activity, Integer.parseInt(bean.getLanguageId()));
        }
        if (languageChange) {
            NewsListCache.clearNewsList(activity);
        }
        // The city is saved after any language switch, so it is stored under the new locale
        // settings.
        AppUtils.saveListCity(activity, bean);

        addActionLog("11", "22", AppPrefs.getCountryAreaId(activity));
        NewsListCache.clearNewsList(activity);
        AppPrefs.setAppAd1("");
        Bundle bundle = new Bundle();
        bundle.putString("isAddSubscription", "1");
        // The languageChange flag and an isAddSubscription extra of "1" go to Navigator. Then
        // every RefreshEvent subscriber is told to reload, and the picker activity closes.
        Navigator.openMainWithBundle(activity, languageChange, bundle);
        EventBus.getDefault().post(new RefreshEvent());
        activity.finish();
    }

    private void setLanguage(Activity context, int langid) {
        //选择应用语言
        AppUtils.saveLanguageId(context, langid);
        AppUtils.applyLocale(context);
    }

    private void setResult(Activity activity, ListBeanX bean) {
        // Saves the chosen domestic category id and its subscription type before broadcasting
        // them. The event carries the fixed big-category id "4" along with the bean's id,
        // subscription type and name.
        AppPrefs.saveChinaLocalInfoTypeId(activity, bean.getAid());//保存国内属性
        AppPrefs.setChinaLocalSubscriptionType(activity, bean.getSubscriptionType());
        SubscriptionEvent event = new SubscriptionEvent();
        event.setInfoTypeId(bean.getAid());
        event.setInfoTypeBigId("4");
        event.setSubscriptionType(bean.getSubscriptionType());
        event.setInfoTypeName(bean.getName());
        EventBus.getDefault().post(event);

        Intent intent = new Intent(activity, MainActivity.class);
        // CLEAR_TOP returns to an existing MainActivity and finishes whatever sits above it,
        // instead of stacking a new copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        activity.startActivity(intent);
        activity.finish();
    }


}
