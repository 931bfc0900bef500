package com.ixvetor.newsoverseas.ui;

import android.Manifest;
import tabs.TabItem;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.toolbar.BaseFragment;

import app.dialog.TipsDialog;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ixvetor.libs.bean.TopHrttBean;
import com.ixvetor.libs.bean.User;
import com.ixvetor.libs.httprequest.entities.AppShortcutListBean;
import com.ixvetor.libs.httprequest.entities.AreaConfigBean;
import com.ixvetor.libs.httprequest.entities.AreaPushTagBean;
import com.ixvetor.libs.httprequest.entities.AreaServiceBusListBean;
import com.ixvetor.libs.httprequest.entities.LanguagePushTagBean;
import com.ixvetor.libs.httprequest.entities.LifeHeaderData;
import com.ixvetor.libs.httprequest.entities.LifeShareInfoBean;
import com.ixvetor.libs.httprequest.entities.MachineBean;
import com.ixvetor.libs.httprequest.entities.PersonalInfo;
import com.ixvetor.libs.httprequest.entities.PublishServiceBean;
import com.ixvetor.libs.httprequest.entities.SignInfo;
import com.ixvetor.libs.httprequest.entities.UnreadCommentCount;
import com.ixvetor.libs.httprequest.entities.UnreadNumber;
import com.ixvetor.libs.httprequest.iviews.IAppShortcutListView;
import com.ixvetor.libs.httprequest.iviews.ICheckMachineIdView;
import com.ixvetor.libs.httprequest.iviews.IGetAreaPushTagView;
import com.ixvetor.libs.httprequest.iviews.IGetIsChinaServerView;
import com.ixvetor.libs.httprequest.iviews.IGetLifeTopView;
import com.ixvetor.libs.httprequest.iviews.IGetMemberView;
import com.ixvetor.libs.httprequest.iviews.IMainView;
import com.ixvetor.libs.httprequest.iviews.IUnreadCountView;
import com.ixvetor.libs.httprequest.iviews.IUnreadNumberView;
import com.ixvetor.libs.httprequest.presenters.CheckMachineIdPresenter;
import com.ixvetor.libs.httprequest.presenters.GetAppShortcutListPresenter;
import com.ixvetor.libs.httprequest.presenters.GetAreaPushTagPresenter;
import com.ixvetor.libs.httprequest.presenters.GetIsChinaServerPresenter;
import com.ixvetor.libs.httprequest.presenters.GetLifePresenter;
import com.ixvetor.libs.httprequest.presenters.GetMemberPresenter;
import com.ixvetor.libs.httprequest.presenters.MainPresenter;
import com.ixvetor.libs.httprequest.presenters.SetOppoPushPresenter;
import com.ixvetor.libs.httprequest.presenters.UnreadCountPresenter;
import com.ixvetor.libs.httprequest.presenters.UnreadNumberPresenter;
import com.ixvetor.libs.utils.PermissionRequester;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.adapters.FragmentListAdapter;
import com.ixvetor.newsoverseas.ui.home.CitySelect2Activity;
import com.ixvetor.newsoverseas.ui.home.HomeBizorgFragment;
import com.ixvetor.newsoverseas.ui.home.HomeFragment;
import com.ixvetor.newsoverseas.ui.home.NewVideoFragment;
import com.ixvetor.newsoverseas.ui.home.SpecialSubjectFragment;
import com.ixvetor.newsoverseas.ui.livevideo.LiveStreamingActivity;
import com.ixvetor.newsoverseas.ui.mine.MineFragment;
import com.ixvetor.newsoverseas.ui.socialcontact.MakingFriendsFragment;
import com.ixvetor.newsoverseas.ui.socialcontact.ScanQrcodeActivity;
import com.ixvetor.newsoverseas.widgets.CustomViewPager;
import com.ixvetor.newsoverseas.widgets.Dialog.HomePublishDialog;
import com.ixvetor.newsoverseas.widgets.Dialog.PublishLifeServiceDialog;
import com.ixvetor.newsoverseas.widgets.Dialog.ShareDialog;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.heytap.msp.push.HeytapPushManager;
import com.huawei.hmf.tasks.OnCompleteListener;
import com.huawei.hmf.tasks.Task;
import com.huawei.hms.push.HmsMessaging;
import com.vivo.push.IPushActionListener;
import com.vivo.push.PushClient;
import com.xiaomi.mipush.sdk.MiPushClient;

import app.image.ImageLoader;
import app.prefs.AppPreferences;
import app.prefs.AppPrefs;
import app.prefs.UserPrefs;
import app.nav.Navigator;
import app.nav.UserEventPublisher;
import app.image2.AppUtils;
import app.event.LoginStateEvent;
import video.VideoNoWifiEvent;
import events.ShortcutLoadResetEvent;
import events.NoticeEvent;
import events.IgnoredEvent;
import events.VideoTabClickEvent;
import events.LastTabClickEvent;
import events.SwitchToCommunityTabEvent;
import events.HomeTabClickEvent;
import events.StopTabAnimationEvent;
import app.event.StartFragmentEvent;
import app.event.MessageRefreshEvent;
import app.event.ScrollTopRefreshEvent;
import events.ShortcutListEvent;
import events.TabJumpEvent;
import app.event.ShareRequestEvent;
import app.event.FlagTriple;
import events.SwitchToLifeTabEvent;
import events.AreaConfigRefreshEvent;
import event.JumpToLifeEvent;
import events.MemberInfoRefreshEvent;

