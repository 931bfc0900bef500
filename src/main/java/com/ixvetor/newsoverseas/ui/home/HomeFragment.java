/*
 * Runs the home screen: a tabbed pager of news channels with a title bar holding a rotating
 * hotspot search hint, an area selector, a share button and a channel-editor icon. initData3
 * builds the empty adapter and the presenters, then starts the menu, hotspot, share and red-dot
 * requests. Their results come back through the IHomeView, IHotspotView and IGetHomePageShareView
 * callbacks. EventBus handlers and onResume then refresh pages or rewrite menuList, which the
 * adapter and the subscription handlers share. Local-area results also keep the push topics of
 * several push clients in step with the user's districts.
 */
package com.ixvetor.newsoverseas.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.toolbar.ActionBarFragment;
import app.core.AppConfig;
import app.dialog.TipsDialog;
import app.event.AccountEvent;
import app.event.FlagTriple;
import event.FollowRefreshEvent;
import event.HiddenEvent;
import event.HomeInvisibleEvent;
import app.event.MenuListHolder;
import event.RedDotEvent;
import event.RefreshEvent;
import event.RefreshTabEvent;
import app.event.ShareEvent;
import app.event.StartFragmentEvent;
import app.image2.AppUtils;
import app.listener.OnViewTextListener;
import app.nav.Navigator;
import app.prefs.AppPreferences;
import app.prefs.AppPrefs;
import app.prefs.UserPrefs;

import butterknife.BindView;

import com.ixvetor.libs.httprequest.entities.AreaServiceBusListBean;
import com.ixvetor.libs.httprequest.entities.ChinaLocal;
import com.ixvetor.libs.httprequest.entities.GetRedDotStatusBean;
import com.ixvetor.libs.httprequest.entities.HomePageShareBean;
import com.ixvetor.libs.httprequest.entities.HotSearchBean;
import com.ixvetor.libs.httprequest.entities.InfoMenu;
import com.ixvetor.libs.httprequest.entities.LifeHeaderData;
import com.ixvetor.libs.httprequest.entities.LifeShareInfoBean;
import com.ixvetor.libs.httprequest.entities.ListBeanX;
import com.ixvetor.libs.httprequest.entities.RecommendLocalAreaBean;
import com.ixvetor.libs.httprequest.entities.SignInfo;
import com.ixvetor.libs.httprequest.iviews.IGetHomePageShareView;
import com.ixvetor.libs.httprequest.iviews.IGetLifeTopView;
import com.ixvetor.libs.httprequest.iviews.IHomeView;
import com.ixvetor.libs.httprequest.iviews.IHotspotView;
import com.ixvetor.libs.httprequest.presenters.GetHomePageSharePresenter;
import com.ixvetor.libs.httprequest.presenters.HomePresenter;
import com.ixvetor.libs.httprequest.presenters.HotspotPresenter;
import com.ixvetor.libs.httprequest.presenters.SetOppoPushPresenter;
import com.ixvetor.libs.utils.DensityUtils;
import com.ixvetor.libs.utils.PermissionRequester;
import com.ixvetor.libs.utils.PermissionUtils;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.adapters.MenuPagerAdapter;
import com.ixvetor.newsoverseas.ui.bookstore.fragment.BookstoreFragment;
import com.ixvetor.newsoverseas.ui.livevideo.LiveStreamingActivity;
import com.ixvetor.newsoverseas.ui.socialcontact.ScanQrcodeActivity;
import com.ixvetor.newsoverseas.ui.videoplayer.fragment.VideoFragment;
import com.ixvetor.newsoverseas.widgets.Dialog.LocalDialog;
import com.ixvetor.newsoverseas.widgets.Dialog.ShareDialog;
import com.ixvetor.newsoverseas.widgets.PagerSlidingTabStrip;
import com.ixvetor.style.widgets.VerticalTextview;
import com.heytap.msp.push.HeytapPushManager;
import com.huawei.hmf.tasks.OnCompleteListener;
import com.huawei.hmf.tasks.Task;
import com.huawei.hms.push.HmsMessaging;
import com.lib.greendao.bean.HotspotBean;
import com.vivo.push.IPushActionListener;
import com.vivo.push.PushClient;
import com.xiaomi.mipush.sdk.MiPushClient;

import app.event.LoginStateEvent;
import message.SubscriptionEvent;

import it.sephiroth.android.library.tooltip.Tooltip;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页
 */
