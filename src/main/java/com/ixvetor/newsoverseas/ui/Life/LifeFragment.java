/*
 * Shows the life-services screen: a paged list of service entries under a header with weather
 * views, a scrolling marquee and a swipeable grid of top modules, plus a title bar with rotating
 * search hotspots, an area picker and a share button. initData3 starts four presenter requests
 * whose results come back in any order through the view callbacks. The header is built in
 * getLifeDataSucess, and loop texts are kept so they can be applied whenever the marquee exists.
 * The list pages by cursor: createRequest sends the last loaded item's selfdefiningId, and
 * onDataLoaded appends or replaces. Tapping a service opens either a chat or a contact menu whose
 * call action waits for the phone permission before dialing.
 */
package com.ixvetor.newsoverseas.ui.Life;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.dialog.ContactMenuDialog;
import app.nav.Navigator;
import app.image2.AppUtils;
import app.prefs.AppPreferences;
import app.prefs.AppPrefs;
import app.event.StartFragmentEvent;
import app.event.ShareRequestEvent;
import app.event.AccountEvent;
import event.ActionLogEvent;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;
import com.ixvetor.libs.httprequest.actionapi.GetNewLifeDataApi;
import com.ixvetor.libs.httprequest.entities.AreaServiceBusListBean;
import com.ixvetor.libs.httprequest.entities.LifeDataNewBean;
import com.ixvetor.libs.httprequest.entities.LifeHeaderData;
import com.ixvetor.libs.httprequest.entities.LifeShareInfoBean;
import com.ixvetor.libs.httprequest.entities.PublishServiceBean;
import com.ixvetor.libs.httprequest.entities.ShareInfo;
import com.ixvetor.libs.httprequest.entities.SignInfo;
import com.ixvetor.libs.httprequest.entities.TopModule;
import com.ixvetor.libs.httprequest.iviews.IGetLifeDataNewView;
import com.ixvetor.libs.httprequest.iviews.IGetLifeTopView;
import com.ixvetor.libs.httprequest.iviews.IHotspotView;
import com.ixvetor.libs.httprequest.presenters.GetLifeDataNewPresenter;
import com.ixvetor.libs.httprequest.presenters.GetLifePresenter;
import com.ixvetor.libs.httprequest.presenters.HotspotPresenter;
import com.ixvetor.libs.net.basehttp.IxvetorApi;
import com.ixvetor.libs.utils.DensityUtils;
import com.ixvetor.libs.utils.PermissionRequester;
import com.ixvetor.libs.utils.PermissionUtils;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.adapters.LifeServiceAdapter2;
import com.ixvetor.newsoverseas.ui.adapters.LifeTopModuleAdapter;
import com.ixvetor.newsoverseas.ui.adapters.PageViewAdapter;
import com.ixvetor.newsoverseas.ui.base.BasePullWithRecyclerFragment;
import com.ixvetor.newsoverseas.ui.home.SearchFragment;
import com.ixvetor.newsoverseas.widgets.Dialog.ConfirmDialog;
import com.ixvetor.newsoverseas.widgets.Dialog.PublishLifeServiceDialog;
import com.ixvetor.newsoverseas.widgets.Dialog.ShareDialog;
import com.ixvetor.newsoverseas.widgets.MarqueeTextView;
import com.ixvetor.newsoverseas.widgets.WrapContentHeightViewPager;
import com.ixvetor.style.widgets.VerticalTextview;
import com.galnovio.JZVideoPlayer;
import com.lib.greendao.bean.HotspotBean;
import com.lib.greendao.entitys.LifeServiceBean;

import it.sephiroth.android.library.tooltip.Tooltip;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import app.event.LoginStateEvent;

/**
 * The generic type is the page data handed to onDataLoaded, and the implemented interfaces route
 * presenter results, service taps and permission results back to this fragment.
 */