import it.sephiroth.android.library.tooltip.Tooltip;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainFragment extends BaseFragment implements IMainView, IUnreadNumberView, IUnreadCountView,
        IGetAreaPushTagView, ICheckMachineIdView, IGetIsChinaServerView, IAppShortcutListView, HomePublishDialog.OnModuleSelectedListener, IGetLifeTopView, PermissionRequester.PermissionResultListener, IGetMemberView {
    @BindView(R.id.vp_main)
    CustomViewPager mViewPager;
    @BindView(R.id.tl_main)
    CommonTabLayout tl_main;
    private MainPresenter mainPresenter;
    private FragmentTransaction fragmentTransaction;
    private UnreadNumberPresenter unreadNumberPresenter;
    private ImageLoader imageLoader;
    private UnreadCountPresenter unreadCountPresenter;
    private CheckMachineIdPresenter checkMachineIdPresenter;
    private NoticeEvent unreadCountEvent;
    private GetAreaPushTagPresenter areaPushTagPresenter;
    private String addSubscription;
    private int lifeTabIndex;
    private int lastTabIndex;
    private int communityTabIndex;
    private int videoTabIndex;
    private GetAppShortcutListPresenter shortcutListPresenter;
    private boolean shortcutLoading;
    private String shortcutKey;
    private PermissionRequester permissionHelper;
    private List<AreaServiceBusListBean> areaServiceBusList;
    private GetLifePresenter lifePresenter;

    private final String liveCode = "live";
    private final String communityCode = "community";
    private final String articleCode = "article";
    private final String videoCode = "video";
    private final String serviceCode = "service";
    private final String scanCode = "scan";
    private final String shareCode = "share";
    private final String urlCode = "url";
    private final String bizCode = "biz";
    private final String areaType1 = "1";
    private final String areaType2 = "2";
    private final String areaType3 = "3";
    private final String areaType4 = "4";
    private final String areaType5 = "5";
    private final String areaType6 = "6";
    private final String areaType7 = "7";
    private final String areaType9 = "9";
    private GetIsChinaServerPresenter isChinaServerPresenter;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private Tooltip.ClosePolicy tooltipPosition = Tooltip.ClosePolicy.TOUCH_ANYWHERE_CONSUME;

    private ImageView rotatingTabIcon;


    /**
     * The device model is captured once, when the fragment is created.
     */
    private String deviceModel = android.os.Build.MODEL;
    private String systemVersionInfo = "";

    private ArrayList<CustomTabEntity> tabItems = new ArrayList<>();
    private ArrayList<String> tabNames = new ArrayList<>();
    private List<Integer> focusedIcons = new ArrayList<>();
    private List<Integer> tabIcons = new ArrayList<>();

    //随机生成8位字符
    private String generateRandomId() {
        // Arrays.asList gives a fixed-size list. That is enough here because shuffle only swaps
        // elements.
        List<String> originalArray = Arrays.asList("0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z");
        Collections.shuffle(originalArray);

        StringBuilder randomArray = new StringBuilder();
        for (int i = 0; i < originalArray.size(); i++) {
            randomArray.append(originalArray.get(i));
        }
        // All 36 symbols are distinct, so the shuffled string never repeats a character. Taking
        // indexes 1 to 8 always yields exactly 8 distinct characters, for example "Q7K2ZA9M".
        return randomArray.toString().substring(1, 9);
    }


    /**
     * Returns the text of SystemVersions.txt under the external storage root, or "" on any
     * failure. When the file is missing it creates it through writeSystemVersionFile, which reads
     * the file back into systemVersionInfo itself. The two methods call each other, but the cycle
     * stops because the writer reads only after the file has opened for writing.
     */
    private String readSystemVersionFile() {
        String res = "";
        File file = new File(Environment.getExternalStorageDirectory(), "/System/SystemVersions.txt");
        FileInputStream fin = null;
        try {
            fin = new FileInputStream(file);
            byte[] buffer = new byte[1024];
            StringBuilder sb = new StringBuilder();
            int i = -1;
            while ((i = fin.read(buffer)) != -1) {
                sb.append(new String(buffer).trim());
            }
            res = sb.toString();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // This call fills systemVersionInfo as a side effect, but this invocation still
            // returns "" because res was never set.
            writeSystemVersionFile();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (fin != null) {
                    fin.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return res;
    }

    public static MainFragment newInstance(String isAddSubscription) {
        Bundle bundle = new Bundle();
        bundle.putString("isAddSubscription", isAddSubscription);
        MainFragment fragment = new MainFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frg_main;
    }

    @Override
    protected void initData3() {
        fragmentTransaction = getChildFragmentManager().beginTransaction();
        imageLoader = new ImageLoader(hostContext);
        unreadCountPresenter = new UnreadCountPresenter(this);
        checkMachineIdPresenter = new CheckMachineIdPresenter(this);
        shortcutListPresenter = new GetAppShortcutListPresenter(this);
        lifePresenter = new GetLifePresenter(this);
        lifePresenter.getAreaServiceBusList();

        unreadCountPresenter.getUnreadCount();
        mainPresenter = new MainPresenter(this);
        areaPushTagPresenter = new GetAreaPushTagPresenter(this);
        mainPresenter.getDownUrl();
        int languageId = AppPrefs.getLanguageId(hostContext);
        areaPushTagPresenter.getLanguagePushTagPresenter(languageId);
        unreadNumberPresenter = new UnreadNumberPresenter(hostContext, this);
        // The machine id is checked only when one has been saved before.
        if (!TextUtils.isEmpty(AppPrefs.getAvlMachineId())) {
            checkMachineIdPresenter.CheckMachineId(AppPrefs.getAvlMachineId());
        }
        isChinaServerPresenter = new GetIsChinaServerPresenter(this);
        isChinaServerPresenter.GetIsChinaServer();
        mainPresenter.getAreaConfig();
        //创建权限辅助对象
        permissionHelper = new PermissionRequester(hostContext);
        //设置结果监听
        permissionHelper.setResultListener(this);

        mViewPager.setScanScroll(false);

        tl_main.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabReselect(int position) {
                // Unread numbers are refreshed on every tab selection, but only for a logged-in
                // user.
                if (UserPrefs.hasUser(hostContext)) {
                    //获取未读数量
                    unreadNumberPresenter.getUnreadNumber();
                }
                // Position 0 gets the rotation and HomeTabClickEvent whatever tab type sits there.
                if (position == 0) {
                    //引入动画
                    Animation rotateAnimation = AnimationUtils.loadAnimation(hostContext, R.anim.anim_round_rotate);
                    //添加匀速效果
                    LinearInterpolator lin = new LinearInterpolator();
                    rotateAnimation.setInterpolator(lin);
                    // The icon is remembered even when theme effects skip the animation, so
                    // StopTabAnimationEvent has something to clear.
                    rotatingTabIcon = tl_main.getIconView(position);
                    if (!AppPrefs.isThemeEffect(hostContext)) {
                        tl_main.getIconView(position).startAnimation(rotateAnimation);//给该图片控件 开始执行动画
                    }
                    EventBus.getDefault().post(new HomeTabClickEvent());
                }
                // These checks are independent, so one tap can post several events. For example,
                // with a single tab, position 0 is also the last tab.
                if (tl_main.getTabCount() - 1 == position) {
                    EventBus.getDefault().post(new LastTabClickEvent());
                }
                // videoTabIndex and communityTabIndex default to 0 until a config contains those
                // tabs. Until then, tapping position 0 also posts ScrollTopRefreshEvent and
                // VideoTabClickEvent.
                if (communityTabIndex == position) {
                    EventBus.getDefault().post(new ScrollTopRefreshEvent());
                }
                if (videoTabIndex == position) {
                    EventBus.getDefault().post(new VideoTabClickEvent());
                }
            }

            @Override
            public void onTabSelect(int position) {
                mViewPager.setCurrentItem(position);
            }
        });
    }

    @Override
    public void GetIsChinaServerSuccess(String s) {
        JSONObject jsonObject = JSON.parseObject(s);
        // An absent key leaves the stored flag unchanged. Any value other than "1" sets it to
        // false.
        if (jsonObject.containsKey("isChinaServer")) {
            if (jsonObject.getString("isChinaServer").equals("1")) {
                AppPreferences.setChinaServer(true);
            } else {
                AppPreferences.setChinaServer(false);
            }
        }

    }

    @Override
    public void initExtras(Bundle args) {
        super.initExtras(args);
        // The value comes from the fragment's own arguments, as stored by newInstance, and is
        // later handed to HomeFragment.
        addSubscription = getArguments().getString("isAddSubscription");
    }

    @Override
    public void onModuleSelected(AppShortcutListBean.ModuleListBean moduleListBean, String type) {
        // Codes that match no case do nothing. Every case except biz, scan, share and url returns
        // early when the user is not logged in.
        switch (moduleListBean.getModuleCode()) {
            case articleCode:
                if (!Navigator.ensureLoggedIn(hostContext)) return;
                // Publishing articles requires a saved TopHrttBean with isTopHrtt "1". Without
                // one, the user is sent to authentication. getMemberInfoSuccess keeps that bean up
                // to date.
                if (UserPrefs.getTopHrttBean(hostContext) == null) {
                    Navigator.openAuthenticationByStatus(hostContext, 0);
                } else {
                    if ("1".equals(UserPrefs.getTopHrttBean(hostContext).getIsTopHrtt())) {
                        Navigator.openEditWei(((Activity) hostContext), 0, "");
                    } else {
                        Navigator.openAuthenticationByStatus(hostContext, 0);
                    }
                }
                break;
            case videoCode:
                if (!Navigator.ensureLoggedIn(hostContext)) return;
                if (UserPrefs.getTopHrttBean(hostContext) == null) {
                    Navigator.openAuthenticationByStatus(hostContext, 0);
                } else {
                    if ("1".equals(UserPrefs.getTopHrttBean(hostContext).getIsTopHrtt())) {
                        // On Android 13 and later, READ_EXTERNAL_STORAGE no longer grants media
                        // access, so video access is requested directly.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            // Request code 2 must match the case in onResultSuccess that opens
                            // video publishing.
                            permissionHelper.requestPermissions(2, getString(R.string.storage_permissions), getString(R.string.storage_permissions_tip), Manifest.permission.READ_MEDIA_VIDEO);
                        } else {
                            permissionHelper.requestPermissions(2, getString(R.string.storage_permissions), getString(R.string.storage_permissions_tip), Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        }
                    } else {
                        Navigator.openAuthenticationByStatus(hostContext, 0);
                    }
                }
                break;
            case serviceCode:
                if (!Navigator.ensureLoggedIn(hostContext)) return;
                // If the service list has not arrived yet, it is requested again and nothing
                // opens. The user has to tap again after getAreaServiceBusListSuccess.
                if (areaServiceBusList == null) {
                    lifePresenter.getAreaServiceBusList();
                    return;
                }
                // A non-null cached draft offers to resume. Choosing to start over clears the
                // cache before the empty publish dialog opens.
                PublishServiceBean model = JSON.parseObject(AppPreferences.getArticleCache(), PublishServiceBean.class);
                if (model != null) {
                    TipsDialog dialog = new TipsDialog(hostContext);
                    dialog.showContent("是否继续编辑上次保存的内容？");
                    dialog.setFalseText("重新输入");
                    dialog.setTrueText("继续编辑", getResources().getColor(R.color.examine));
                    dialog.setListener(new TipsDialog.OnTipsListener() {
                        @Override
                        public void onResult(int index) {
                            // Index 1 opens the saved draft. Any other index discards it.
                            if (index == 1) {
                                Navigator.openServePublish(((Activity) hostContext), model, 2);
                            } else {
                                AppPreferences.setArticleCache("");
                                PublishLifeServiceDialog.newInstance(areaServiceBusList).showDialog(getActivity());
                            }
                        }
                    });
                    dialog.show();
                    return;
                }
                PublishLifeServiceDialog.newInstance(areaServiceBusList).showDialog(getActivity());
                break;

            case bizCode:
                Navigator.openBizorg(((Activity) hostContext));
                break;

            case liveCode:
                if (!Navigator.ensureLoggedIn(hostContext)) return;
                // Request code 1 opens live streaming in onResultSuccess.
                permissionHelper.requestPermissions(1, "音视频权限使用说明", "方便录取您的音视频，便于直播使用功能",
                        Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
                break;

            case communityCode:
                if (!Navigator.ensureLoggedIn(hostContext)) return;
                Navigator.openPublishDynamic(hostContext, "");
                break;

            case scanCode:
                // Request code 0 opens the QR scanner. Scanning needs no login.
                permissionHelper.requestPermissions(0, getString(R.string.camera_permissions), getString(R.string.camera_permissions_tip), Manifest.permission.CAMERA);
                break;

            case shareCode:
                // type must not be null here. "web" forwards the share to the web page. Any other
                // type builds the share from the module's shareInfo.
                if (type.equals("web")) {
                    EventBus.getDefault().post(new ShareRequestEvent(type));
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", moduleListBean.getShareInfo().getUrl());
                    bundle.putString("imageUrl", AppUtils.buildFullUrl(moduleListBean.getShareInfo().getImg()));
                    bundle.putString("title", moduleListBean.getShareInfo().getTitle());
                    bundle.putString("content", moduleListBean.getShareInfo().getContent());
                    bundle.putInt("transmitType", 1);
                    bundle.putInt("state", 0);
                    bundle.putBoolean("isNews", true);
                    bundle.putBoolean("dynamic_gone", true);
                    bundle.putString("informType", "7");
                    bundle.putBoolean("isShowReport", true);
                    bundle.putBoolean("isShowSettingInShare", false);
                    ShareDialog.newInstance((Activity) hostContext, bundle);
                }
                break;

            case urlCode:
                // An empty module URL does nothing.
                if (!TextUtils.isEmpty(moduleListBean.getModuleUrl())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", moduleListBean.getModuleUrl());
                    Navigator.openWebPage(hostContext, bundle);
                }
                break;

        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Unread numbers are refreshed here for a logged-in user, and the auto night theme is
        // applied again.
        if (UserPrefs.hasUser(hostContext)) {
            unreadNumberPresenter.getUnreadNumber();
        }
        AppUtils.updateAutoNightTheme(hostContext);
    }

    @Override
    public void areaConfigSuccess(AreaConfigBean bean) {
        if (bean == null) return;
        // Area states "0" and "1" open city selection instead of rebuilding tabs. The tabs from
        // any earlier config stay as they were.
        if (bean.getAreaState() != null && (bean.getAreaState().equals("0") || bean.getAreaState().equals("1"))) {
            Intent intent = new Intent(hostContext, CitySelect2Activity.class);
            intent.putExtra("areaType", "1");
            intent.putExtra("areaState", bean.getAreaState());
            intent.putExtra("areaName", bean.getAreaName());
            startActivity(intent);
            AppPreferences.setAreaDotShown(true);
        } else {
            // The lists are cleared, and videoTabIndex, communityTabIndex and lifeTabIndex go
            // back to 0 until the new menu sets them.
            tabItems.clear();
            videoTabIndex = 0;
            communityTabIndex = 0;
            lifeTabIndex = 0;
            fragments.clear();
            tabIcons.clear();
            tabNames.clear();
            focusedIcons.clear();
            // A menu item of a type with no tab here is dropped first, so every index below is a tab's.
            List<String> tabTypes = Arrays.asList(areaType1, areaType2, areaType3, areaType4, areaType5, areaType6, areaType7, areaType9);
            for (Iterator<AreaConfigBean.AreaMenuListBean> it = bean.getAreaMenuList().iterator(); it.hasNext(); ) {
                if (!tabTypes.contains(it.next().getAmType())) {
                    it.remove();
                }
            }
            // An empty menu list gives -1 here.
            lastTabIndex = bean.getAreaMenuList().size() - 1;
            for (int i = 0; i < bean.getAreaMenuList().size(); i++) {
                AreaConfigBean.AreaMenuListBean menuListBean = bean.getAreaMenuList().get(i);
                tabNames.add(menuListBean.getAmName());
                // Every branch must add one icon, one focused icon and one fragment. This keeps
                // tabIcons, focusedIcons and fragments index-aligned with tabNames, which the
                // TabItem loop and the adapter depend on. A new amType needs all three.
                switch (menuListBean.getAmType()) {
                    case areaType1:
                        tabIcons.add(R.drawable.icon_tab_news);
                        focusedIcons.add(R.drawable.icon_tab_news_focus);
                        fragments.add(HomeFragment.newInstance(addSubscription));
                        break;
                    case areaType2:
                        tabIcons.add(R.drawable.icon_tab_video);
                        focusedIcons.add(R.drawable.icon_tab_video_focus);
                        videoTabIndex = i;
                        fragments.add(NewVideoFragment.newInstance());
                        break;
                    case areaType3:
                    case areaType4:
                        tabIcons.add(R.drawable.icon_tab_community);
                        focusedIcons.add(R.drawable.icon_tab_community_focus);
                        // Types 3, 4 and 9 all set both communityTabIndex and lifeTabIndex to the
                        // same position, so life and community jumps land on the same tab. If
                        // several such tabs exist, the last one wins.
                        communityTabIndex = i;
                        fragments.add(MakingFriendsFragment.newInstance());
                        lifeTabIndex = i;
                        break;
                    case areaType5:
                        tabIcons.add(R.drawable.icon_tab_mine);
                        focusedIcons.add(R.drawable.icon_tab_mine_focus);
                        fragments.add(MineFragment.newInstance());
                        break;
                    case areaType6:
                        tabIcons.add(R.drawable.icon_tab_bizorg);
                        focusedIcons.add(R.drawable.icon_tab_bizorg_focus);
                        fragments.add(HomeBizorgFragment.newInstance());
                        break;
                    case areaType7:
                        tabIcons.add(R.drawable.icon_tab_subject);
                        focusedIcons.add(R.drawable.icon_tab_subject_focus);
                        fragments.add(SpecialSubjectFragment.newInstance(menuListBean.getAmUrl()));
                        break;
                    case areaType9:
                        tabIcons.add(R.drawable.icon_tab_community);
                        focusedIcons.add(R.drawable.icon_tab_community_focus);
                        communityTabIndex = i;
                        fragments.add(MakingFriendsFragment.newInstance());
                        lifeTabIndex = i;
                        break;
                }
            }

            //为所有的tab添加图标
            for (int i = 0; i < tabNames.size(); i++) {
                tabItems.add(new TabItem(tabNames.get(i), focusedIcons.get(i), tabIcons.get(i)));
            }

            FragmentListAdapter adapter = new FragmentListAdapter(getChildFragmentManager(), fragments);
            mViewPager.setAdapter(adapter);
            tl_main.setTabData(tabItems);
            tl_main.setCurrentTab(0);
            mViewPager.setCurrentItem(0);
            // The limit equals the tab count, so every page stays alive while switching tabs.
            mViewPager.setOffscreenPageLimit(bean.getAreaMenuList().size());
            //处理page tab上面的图片资源
            for (int i = 0; i < bean.getAreaMenuList().size(); i++) {
                AreaConfigBean.AreaMenuListBean menuListBean = bean.getAreaMenuList().get(i);
                if (!TextUtils.isEmpty(menuListBean.getAmTipImg())) {
                    ImageView icon = tl_main.getIconView(i);
                    imageLoader.loadWithCacheAll(menuListBean.getAmTipImg(), icon);
                    tl_main.showDot(i);
                }
                if (menuListBean.getSelected().equals("1")) {
                    tl_main.setCurrentTab(i);
                    mViewPager.setCurrentItem(i);
                }
            }

            boolean hideTopButton = false;
            boolean showArea = false;
            boolean showPublish = false;
            // All three flags are true for a non-empty menu and all false for an empty one.
            if (bean.getAreaMenuList() != null && bean.getAreaMenuList().size() != 0) {
                hideTopButton = true;
                showArea = true;
                showPublish = true;
            }
            EventBus.getDefault().post(new FlagTriple(hideTopButton, showArea, showPublish));
            AppPreferences.setHideFriendModule(bean.getIsShowLifeShare());
            AppPreferences.setHideLifeModule(bean.getIsShowLifeService());

            // The area push tag is fetched only when the config carries an area id.
            if (!TextUtils.isEmpty(bean.getAreaId())) {
                areaPushTagPresenter.getAreaPushTag(bean.getAreaId());
            }
            UserEventPublisher.getInstance().postUserEvent(bean.getAreaName(), bean.getTopTitle());
        }
    }

    public void writeSystemVersionFile() {

        // The id has the form yyMMddHHmmss-XXXXXXXX-0-model. The model is trimmed and cut to 16
        // characters, so a 20-character model keeps its first 16. The whole id is at most
        // 12+1+8+1+1+1+16 = 40 characters.
        String time = new SimpleDateFormat("yyMMddHHmmss").format(Calendar.getInstance().getTime());
        String data = deviceModel.trim();
        data = data.length() > 16 ? data.substring(0, 16) : data;
        String content = time + "-" + generateRandomId() + "-" + "0" + '-' + data;

        File file = new File(Environment.getExternalStorageDirectory(), "/System/SystemVersions.txt");
        file.getParentFile().mkdirs();
        FileOutputStream fout = null;
        try {
            // This overwrites any existing file. If the open fails, systemVersionInfo keeps its
            // previous value, which starts as "".
            fout = new FileOutputStream(file);
            fout.write(content.getBytes());
            // The read happens while fout is still open. FileOutputStream writes go straight to
            // the file, so the new content is already visible.
            systemVersionInfo = readSystemVersionFile();

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (fout != null) {
                    fout.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    public void selectTab(int index) {
        tl_main.setCurrentTab(index);
        mViewPager.setCurrentItem(index);
    }

    /**
     * 订阅标签
     */
    public void subscribeHmsTopic(String areaTag) {

        // Exceptions and failed tasks are swallowed. The stored tag is saved by the caller whether
        // or not subscribing succeeds.
        try {
            HmsMessaging.getInstance(hostContext).subscribe(areaTag).addOnCompleteListener(new OnCompleteListener<Void>() {
                @Override
                public void onComplete(Task<Void> task) {
                    if (!task.isSuccessful()) {
                    }
                }
            });
        } catch (Exception e) {
        }

    }

    /**
     * 退订标签
     */
    public void unsubscribeHmsTopic(String areaTag) {
        // Unsubscribe failures are ignored the same way.
        try {
            HmsMessaging.getInstance(hostContext).unsubscribe(areaTag).addOnCompleteListener(new OnCompleteListener<Void>() {
                @Override
                public void onComplete(Task<Void> task) {
                    if (!task.isSuccessful()) {
                    }
                }
            });
        } catch (Exception e) {
        }
    }

    @Override
    public void getAppShortcutListSuccess(List<AppShortcutListBean> shortcuts) {
        // shortcutKey is the text of the event that started this load.
        HomePublishDialog.newInstance(shortcuts, shortcutKey, this).showInActivity(getActivity());
    }

    @Override
    public void getAreaPushTagsuccess(AreaPushTagBean pushTagBean) {
        if (TextUtils.isEmpty(pushTagBean.getPushTag())) return;

        // The old tag is read from preferences, so unsubscribing must come before setAreaPushTag
        // overwrites it. The old tag is dropped only when one exists and differs from the new one.
        if (!TextUtils.isEmpty(AppPreferences.getAreaPushTag())) {
            if (!TextUtils.equals(pushTagBean.getPushTag(), AppPreferences.getAreaPushTag())) {
                unsubscribeHmsTopic(AppPreferences.getAreaPushTag());
                MiPushClient.unsubscribe(hostContext, AppPreferences.getAreaPushTag(), null);
                PushClient.getInstance(hostContext).delTopic(AppPreferences.getAreaPushTag(), new IPushActionListener() {
                    @Override
                    public void onStateChanged(int i) {

                    }
                });
            }
        }
        // The new tag is always stored and subscribed again, even when it equals the stored one.
        AppPreferences.setAreaPushTag(pushTagBean.getPushTag());
        subscribeHmsTopic(pushTagBean.getPushTag());
        MiPushClient.subscribe(hostContext, pushTagBean.getPushTag(), null);
        PushClient.getInstance(hostContext).setTopic(pushTagBean.getPushTag(), new IPushActionListener() {
            @Override
            public void onStateChanged(int i) {

            }
        });
        // This push path runs only on devices that report support.
        if (HeytapPushManager.isSupportPush()) {
            if (!TextUtils.isEmpty(pushTagBean.getPushTag())) {

                List<String> tags = new ArrayList<>();
                tags.add(pushTagBean.getPushTag());
                SetOppoPushPresenter oppoPushPresenter = new SetOppoPushPresenter(this);
                oppoPushPresenter.setOppoTag(tags);
            }
        }
    }

    @Override
    public void getAreaServiceBusListSuccess(List<AreaServiceBusListBean> serviceBusList) {
        areaServiceBusList = serviceBusList;
    }

    @Override
    public void getCheckMachineIdsuccess(MachineBean machineBean) {
        // Status "0" triggers a new id. It is stored only if writing and reading back produced
        // text, so a failed write leaves the saved machine id unchanged.
        if (machineBean.getMachineStatus().equals("0")) {
            writeSystemVersionFile();
            if (!TextUtils.isEmpty(systemVersionInfo)) {
                AppPrefs.setAvlMachineId(systemVersionInfo);
            }
        }
    }

    @Override
    public void getLanguagePushTagsuccess(LanguagePushTagBean pushTagBean) {

        if (TextUtils.isEmpty(pushTagBean.getPushTag())) return;

        // The language tag follows the same order as the area tag: unsubscribe the old tag, then
        // store the new one, then subscribe.
        if (!TextUtils.isEmpty(pushTagBean.getPushTag())) {
            if (!TextUtils.isEmpty(AppPreferences.getLanguagePushTag())) {
                if (!TextUtils.equals(pushTagBean.getPushTag(), AppPreferences.getLanguagePushTag())) {
                    unsubscribeHmsTopic(AppPreferences.getLanguagePushTag());
                    MiPushClient.unsubscribe(hostContext, AppPreferences.getLanguagePushTag(), null);
                    PushClient.getInstance(hostContext).delTopic(AppPreferences.getLanguagePushTag(), new IPushActionListener() {
                        @Override
                        public void onStateChanged(int i) {

                        }
                    });
                }
            }
        }
        AppPreferences.setLanguagePushTag(pushTagBean.getPushTag());
        subscribeHmsTopic(pushTagBean.getPushTag());
        MiPushClient.subscribe(hostContext, pushTagBean.getPushTag(), null);
        PushClient.getInstance(hostContext).setTopic(pushTagBean.getPushTag(), new IPushActionListener() {
            @Override
            public void onStateChanged(int i) {

            }
        });
        if (HeytapPushManager.isSupportPush()) {
            if (!TextUtils.isEmpty(pushTagBean.getPushTag())) {

                List<String> tags = new ArrayList<>();
                tags.add(pushTagBean.getPushTag());
                SetOppoPushPresenter oppoPushPresenter = new SetOppoPushPresenter(this);
                oppoPushPresenter.setOppoTag(tags);
            }
        }
    }


    @Override
    public void getLifeShareInfoSuccess(LifeShareInfoBean o1) {

    }

    @Override
    public void getOledLfeDataSuccess(LifeHeaderData o) {

    }

    @Override
    public void getSignListSuccess(SignInfo o1) {

    }

    /**
     * The profile is mirrored into the TopHrttBean used by the publish checks and into the saved
     * User. memberImg receives the small image.
     */
    @Override
    public void getMemberInfoSuccess(PersonalInfo info) {
        if (info != null) {
            TopHrttBean topHrttBean = new TopHrttBean();
            topHrttBean.setTopLogo(info.getTopLogo());
            topHrttBean.setTopName(info.getTopName());
            topHrttBean.setTopRemark(info.getTopRemark());
            topHrttBean.setIsTopHrtt(info.getIsTopHrtt());
            topHrttBean.setAuditStatus(info.getAuditStatus());
            UserPrefs.saveTopHrttBean(hostContext, topHrttBean);
            //个人信息的存储
            User user = UserPrefs.getUser(hostContext);
            user.setMemberPetName(info.getMemberPetName());
            user.setMemberBigImg(info.getMemberBigImg());
            user.setMemberSmallImg(info.getMemberSmallImg());
            user.setMemberImg(info.getMemberSmallImg());
            user.setHaveBizmemberData(info.getHaveBizmemberData());
            user.setHidden5PhoneNum(info.getHidden5PhoneNum());
            user.setIsTopHrtt(info.getIsTopHrtt());
            user.setZone(info.getZone());
            user.setAuditStatus(info.getAuditStatus());
            user.setMemberRankRemark(info.getMemberRankRemark());
            UserPrefs.saveUser(hostContext, user);
        }
    }

    @Override
    public void getUnreadCountSuccess(UnreadCommentCount unreadCount) {
        // One event instance is reused. The counts go into UserPrefs before posting, so
        // subscribers see the new values.
        if (unreadCountEvent == null) {
            unreadCountEvent = new NoticeEvent();
        }
        UserPrefs.setUnreadMessageCount(hostContext, unreadCount.getUnreadMessageCount());
        UserPrefs.setExistNotice(hostContext, unreadCount.getIsExistNotice());
        EventBus.getDefault().post(unreadCountEvent);
    }

    @Override
    public void getUnreadNumberSuccess(UnreadNumber unreadNumber) {
        // The numbers must be saved before posting, because onEvent(MessageRefreshEvent) reads
        // them back from AppPreferences.
        AppPreferences.saveUnreadNumber(hostContext, unreadNumber);
        EventBus.getDefault().post(new MessageRefreshEvent());
    }


    //消息提示红点
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageRefreshEvent event) {
        UnreadNumber unreadNumber = AppPreferences.getUnreadNumber(hostContext);
        // Any of the nine counters above zero marks the last tab. When all are zero the mark is
        // hidden.
        if (unreadNumber.getMsgUnreadNumber() > 0
                || unreadNumber.getLifeShareMsgUnReadNumber() > 0
                || unreadNumber.getInfoMsgUnReadNumber() > 0
                || unreadNumber.getLifeReleaseUnReadNumber() > 0
                || unreadNumber.getTravelOrderUnReadNumber() > 0
                || unreadNumber.getPendingUnReadNumber() > 0
                || unreadNumber.getParticipatingUnReadNumber() > 0
                || unreadNumber.getFinishedUnReadNumber() > 0
                || unreadNumber.getUnReadCommunicationMessageNum() > 0) {
            tl_main.showDot(lastTabIndex);
        } else if (lastTabIndex >= 0 && lastTabIndex < tl_main.getTabCount()) {
            tl_main.hideMsg(lastTabIndex);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMain(AreaConfigRefreshEvent event) {
        // Refreshing the config rebuilds all tabs and resets the selection.
        mainPresenter.getAreaConfig();
    }

    @Subscribe
    public void onEventMain(IgnoredEvent event) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoginStateEvent event) {
        // A login change reloads the area config and so rebuilds the tabs.
        mainPresenter.getAreaConfig();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onJumpToLifeThread(JumpToLifeEvent event) {
        tl_main.setCurrentTab(lifeTabIndex);
        mViewPager.setCurrentItem(lifeTabIndex);
    }

    /**
     * The request codes 0, 1 and 2 are the ones passed to requestPermissions in onModuleSelected.
     */
    @Override
    public void onResultSuccess(int requestCode, List<String> reults) {
        switch (requestCode) {
            case 0:
                startActivity(new Intent(hostContext, ScanQrcodeActivity.class));
                break;
            case 1:
                startActivity(new Intent(hostContext, LiveStreamingActivity.class));
                break;
            case 2:
                Navigator.openPublishNewsVideo(hostContext);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void startBrother(StartFragmentEvent event) {
        start((me.yokeyword.fragmentation.SupportFragment) event.source);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MemberInfoRefreshEvent messageEvent) {
        if (UserPrefs.hasUser(hostContext)) {
            // Member info is fetched only for a logged-in user.
            new GetMemberPresenter(this).getMemberInfo(AppPrefs.getCountryAreaId(hostContext));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void startBrother(ShortcutListEvent event) {
        // Further shortcut requests are ignored until ShortcutLoadResetEvent clears the flag. A
        // successful load does not clear it.
        if (!shortcutLoading) {
            shortcutLoading = true;
            shortcutKey = event.getText();
            shortcutListPresenter.GetAppShortcutList(shortcutKey);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(VideoNoWifiEvent messageEvent) {
        AppPrefs.setVideoNoWifi(hostContext, true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void startBrother(ShortcutLoadResetEvent event) {
        shortcutLoading = false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TabJumpEvent event) {
        // Text "1" goes to the life tab and anything else to community. Both indexes come from the
        // same menu types, so they usually match.
        if (event.getText().equals("1")) {
            tl_main.setCurrentTab(lifeTabIndex);
            mViewPager.setCurrentItem(lifeTabIndex);
        } else {
            tl_main.setCurrentTab(communityTabIndex);
            mViewPager.setCurrentItem(communityTabIndex);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(StopTabAnimationEvent event) {
        // Only the icon from the most recent position-0 selection is stopped.
        if (rotatingTabIcon != null) {
            rotatingTabIcon.clearAnimation();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SwitchToCommunityTabEvent event) {
        tl_main.setCurrentTab(communityTabIndex);
        mViewPager.setCurrentItem(communityTabIndex);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SwitchToLifeTabEvent event) {
        tl_main.setCurrentTab(lifeTabIndex);
        mViewPager.setCurrentItem(lifeTabIndex);
    }
}