public class HomeFragment extends ActionBarFragment implements IHomeView, OnViewTextListener, PermissionRequester.PermissionResultListener, IGetLifeTopView, IGetHomePageShareView, IHotspotView {
    /**
     * Static, so it is shared by every instance. initMenu only asks for the China local channel
     * when this is neither 12 nor 13, so with the default of 12 that request is skipped.
     */
    public static int menuMode = 12;
    @BindView(R.id.indicator)
    PagerSlidingTabStrip mIndicator;
    @BindView(R.id.pager)
    ViewPager mPager;
    @BindView(R.id.img_home_classify)
    ImageView mImgClassify;
    @BindView(R.id.rel_title)
    RelativeLayout relTitle;
    private HomePresenter homePresenter;
    private MenuPagerAdapter channelAdapter;
    private List<InfoMenu> menuList;
    private String currentRegion;
    private SetOppoPushPresenter oppoPushPresenter;
    /**
     * Public and static, shared by all instances. Passed unchanged into the presenter's menu,
     * local-area and China-local queries.
     */
    public static String countryCode;
    public static String languageCode;
    /**
     * Set from each SubscriptionEvent's jump-to-local flag. While true, subscription changes also
     * pick the local channel and move the pager to the first tab whose big id is "4".
     */
    private boolean showLocalOnly = true;
    /**
     * Holds the language id that the last hotspot click ran under. It is seeded from the
     * last-language preference in setupHotspotTexts and compared with the current language on the
     * next click.
     */
    private int hotspotIndex;
    /**
     * Delay in milliseconds before a hotspot click opens search: 1000 when the language has
     * changed since hotspotIndex was set, otherwise 0.
     */
    private int tickDelay;
    private GetHomePageSharePresenter homePageSharePresenter;
    private HomePageShareBean homePageShare;
    /**
     * Starts false, so the first initData3 writes false to the video-playing preference.
     * onHiddenChanged sets it to true whenever it does not post a HiddenEvent.
     */
    private boolean hiddenFlag;
    private LocalDialog localDialog;
    private HotspotPresenter hotspotPresenter;
    /**
     * Texts cycled by the title-bar search view. With titles, index i matches hotspots index i, so
     * a click position can look up the hotspot id.
     */
    private ArrayList<String> hotspotTexts = new ArrayList<>();
    private Tooltip.ClosePolicy tooltipPosition = Tooltip.ClosePolicy.TOUCH_ANYWHERE_CONSUME;
    /**
     * Permission helper whose granted results arrive in onResultSuccess with the request code.
     */
    private PermissionRequester pushManager;

    /**
     * Only acts for language ids 1 and 7; other languages leave the dot untouched. With no stored
     * focus-dot flag it asks the server, whose reply lands in getFollowNotitfyStatusSuccess. With
     * the flag already set it redraws the dot on tab 0 straight away.
     */
    private void refreshRedDot() {
        int languageId = AppPrefs.getLanguageId(AppConfig.application);
        if (!AppPrefs.isFocusDot(hostContext) && (languageId == 1 || languageId == 7)) {
            homePresenter.getFollowNotitfyStatus();
        } else if (AppPrefs.isFocusDot(hostContext) && (languageId == 1 || languageId == 7)) {
            mIndicator.setMsgToast(0, true);
            AppPrefs.setFocusDot(hostContext, true);
        }
    }