public class LifeFragment extends BasePullWithRecyclerFragment<List<LifeServiceBean>> implements IHotspotView, IGetLifeTopView, IGetLifeDataNewView, LifeServiceAdapter2.ServiceClickListener, PermissionRequester.PermissionResultListener {
    @BindView(R.id.publish_lifeservice)
    ImageView mPublishLife;
    @BindView(R.id.rel_title)
    RelativeLayout relTitle;
    private List<TopModule> topModules = new ArrayList<>();
    /**
     * Holds -1 until an ActionLogEvent supplies an index.
     */
    private int selectedIndex = -1;
    private TextView cityTempView, weatherDistrictView, tempRangeView;
    private MarqueeTextView exchangeMarquee;
    private WrapContentHeightViewPager topViewPager;
    private LinearLayout dotContainer;
    private LayoutInflater inflater;
    /**
     * Number of top-module grid pages, which is also the number of dots; computed in
     * createHeaderView.
     */
    private int pageCount;
    private List<View> pageViews;
    private List<AreaServiceBusListBean> areaServiceBusList;
    private GetLifePresenter lifePresenter;
    private GetLifeDataNewPresenter lifeDataNewPresenter;
    private LifeDataNewBean lifeDataNew;
    private HotspotPresenter hotspotPresenter;
    private ArrayList<String> hotspotTexts = new ArrayList<>();
    /**
     * lastAreaId holds the language id seen when hotspots were last shown or a search was last
     * opened. delayMillis is the wait before opening search, 1000 ms when the language changed
     * since then and 0 otherwise.
     */
    private int lastAreaId, delayMillis;
    private ContactMenuDialog callDialog;
    private PermissionRequester permissionHelper;
    /**
     * Set by the contact menu's call action and started only from onResultSuccess once the call
     * permission is granted.
     */
    private Intent callIntent;
    private ShareInfo shareInfo;
    private List<String> loopInfoList;
    @BindView(R.id.tv_remind)
    TextView tv_remind;
    private List<LifeServiceBean> serviceList;
    private LifeServiceAdapter2 serviceAdapter;
    /**
     * pageSize is the number of top modules per grid page. currentPage is the page whose dot is
     * highlighted, so onPageSelected knows which dot to reset.
     */
    private int pageSize = 15, currentPage = 0;
    private String[] callPermissions = new String[]{Manifest.permission.CALL_PHONE};
    /**
     * The tooltip closes on any touch and consumes it; showTooltip pairs this policy with a 5000
     * ms timeout.
     */
    private Tooltip.ClosePolicy tooltipPosition = Tooltip.ClosePolicy.TOUCH_ANYWHERE_CONSUME;
    /**
     * Released in onDestroyView, which clears the ButterKnife-bound fields.
     */
    Unbinder unbinder3;

    @Override
    protected int getLayoutId() {
        return R.layout.frg_life;
    }

    @Override
    protected void initData3() {
        // Without immersive title support, the title row gets a fixed 44dp height, converted to
        // pixels for the screen density.
        if (!PermissionUtils.supportsImmersiveTitle()) {
            LinearLayout.LayoutParams mRlytitleParam = (LinearLayout.LayoutParams) relTitle.getLayoutParams();
            mRlytitleParam.height =DensityUtils.dp2px(getActivity(),44.0F);
            relTitle.setLayoutParams(mRlytitleParam);
        }
        inflater = LayoutInflater.from(hostContext);
        getTitleBar().clearNavigationIcon();
        getTitleBar().showSearch();
        getTitleBar().getAreaTextView().setVisibility(View.VISIBLE);
        mRecyclerView.setScrollBarSize(0);
        // The four requests below run independently. Their results arrive through
        // getAreaServiceBusListSuccess, getOledLfeDataSuccess, getLifeDataSucess and
        // addHotspotSuccess in whatever order they complete.
        lifePresenter = new GetLifePresenter(this);
        lifePresenter.getAreaServiceBusList();
        lifePresenter.getOldeLifeData();
        lifeDataNewPresenter = new GetLifeDataNewPresenter(this);
        lifeDataNewPresenter.getLifeDataNew();
        hotspotPresenter = new HotspotPresenter(this);
        hotspotPresenter.hotspotIndex();
        setRefreshEnabled(false);
        // The requester reports grants to onResultSuccess, which places the pending call.
        permissionHelper = new PermissionRequester(hostContext);
        permissionHelper.setResultListener(this);
    }

    @Override
    protected RecyclerView.Adapter<BaseViewHolder> createAdapter() {
        // serviceList may still be null here; onDataLoaded creates it and hands it to the adapter
        // through updata.
        serviceAdapter = new LifeServiceAdapter2(hostContext, serviceList);
        serviceAdapter.setListener(this);
        return serviceAdapter;
    }

