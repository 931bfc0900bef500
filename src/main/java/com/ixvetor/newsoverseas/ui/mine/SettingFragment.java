/*
 * A settings screen: clickable rows open other pages, and the screen also shows the font size
 * label, a new-version red point, the auto-night time range and a night-theme switch. It handles
 * logout through a confirmation dialog, and warns first when stored video upload tasks are still
 * in progress. initData3 must run before the rest, because it chooses the font label array that
 * loadFontSize indexes and creates the presenter used for switching to night. The switch toggles
 * between the night skin and a downloaded skin, which is checked by MD5. The default skin is the
 * fallback when that check or the load path fails. The static hostActivity and cacheHandler let
 * the static clearCache show its result on screen.
 */
package com.ixvetor.newsoverseas.ui.mine;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.dialog.TipsDialog;

import app.toolbar.ActionBarFragment;

import butterknife.BindView;
import butterknife.OnClick;

import app.prefs.AppPreferences;
import app.prefs.AppPrefs;
import app.prefs.UserPrefs;

import com.ixvetor.libs.httprequest.entities.PersonalInfo;
import com.ixvetor.libs.httprequest.entities.PublishVieo;
import com.ixvetor.libs.httprequest.iviews.IGetMemberView;
import com.ixvetor.libs.httprequest.presenters.BasePresenter;
import com.ixvetor.libs.httprequest.presenters.GetMemberPresenter;
import com.ixvetor.libs.utils.Md5Util;
import com.ixvetor.libs.utils.PermissionUtils;
import com.ixvetor.libs.utils.SnackbarUtils;
import com.ixvetor.libs.utils.StringUtils;
import com.ixvetor.newsoverseas.CyApplication;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.utils.FileUtils;
import com.huawei.hmf.tasks.OnCompleteListener;
import com.huawei.hmf.tasks.Task;
import com.huawei.hms.push.HmsMessaging;
import com.suke.widget.SwitchButton;
import com.vivo.push.IPushActionListener;
import com.vivo.push.PushClient;
import com.xiaomi.mipush.sdk.MiPushClient;

import app.core.AppConfig;


import app.event.CancelSuccessEvent;
import app.event.StartAccountFragmentEvent;
import app.event.UserHolder;
import event.HideFloatEvent;

import app.image2.AppUtils;

import app.nav.Navigator;

import cache.CacheDirs;

import skin.support.SkinCompatManager;

import java.io.File;
import java.io.IOException;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.event.LoginStateEvent;

import org.greenrobot.eventbus.ThreadMode;

