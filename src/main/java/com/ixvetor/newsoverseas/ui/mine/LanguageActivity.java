/*
 * Lets the user pick an app language from the list the server offers, then saves it, applies the
 * locale and restarts the main screen. GetLanguageMapPresenter fills the list, and the starting
 * row is checked from saved preferences or the system locale. Taps keep exactly one row checked
 * and update selectedLanguageId. On confirm, a language with no stored country area first asks
 * LanguagePresenter for a city list and finishes in cityListResult; otherwise the switch completes
 * at once. applyLanguage also requests a push tag, and the tag callbacks move topic subscriptions
 * across the HMS, MiPush, vivo and HeyTap clients from the old stored tag to the new one.
 */
package com.ixvetor.newsoverseas.ui.mine;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvetor.libs.base.ui.adapters.BaseRecyclerAdapter;
import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;
import com.ixvetor.libs.httprequest.entities.AreaPushTagBean;
import com.ixvetor.libs.httprequest.entities.LanguageBean;
import com.ixvetor.libs.httprequest.entities.LanguagePushTagBean;
import com.ixvetor.libs.httprequest.entities.ListBeanX;
import com.ixvetor.libs.httprequest.iviews.IGetAreaPushTagView;
import com.ixvetor.libs.httprequest.iviews.IGetLanguageMapView;
import com.ixvetor.libs.httprequest.iviews.ILanguageView;
import com.ixvetor.libs.httprequest.presenters.GetAreaPushTagPresenter;
import com.ixvetor.libs.httprequest.presenters.GetLanguageMapPresenter;
import com.ixvetor.libs.httprequest.presenters.SetOppoPushPresenter;
import com.ixvetor.libs.net.basehttp.IxvetorApi;
import com.ixvetor.libs.utils.LocaleUtils;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.presenter.LanguagePresenter;
import com.ixvetor.newsoverseas.ui.adapters.LanguageAdapter;
import com.ixvetor.newsoverseas.ui.base.BasePullWithRecyclerActivity;
import com.heytap.msp.push.HeytapPushManager;
import com.huawei.hmf.tasks.OnCompleteListener;
import com.huawei.hmf.tasks.Task;
import com.huawei.hms.push.HmsMessaging;
import com.vivo.push.IPushActionListener;
import com.vivo.push.PushClient;
import com.xiaomi.mipush.sdk.MiPushClient;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.core.AppConfig;
import app.event.ChineseConvertEvent;
import app.image2.AppUtils;
import app.nav.Navigator;
import app.prefs.AppPreferences;
import app.prefs.AppPrefs;
import app.prefs.NewsListCache;

import org.greenrobot.eventbus.EventBus;

public class LanguageActivity extends BasePullWithRecyclerActivity implements ILanguageView, IGetLanguageMapView, IGetAreaPushTagView {
    private LanguagePresenter languagePresenter;
    private LanguageAdapter languageAdapter;
    /**
     * The saved language at entry, compared with the selection to tell the main screen whether the
     * language changed.
     */
    private int originalLanguageId;
    /**
     * Starts equal to the saved language, so confirming without tapping a row keeps the current
     * one.
     */
    private int selectedLanguageId;
    /**
     * Neither code is reassigned in this class; both reach getCityList as empty strings.
     */
    private String lastCountryCode = "";
    private String lastRegionCode = "";
    private GetAreaPushTagPresenter areaPushTagPresenter;
    private GetLanguageMapPresenter languageMapPresenter;

    private void selectDefaultLanguage() {
        // Use saved language if previous language ID was saved.
        if (AppPrefs.isLanguageYet(currentActivity)) {
            checkLanguage(AppPrefs.getLanguageId(currentActivity));
        } else {
            // Otherwise derive the language from the system locale.
            Locale locale = LocaleUtils.getLocale(currentActivity);
            checkLanguage(AppUtils.languageToId(locale.getLanguage(), locale.getCountry()));
        }
    }

    private void applyLanguage(int languageId) {
        // Order matters: the id that is currently saved is recorded as the last language before
        // saveLanguageId overwrites it. Swapping these two lines would record the new id as the
        // last one.
        AppPrefs.setLastLanguageId(currentActivity, AppPrefs.getLanguageId(currentActivity));
        AppUtils.saveLanguageId(currentActivity, languageId);
        AppUtils.applyLocale(currentActivity);
        // Called after the locale is applied; asks for the push tag of the newly chosen language.
        areaPushTagPresenter.getLanguagePushTagPresenter(languageId);
    }