    /**
     * Builds the search-hint list. For language ids 1 or 7 with a non-empty list, there is one
     * entry per hotspot title. For other languages, or a null or empty list, there is a single
     * fallback string. The search view then shows each text for 3000 ms with a 300 ms animation
     * between them.
     */
    private void setupHotspotTexts(final List<HotspotBean.ListBean> hotspots) {
        // Seeded with the last language id, not the current one. The first click after a language
        // switch therefore takes the 1000 ms path.
        hotspotIndex = AppPrefs.getLastLanguageId(hostContext);
        final int languageId = AppPrefs.getLanguageId(hostContext);
        hotspotTexts.clear();
        if (hotspots != null && hotspots.size() != 0) {
            if (languageId == 1 || languageId == 7) {
                for (HotspotBean.ListBean hotspot : hotspots) {
                    hotspotTexts.add(hotspot.getTitle());
                }
            } else {
                hotspotTexts.add(getResources().getString(R.string.search_what_you_want));
            }
        } else {
            hotspotTexts.add(getResources().getString(R.string.search_what_you_want));
        }

        getTitleBar().getSearchView().setTextList(hotspotTexts);
        getTitleBar().getSearchView().setText(14F, 5, R.color.service_black);
        getTitleBar().getSearchView().setTextStillTime(3000L);
        getTitleBar().getSearchView().setAnimTime(300L);
        getTitleBar().getSearchView().startAutoScroll();
        getTitleBar().getSearchView().setOnItemClickListener(new VerticalTextview.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                String hotspotTitle = hotspotTexts.get(position);
                // With a null or empty hotspot list, the search opens with an empty hotspot id and
                // only the shown text.
                String hotspotId = (hotspots != null && hotspots.size() > 0) ? hotspots.get(position).getHotspotId() : "";
                final SearchFragment fragment = SearchFragment.newInstance();
                Bundle bundle = new Bundle();
                bundle.putString("infos", hotspotTitle);
                bundle.putString("HOST_ID", hotspotId);
                fragment.setArguments(bundle);
                final int currentLanguageId = AppPrefs.getLanguageId(hostContext);
                // Example: hotspotIndex 1 and current language 7 give a 1000 ms wait. The runnable
                // then sets hotspotIndex to 7, so the next click posts at once.
                if (hotspotIndex != currentLanguageId) {
                    tickDelay = 1000;
                } else {
                    tickDelay = 0;
                }
                getTitleBar().getSearchView().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The search fragment is opened by whichever subscriber handles
                        // StartFragmentEvent, not by this fragment.
                        org.greenrobot.eventbus.EventBus.getDefault().post(new StartFragmentEvent(fragment));
                        hotspotIndex = currentLanguageId;
                        tickDelay = 0;
                    }
                }, tickDelay);
            }
        });
        // The share icon appears only for language ids 1 and 7. Its ShareEvent tagged "index" is
        // picked up by this fragment's own ShareEvent handler, which calls shareHomePage.
        if (languageId == 1 || languageId == 7) {
            getTitleBar().setRightTextWithIcon(0, "", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    org.greenrobot.eventbus.EventBus.getDefault().post(new ShareEvent("index"));
                }
            });
        }
    }

    /**
     * Any non-empty isAddSubscription makes initData3 call addSubscription; null or an empty
     * string skips it.
     */
    public static HomeFragment newInstance(String isAddSubscription) {
        Bundle args = new Bundle();
        args.putString("isAddSubscription", isAddSubscription);
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The reply arrives in initMenu on success or in queryMenuInfoError on failure.
     */
    private void loadInfoList() {
        homePresenter.queryInfoList(countryCode, languageCode);
    }

    /**
     * Shows the area name in white with a dropdown icon at 13 size. The current app version code
     * is stored as the local version when the area dot has not been shown or the version changed.
     * A tap opens city selection with "1", marks the dot as shown and hides it.
     */
    private void showArea(String areaName) {
        int region = PermissionUtils.getVersionCode(hostContext);
        if (!AppPreferences.isAreaDotShown() || region != AppPreferences.getLocalVersion()) {
            AppPreferences.setLocalVersion(region);
        }
        getTitleBar().getAreaTextView().setVisibility(View.VISIBLE);
        getTitleBar().getAreaTextView().setTextColor(getResources().getColor(R.color.white));
        getTitleBar().setAreaText(areaName, R.drawable.ic_select_arae, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigator.openCitySelect(hostContext, "1");
                AppPreferences.setAreaDotShown(true);
                getTitleBar().hideAreaDot();
            }
        });
        getTitleBar().setAreaTextSize(13);
    }

    /**
     * Re-applied on login changes. The 300 ms delay lets the icon change render before the channel
     * screen is opened for the current page index.
     */
    private void bindClassifyClick() {
        mImgClassify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppPreferences.setChannelRedShown(true);
                mImgClassify.setImageResource(R.drawable.icon_classify);
                mImgClassify.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        org.greenrobot.eventbus.EventBus.getDefault().post(new StartFragmentEvent(ChannelActivity.newInstance(mPager.getCurrentItem())));
                    }
                }, 300);
            }
        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.frg_home;
    }

    /**
     * Order matters here. channelAdapter and homePresenter must exist before loadInfoList,
     * refreshRedDot and every EventBus handler that reads them. The adapter starts with an empty
     * list that initMenu fills later.
     */
    @Override
    protected void initData3() {
        // Without immersive mode the title bar gets a fixed 44 dp height.
        if (!PermissionUtils.isImmersive()) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) relTitle.getLayoutParams();
            layoutParams.height = DensityUtils.dp2px(getActivity(), 44.0F);
            relTitle.setLayoutParams(layoutParams);
        }

        getTitleBar().clearNavigationIcon();
        getTitleBar().showSearch();
        getTitleBar().hideTitle();
        // The member id at start; onResume compares against it to detect an account change and
        // reload the menus.
        currentRegion = UserPrefs.getMemberId(hostContext);

        // ViewPager raises any limit below 1 to 1, so neighbouring pages are still kept alive.
        mPager.setOffscreenPageLimit(0);
        hotspotPresenter = new HotspotPresenter(this);
        // The reply arrives in addHotspotSuccess, which fills the search hints.
        hotspotPresenter.hotspotIndex();

        showArea(AppPrefs.getCountryCity(hostContext).getAreaName());
        if (!AppPreferences.isChannelRedShown()) {
            mImgClassify.setImageResource(R.drawable.icon_classify);
        } else {
            mImgClassify.setImageResource(R.drawable.icon_classify);
        }
        bindClassifyClick();
        // Tapping tab 0 clears its red dot. Tapping the tab already shown posts RefreshTabEvent,
        // which this fragment handles by refreshing that page.
        mIndicator.setOnSlidingTabListening(new PagerSlidingTabStrip.TabSelectionListener() {
            @Override
            public void onTabClick(int position) {
                if (position == 0) {
                    mIndicator.setMsgToast(0, false);
                    AppPrefs.setFocusDot(hostContext, false);
                }

                if (position == mPager.getCurrentItem()) {
                    org.greenrobot.eventbus.EventBus.getDefault().post(new RefreshTabEvent());
                }
                // getCurrentItem still returns the page being left at click time. Unless that page
                // is a VideoFragment, it is told it is no longer visible.
                Fragment item = channelAdapter.getFragments().get(mPager.getCurrentItem());
                if (!(item instanceof VideoFragment)) {
                    item.setUserVisibleHint(false);
                }
            }
        });
        mIndicator.setIndicatorWidth(DensityUtils.dp2px(getActivity(), 8.0F));

        channelAdapter = new MenuPagerAdapter(getChildFragmentManager(), new ArrayList<>());
        getTitleBar().setRightIcon(0, null);
        mPager.setAdapter(channelAdapter);
        mIndicator.setViewPager(mPager);
        mIndicator.setMsgToastPager(true);
        homePresenter = new HomePresenter(this);
        oppoPushPresenter = new SetOppoPushPresenter(this);
        homePageSharePresenter = new GetHomePageSharePresenter(this);
        // The reply is cached in homePageShare; until then shareHomePage does nothing.
        homePageSharePresenter.getHomePageShare();

        // Arguments must exist, as newInstance sets them; a fragment built without arguments fails
        // here.
        String isAddSubscription = getArguments().getString("isAddSubscription");
        if (!TextUtils.isEmpty(isAddSubscription)) {
            addSubscription();
        }
        final int languageId = AppPrefs.getLanguageId(AppConfig.application);
        // For language ids 1 and 7 the presenter position is set to 1 before the first menu query.
        if (languageId == 1 || languageId == 7) {
            homePresenter.setPosition(1);
        }
        loadInfoList();
        refreshRedDot();
        // Zero means no time stored yet, so only the first run records the current time.
        if (AppPrefs.getLocalPosTime(hostContext) == 0) {
            AppPrefs.setLocalPosTime(hostContext, System.currentTimeMillis());
        }
        mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                Fragment item = channelAdapter.getFragments().get(position);
                if (item instanceof FollowHrttFragment) {
                    mIndicator.setMsgToast(0, false);
                    AppPrefs.setFocusDot(hostContext, false);
                    mIndicator.setMsgToast(position, false);
                    ((FollowHrttFragment) item).refresh();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        if (!hiddenFlag) {
            AppPrefs.setVideoPlaying(hostContext, hiddenFlag);
        }

        pushManager = new PermissionRequester(hostContext);
        pushManager.setResultListener(this);

        // The area tooltip is shown once, only for language ids 1 and 7. The flag is saved right
        // away, so a later start never shows it again.
        if (!AppPreferences.isHomeRemind()) {
            if (languageId == 1 || languageId == 7) {
                showGuideTooltip();
                AppPreferences.setHomeRemind(true);
            }
        }
    }

    @Override
    public void showLoading() {
        super.showLoading();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
    }

    /**
     * Returns early when the fragment is detached, because the dialog needs a live host. Choosing
     * retry (type 1) resets the app tag to the stored host URL, requeries the menus and posts
     * RefreshEvent; cancel does nothing.
     */
    @Override
    public void queryMenuInfoError() {
        if (getActivity() == null) {
            return;
        }
        final TipsDialog tipsDialog = new TipsDialog(hostContext);
        tipsDialog.setTitleText(hostContext.getString(R.string.data_acquisition_error_again));
        tipsDialog.setFalseText(getString(R.string.cancel));
        tipsDialog.setTrueText(getString(R.string.again), 0);
        tipsDialog.setListener(new TipsDialog.OnTipsListener() {
            @Override
            public void onResult(int type) {
                if (type == 1) {
                    AppConfig.getInstance().setAppTag(AppPreferences.getHostUrl());
                    if (homePresenter != null) {
                        loadInfoList();
                    }
                    org.greenrobot.eventbus.EventBus.getDefault().post(new RefreshEvent());
                }
            }
        });
        tipsDialog.show();
    }

    /**
     * Keeps the given list itself, not a copy. Later subscription handlers change menuList in
     * place and only notify the adapter, which was given the same list.
     */
    @Override
    public void initMenu(List<InfoMenu> menus, int position) {
        this.menuList = menus;
        if ((menuMode == 12 || menuMode == 13) && TextUtils.isEmpty(AppPrefs.getChinaLocalInfoTypeId(hostContext)) && TextUtils.isEmpty(AppPrefs.getAutoLocalInfoTypeId(hostContext))) {
            for (int i = 0; i < menuList.size(); i++) {
                InfoMenu item = menus.get(i);
                if (item.getInfoTypeBigId().equals("4") && "1".equals(item.getIsCancelLocation())) {
                }
            }
        }

        // The adapter and the tab strip are both notified, so tabs and pages are rebuilt from the
        // new menus before the pager moves.
        channelAdapter.setMenuData(hostContext, menuList);
        channelAdapter.notifyDataSetChanged();
        mIndicator.notifyDataSetChanged();

        refreshRedDot();
        if (mPager != null) {
            // Jumps straight to the chosen page without smooth scrolling.
            mPager.setCurrentItem(position, false);
        }
        // After 2000 ms, if menuMode is neither 12 nor 13 and neither local id is stored, it asks
        // for the China local channel. The reply goes to getChinaLocalSuccess.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (menuMode != 12 && menuMode != 13) {
                    if (TextUtils.isEmpty(AppPrefs.getChinaLocalInfoTypeId(hostContext)) && TextUtils.isEmpty(AppPrefs.getAutoLocalInfoTypeId(hostContext))) {
                        homePresenter.getChinaLocal(languageCode, countryCode);
                    }
                }
            }
        }, 2000);
    }

    public void addSubscription() {
        homePresenter.setIsAddSubscription();
    }

    /**
     * Refreshes whichever page is current, by its type. BookstoreFragment only finishes its
     * refresh state, and pages of other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshTabEvent refreshTabEvent) {
        Fragment item = channelAdapter.getFragments().get(mPager.getCurrentItem());
        if (item instanceof RecommendListFragment) {
            ((RecommendListFragment) item).refresh();
        } else if (item instanceof NewsListFragment) {
            ((NewsListFragment) item).refresh();
        } else if (item instanceof VideoFragment) {
            ((VideoFragment) item).refresh();
        } else if (item instanceof LocationListFragment) {
            ((LocationListFragment) item).refresh();
        } else if (item instanceof FollowHrttFragment) {
            ((FollowHrttFragment) item).refresh();
        } else if (item instanceof LiveFragment) {
            ((LiveFragment) item).refresh();
        } else if (item instanceof BookstoreFragment) {
            ((BookstoreFragment) item).finishRefresh();
        }
    }

    @Override
    public void onTextClicked(View view, String tag) {

    }

    /**
     * An empty area name hides the area label. Otherwise it shows the name and requests the local
     * area list; getLocalAreaSuccess then resyncs push topics.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AccountEvent accountEvent) {
        String area = accountEvent.getAreaName();
        accountEvent.isUnRegion();
        if (TextUtils.isEmpty(area)) {
            getTitleBar().getAreaTextView().setVisibility(View.GONE);
        } else {
            showArea(area);
            AppPrefs.getCountryCity(hostContext);
            homePresenter.getLocalArea(languageCode, countryCode);
        }
    }

    /**
     * Rewrites menuList from a subscription change. Example: event big id "4", type id "A". A menu
     * with big id "4" and type id "B" gets the event's name, ids, type, button value and tip. A
     * menu with big id "2" and type id "A" is removed through the iterator, which avoids a
     * concurrent-modification failure.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SubscriptionEvent subscription) {
        showLocalOnly = subscription.isJumpToLocal();
        int position = mPager.getCurrentItem();
        homePresenter.setPosition(position);
        String infoTypeId = subscription.getInfoTypeId();
        if (!TextUtils.isEmpty(infoTypeId)) {
            Iterator<InfoMenu> iterator = menuList.iterator();
            boolean refreshMenu = false;
            while (iterator.hasNext()) {
                InfoMenu menu = iterator.next();
                String infoTypeBigId = subscription.getInfoTypeBigId();
                String infoTypeName = subscription.getInfoTypeName();
                // The event's big id must be non-null, since equals is called on it.
                if (infoTypeBigId.equals(menu.getInfoTypeBigId())) {
                    // Within the same big id, an entry is still rewritten when its ids already
                    // match but its name equals the local label, so a generic local tab gets the
                    // real name.
                    if (!infoTypeId.equals(menu.getInfoTypeId()) || menu.getInfoTypeName().equals(hostContext.getString(R.string.local))) {
                        menu.setInfoTypeName(infoTypeName);
                        menu.setInfoTypeId(infoTypeId);
                        menu.setInfoTypeBigId(infoTypeBigId);
                        // A subscription type that is not an integer string throws
                        // NumberFormatException here.
                        menu.setSubscriptionType(Integer.parseInt(subscription.getSubscriptionType()));
                        menu.setBtnValue(subscription.getBtnValue());
                        menu.setTipInfo(subscription.getTipInfo());
                        refreshMenu = true;
                    }

                } else if (infoTypeId.equals(menu.getInfoTypeId())) {

                    iterator.remove();
                    refreshMenu = true;
                }
            }
            // The pager and tabs only redraw when some entry really changed.
            if (mIndicator != null && refreshMenu) {
                mIndicator.notifyDataSetChanged();
                channelAdapter.notifyDataSetChanged();
            }
            // The presenter reply arrives in getChooseLocalChannel with the menu to insert.
            if (showLocalOnly) {
                homePresenter.chooseLocalChannel(subscription.getInfoTypeId(), subscription.getSubscriptionType() + "", menuList);
            }
        }

    }

    /**
     * After a login change the area label is rebuilt from stored preferences and the tabs redraw.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoginStateEvent loginStateEvent) {
        showArea(AppPrefs.getCountryCity(hostContext).getAreaName());
        if (mIndicator != null) {
            mIndicator.notifyDataSetChanged();
        }
        bindClassifyClick();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RedDotEvent redDotEvent) {
        refreshRedDot();
    }

    /**
     * Refreshes only when the current page is the follow list; other pages ignore the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FollowRefreshEvent followRefreshEvent) {
        Fragment item = channelAdapter.getFragments().get(mPager.getCurrentItem());
        if (item instanceof FollowHrttFragment) {
            ((FollowHrttFragment) item).refresh();
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ShareEvent shareEvent) {
        // The tag must be non-null; only "index" shares the home page.
        if (shareEvent.getTag().equals("index")) {
            shareHomePage();
        }
    }

    /**
     * Returns silently until getHomePageShareSuccess has stored the share data. The image path is
     * expanded to a full URL, and hostContext must be an Activity for the dialog.
     */
    private void shareHomePage() {
        if (homePageShare == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("url", homePageShare.getUrl());
        bundle.putString("imageUrl", AppUtils.buildFullUrl(homePageShare.getImg()));
        bundle.putString("title", homePageShare.getTitle());
        bundle.putString("content", homePageShare.getContent());
        bundle.putInt("transmitType", 1);
        bundle.putInt("state", 0);
        bundle.putBoolean("isNews", true);
        bundle.putBoolean("dynamic_gone", true);
        bundle.putString("informType", "7");
        bundle.putBoolean("isShowSettingInShare", false);
        ShareDialog.newInstance((Activity) hostContext, bundle);
    }

    /**
     * Keeps push topics in step with the returned districts. With equal counts, tags are compared
     * by index and only changed ones are swapped: old [a,b] and new [a,c] swap just b for c. With
     * different counts, every old tag is dropped and every new one added. A null or empty district
     * list leaves topics and stored tags unchanged.
     */
    @Override
    public void getLocalAreaSuccess(RecommendLocalAreaBean bean) {
        if (!isAdded())
            return;
        if (bean == null)
            return;
        if (bean.getDistrictList() != null && bean.getDistrictList().size() > 0) {
            if (bean.getDistrictList().size() == AppPreferences.getLocationPushTags().size()) {
                for (int i = 0; i < bean.getDistrictList().size(); i++) {
                    String pushTag = bean.getDistrictList().get(i).getPushTag();
                    if (AppPreferences.getLocationPushTags().size() > 0) {
                        String oldPushTag = AppPreferences.getLocationPushTags().get(i);
                        if (!oldPushTag.equals(pushTag)) {
                            // Each change goes to all three clients in turn: HmsMessaging,
                            // MiPushClient and PushClient.
                            unsubscribeHms(oldPushTag);
                            MiPushClient.unsubscribe(hostContext, oldPushTag, null);
                            PushClient.getInstance(hostContext).delTopic(oldPushTag, new IPushActionListener() {
                                @Override
                                public void onStateChanged(int i) {

                                }
                            });

                            subscribeHms(pushTag);
                            MiPushClient.subscribe(hostContext, pushTag, null);
                            PushClient.getInstance(hostContext).setTopic(pushTag, new IPushActionListener() {
                                @Override
                                public void onStateChanged(int i) {

                                }
                            });
                        }
                    } else {
                        subscribeHms(pushTag);
                        MiPushClient.subscribe(hostContext, pushTag, null);
                        PushClient.getInstance(hostContext).setTopic(pushTag, new IPushActionListener() {
                            @Override
                            public void onStateChanged(int i) {

                            }
                        });
                    }

                }
            } else {
                for (int i = 0; i < AppPreferences.getLocationPushTags().size(); i++) {
                    unsubscribeHms(AppPreferences.getLocationPushTags().get(i));
                    MiPushClient.unsubscribe(hostContext, AppPreferences.getLocationPushTags().get(i), null);
                    PushClient.getInstance(hostContext).delTopic(AppPreferences.getLocationPushTags().get(i), new IPushActionListener() {
                        @Override
                        public void onStateChanged(int i) {

                        }
                    });
                }

                for (int i = 0; i < bean.getDistrictList().size(); i++) {
                    String pushTag = bean.getDistrictList().get(i).getPushTag();
                    subscribeHms(pushTag);
                    MiPushClient.subscribe(hostContext, pushTag, null);
                    PushClient.getInstance(hostContext).setTopic(pushTag, new IPushActionListener() {
                        @Override
                        public void onStateChanged(int i) {

                        }
                    });
                }

            }
            // Both lists hold the same push tags. One is saved as the new stored tags, and the
            // other goes to the OPPO presenter when HeytapPushManager reports support.
            List<String> infoTypeNames = new ArrayList<>();
            List<String> pushTags = new ArrayList<>();
            for (int i = 0; i < bean.getDistrictList().size(); i++) {
                String pushTag = bean.getDistrictList().get(i).getPushTag();
                infoTypeNames.add(pushTag);
                pushTags.add(pushTag);
            }
            if (HeytapPushManager.isSupportPush() && pushTags.size() > 0) {
                oppoPushPresenter.setOppoTag(pushTags);
            }

            AppPreferences.setLocationPushTags(infoTypeNames);
        }

        // The local map must be non-null. Its coordinates, area id and area type are stored only
        // when it has a non-empty aid.
        final ListBeanX localMap = bean.getLocalMap();
        if (!TextUtils.isEmpty(localMap.getAid())) {
            AppPrefs.setLocalLat(hostContext, localMap.getLatitude());
            AppPrefs.setLocalLon(hostContext, localMap.getLongitude());
            AppPrefs.setEverArea(hostContext, localMap.getAid());
            AppPrefs.setEverAreaType(hostContext, localMap.getAreaType());
        }
        // A hint flag of 1 shows the local-choice dialog for the recommended area.
        if (bean.getIsHint() == 1) {
            showLocalDialog(bean.getRecommendMap());
        }
    }

    /**
     * Exceptions are swallowed, so a device without this push service still reaches the MiPush and
     * vivo calls that follow.
     */
    public void unsubscribeHms(String oldPushTag) {
        try {
            HmsMessaging.getInstance(hostContext).unsubscribe(oldPushTag).addOnCompleteListener(new OnCompleteListener<Void>() {
                @Override
                public void onComplete(Task<Void> task) {
                    task.isSuccessful();
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * Exceptions are swallowed for the same reason as unsubscribeHms, so the other push clients
     * are still updated.
     */
    public void subscribeHms(String pushTag) {
        try {
            HmsMessaging.getInstance(hostContext).subscribe(pushTag).addOnCompleteListener(new OnCompleteListener<Void>() {
                @Override
                public void onComplete(Task<Void> task) {
                    task.isSuccessful();
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * A non-negative locate index inserts the menu there; an index above the list size would
     * throw. When showLocalOnly is set, it then selects the first tab with big id "4", and the
     * presenter position is set to match.
     */
    @Override
    public void getChooseLocalChannel(InfoMenu menu) {
        int locateIndex = menu.getLocateIndex();
        if (menu.getLocateIndex() >= 0) {
            menuList.add(locateIndex, menu);
            if (mIndicator != null) {
                mIndicator.notifyDataSetChanged();
                channelAdapter.notifyDataSetChanged();
            }

        }
        if (showLocalOnly) {
            for (int i = 0; i < menuList.size(); i++) {
                if (TextUtils.equals(menuList.get(i).getInfoTypeBigId(), "4")) {
                    homePresenter.setPosition(i);
                    mPager.setCurrentItem(i);
                    break;
                }
            }
        }
    }

    /**
     * A non-empty stored subscription marker forces one menu reload and is then cleared. Example
     * for an account change: the position becomes 1, or 0 if the pager is on page 0, then the
     * menus reload under the new member id.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!TextUtils.isEmpty(AppPrefs.getAppSubscription())) {
            loadInfoList();
            AppPrefs.saveAppSubscription("");
        }
        String memberId = UserPrefs.getMemberId(hostContext);
        if (!TextUtils.equals(currentRegion, memberId)) {
            homePresenter.setPosition(1);
            if (mPager.getCurrentItem() == 0) {
                homePresenter.setPosition(0);
            }
            currentRegion = memberId;
            loadInfoList();
        }
        // Keeps the area dot hidden once it has been tapped, even after returning from other
        // screens.
        if (AppPreferences.isAreaDotShown()) {
            getTitleBar().hideAreaDot();
        }

        refreshRedDot();
    }

    /**
     * A status of 1 turns on the follow dot on tab 0. If the user is already on the follow page,
     * it is cleared again at once. Any other status clears it.
     */
    @Override
    public void getFollowNotitfyStatusSuccess(GetRedDotStatusBean bean) {
        if (bean.getNotifyStatus() == 1) {
            mIndicator.setMsgToast(0, true);
            AppPrefs.setFocusDot(hostContext, true);
            Fragment item = channelAdapter.getFragments().get(mPager.getCurrentItem());
            if (item instanceof FollowHrttFragment) {
                mIndicator.setMsgToast(0, false);
                AppPrefs.setFocusDot(hostContext, false);
            }
        } else {
            mIndicator.setMsgToast(0, false);
            AppPrefs.setFocusDot(hostContext, false);
        }
    }

    /**
     * Saving the auto local ids stops the delayed check in initMenu from asking again. The event
     * is posted with jump-to-local false, so the SubscriptionEvent handler renames the tab without
     * moving the pager.
     */
    @Override
    public void getChinaLocalSuccess(ChinaLocal chinaLocal) {
        AppPrefs.setAutoLocalInfoTypeId(hostContext, chinaLocal.getInfoTypeId());
        AppPrefs.setAutoLocalSubscriptionType(hostContext, chinaLocal.getSubscriptionType());
        SubscriptionEvent subscription = new SubscriptionEvent();
        subscription.setSubscriptionType(chinaLocal.getSubscriptionType());
        subscription.setInfoTypeId(chinaLocal.getInfoTypeId());
        subscription.setInfoTypeBigId(chinaLocal.getInfoTypeBigId());
        subscription.setInfoTypeName(chinaLocal.getInfoTypeName());
        subscription.setBtnValue(chinaLocal.getBtnValue());
        subscription.setTipInfo(chinaLocal.getTipInfo());
        subscription.setJumpToLocal(false);
        org.greenrobot.eventbus.EventBus.getDefault().post(subscription);
    }

    @Override
    public void getOledLfeDataSuccess(LifeHeaderData data) {

    }

    @Override
    public void getSignListSuccess(SignInfo sign) {

    }

    /**
     * Stores the event's third value as the hide-video-module preference.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventPopThread(FlagTriple flagTriple) {
        AppPreferences.setHideVideoModule(flagTriple.getThird());
    }

    /**
     * Lists with one menu or none are ignored; larger ones go to the presenter with the holder's
     * count as the position.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MenuListHolder menuListHolder) {
        List<InfoMenu> menus = menuListHolder.getMenus();
        int position = menuListHolder.getCount();
        if (menus.size() > 1) {
            homePresenter.queryInfotypeSubscriptionUpdate(menus, position);
        }
    }

    /**
     * Coming back into view refreshes the red dot. Being hidden while a video plays posts
     * HiddenEvent. In every other case hiddenFlag becomes true and is saved as the video-playing
     * preference.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {

        super.onHiddenChanged(hidden);
        if (!hidden) {
            refreshRedDot();
        }
        if (AppPrefs.isVideoPlay(hostContext) && hidden) {
            org.greenrobot.eventbus.EventBus.getDefault().post(new HiddenEvent());
        } else {
            hiddenFlag = true;
            AppPrefs.setVideoPlaying(hostContext, hiddenFlag);
        }

    }

    /**
     * Request code 0 opens the QR scanner and 1 opens live streaming; other codes are ignored.
     */
    @Override
    public void onResultSuccess(int p, List<String> grantedPermissions) {
        if (p == 0) {
            startActivity(new Intent(hostContext, ScanQrcodeActivity.class));
        } else if (p == 1) {
            startActivity(new Intent(hostContext, LiveStreamingActivity.class));
        }
    }

    @Override
    public void getLifeShareInfoSuccess(LifeShareInfoBean bean) {

    }

    @Override
    public void getAreaServiceBusListSuccess(List<AreaServiceBusListBean> areaServiceBusListBean) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void getHotSearchSuccess(HotSearchBean bean) {

    }

    @Override
    public void addHotspotSuccess(HotspotBean hotspotBean) {

        // A null or empty list still gives the single fallback hint in setupHotspotTexts.
        setupHotspotTexts(hotspotBean.getList());
    }

    @Override
    public void addHotspotLISTSuccess(List<HotspotBean.ListBean> hotspots) {

    }

    @Override
    public void getHomePageShareSuccess(HomePageShareBean bean) {
        homePageShare = bean;
    }

    /**
     * 本地选择弹框
     */
    private void showLocalDialog(final ListBeanX listBean) {
        if (localDialog == null) {
            localDialog = LocalDialog.newInstance(listBean);
        } else {
            Bundle localBundle = new Bundle();
            localBundle.putSerializable("bean", listBean);
            localDialog.setArguments(localBundle);
        }
        localDialog.setListener(new LocalDialog.LocalChoiceListener() {
            @Override
            public void onConfirm() {
                AppPrefs.saveChinaLocalInfoTypeId(hostContext, listBean.getAid());
                AppPrefs.setChinaLocalSubscriptionType(hostContext, listBean.getSubscriptionType());
                SubscriptionEvent subscriptionEvent = new SubscriptionEvent();
                subscriptionEvent.setInfoTypeId(listBean.getAid());
                subscriptionEvent.setInfoTypeBigId("4");
                subscriptionEvent.setSubscriptionType(listBean.getSubscriptionType());
                subscriptionEvent.setInfoTypeName(listBean.getName());
                org.greenrobot.eventbus.EventBus.getDefault().post(subscriptionEvent);
            }

            @Override
            public void onCancel() {

            }
        });
        localDialog.showInActivity(getActivity());
    }

    /**
     * Posts HomeInvisibleEvent each time the home screen stops being visible to the user.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser) {
            org.greenrobot.eventbus.EventBus.getDefault().post(new HomeInvisibleEvent());
        }
    }

    /**
     * Anchors a tooltip below the area label. It activates after 2000 ms and closes on any touch,
     * which it consumes, or after 5000 ms. Closing records the current time as the unlogin time.
     * When shown, the text color is set to -1, which as an ARGB int is opaque white.
     */
    private void showGuideTooltip() {
        Tooltip.make(
                hostContext,
                new Tooltip.Builder()
                        .anchor(getTitleBar().getAreaTextView(), Tooltip.Gravity.BOTTOM)
                        .closePolicy(tooltipPosition, 5000L)
                        .text("点击这里可以切换区域")
                        .withStyleId(R.style.ToolTipOverlayCustomStyle)
                        .fitToScreen(true)
                        .floatingAnimation(Tooltip.AnimationBuilder.DEFAULT)
                        .withOverlay(false).activateDelay(2000L)
                        .withCallback(new Tooltip.Callback() {
                            @Override
                            public void onTooltipClose(Tooltip.TooltipView tooltipView, boolean fromUser, boolean containsTouch) {
                                AppPreferences.setUnloginTime(System.currentTimeMillis());
                            }

                            @Override
                            public void onTooltipFailed(Tooltip.TooltipView tooltipView) {

                            }

                            @Override
                            public void onTooltipHidden(Tooltip.TooltipView tooltipView) {

                            }

                            @Override
                            public void onTooltipShown(Tooltip.TooltipView tooltipView) {
                                tooltipView.setTextColor(-1);
                            }
                        })
                        .build())
                .show();
    }
}