public class SettingFragment extends ActionBarFragment implements View.OnClickListener, IGetMemberView {
    @BindView(R.id.rl_member_about_we)
    RelativeLayout rlMemberAboutWe;
    @BindView(R.id.font_size_tv)
    TextView fontSizeTv;
    @BindView(R.id.rl_member_privacy)
    RelativeLayout rlMemberPrivacy;
    @BindView(R.id.tv_pass_or_phone)
    TextView tvPassphone;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.btn_quit)
    TextView mTvQuit;
    @BindView(R.id.iv_red_point)
    ImageView mImgRedPoint;
    @BindView(R.id.rl_user_rules)
    RelativeLayout rlUserRules;
    @BindView(R.id.rl_blacklist)
    RelativeLayout rlBlacklist;
    @BindView(R.id.lin)
    LinearLayout mLinearLayout;
    @BindView(R.id.tv_auto_time)
    TextView mAutoTime;
    @BindView(R.id.iv_red_dot)
    ImageView iv_red_dot;
    /**
     * Static so the static clearCache can reach it. It is set in initData3, used for logout and
     * cache snackbars, and cleared in onDestroy only under the conditions checked there.
     */
    private static Activity hostActivity;
    /**
     * Created in initData3; switchToNightTheme relies on it, so the night switch must not fire
     * before initData3.
     */
    private GetMemberPresenter memberPresenter;
    /**
     * Read from the "isNewVersion" argument. It controls mImgRedPoint and is passed on to the
     * about-version page.
     */
    private boolean isNewVersion = false;
    /**
     * Replaced on every clearCache call. onDestroy removes any pending result message so no
     * snackbar is shown afterwards.
     */
    private static Handler cacheHandler;
    @BindView(R.id.rl_customization_line)
    View mCustomizationLine;
    @BindView(R.id.rl_customization)
    RelativeLayout mRlCustomization;
    /**
     * Used only for the server-side logout in both logout dialog paths.
     */
    private BasePresenter presenter;
    /**
     * Chosen by language in initData3. updateFontSizeText reads positions 0 to 3.
     */
    private String[] fontSizeOptions;
    /**
     * Stored preference value from 1 to 4, mapped to fontSizeOptions[index - 1]. It defaults to 2
     * when nothing is stored.
     */
    private int fontSizeIndex;
    @BindView(R.id.sb_anonymous)
    SwitchButton sb_anonymous;

    /**
     * Removes the area push tag from the HMS, MiPush and vivo push clients so a logged-out device
     * stops receiving that topic. The results of all three calls are ignored. Both logout paths
     * call it after the local logout.
     */
    private void unsubscribePushTopic() {
        String topic = AppPreferences.getAreaPushTag();
        unsubscribeHmsTopic(topic);
        MiPushClient.unsubscribe(hostContext, topic, null);
        PushClient.getInstance(hostContext).delTopic(topic, new IPushActionListener() {
            @Override
            public void onStateChanged(int state) {

            }
        });
    }

    /**
     * A true "channel red shown" flag hides the dot and false shows it. It runs again on every
     * onSupportVisible, so the dot follows changes made on other pages.
     */
    private void updateRedDot() {
        boolean showRedPoint = AppPreferences.isChannelRedShown();
        if (showRedPoint)
            iv_red_dot.setVisibility(View.GONE);
        else
            iv_red_dot.setVisibility(View.VISIBLE);
    }


    /**
     * The Handler is created with no Looper argument, so it binds to the calling thread's Looper
     * and the call must come from a thread that has one, normally the main thread. clearCaches
     * runs on a background thread and reports what=1 on success or -1 on any exception. The
     * handler turns that into a success or failure snackbar on hostActivity.
     */
    public static void clearCache() {
        final CyApplication app = CyApplication.getInstance();
        cacheHandler = new Handler() {
            public void handleMessage(Message msg) {
                if (msg.what == 1) {
                    SnackbarUtils.show(hostActivity, app.getString(R.string.clean_cache_ok));
                } else {
                    SnackbarUtils.show(hostActivity, app.getString(R.string.clean_cache_fail));
                }
            }
        };
        new Thread() {
            public void run() {
                Message msg = new Message();
                try {
                    app.clearCaches();
                    msg.what = 1;
                } catch (Exception e) {
                    e.printStackTrace();
                    msg.what = -1;
                }
                // The static field is read at send time, so if clearCache is called again
                // meanwhile, the result goes to the newest handler.
                cacheHandler.sendMessage(msg);
            }
        }.start();
    }

    /**
     * Example: the default index 2 shows fontSizeOptions[1]. An index outside 1 to 4 matches no
     * case and leaves the text as it was.
     */
    private void updateFontSizeText() {
        switch (fontSizeIndex) {
            case 1:
                fontSizeTv.setText(fontSizeOptions[0]);
                break;
            case 2:
                fontSizeTv.setText(fontSizeOptions[1]);
                break;
            case 3:
                fontSizeTv.setText(fontSizeOptions[2]);
                break;
            case 4:
                fontSizeTv.setText(fontSizeOptions[3]);
                break;
        }

    }
    /**
     * initData3 calls getBoolean on getArguments(), so args must not be null. A missing
     * "isNewVersion" key reads as false.
     */
    public static SettingFragment newInstance(Bundle args) {
        SettingFragment frg = new SettingFragment();
        frg.setArguments(args);
        return frg;
    }

    /**
     * Reached when FontFragment, started with request code 0 from onClick, returns. The font size
     * is reloaded from preferences whatever the result code, because FontFragment may have changed
     * the stored value.
     */
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        loadFontSize();
    }

    /**
     * Loads the skin named by an empty string. applyDownloadedTheme falls back to this when the
     * downloaded theme is missing or fails its MD5 check. On success it sets the dark back icon,
     * stores night as off and posts LoginStateEvent so other screens refresh. A failure is
     * ignored.
     */
    private void logoutAccount() {
        SkinCompatManager.getInstance().loadSkin("", new SkinCompatManager.SkinLoaderListener() {

            @Override
            public void onSuccess() {
                getTitleBar().setNavigationIcon(R.drawable.big_back_black, null);
                AppPrefs.setThemeNight(hostContext, false);
                EventBus.getDefault().post(new LoginStateEvent());
            }

            @Override
            public void onFailed(String message) {

            }

            @Override
            public void onStart() {

            }
        });
    }

    @Override
    public void getMemberInfoSuccess(PersonalInfo personalInfo) {

    }

    /**
     * A non-empty value goes through Integer.valueOf, so a non-numeric stored string throws
     * NumberFormatException. Example: stored "3" gives index 3, which shows fontSizeOptions[2].
     */
    private void loadFontSize() {
        String storedFontSize = AppPrefs.getFontSize(hostContext);
        if (StringUtils.isEmpty(storedFontSize)) {
            fontSizeIndex = 2;
        } else {
            fontSizeIndex = Integer.valueOf(storedFontSize);
        }
        updateFontSizeText();
    }

    /**
     * Skin loading is delegated to memberPresenter. On success the light back icon is set, night
     * is stored as on, other screens are notified and applyWindowTheme(false) updates the bars. A
     * failure only shows the message.
     */
    private void switchToNightTheme() {
        memberPresenter.setNightTheme(new SkinCompatManager.SkinLoaderListener() {

            @Override
            public void onSuccess() {
                getTitleBar().setNavigationIcon(R.drawable.ic_back_light, null);
                AppPrefs.setThemeNight(hostContext, true);
                EventBus.getDefault().post(new LoginStateEvent());
                applyWindowTheme(false);
            }

            @Override
            public void onFailed(String message) {
                SnackbarUtils.show(getActivity(), message);
            }

            @Override
            public void onStart() {

            }
        });
    }

    /**
     * The decision uses the stored night flag, not the switch's new state. Currently night goes to
     * the downloaded theme and otherwise goes to night. The theme-effect flag is cleared first, so
     * it stays false unless the downloaded skin later loads successfully.
     */
    private void toggleNightTheme() {
        boolean switchNight = AppPrefs.isThemeNight(hostContext);
        AppPrefs.setThemeEffect(hostContext, false);
        if (switchNight)
            applyDownloadedTheme();
        else
            switchToNightTheme();

    }

    /**
     * The same flag is passed to the status bar, navigation bar and window helpers, so all three
     * change together.
     */
    private void applyWindowTheme(boolean night) {
        PermissionUtils.setStatusBarMode(getActivity(), night);
        PermissionUtils.setNavigationBarMode(getActivity(), night);
        PermissionUtils.setWindowMode(getActivity(), night);
    }

    /**
     * The theme file is expected in the cache directory under the stored theme name. If it exists,
     * its MD5 must match the stored digest before the skin is loaded. A mismatch or read error
     * deletes the file and falls back to logoutAccount. On success night is stored as off and
     * theme-effect as on, which is the only place that flag is set true.
     */
    private void applyDownloadedTheme() {
        String switchResourceName = AppPrefs.getThemeName(hostContext);
        String filePath = CacheDirs.getCacheDir(AppConfig.application) + "/" + switchResourceName;
        File file = new File(filePath);
        if (file.exists()) {
            String storedMd5 = AppPrefs.getThemeMd5(hostContext);

            try {
                String fileDigest = Md5Util.fileMd5(file);
                // The match is a substring test against the lower-cased stored digest, not an
                // equality check.
                if (!storedMd5.toLowerCase().contains(fileDigest)) {
                    // The event is posted before the file is deleted and again when the fallback
                    // skin loads.
                    EventBus.getDefault().post(new LoginStateEvent());
                    FileUtils.deleteFile(filePath);
                    logoutAccount();
                    return;
                }
            } catch (IOException e) {
                EventBus.getDefault().post(new LoginStateEvent());
                FileUtils.deleteFile(filePath);
                logoutAccount();
                return;
            }

            SkinCompatManager.getInstance().loadSkin(switchResourceName, new SkinCompatManager.SkinLoaderListener() {
                @Override
                public void onSuccess() {
                    getTitleBar().setNavigationIcon(R.drawable.big_back_black, null);
                    AppPrefs.setThemeNight(hostContext, false);
                    AppPrefs.setThemeEffect(hostContext, true);
                    EventBus.getDefault().post(new LoginStateEvent());
                }

                @Override
                public void onFailed(String message) {
                    SnackbarUtils.show(getActivity(), message);
                }

                @Override
                public void onStart() {

                }
            }, Integer.MAX_VALUE);
        } else {
            logoutAccount();
        }

    }

    /**
     * Only language ids 1 and 7 keep the customization row and its divider. Nothing here shows
     * them again once hidden.
     */
    private void updateCustomizationVisibility() {
        int languageId = AppPrefs.getLanguageId(hostContext);
        if (languageId != 1 && languageId != 7) {
            mCustomizationLine.setVisibility(View.GONE);
            mRlCustomization.setVisibility(View.GONE);
        }
    }

    /**
     * The range is shown only when auto-night is on and both times are non-empty; otherwise the
     * existing text stays. Example: start "22:00" and end "06:00" give "22:00~06:00".
     */
    private void updateAutoTimeText() {
        boolean autoNight = AppPrefs.isAutoNight(hostContext);
        if (!autoNight)
            return;
        String startTime = AppPrefs.getAutoNightStartTime(hostContext);
        String endTime = AppPrefs.getAutoNightEndTime(hostContext);
        if (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime))
            return;
        mAutoTime.setText(startTime + "~" + endTime);
    }

    /**
     * The order matters. hostActivity is set before any logout can use it, fontSizeOptions is
     * chosen before loadFontSize indexes it, and memberPresenter exists before the switch listener
     * can call switchToNightTheme.
     */
    @Override
    protected void initData3() {
        presenter = new BasePresenter();
        hostActivity = getActivity();
        // Enable dark mode image interface line
        if (AppPrefs.isThemeNight(hostContext))
            mLinearLayout.setDividerDrawable(hostContext.getResources().getDrawable(R.drawable.line_horizontal_split_night));
        else
            mLinearLayout.setDividerDrawable(hostContext.getResources().getDrawable(R.drawable.line_horizontal_split));
        // getArguments() must be non-null here; see newInstance.
        isNewVersion = getArguments().getBoolean("isNewVersion");
        if (isNewVersion)
            mImgRedPoint.setVisibility(View.VISIBLE);
        getTitleBar().setTitle(hostContext.getString(R.string.setting));
        memberPresenter = new GetMemberPresenter(this);

        // Languages other than 1 and 7 also hide the rules, blacklist and about rows and use the
        // code labels for font size.
        int languageId = AppPrefs.getLanguageId(hostContext);
        if (languageId != 1 && languageId != 7) {
            rlUserRules.setVisibility(View.GONE);
            rlBlacklist.setVisibility(View.GONE);
            rlMemberAboutWe.setVisibility(View.GONE);
            fontSizeOptions = app.config.AppConfig.fontSizeCodes;
        } else {
            fontSizeOptions = app.config.AppConfig.fontSizeLabels;
        }
        boolean showRedPoint = AppPreferences.isChannelRedShown();
        if (showRedPoint)
            iv_red_dot.setVisibility(View.GONE);
        else
            iv_red_dot.setVisibility(View.VISIBLE);

        loadFontSize();
        updateCustomizationVisibility();
        setSwipeBackEnabled(true);
        // The checked state is set before the listener is attached, so showing the stored state
        // does not trigger a theme toggle.
        sb_anonymous.setChecked(AppPrefs.isThemeNight(hostContext));
        sb_anonymous.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                toggleNightTheme();
            }


        });
    }

    /**
     * Runs each time the page becomes visible again, for example after returning from
     * AutoNightFragment, so the auto time range and red dot reflect new preferences.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        updateAutoTimeText();
        updateRedDot();
    }

    /**
     * Runs on the main thread for CancelSuccessEvent. It updates the quit button from the stored
     * user, then closes this page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void cancellationSucces(CancelSuccessEvent event) {

        if (UserPrefs.hasUser(hostContext)) {
            mTvQuit.setVisibility(View.VISIBLE);
        } else {
            mTvQuit.setVisibility(View.INVISIBLE);
        }
        pop();
    }

    /**
     * The privacy row stays visible only when the manifest "CHANNEL" metadata equals "google".
     */
    @Override
    protected void initView(View baseView) {
        super.initView(baseView);
        if (!PermissionUtils.getMetaData(hostContext, "CHANNEL").equals("google")) {
            rlMemberPrivacy.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frg_setting;
    }

    /**
     * One dispatcher for all 14 clickable ids wired by the view binding.
     */
    @Override
    @OnClick({R.id.rl_member_privacy, R.id.btn_quit, R.id.rl_member_update_passwd, R.id.rl_member_about_version, R.id.font_size_rl, R.id.rl_user_rules, R.id.rl_night, R.id.rl_member_about_we, R.id.rl_push, R.id.rl_customization, R.id.rl_setting_image_show, R.id.tv_version, R.id.rl_blacklist, R.id.rl_member_impower})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_member_update_passwd:
                Navigator.postAccountsAndPrivacy();
                break;
            case R.id.rl_member_privacy:
                Navigator.postSubPage();
                break;
            case R.id.rl_setting_image_show:
                Navigator.postImageSetting();
                break;
            case R.id.rl_customization:
                Navigator.openCustomization(hostContext, Boolean.FALSE);
                break;
            case R.id.rl_member_impower:
                // When ensureLoggedIn returns false the authorization page is not opened.
                if (!Navigator.ensureLoggedIn(hostContext))
                    return;
                Navigator.postImpower();
                break;
            case R.id.rl_blacklist:
                Navigator.openBlackList(hostContext);
                break;
            case R.id.tv_version:
                Navigator.postSecondaryFragment();
                break;
            case R.id.font_size_rl:
                // Request code 0; the result is handled in onFragmentResult.
                startForResult(FontFragment.newInstance(), 0);
                break;
            case R.id.rl_push:
                Navigator.postPushSetting();
                break;
            case R.id.rl_night:
                start(new AutoNightFragment());
                break;

            case R.id.rl_member_about_version:
                Navigator.postAboutVersion(isNewVersion);
                break;
            case R.id.rl_user_rules:
                // The page path carries the language id. Example: languageId 7 gives
                // "/webservicepage_getAllAgreement.do?languageId=7".
                int languageId = AppPrefs.getLanguageId(hostContext);
                Bundle userBundle = new Bundle();
                userBundle.putString("url", "/webservicepage_getAllAgreement.do?languageId=" + languageId);
                userBundle.putString("state", "3");
                userBundle.putString("title", hostContext.getString(R.string.user_rules));
                Navigator.openWebPage(hostContext, userBundle);
                break;
            case R.id.rl_member_about_we:
                Bundle bundle = new Bundle();
                bundle.putString("url", "/webservicepage_getCompanyProfilePage.do");
                bundle.putString("state", "3");
                bundle.putString("title", hostContext.getString(R.string.member_about_we));
                Navigator.openWebPage(hostContext, bundle);
                break;
            // The stored video tasks are scanned first. The first task with upload status -1, 0 or
            // 1 shows the in-progress warning instead and returns, so at most one dialog opens.
            // Only when no task matches, or the list is null, is the plain logout confirmation
            // shown.
            case R.id.btn_quit://退出当前登录的用户
                if (AppPreferences.getVideoTasks() != null) {
                    List<PublishVieo> publish_tasks = AppPreferences.getVideoTasks();
                    for (int i = 0; i < publish_tasks.size(); i++) {
                        if (publish_tasks.get(i).getUploadStatus() == -1 || publish_tasks.get(i).getUploadStatus() == 1 || publish_tasks.get(i).getUploadStatus() == 0) {
                            TipsDialog dialog = new TipsDialog(hostContext);
                            dialog.setTitleText("视频上传中退出登录将丢失当前任务");
                            dialog.hideContent();
                            dialog.setFalseText(getString(R.string.cancel));
                            dialog.setTrueText(getString(R.string.ok), 0);
                            dialog.setListener(new TipsDialog.OnTipsListener() {
                                @Override
                                public void onResult(int idx) {
                                    // Index 1 is the confirm button. Confirming drops the stored
                                    // tasks and hides the floating view before the same logout
                                    // steps as the plain dialog.
                                    if (idx == 1) {
                                        AppPreferences.clearVideoTasks();
                                        EventBus.getDefault().post(new HideFloatEvent());
                                        presenter.logout(getActivity());
                                        AppUtils.logout(hostActivity);
                                        unsubscribePushTopic();
                                        pop();
                                    }
                                }
                            });
                            dialog.show();
                            return;
                        }
                    }
                }
                final TipsDialog dialog = new TipsDialog(hostContext);
                dialog.setTitleText(hostContext.getString(R.string.member_quit_confirm));
                dialog.hideContent();
                dialog.setFalseText(getString(R.string.cancel));
                dialog.setTrueText(getString(R.string.ok), 0);
                dialog.setListener(new TipsDialog.OnTipsListener() {
                    @Override
                    public void onResult(int idx) {
                        if (idx == 1) {
                            // Logout order: server logout, local logout, then push unsubscribe,
                            // then this page closes.
                            presenter.logout(getActivity());
                            AppUtils.logout(hostActivity);
                            unsubscribePushTopic();
                            pop();
                        }


                    }
                });
                dialog.show();
                break;
        }
    }


    /**
     * Pending cache messages are removed so no snackbar appears after destruction. The static
     * hostActivity is cleared only if it still belongs to this fragment's activity and that
     * activity is finishing or changing configuration, so another instance's activity is left in
     * place.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (cacheHandler != null)
            cacheHandler.removeCallbacksAndMessages(null);
        if (hostActivity != null && hostActivity == getActivity()
                && (hostActivity.isFinishing() || hostActivity.isChangingConfigurations()))
            hostActivity = null;
    }

    /**
     * Any UserHolder event closes this page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UserHolder userEvent) {
        pop();
    }

    /**
     * INVISIBLE rather than GONE keeps the button's layout space when no user is stored.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (UserPrefs.hasUser(hostContext)) {
            mTvQuit.setVisibility(View.VISIBLE);
        } else {
            mTvQuit.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The event source is cast to SupportFragment and started from here, so a source of any other
     * type throws ClassCastException.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void startBrother(StartAccountFragmentEvent any) {
        start((me.yokeyword.fragmentation.SupportFragment) any.source);
    }

    /**
     * Exceptions thrown while starting the unsubscribe are swallowed so the rest of logout
     * continues. The completion result is not acted on.
     */
    public void unsubscribeHmsTopic(String topic) {
        try {
            HmsMessaging.getInstance(hostContext).unsubscribe(topic).addOnCompleteListener(new OnCompleteListener<Void>() {
                @Override
                public void onComplete(Task<Void> task) {
                    task.isSuccessful();
                }
            });
        } catch (Exception e) {

        }
    }
}