    @Override
    protected IxvetorApi createRequest() {
        GetNewLifeDataApi request = new GetNewLifeDataApi(observer, this);
        String userLat = AppPrefs.getLatitude();
        String userLon = AppPrefs.getLongitude();
        request.setLatitude(userLat);
        request.setLongitude(userLon);
        // When loading more, the last loaded item's selfdefiningId serves as the cursor. On a
        // first load, or with an empty list, no cursor is sent. Example: with items A, B and C
        // loaded, the next page request carries C's id.
        if (isLoadingMore()) {
            if (serviceAdapter.getList().size() > 0) {
                request.setSelfdefiningId(serviceAdapter.getList().get(serviceAdapter.getList().size() - 1).getSelfdefiningId());
            }
        }
        return request;
    }

    @Override
    protected void onDataLoaded(List<LifeServiceBean> data) {
        // An empty page returns early, so a reload that yields nothing leaves the previous items
        // on screen.
        if (data.size() == 0) {
            return;
        }
        if (serviceList == null) {
            serviceList = new ArrayList<>();
        }
        // Loading more appends. Any other load replaces the contents but keeps the same list
        // instance the adapter receives.
        if (isLoadingMore()) {
            serviceList.addAll(data);
        } else {
            serviceList.clear();
            serviceList.addAll(data);
        }
        serviceAdapter.updata(serviceList);
    }