    @Override
    protected void initData2() {
        originalLanguageId = selectedLanguageId = AppPrefs.getLanguageId(currentActivity);
        setRecyclerBackground(R.color.white);

        languagePresenter = new LanguagePresenter(this);
        languageMapPresenter = new GetLanguageMapPresenter(this);
        areaPushTagPresenter = new GetAreaPushTagPresenter(this);
        // The adapter starts empty, and only the reply to this request fills it, since
        // auto-refresh and loading are both off.
        languageMapPresenter.getLanguageMap();
        getToolBarHelper().setTitle(getString(R.string.swipe_language));
        getToolBarHelper().setRightText(getString(R.string.certain), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logs the confirm action with the chosen id before either branch runs.
                languagePresenter.addActionLog("16", "35", selectedLanguageId + "");
                // If no country area is stored for the chosen language, the switch waits for a
                // city list and completes in cityListResult; otherwise it completes here.
                if (TextUtils.isEmpty(AppPrefs.getCountryAreaIdFor(currentActivity, selectedLanguageId))) {
                    languagePresenter.getCityList(selectedLanguageId, lastCountryCode, lastRegionCode);
                } else {
                    // Drops cached news lists before the restart.
                    NewsListCache.clearNewsList(currentActivity);
                    applyLanguage(selectedLanguageId);
                    languagePresenter.addActionLog("11", "22", AppPrefs.getCountryAreaId(currentActivity));
                    // The flag is true only when the chosen id differs from the id at entry, for
                    // example 2 against 1.
                    Navigator.openMainAndRestart(currentActivity, isLanguageChanged(selectedLanguageId, originalLanguageId));
                }
            }
        });
    }

    /**
     * Only sets matching rows and clears none of the others. It is called right after
     * getLanguageMapSuccess rebuilds the list with every row unchecked. An id that is not in the
     * list checks nothing.
     */
    public void checkLanguage(int languageId) {
        for (LanguageBean languageBean : languageAdapter.getList()) {
            if (languageBean.getLanguageId() == languageId) {
                languageBean.setCheck(true);
            }
        }
        languageAdapter.notifyDataSetChanged();
    }

    @Override
    protected RecyclerView.Adapter<BaseViewHolder> createAdapter() {
        languageAdapter = new LanguageAdapter(currentActivity, new ArrayList<>());
        // A tap checks only the tapped row and records its id; nothing is saved until the toolbar
        // button is pressed.
        languageAdapter.setItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                selectedLanguageId = languageAdapter.getList().get(position).getLanguageId();
                for (int i = 0; i < languageAdapter.getList().size(); i++) {
                    if (position == i) {
                        languageAdapter.getList().get(i).setCheck(true);
                    } else {
                        languageAdapter.getList().get(i).setCheck(false);
                    }
                }
                languageAdapter.notifyDataSetChanged();
            }
        });
        return languageAdapter;
    }

    @Override
    public boolean isAutoRefresh() {
        // With auto-refresh off and LoadMode NONE, the list comes only from the language map
        // request.
        return false;
    }

    @Override
    protected BasePullWithRecyclerActivity.LoadMode getLoadMode() {
        return BasePullWithRecyclerActivity.LoadMode.NONE;
    }

    @Override
    protected IxvetorApi createApi() {
        // No paged API is used, so the base class has nothing to load.
        return null;
    }

    @Override
    protected void onDestroy() {
        // Posted before super.onDestroy on every exit, whether or not the language changed.
        EventBus.getDefault().post(new ChineseConvertEvent());
        super.onDestroy();
    }

    @Override
    public void cityListResult(ListBeanX data, boolean success) {
        // Finishes the same way as the direct branch in initData2, and also saves the returned
        // city and records an area visit.
        applyLanguage(selectedLanguageId);
        AppUtils.saveListCity(AppConfig.application, data);
        languagePresenter.addActionLog("11", "22", AppPrefs.getCountryAreaId(currentActivity));
        languagePresenter.addAreasVisit(data.getAid(), data.getAvType());
        Navigator.openMainAndRestart(currentActivity, isLanguageChanged(selectedLanguageId, originalLanguageId));
    }

    /**
     * For example, 7 against 1 gives true; confirming the language already in use gives false.
     */
    private boolean isLanguageChanged(int selectedLanguageId, int originalLanguageId) {
        return selectedLanguageId != originalLanguageId;
    }

    @Override
    public void getAreaPushTagsuccess(AreaPushTagBean tagBean) {
        // An empty tag leaves both the current subscriptions and the stored tag untouched.
        if (TextUtils.isEmpty(tagBean.getPushTag())){
            return;
        }

        // Unsubscribes only when an old tag exists and differs from the new one, so a repeated tag
        // is subscribed again without first being removed.
        if (!TextUtils.isEmpty(AppPreferences.getAreaPushTag()) && !TextUtils.equals(tagBean.getPushTag(), AppPreferences.getAreaPushTag())) {
            unsubscribeHmsTopic(AppPreferences.getAreaPushTag());
            MiPushClient.unsubscribe(currentActivity, AppPreferences.getAreaPushTag(), null);
            PushClient.getInstance(currentActivity).delTopic(AppPreferences.getAreaPushTag(), new IPushActionListener() {
                @Override
                public void onStateChanged(int i) {
                }
            });
        }

        // The new tag is saved before the subscribe calls, so the next change unsubscribes from
        // it.
        AppPreferences.setAreaPushTag(tagBean.getPushTag());
        subscribeHmsTopic(tagBean.getPushTag());
        MiPushClient.subscribe(currentActivity, tagBean.getPushTag(), null);
        PushClient.getInstance(currentActivity).setTopic(tagBean.getPushTag(), new IPushActionListener() {
            @Override
            public void onStateChanged(int i) {

            }
        });
        // HeyTap tags are set through SetOppoPushPresenter, and only when HeytapPushManager
        // reports support.
        if (HeytapPushManager.isSupportPush()) {
            List<String> tags = new ArrayList<>();
            tags.add(tagBean.getPushTag());
            new SetOppoPushPresenter(this).setOppoTag(tags);
        }
    }

    @Override
    public void getLanguageMapSuccess(List<LanguageBean> languageBeanList) {
        // Server ids 1 to 8 map to fixed display names in server order. Any other id is dropped,
        // and a duplicated id produces two rows.
        List<LanguageBean> languageBeans = new ArrayList<>();
        List<Integer> languageId = new ArrayList<>();
        for (int i = 0; i < languageBeanList.size(); i++) {
            languageId.add(languageBeanList.get(i).getLanguageId());
        }
        for (int i = 0; i < languageId.size(); i++) {
            switch (languageId.get(i)) {
                case 1:
                    languageBeans.add(new LanguageBean("简体中文", 1, false));
                    break;
                case 2:
                    languageBeans.add(new LanguageBean("English", 2, false));
                    break;
                case 3:
                    languageBeans.add(new LanguageBean("Français", 3, false));
                    break;
                case 4:
                    languageBeans.add(new LanguageBean("Español", 4, false));
                    break;
                case 5:
                    languageBeans.add(new LanguageBean("русский", 5, false));
                    break;
                case 6:
                    languageBeans.add(new LanguageBean("Portugues", 6, false));
                    break;
                case 7:
                    languageBeans.add(new LanguageBean("繁體中文", 7, false));
                    break;
                case 8:
                    languageBeans.add(new LanguageBean("Italiano", 8, false));
                    break;
            }
        }
        languageAdapter.setList(languageBeans);
        // Must run after setList so there are rows to check.
        selectDefaultLanguage();
    }

    /**
     * Same steps as getAreaPushTagsuccess, but against the stored language tag, so area and
     * language topics are tracked separately.
     */
    @Override
    public void getLanguagePushTagsuccess(LanguagePushTagBean tagBean) {
        if (TextUtils.isEmpty(tagBean.getPushTag())){
            return;
        }

        if (!TextUtils.isEmpty(AppPreferences.getLanguagePushTag()) && !TextUtils.equals(tagBean.getPushTag(), AppPreferences.getLanguagePushTag())) {
            unsubscribeHmsTopic(AppPreferences.getLanguagePushTag());
            MiPushClient.unsubscribe(currentActivity, AppPreferences.getLanguagePushTag(), null);
            PushClient.getInstance(currentActivity).delTopic(AppPreferences.getLanguagePushTag(), new IPushActionListener() {
                @Override
                public void onStateChanged(int i) {
                }
            });
        }

        AppPreferences.setLanguagePushTag(tagBean.getPushTag());
        subscribeHmsTopic(tagBean.getPushTag());
        MiPushClient.subscribe(currentActivity, tagBean.getPushTag(), null);
        PushClient.getInstance(currentActivity).setTopic(tagBean.getPushTag(), new IPushActionListener() {
            @Override
            public void onStateChanged(int i) {

            }
        });
        if (HeytapPushManager.isSupportPush()) {
            List<String> tags = new ArrayList<>();
            tags.add(tagBean.getPushTag());
            new SetOppoPushPresenter(this).setOppoTag(tags);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.aty_language;
    }

    /**
     * hms推送订阅话题
     */
    public void subscribeHmsTopic(String tag) {
        try {
            // Asynchronous: the result reaches the listener, which takes no action on either
            // outcome. An exception thrown while starting the call is caught and dropped.
            HmsMessaging.getInstance(currentActivity).subscribe(tag)
                    .addOnCompleteListener(new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(Task<Void> task) {
                            if (task.isSuccessful()) {
                                // Subscribed successfully.
                            } else {
                                //Subscription failed.
                            }
                        }
                    });
        } catch (Exception e) {
        }
    }

    /**
     * 取消hms推送订阅
     */
    public void unsubscribeHmsTopic(String tag) {
        try {
            // Receives the previously stored tag. Like subscribeHmsTopic, it returns before the
            // unsubscribe finishes.
            HmsMessaging.getInstance(currentActivity).unsubscribe(tag)
                    .addOnCompleteListener(new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(Task<Void> task) {
                            if (task.isSuccessful()) {
                                // Unsubscribed successfully.
                            } else {
                                //Unsubscription failed.
                            }
                        }
                    });
        } catch (Exception e) {
        }
    }
}