    @Override
    public void onServiceClick(LifeServiceBean bean) {
        // With neither tel nor wxNum, the member JSON decides: a chat opens only when the JSON
        // parses to an object and carries memberId.
        if (TextUtils.isEmpty(bean.getTel()) && TextUtils.isEmpty(bean.getWxNum())) {
            JSONObject member = JSON.parseObject(bean.getMemberJson());
            if (member == null) {
                return;
            }
            String memberId = member.getString("memberId");
            String memberPetName = member.getString("memberPetName");
            String memberBigImg = member.getString("memberBigImg");
            String isLimitChat = member.getString("isLimitChat");
            String chatPwd = member.getString("chatPwd");
            if (memberId != null) {
                Navigator.openChatLimited(hostContext, memberPetName, memberId, isLimitChat, chatPwd, true);
            }
        } else {
            callDialog = new ContactMenuDialog(hostContext, bean.getTel(), bean.getWxNum());
            callDialog.setListener(new ContactMenuDialog.OnCallListener() {
                @Override
                public void onCall(String phone) {
                    String tel = phone;
                    // ACTION_CALL dials directly and needs CALL_PHONE. The intent is therefore
                    // only stored here and is started after the permission request with request
                    // code 0 succeeds.
                    callIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + tel));
                    permissionHelper.requestPermissions(0, "电话权限说明", "用于拨打品台客服电话", callPermissions);
                }
            });
            callDialog.show();
        }
    }

    @Override
    public void getAreaServiceBusListSuccess(List<AreaServiceBusListBean> areaServiceBusList) {
        // Kept for the publish button. Until it is set, onClick requests it again instead of
        // opening the publish dialog.
        this.areaServiceBusList = areaServiceBusList;
    }

    @Override
    public void getOledLfeDataSuccess(LifeHeaderData lifeHeaderData) {
        // shareInfo is read later by showShareDialog when a "service" ShareRequestEvent event arrives.
        shareInfo = lifeHeaderData.getShareInfo();
        // The loop texts are stored as well as applied, because the marquee may not exist yet or
        // may be replaced when the header is rebuilt.
        List<String> exchangeInfoBeans = lifeHeaderData.getLoopInfoList();
        loopInfoList = exchangeInfoBeans;
        showLoopInfo(exchangeInfoBeans);
    }

    @Override
    public void getLifeDataSucess(LifeDataNewBean data) {
        lifeDataNew = data;
        // Each result inflates a fresh header that replaces the old views, so the saved loop texts
        // are pushed again into the new marquee.
        serviceAdapter.setHeadView(createHeaderView(getActivity().getLayoutInflater()));
        if (loopInfoList != null) {
            showLoopInfo(loopInfoList);
        }
    }

    @Override
    public void getLifeShareInfoSuccess(LifeShareInfoBean data) {
    }

    @Override
    public void getSignListSuccess(SignInfo data) {
    }

    private View createHeaderView(LayoutInflater inflater) {
        // Inflated against mPullView so layout params resolve, but not attached; the adapter
        // places it as the list header.
        View serverListView = inflater.inflate(R.layout.layout_server_list_header, mPullView, false);
        cityTempView = serverListView.findViewById(R.id.tv_currentTempC);
        weatherDistrictView = serverListView.findViewById(R.id.tv_weacondistr);
        tempRangeView = serverListView.findViewById(R.id.tv_temperatureRange);
        exchangeMarquee = serverListView.findViewById(R.id.ll_exchange);
        topViewPager = serverListView.findViewById(R.id.viewpager);
        dotContainer = serverListView.findViewById(R.id.ll_dot);
        LayoutInflater inflater1 = LayoutInflater.from(hostContext);
        // The page count is the ceiling of module count over pageSize. 32 modules give ceil(2.13)
        // = 3 pages. 15 modules give 1 page and hide the dots. 0 modules give no pages at all.
        pageCount = (int) Math.ceil(lifeDataNew.getLifeTopModuleList().size() * 1.0 / pageSize);
        if (pageCount <= 1) {
            dotContainer.setVisibility(View.GONE);
        } else {
            dotContainer.setVisibility(View.VISIBLE);
        }
        pageViews = new ArrayList<>();
        for (int i = 0; i < pageCount; i++) {
            //每个页面都是inflate出一个新实例
            GridView grid = (GridView) inflater1.inflate(R.layout.gridview, null);
            // Each grid receives the whole module list together with its page index i and
            // pageSize.
            LifeTopModuleAdapter gridViewAdapter = new LifeTopModuleAdapter(hostContext, lifeDataNew.getLifeTopModuleList(), i, pageSize);
            grid.setAdapter(gridViewAdapter);
            //加入到数组
            pageViews.add(grid);
        }
        //设置Adapter
        topViewPager.setAdapter(new PageViewAdapter(pageViews));
        // 初始化小圆点
        initDots();

        return serverListView;
    }


    private void showShareDialog() {
        if (shareInfo == null) {
            return;
        }
        // Does nothing until getOledLfeDataSuccess has supplied shareInfo; the bundle carries the
        // share target and dialog options to ShareDialog.
        Bundle args = new Bundle();
        args.putString("url", shareInfo.getUrl());
        args.putString("imageUrl", AppUtils.buildFullUrl(shareInfo.getImg()));
        args.putString("title", shareInfo.getTitle());
        args.putInt("transmitType", 1);
        args.putInt("state", 0);
        args.putBoolean("isNews", true);
        args.putBoolean("dynamic_gone", true);
        args.putString("informType", "7");
        args.putBoolean("isShowReport", true);
        args.putBoolean("isShowSettingInShare", false);
        ShareDialog.newInstance((Activity) hostContext, args);
    }

    private void showAreaName(String areaName) {
        int localVersion = PermissionUtils.getVersionCode(hostContext);
        // The stored version is refreshed when the area dot has never been dismissed or when the
        // installed version code differs from the stored one.
        if (!AppPreferences.isAreaDotShown() || (localVersion != AppPreferences.getLocalVersion())) {
            AppPreferences.setLocalVersion(localVersion);
        }
        getTitleBar().getAreaTextView().setVisibility(View.VISIBLE);
        getTitleBar().getAreaTextView().setTextColor(getResources().getColor(R.color.white));

        // Tapping the area label opens city selection and records the dot as seen, so onResume
        // keeps it hidden afterwards.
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

    private void showLoopInfo(List<String> exchangeInfoBeans) {
        // The marquee exists only after createHeaderView. Texts that arrive earlier are applied
        // once the header is built.
        if (exchangeMarquee != null) {
            exchangeMarquee.cycleTexts(exchangeInfoBeans);
        }
    }

    private void initDots() {
        // Adds one dot view per grid page, matching pageCount.
        for (int i = 0; i < pageCount; i++) {
            dotContainer.addView(inflater.inflate(R.layout.dot, null));
        }
        // Posted so the pager measures again after the current pass, letting its wrap-content
        // height account for the grid pages.
        topViewPager.post(new Runnable() {
            @Override
            public void run() {
                topViewPager.requestLayout();
            }
        });
        //显示第一个小圆点
        if (pageCount > 0) {
            dotContainer.getChildAt(0).findViewById(R.id.v_dot).setBackgroundResource(R.drawable.dot_selected);
        }
        topViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int position) {
                // currentPage still names the previously highlighted page, so its dot is reset
                // before the new one is marked.
                dotContainer.getChildAt(currentPage).findViewById(R.id.v_dot).setBackgroundResource(R.drawable.dot_normal);
                dotContainer.getChildAt(position).findViewById(R.id.v_dot).setBackgroundResource(R.drawable.dot_selected);
                currentPage = position;
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplies the dismissed state of the area dot each time the fragment resumes.
        if (AppPreferences.isAreaDotShown()) {
            getTitleBar().hideAreaDot();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ActionLogEvent event) {
        // Logs the event's id through the presenter with the fixed codes "2" and "31", then keeps
        // the event's index.
        lifePresenter.addActionLog("2", "31", event.getId());
        selectedIndex = event.getIndex();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AccountEvent event) {
        String area = event.getAreaName();
        // An empty area name hides the area label instead of showing a blank one.
        if (TextUtils.isEmpty(area)) {
            getTitleBar().getAreaTextView().setVisibility(View.GONE);
        } else {
            showAreaName(area);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ShareRequestEvent event) {
        // Only a "service" request opens the share dialog; the title-bar share button posts
        // exactly this text.
        if (event.getText().equals("service")) {
            showShareDialog();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoginStateEvent event) {
    }

    @Override
    public void addHotspotSuccess(HotspotBean hotspotBean) {
        showHotspots(hotspotBean.getList());
    }

    private void showHotspots(List<HotspotBean.ListBean> hotspots) {
        // Records the language id at display time so onItemClick can tell whether it changed
        // before the search opens.
        lastAreaId = AppPrefs.getLastLanguageId(hostContext);
        int languageId = AppPrefs.getLanguageId(hostContext);
        hotspotTexts.clear();
        // Hotspot titles are shown only for language ids 1 and 7 with a non-empty list. Every
        // other case shows the single default prompt.
        if (hotspots == null || hotspots.size() == 0) {
            hotspotTexts.add(getResources().getString(R.string.search_what_you_want));
        } else if (languageId == 1 || languageId == 7) {
            for (HotspotBean.ListBean hotspot : hotspots) {
                hotspotTexts.add(hotspot.getTitle());
            }
        } else {
            hotspotTexts.add(getResources().getString(R.string.search_what_you_want));
        }

        getTitleBar().getSearchView().setTextList(hotspotTexts);
        getTitleBar().getSearchView().setText(14.0F, 5, R.color.service_black);
        // Each text stays for 5000 ms, with a 1000 ms animation between texts.
        getTitleBar().getSearchView().setTextStillTime(5000L);
        getTitleBar().getSearchView().setAnimTime(1000L);
        getTitleBar().getSearchView().startAutoScroll();
        getTitleBar().getSearchView().setOnItemClickListener(new VerticalTextview.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // position indexes hotspotTexts. A hotspot id is attached only when those texts
                // came from the hotspot list; otherwise the id stays empty.
                String hotspot = hotspotTexts.get(position);
                String hotspotID = "";
                if (hotspots != null && hotspots.size() > 0 && (languageId == 1 || languageId == 7)) {
                    hotspotID = hotspots.get(position).getHotspotId();
                }
                SearchFragment fragment = SearchFragment.newInstance();
                Bundle bundle = new Bundle();
                bundle.putString("infos", hotspot);
                bundle.putString("HOST_ID", hotspotID);
                bundle.putInt("search_type", 2);
                fragment.setArguments(bundle);
                // Any playing videos are released before switching to search.
                JZVideoPlayer.releaseAllVideos();
                final int currentLanguage = AppPrefs.getLanguageId(hostContext);
                // If the language changed since lastAreaId was recorded, opening the search waits
                // 1000 ms; otherwise it is posted with no delay. The runnable then records the
                // current language and resets the delay.
                if (lastAreaId != currentLanguage) {
                    delayMillis = 1000;
                } else {
                    delayMillis = 0;
                }
                getTitleBar().getSearchView().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        EventBus.getDefault().post(new StartFragmentEvent(fragment));
                        lastAreaId = currentLanguage;
                        delayMillis = 0;
                    }
                }, delayMillis);
            }
        });
        // The share button is added only for language ids 1 and 7. Tapping it goes through the
        // event bus to the ShareRequestEvent handler.
        if (languageId == 1 || languageId == 7) {
            getTitleBar().setRightTextWithIcon(0, "", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new ShareRequestEvent("service"));
                }
            });
        }
        // The area label is refreshed from the stored country and city after the hotspots are set.
        String areaName = AppPrefs.getCountryCity(hostContext).getAreaName();
        showAreaName(areaName);
    }

    @Override
    public void addHotspotLISTSuccess(List<HotspotBean.ListBean> hotspots) {
    }

    
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Shows the tooltip the first time the fragment becomes visible with the remind flag
        // unset, then sets the flag so it is not shown again.
        if (!hidden && !AppPreferences.isLifeRemind()) {
            showTooltip();
            AppPreferences.setLifeRemind(true);
        }
    }


    private void showTooltip() {
        // Anchored below tv_remind, the tooltip activates after 2000 ms and closes on any touch or
        // after 5000 ms.
        Tooltip.make(getContext(),
                new Tooltip.Builder()
                        .anchor(tv_remind, Tooltip.Gravity.BOTTOM)
                        .closePolicy(tooltipPosition, 5000L)
                        .text("发布服务移动到这里啦~")
                        .withStyleId(R.style.ToolTipOverlayCustomStyle)
                        .fitToScreen(true)
                        .floatingAnimation(Tooltip.AnimationBuilder.DEFAULT)
                        .withOverlay(false)
                        .activateDelay(2000L)
                        .withCallback(new Tooltip.Callback() {
                            @Override
                            public void onTooltipFailed(Tooltip.TooltipView tooltipView) {
                            }

                            @Override
                            public void onTooltipHidden(Tooltip.TooltipView tooltipView) {
                            }

                            @Override
                            public void onTooltipClose(Tooltip.TooltipView tooltipView, boolean byUser, boolean fromUser) {
                                // Closing stores the current time through setUnloginTime.
                                AppPreferences.setUnloginTime(System.currentTimeMillis());
                            }

                            @Override
                            public void onTooltipShown(Tooltip.TooltipView tooltipView) {
                                // -1 is the ARGB int 0xFFFFFFFF, which is opaque white.
                                tooltipView.setTextColor(-1);
                            }
                        })
                        .build()
        ).show();
    }

    @OnClick({R.id.publish_lifeservice})
    public void onClick(View v) {
        if (v.getId() == R.id.publish_lifeservice) {
            // Stops here when ensureLoggedIn returns false.
            if (!Navigator.ensureLoggedIn(hostContext)) {
                return;
            }
            // Without the area service list, the tap only requests it again, and the user must tap
            // again after it arrives.
            if (areaServiceBusList == null) {
                lifePresenter.getAreaServiceBusList();
                return;
            }
            // 判断本地有无数据
            String cacheArticle = AppPreferences.getArticleCache();
            // A draft kept in preferences that parses to a PublishServiceBean triggers a prompt;
            // otherwise the publish dialog opens directly.
            final PublishServiceBean publishBean = JSON.parseObject(cacheArticle, PublishServiceBean.class);
            if (publishBean != null) {
                ConfirmDialog confirmDialog = new ConfirmDialog(hostContext);
                confirmDialog.setMessage("是否继续编辑上次保存的内容？");
                confirmDialog.setCancelText("重新输入");
                confirmDialog.setConfirmText("继续编辑", 0);
                confirmDialog.setListener(new ConfirmDialog.ConfirmListener() {
                    @Override
                    public void onResult(int index) {
                        // Index 1 reopens the saved draft in the publish screen with mode 2. Any
                        // other result clears the saved draft and opens a new publish dialog with
                        // the area list.
                        if (index == 1) {
                            Navigator.openServePublish((Activity) hostContext, publishBean, 2);
                        } else {
                            AppPreferences.setArticleCache("");
                            PublishLifeServiceDialog.newInstance(areaServiceBusList).showDialog(getActivity());
                        }
                    }
                });
                confirmDialog.show();
            } else {
                PublishLifeServiceDialog.newInstance(areaServiceBusList).showDialog(getActivity());
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding happens after the base class inflates the view, so the annotated fields and the
        // click handler point into this layout.
        unbinder3 = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // topModules is dropped along with the view. unbind then clears the bound views and the
        // click listener.
        if (topModules != null) {
            topModules.clear();
            topModules = null;
        }
        unbinder3.unbind();
    }

    @Override
    public void onResultSuccess(int requestCode, List<String> perms) {
        // Runs only when the contact menu has built a call intent; the menu is dismissed once the
        // call activity starts.
        if (callIntent != null) {
            hostContext.startActivity(callIntent);
            callDialog.dismiss();
        }
    }
}
