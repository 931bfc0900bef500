/*
 * Shows a pull-to-refresh news feed for one channel, with a header that holds a banner slider,
 * scrolling flash-news titles, sub-channel entries and pinned top stories, and plays list videos
 * muted and in place. On start it fills the list and header from JSON cached in NewsListCache, or
 * refreshes when no list is cached. Later network results arrive through the INewsListView binding
 * callbacks, which render the data and write it back to the cache. Read state comes from the ids
 * kept in AppPrefs, and clicks add to that list. One shared VideoView moves between item
 * containers; playingPosition and previousPlayingPosition track it as scroll stops, item detach,
 * pause and resume start, release or restore playback.
 */
package com.ixvetor.newsoverseas.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Transformation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.prefs.AppPrefs;
import app.prefs.NewsListCache;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ixvetor.libs.base.ui.adapters.BaseRecyclerAdapter;
import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;
import com.ixvetor.libs.httprequest.actionapi.NewsListApi;
import com.ixvetor.libs.httprequest.entities.ChinaLocal;
import com.ixvetor.libs.httprequest.entities.NewHotSpotInfo;
import com.ixvetor.libs.httprequest.entities.NewsListEntity;
import com.ixvetor.libs.httprequest.entities.Travel;
import com.ixvetor.libs.httprequest.iviews.IGetLifeServiceView;
import com.ixvetor.libs.httprequest.iviews.INewsListView;
import com.ixvetor.libs.httprequest.presenters.GetLifeServicePresenter;
import com.ixvetor.libs.httprequest.presenters.NewsListPresent;
import com.ixvetor.libs.net.basehttp.IxvetorApi;
import com.ixvetor.libs.utils.DateUtils;
import com.ixvetor.libs.utils.DensityUtils;
import com.ixvetor.libs.utils.NetworkUtils;
import com.ixvetor.libs.utils.PermissionRequester;
import com.ixvetor.libs.utils.PermissionUtils;
import com.ixvetor.newsoverseas.CyApplication;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.adapters.BannerPagerAdapter;
import com.ixvetor.newsoverseas.ui.adapters.InfoListAdapter;
import com.ixvetor.newsoverseas.ui.adapters.SubChannelAdapter;
import com.ixvetor.newsoverseas.ui.base.BasePullWithRecyclerFragment;
import com.ixvetor.newsoverseas.ui.socialcontact.ScanQrcodeActivity;
import com.ixvetor.newsoverseas.widgets.DislikePopup;
import com.ixvetor.newsoverseas.widgets.VerticalTextview;
import com.daimajia.slider.NumberIndicater;
import com.daimajia.slider.SliderLayout;
import com.lib.greendao.base.DBManager;
import com.lib.greendao.bean.HotspotBean;
import com.lib.greendao.bean.NewBanner;
import com.lib.greendao.bean.Subinfor;
import com.lib.greendao.bean.SubinformationtypeMap;
import com.lib.greendao.entitys.InfoListBean;
import com.lib.greendao.entitys.KeywordsBean;
import com.lib.greendao.entitys.RecommendTopHrtt;
import com.lib.greendao.entitys.VideoListBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import player.ProgressManagerImpl;

import xyz.doikki.videocontroller.HomeListVideoController;
import xyz.doikki.videocontroller.component.CompleteView;
import xyz.doikki.videocontroller.component.ErrorView;
import xyz.doikki.videocontroller.component.GestureView;
import xyz.doikki.videocontroller.component.VodControlView;
import xyz.doikki.videoplayer.player.BaseVideoView;
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.player.VideoViewManager;
import xyz.doikki.videoplayer.util.L;

import events.TabJumpEvent;
import app.event.FollowChangedEvent;
import app.event.ReadPositionRefreshEvent;
import app.listener.VideoListListener;
import app.core.AppConfig;
import app.image.ImageLoader;
import app.nav.Navigator;
import app.image2.ActivityHelper;
import app.image2.ScreenshotUtils;
import app.ui.NewsItemRenderer;
import app.event.LoginStateEvent;
import player.VideoPlayerHelper;

/**
 * 新闻列表 Fragment
 */
public class RecommendListFragment extends BasePullWithRecyclerFragment<NewsListEntity> implements PermissionRequester.PermissionResultListener
        , INewsListView, IGetLifeServiceView, View.OnClickListener
        , BaseRecyclerAdapter.OnItemClickListener, InfoListAdapter.OnInfoActionListener, InfoListAdapter.OnChannelListener, VideoListListener, HomeListVideoController.ControllerCallback {

    /**
     * Bundle keys written by newInstance; initData3 reads the channel id and subscription type
     * back from them.
     */
    private static final String ARG_INFO_TYPE_ID = "infoTypeId";
    private static final String ARG_SHOW_FLASH_NEWS = "isShowFlashNews";
    private static final String ARG_SUBSCRIPTION_TYPE = "subscriptionType";



    //选择的频道Id
    private String infoTypeId;
    /**
     * Holds the last non-null tag from bindingRecommendData, which is also passed to the adapter
     * as its selected centre id.
     */
    private String recommendTag = ""; //当前列表中已经选中过的tag数据
    private String shipingType;
    /**
     * Set only in onItemAction when the action hits the last list item. Nothing here clears it, so
     * that path calls loadMore at most once per fragment instance.
     */
    private boolean hasRequestedMore;
    private InfoListAdapter listAdapter;
    /**
     * The success callback of this requester (onResultSuccess) opens the QR scanner.
     */
    private PermissionRequester networkMonitor;
    private NewsListPresent newsListPresenter;
    /**
     * Raw list JSON read from the cache in initData3; an empty value there triggers a network
     * refresh instead of a cached render.
     */
    private String cachedInfoJson;
    private com.ixvetor.newsoverseas.ui.adapters.BannerPagerAdapter bannerAdapter;
    private Animation menuDownInAnim; //弹出动画
    private Animation menuDownOutAnim; //收回动画
    private Animation.AnimationListener updateNumberHideListener;
    /**
     * "1" means the banner and sub-channels are shown and flash news hidden; any other value hides
     * those and shows flash news when cached hotspots exist.
     */
    private String firstBannerLocation;
    private GetLifeServicePresenter lifeServicePresenter;
    //当前屏幕中显示的item数量
    private int visibleItemCount = 1;
    private int firstVisiblePosition;
    //当前点击的播放按钮所处的位置
    private int clickedVideoIndex;
    /**
     * Starts at 0; no method shown here changes it.
     */
    private int pendingCount = 0;
    private String subscriptionType;
    private boolean firstLoadPending = true;
    /**
     * -1 means no item is playing. When the player goes idle, its value moves to
     * previousPlayingPosition, which onResume uses to restart the same item.
     */
    protected int playingPosition = -1;
    protected int previousPlayingPosition = -1;
    /**
     * One VideoView for the whole list; playVideoAt detaches it from any former parent before
     * adding it to the next item's container.
     */
    private VideoView videoView;
    /**
     * The item view last used by playVideoAt; restorePlayingVideo needs it together with
     * previousPlayingPosition.
     */
    private View playingView;
    private HomeListVideoController videoController;
    private RecyclerView topRecyclerView;
    private int videoStartPosition = -1;//视频起始播放位置
    private ErrorView errorView;
    private CompleteView completeView;
    private SliderLayout bannerSlider;
    private VerticalTextview newsInfoTextView;
    private View flashNewsLayout;
    private NumberIndicater pageIndicator;
    /**
     * Hotspot entries from the last showFlashNews call, kept so the scrolling titles can be
     * matched to their data.
     */
    private List<HotspotBean.ListBean> hotspotList;
    private LinearLayout subChannelLayout;
    private LinearLayout topNewsLayout;
    /**
     * Built once in initData3; several binding methods re-attach it to the adapter before they
     * fill their part of it.
     */
    private View headerView;
    /**
     * Banner that shows how many new items a refresh recommended; bindingRecommendData slides it
     * in and then collapses it.
     */
    @BindView(R.id.tv_updata_number)
    TextView mTvUpdataNumber;

    /**
     * Stores the arguments as a Bundle so they survive fragment re-creation. The int subscription
     * type is stored as text, so 2 becomes "2".
     */
    public static RecommendListFragment newInstance(String infoTypeId, boolean showFlashNews, int subscriptionType) {
        Bundle args = new Bundle();
        args.putString(ARG_INFO_TYPE_ID, infoTypeId);
        args.putBoolean(ARG_SHOW_FLASH_NEWS, showFlashNews);
        args.putString(ARG_SUBSCRIPTION_TYPE, subscriptionType + "");
        RecommendListFragment fragment = new RecommendListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Shrinks a view's height linearly over 200 ms and then hides it. The start height is the
     * measured height at call time, so a view 120 px tall is 60 px at the halfway point.
     */
    private void collapseView(final View v, Animation.AnimationListener listener) {
        final int initialHeight = v.getMeasuredHeight();
        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // At the last frame the view becomes GONE instead of getting height 0, so it takes
                // no layout space. Callers that show it again must restore its height.
                if (interpolatedTime == 1) {
                    v.setVisibility(View.GONE);
                } else {
                    v.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
                    v.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        if (listener != null) {
            a.setAnimationListener(listener);
        }

        a.setDuration(200);

        v.startAnimation(a);
    }

    /**
     * Re-parses the cached list, drops the first entry whose id matches, and writes the rest back.
     * Later entries with the same id stay in the cache.
     */
    private void removeCachedInfo(String infoCentreId) {
        List<InfoListBean> cacheList = JSON.parseArray(NewsListCache.getNewsJson(hostContext), InfoListBean.class);

        for (int i = 0; i < cacheList.size(); i++) {
            InfoListBean infoBean = cacheList.get(i);

            if (infoCentreId.equals(infoBean.getInfoCentreId())) {
                cacheList.remove(i);
                break;
            }
        }

        String cacheJson = JSON.toJSONString(cacheList);
        NewsListCache.setNewsJson(hostContext, cacheJson);
    }

    /**
     * Rebuilds the pinned top stories from their cached JSON. Each story whose id is in the saved
     * read-id list is marked read first, so read styling survives re-creation. The check runs
     * every story against every id.
     */
    private void markCachedInfoRead() {
        ArrayList<String> readNewsIds = AppPrefs.getNewsIds();
        String topInfoJson = NewsListCache.getTopNewsJson(hostContext);
        List<InfoListBean> topNews = JSON.parseArray(topInfoJson, InfoListBean.class);
        if (!TextUtils.isEmpty(topInfoJson) && readNewsIds != null) {
            for (InfoListBean infoBean : topNews) {
                for (int i = 0; i < readNewsIds.size(); i++) {
                    if (readNewsIds.get(i).equals(infoBean.getInfoCentreId())) {
                        infoBean.setRead(true);
                    }
                }
            }
        }
        // An empty or missing cache leaves the pinned area as it was.
        if (topNews != null && topNews.size() > 0) {
            showStickInfos(topNews);
        }
    }

    /**
     * Inflates the list header and wires its parts. Passing mPullView as the parent with attach
     * set to false gives the root the right layout params without adding it there.
     */
    private View createHeaderView(LayoutInflater layoutInflater) {
        View headerView = layoutInflater.inflate(R.layout.layout_home_meun_header, mPullView, false);
        topNewsLayout = headerView.findViewById(R.id.top_news);
        topNewsLayout.setOrientation(LinearLayout.VERTICAL);
        topRecyclerView = (RecyclerView) headerView.findViewById(R.id.batter_recyle);
        subChannelLayout = headerView.findViewById(R.id.lin_sub);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(hostContext);
        // Sub-channels shown in the RecyclerView scroll sideways; showSubChannels uses this list
        // only when there are more than four.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        topRecyclerView.setLayoutManager(linearLayoutManager);

        bannerSlider = headerView.findViewById(R.id.slider);
        pageIndicator = headerView.findViewById(R.id.ind_num);
        // Stays hidden until showBanners or the banner-location logic finds banner data.
        bannerSlider.setVisibility(View.GONE);

        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) bannerSlider.getLayoutParams();
        // Banner height follows screen width at a ratio of 2.3, for example 1080 px wide gives
        // (int)(1080 / 2.3) = 469 px.
        linearParams.height = (int) (dm.widthPixels / 2.3);
        linearParams.width = dm.widthPixels;
        bannerSlider.setLayoutParams(linearParams);

        bannerAdapter = new BannerPagerAdapter(this.getActivity(), 0);
        bannerSlider.setAdapter(bannerAdapter);
        bannerSlider.setBackgroundColor(getResources().getColor(R.color.white));
        bannerSlider.setDuration(4000);

        // Flash news is hidden until showFlashNews or bindingFlashNewsData decides to show it.
        flashNewsLayout = headerView.findViewById(R.id.ll_info);
        flashNewsLayout.setVisibility(View.GONE);
        newsInfoTextView = headerView.findViewById(R.id.tv_new_info);
        // Clicks on this header label are handled in onClick, which logs the action and opens the
        // hotspot page.
        headerView.findViewById(R.id.tv_focus_news).setOnClickListener(this);
        //新闻资讯的文字内容滚动效果
        newsInfoTextView.setText(16, 5, R.color.service_black);
        newsInfoTextView.setTextStillTime(3000);
        newsInfoTextView.setAnimTime(300);
        newsInfoTextView.startScroll();

        // Any scrolling title opens the same hotspot page; the clicked position is not used.
        newsInfoTextView.setOnItemClickListener(new VerticalTextview.OnItemClickListener() {

            @Override
            public void onItemClick(int position) {
                //添加日志
                lifeServicePresenter.addActionLog("13", "25", "0");
                Navigator.openHotspot(hostContext);
            }
        });
        return headerView;
    }

    /**
     * 描述：绑定幻灯片数据
     */
    private void showBanners(List<NewBanner> resultBean) {
        if (headerView != null) {
            listAdapter.setHeadView(headerView);
        }

        if (resultBean.size() > 0) {
            bannerSlider.setNumberIndicator(pageIndicator, resultBean.size());
            bannerSlider.setData(resultBean);
            bannerSlider.setVisibility(View.VISIBLE);
        } else {
            bannerSlider.setVisibility(View.GONE);
        }

        if (resultBean.size() > 1) {
            bannerSlider.startAutoCycle();
        }
    }

    /**
     * 突发新闻
     */
    private void showFlashNews(final HotspotBean hotSpot) {

        if (headerView != null) {
            listAdapter.setHeadView(headerView);
        }
        hotspotList = hotSpot.getList();
        if (hotspotList != null && hotspotList.size() > 0) {
            //新闻资讯
            flashNewsLayout.setVisibility(View.VISIBLE);//新闻资讯
            ArrayList<String> stringList = new ArrayList<>();
            for (int i = 0; i < hotspotList.size(); i++) {
                HotspotBean.ListBean info = hotspotList.get(i);
                stringList.add(info.getTitle());
            }
            newsInfoTextView.setTextList(stringList);
            newsInfoTextView.startScroll();

        } else {
            flashNewsLayout.setVisibility(View.GONE);//新闻资讯
        }
    }

    /**
     * 添加子频道
     */
    private void addSubChannelViews(SubinformationtypeMap subinformationtypeMap) {
        subChannelLayout.setVisibility(View.VISIBLE);//子频道
        LinearLayout linearLayout = subChannelLayout.findViewById(R.id.lin_child);
        linearLayout.removeAllViews();
        linearLayout.setVisibility(View.VISIBLE);
        final List<Subinfor> subinforList = subinformationtypeMap.getList();
        for (int i = 0; i < subinforList.size(); i++) {
            View subView = LayoutInflater.from(hostContext).inflate(R.layout.item_childchannel_match, null);
            LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams1.weight = 1;
            subView.setLayoutParams(layoutParams1);
            ImageView img_head = subView.findViewById(R.id.img_head);
            ImageLoader loader = new ImageLoader(this);
            loader.displayImage(subinforList.get(i).getImg(), img_head);
            TextView tv_name = subView.findViewById(R.id.tv_name);
            tv_name.setText(subinforList.get(i).getInfoTypeName());
            linearLayout.addView(subView);
            // Copied into final locals for each loop pass, so every click listener opens its own
            // channel rather than the last one.
            final String info = subinformationtypeMap.getList().get(i).getInfoTypeId();
            final Subinfor subinfor = subinformationtypeMap.getList().get(i);
            subView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openSubChannel(info, subinfor);
                }
            });
        }
    }

    /**
     * Rebuilds the pinned story rows from the given list, clearing earlier rows first. Clicks on
     * rows without an id do nothing. Other clicks save history, dispatch through handleInfoClick,
     * record the id as read, and rebuild all rows from the cache with updated read flags.
     */
    private void showStickInfos(List<InfoListBean> topInfos) {
        topNewsLayout.setVisibility(View.VISIBLE);
        topNewsLayout.removeAllViews();
        for (int i = 0; i < topInfos.size(); i++) {
            final InfoListBean bean = topInfos.get(i);
            View subView = LayoutInflater.from(hostContext).inflate(R.layout.item_info_topping, null);
            // The inflate result is checked before binding; rows whose inflation returns null are
            // skipped.
            if (subView != null) {
                NewsItemRenderer.bindItemView(hostContext, i, subView, bean);
                subView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (TextUtils.isEmpty(bean.getInfoCentreId())) {
                            return;
                        }
                        //点击后保存到历史浏览数据库
                        DBManager.getInstance(hostContext).saveNewsHistoryData(bean);
                        handleInfoClick(bean, v);
                        bean.setRead(true);
                        AppPrefs.saveNewsId(bean.getInfoCentreId());
                        markCachedInfoRead();
                    }
                });
                topNewsLayout.addView(subView);
            }
        }
    }

    /**
     * Creates the shared muted player and its controller with error, completion, control and
     * gesture parts; orientation changes are turned off. When the player returns to idle it leaves
     * its container, and the playing index moves to previousPlayingPosition.
     */
    private void initVideoPlayer() {
        videoView = new VideoView(getActivity());
        videoView.setOnStateChangeListener(new BaseVideoView.SimpleOnStateChangeListener() {
            @Override
            public void onPlayStateChanged(int playState) {
                //播放器回到空闲状态时重置播放位置
                if (playState == BaseVideoView.STATE_IDLE) {
                    VideoPlayerHelper.removeFromParent(videoView);
                    previousPlayingPosition = playingPosition;
                    playingPosition = -1;
                }
            }
        });
        videoController = new HomeListVideoController(getActivity());
        videoController.setOnclickVideoListener(this);
        errorView = new ErrorView(getActivity());
        completeView = new CompleteView(getActivity());
        VodControlView vodControlView = new VodControlView(getActivity());
        GestureView gestureView = new GestureView(getActivity());
        videoController.addControlComponent(errorView);
        videoController.addControlComponent(completeView);
        videoController.addControlComponent(vodControlView);
        videoController.addControlComponent(gestureView);
        videoController.setEnableOrientation(false);
        videoView.setVideoController(videoController);
        videoView.setMute(true); //静音
    }

    /**
     * 子频道
     */
    private void showSubChannels(final SubinformationtypeMap subinformationtypeMap) {
        if (subinformationtypeMap.getList().size() <= 4) {
            addSubChannelViews(subinformationtypeMap);
        } else {
            BaseRecyclerAdapter<Subinfor> subAdapter = new SubChannelAdapter(hostContext, null);

            topRecyclerView.setAdapter(subAdapter);
            if (subinformationtypeMap.getIsMore() == 1) {
                View headView = LayoutInflater.from(hostContext).inflate(R.layout.item_childchannel, topRecyclerView, false);
                ImageView image = headView.findViewById(R.id.img_head);
                ImageLoader loader = new ImageLoader(this);
                loader.displayResource(R.drawable.child_more, image);
                TextView textView = headView.findViewById(R.id.tv_name);
                textView.setText("");
                subAdapter.setFootView(headView);
                headView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(hostContext, AllChildChannelAcitivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("type", infoTypeId);
                        intent.putExtras(bundle);
                        getActivity().startActivity(intent);
                    }
                });
            }

            subAdapter.setList(subinformationtypeMap.getList());
            subAdapter.setItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    openSubChannel(subinformationtypeMap.getList().get(position).getInfoTypeId(), subinformationtypeMap.getList().get(position));
                }
            });
        }
    }

    /**
     * Routes a click on a list or pinned item. If getIsExtBrowsers() is 1, aiToUrl opens outside
     * the app. Otherwise an ad click is logged and aiToType picks the target, with empty or "1"
     * meaning a normal detail page. Every route, including unknown types, then marks the item
     * read, stores its id and redraws the list.
     */
    private void handleInfoClick(InfoListBean info, View view) {
        if (info.getIsExtBrowsers() == 1) {
            //如果是1 表示打开外部浏览器 url用aiToUrl
            PermissionUtils.openExternalUrl(hostContext, info.getAiToUrl());
        } else {
            newsListPresenter.addAdInfo(info.getAiId(), info.getAiType()); // 统计广告点击
            String jumpType = info.getAiToType();
            if (TextUtils.isEmpty(jumpType)) {
                // 普通新闻
                openInfoDetail(info, view);
            } else {
                switch (jumpType) {
                    case "1":
                        openInfoDetail(info, view);
                        break;
                    // Type "9" shows the detail URL through ActivityHelper instead of opening a
                    // page.
                    case "9":
                        String url = info.getInfoDetailUrl();
                        ActivityHelper.showMessage((AppCompatActivity) hostContext, url);
                        break;
                    case "5":
                        String infoId = info.getInfoCentreId();
                        Navigator.openNewsDetail(hostContext, info.getAiToUrl(), infoId);
                        break;
                    // Types "10" and "2" open a web page titled with infoTitle; type "3" below
                    // differs only in using aiTitle.
                    case "10":
                    case "2":
                        Bundle extra = new Bundle();
                        extra.putString("url", info.getAiToUrl());
                        extra.putString("state", "1");
                        extra.putBoolean("isShowSettingInShare", false);
                        extra.putSerializable("infos", info);
                        extra.putString("title", info.getInfoTitle());
                        Navigator.openWebPage(hostContext, extra);
                        break;
                    case "3":
                        Bundle extra3 = new Bundle();
                        extra3.putString("url", info.getAiToUrl());
                        extra3.putString("state", "1");
                        extra3.putString("title", info.getAiTitle());
                        extra3.putBoolean("isShowSettingInShare", false);
                        extra3.putSerializable("infos", info);
                        Navigator.openWebPage(hostContext, extra3);
                        break;
                    case "4":
                        // 生活服务
                        lifeServicePresenter.getLifeService(info.getAiToId2(), info.getAiToId());
                        break;
                    // Type "6" waits for getTravelSuccess, which then opens the travel page.
                    case "6":
                        // 旅游度假
                        lifeServicePresenter.getTravel(info.getAiToId());
                        break;
                    case "7":
                        Navigator.showNewsPhotoViewer((AppCompatActivity) hostContext, info.getAiToId());
                        break;
                    case "11":
                        Navigator.openBookDetails((Activity) hostContext, info.getAiToId());

                        break;
                    // Type "8" with target "3" opens the bookstore. Any other target is posted as
                    // a TabJumpEvent so a tab elsewhere can switch.
                    case "8":
                        if ("3".equals(info.getAiToId())) {
                            Navigator.openBookstore((Activity) hostContext);
                            break;
                        }
                        EventBus.getDefault().post(new TabJumpEvent(info.getAiToId()));
                        break;
                    default:
                        break;
                }
            }
        }
        info.setRead(true); //标记为已读
        AppPrefs.saveNewsId(info.getInfoCentreId());
        listAdapter.notifyDataSetChanged();
    }

    /**
     * Picks a detail screen by item fields, in this order: type "14" goes to live playback,
     * symposium items go to a web page, items flagged with images go to the photo viewer, and the
     * rest go to the news page. For type "14" the live detail is read directly, so such items are
     * expected to carry one; an empty live video id opens nothing.
     */
    private void openInfoDetail(InfoListBean info, View view) {
        if ("14".equals(info.getInfoType())) {
            if (!TextUtils.isEmpty(info.getLiveDetail().getLiveVideoId())) {
                Navigator.openLivePlaying((Activity) hostContext, info.getLiveDetail().getLiveVideoId());
            }
        } else if (TextUtils.equals("1", info.getIsPromotion()) && TextUtils.equals("1", info.getShowSymposium())) {
            Bundle bundle = new Bundle();
            bundle.putString("url", info.getInfoDetailUrl());
            bundle.putString("state", "1");
            bundle.putBoolean("isShowSettingInShare", false);
            Navigator.openWebPage(hostContext, bundle);
        } else if (TextUtils.equals("1", info.getShowSymposium())) {
            //会展的详情页
            Bundle extra = new Bundle();
            extra.putString("url", info.getInfoDetailUrl());
            extra.putString("state", "1");
            extra.putBoolean("isShowSettingInShare", false);
            Navigator.openWebPage(hostContext, extra);
        } else {
            if (TextUtils.equals("1", info.getHasImg())) {
                Navigator.showNewsPhotoViewer((AppCompatActivity) hostContext, info.getInfoCentreId());
            } else {
                Navigator.openInfoNews(hostContext, info, info.getInfoDetailUrl());
            }

        }
    }

    /**
     * Stops playback fully rather than pausing: it releases the player, leaves full screen, forces
     * portrait and clears playingPosition. previousPlayingPosition is left unchanged here.
     */
    private void releaseVideo() {
        videoView.release();
        if (videoView.isFullScreen()) {
            videoView.stopFullScreen();
        }
        if (getActivity().getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        playingPosition = -1;
    }

    /**
     * Called from onResume. It replays the last item into the remembered view and does nothing if
     * either is missing.
     */
    private void restorePlayingVideo() {
        if (previousPlayingPosition == -1) return;
        if (playingView == null) return;
        playVideoAt(previousPlayingPosition, playingView);
    }

    /**
     * Pausing releases the player, so returning to the screen restarts the video through
     * restorePlayingVideo rather than resuming the old instance.
     */
    protected void pauseVideo() {
        releaseVideo();
    }

    /**
     * Plays the video of the list item at the given position inside that item's view. A second
     * call for the same position returns early; a different position first releases the current
     * one. The item view's tag must be an InfoViewHolder, because its prepare view and player
     * container are used directly.
     */
    protected void playVideoAt(int position, View itemView) {


        if (playingPosition == position) {
            return;
        }
        if (playingPosition != -1) {
            releaseVideo();
        }

        InfoListBean infoBean = listAdapter.getList().get(position);
        String playUrl = infoBean.getQqvodUrl();
        videoView.setUrl(playUrl);
        InfoListAdapter.InfoViewHolder viewHolder = (InfoListAdapter.InfoViewHolder) itemView.getTag();
        videoController.addControlComponent(viewHolder.prepareView, true);
        VideoPlayerHelper.removeFromParent(videoView);
        // Index 0 puts the player under the container's other children, such as the prepare view's
        // overlay.
        viewHolder.playerContainer.addView(videoView, 0);


        // Registered under "list"; onDestroy removes that key only when it still points at this
        // player.
        VideoViewManager.instance().add(videoView, "list");
        videoView.start();
        playingPosition = position;
        playingView = itemView;
    }


    @Override
    public void onVideoUpdated(int position, int index, VideoListBean videoListBean) {
        clickedVideoIndex = position;
        videoStartPosition = index;

        List<VideoListBean> videoListBeans = new ArrayList<>();
        videoListBeans.add(videoListBean);

        Navigator.openVideoPlayerSeamless((Activity) hostContext, videoListBeans,
                0, videoListBean.getInfoCentreId(), 0);
    }

    @Override
    public void onMoreClick() {
        Intent intent = new Intent(hostContext, AllChildChannelAcitivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("type", infoTypeId);
        intent.putExtras(bundle);
        getActivity().startActivity(intent);
    }

    @Override
    public void onChannelClick(String infoTypeId, Subinfor subinfor) {
        openSubChannel(infoTypeId, subinfor);

    }

    @Override
    public void onHotspotMoreClick() {
        //添加日志
        lifeServicePresenter.addActionLog("13", "25", "0");
        Navigator.openHotspot(hostContext);
    }

    /**
     * If getIsOutLink() is "1", opens getOutLinkUrl() in a web page, or nothing when that URL is
     * empty. Any other value opens the child channel screen with the id and the bean.
     */
    private void openSubChannel(String infoId, Subinfor subinfor) {
        if (!TextUtils.isEmpty(subinfor.getIsOutLink()) && subinfor.getIsOutLink().equals("1")) { //外链接
            if (!TextUtils.isEmpty(subinfor.getOutLinkUrl())) {
                Bundle bundle = new Bundle();
                bundle.putString("url", subinfor.getOutLinkUrl());
                bundle.putString("state", "1");
                bundle.putBoolean("isShowSettingInShare", false);
                Navigator.openWebPage(hostContext, bundle);
            }
        } else {
            Intent intent = new Intent(hostContext, ChildChannelActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("infoTypeId", infoId);
            bundle.putSerializable("bean", subinfor);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    /**
     * 刷新提示时间
     */
    private void refreshIfNeeded() {
        long lastRefreshTime = AppPrefs.getRefreshTime(hostContext);
        if (lastRefreshTime == 0) {//未记录刷新时间不做处理
        } else {
            String refreshTime = NewsListCache.getParameterJson(AppConfig.application);
            JSONObject param = JSON.parseObject(refreshTime);
            //刷新提示时间控制
            int minute = 5;
            // The interval is taken from the JSON only when it is non-empty and contains the key;
            // otherwise the default stays.
            if (!(TextUtils.isEmpty(refreshTime) || !param.containsKey("nextAutoRefreshTimeInterval"))) {
                minute = param.getInteger("nextAutoRefreshTimeInterval");
            }
            if (DateUtils.isTimeoutMinutes(lastRefreshTime, minute)) {
                if (mPullView != null) {
                    mPullView.startRefresh();
                }
                AppPrefs.setRefreshTime(CyApplication.getInstance(), System.currentTimeMillis());//记录刷新时间
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_new_list;
    }

    @Override
    protected void initData3() {
        shipingType = "shipingType";
        networkMonitor = new PermissionRequester(hostContext);
        networkMonitor.setResultListener(this);
        newsListPresenter = new NewsListPresent(this);
        lifeServicePresenter = new GetLifeServicePresenter(this);
        Bundle args = getArguments();
        if (null != args) {
            infoTypeId = args.getString(ARG_INFO_TYPE_ID);
            subscriptionType = args.getString(ARG_SUBSCRIPTION_TYPE);
        }

        //冒泡的传入和消失
        menuDownInAnim = AnimationUtils.loadAnimation(getActivity(),
                R.anim.meun_down_in);
        menuDownOutAnim = AnimationUtils.loadAnimation(getActivity(),
                R.anim.meun_down_out);

        // Attached to the collapse in bindingRecommendData. When it ends, the update banner
        // becomes GONE.
        updateNumberHideListener = new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation arg0) {

                mTvUpdataNumber.setVisibility(View.GONE);
            }
        };


        // 从缓存中取出新闻列表
        headerView = createHeaderView(getActivity().getLayoutInflater());
        cachedInfoJson = NewsListCache.getNewsJson(hostContext);
        // With nothing cached there is nothing to draw, so the list is loaded from the network.
        if (TextUtils.isEmpty(cachedInfoJson)) {
            this.refresh();
        } else {
            animateEnabled = false;//关闭列表动画
            List<InfoListBean> cachedList = JSON.parseArray(this.cachedInfoJson, InfoListBean.class);
            // Gives the presenter the cached list; onDataLoaded merges into this list when a
            // response asks to drop the cache.
            newsListPresenter.setOldList(cachedList);
            ArrayList<String> readNewsIds = AppPrefs.getNewsIds();
            if (readNewsIds != null) {
                for (InfoListBean infoBean : cachedList) {
                    for (int i = 0; i < readNewsIds.size(); i++) {
                        if (readNewsIds.get(i).equals(infoBean.getInfoCentreId())) {
                            infoBean.setRead(true);
                        }
                    }
                }
            }
            // Read flags are set before the adapter gets the list, so cached items draw as read
            // from the first frame.
            listAdapter.setList(cachedList);
            //bannerResultBean
            String cacheBannerJson = NewsListCache.getNewJsonBanner(hostContext);
            if (!TextUtils.isEmpty(cacheBannerJson)) {
                List<NewBanner> resultBean = JSON.parseArray(cacheBannerJson, NewBanner.class);
                showBanners(resultBean);
            }
            //子频道数据缓存
            String subinfor = NewsListCache.getNewJsonSubinformation(hostContext);
            if (!TextUtils.isEmpty(subinfor)) {
                SubinformationtypeMap subinformationtypeMap = JSON.parseObject(subinfor, SubinformationtypeMap.class);
                showSubChannels(subinformationtypeMap);
            }
            markCachedInfoRead();
            if (headerView != null) {
                listAdapter.setHeadView(headerView);
            }
            String hotSpot = NewsListCache.getHotSpot(hostContext);
            if (!TextUtils.isEmpty(hotSpot)) {
                HotspotBean hotspotBeans = JSON.parseObject(hotSpot, HotspotBean.class);
                showFlashNews(hotspotBeans);
            }

            // Applies the cached banner location with the same rules as onDataLoaded. "1" shows
            // the banner and sub-channels when their cached lists are non-empty and hides flash
            // news; other values hide them and show flash news when cached hotspots exist.
            String firstBannerLocation = NewsListCache.getBannerLocation(hostContext);
            if (!TextUtils.isEmpty(firstBannerLocation)) {
                this.firstBannerLocation = firstBannerLocation;
                if (firstBannerLocation != null) {
                    if (firstBannerLocation.equals("1")) {
                        if (!TextUtils.isEmpty(cacheBannerJson)) {
                            List<NewBanner> resultBean = JSON.parseArray(cacheBannerJson, NewBanner.class);
                            if (resultBean.size() > 0) {
                                bannerSlider.setVisibility(View.VISIBLE);
                            }
                        }

                        if (!TextUtils.isEmpty(subinfor)) {
                            SubinformationtypeMap subinformationtypeMap = JSON.parseObject(subinfor, SubinformationtypeMap.class);
                            if (subinformationtypeMap.getList().size() > 0) {
                                topRecyclerView.setVisibility(View.VISIBLE);
                                subChannelLayout.setVisibility(View.VISIBLE);
                            }
                        }
                        flashNewsLayout.setVisibility(View.GONE);//新闻资讯
                    } else {
                        topRecyclerView.setVisibility(View.GONE);
                        subChannelLayout.setVisibility(View.GONE);
                        bannerSlider.setVisibility(View.GONE);

                        if (!TextUtils.isEmpty(hotSpot)) {
                            HotspotBean hotspotBeans = JSON.parseObject(hotSpot, HotspotBean.class);
                            if (hotspotBeans.getList().size() > 0) {
                                flashNewsLayout.setVisibility(View.VISIBLE);//新闻资讯
                            }
                        }
                    }
                }

            }
        }
        // The player is created after the cached render. Its progress manager is set before any
        // playback, so saved positions can be used.
        initVideoPlayer();
        videoView.setProgressManager(new ProgressManagerImpl());
        mRecyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            // 列表项移出时，若其中正在播放非全屏视频则释放
            @Override
            public void onChildViewDetachedFromWindow(View view) {
                // When the first child of the container is the shared player and it is not full
                // screen, the video is released. previousPlayingPosition is cleared so resuming
                // does not restart an item that left the screen.
                FrameLayout playerContainer = view.findViewById(R.id.player_container);
                if (playerContainer != null) {
                    View v = playerContainer.getChildAt(0);
                    if (v != null && v == videoView && !videoView.isFullScreen()) {
                        releaseVideo();
                        previousPlayingPosition = -1;
                    }
                }
            }

            @Override
            public void onChildViewAttachedToWindow(View view) {

            }
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) { //停止滚动

                    //遍历子view,播放可见的视频
                    playVisibleVideo(recyclerView);
                }
            }

            // Walks the attached children in order and plays the first item whose player container
            // is fully visible. A 400 px container whose visible rect spans 0 to 400 plays; one
            // showing only 0 to 250 is skipped.
            private void playVisibleVideo(RecyclerView recyclerView) {
                if (null == recyclerView) return;
                int childCount = recyclerView.getChildCount();
                L.d("ChildCount:" + childCount);
                for (int i = 0; i < childCount; i++) {
                    View itemView = recyclerView.getChildAt(i);
                    if (itemView != null) {
                        BaseViewHolder childViewHolder = (BaseViewHolder) itemView.getTag();
                        if (childViewHolder instanceof InfoListAdapter.InfoViewHolder) {
                            InfoListAdapter.InfoViewHolder viewHolder = (InfoListAdapter.InfoViewHolder) childViewHolder;

                            if (viewHolder.playerContainer != null) {
                                //可见区域
                                Rect visiableRect = new Rect();
                                viewHolder.playerContainer.getLocalVisibleRect(visiableRect);
                                int height = viewHolder.playerContainer.getHeight();
                                //可见高度 = 内容高度
                                if (visiableRect.top == 0 && visiableRect.bottom == height) {
                                    playVideoAt(viewHolder.position, itemView);
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        });
        // The adapter reports its last position here, and it is kept as the clicked video index.
        listAdapter.setPositionListener(new InfoListAdapter.OnItemPositionListener() {
            @Override
            public void onPositionChanged(int lastPosition) {
                clickedVideoIndex = lastPosition;
            }
        });
    }

    @Override
    protected void initView(View rootView) {

        showLoadingIcon();
        super.initView(rootView);
    }

    @Override
    protected RecyclerView.Adapter<BaseViewHolder> createAdapter() {
        listAdapter = new InfoListAdapter(getActivity(), new ArrayList<InfoListBean>(), true);
        listAdapter.setItemClickListener(this);
        listAdapter.setInfoActionListener(this);
        listAdapter.setChannelListener(this);
        listAdapter.setVideoListener(this);
        return listAdapter;
    }

    @Override
    protected IxvetorApi createRequest() {
        NewsListApi api = new NewsListApi(observer, hostContext);
        api.setInfoTypeId(infoTypeId);
        String parameterJson = NewsListCache.getParameterJson(hostContext);
        api.setIsRefresh(!isLoadingMore());
        api.setPersonalRecommend(AppPrefs.isIndividualization(CyApplication.getInstance()) ? "1" : "0");
        api.setSubscriptionType(subscriptionType);
        api.setParameterJson(parameterJson);
        int isWifi = NetworkUtils.isWifiConnected(hostContext) ? 1 : 0;
        api.setIsWIFI(isWifi + "");
        return api;
    }

    public void scrollToTopAndRefresh() {
        this.mRecyclerView.scrollToPosition(0);
        this.startRefresh();
    }

    @Override
    public void addRefreshList(List<InfoListBean> list) {
        if (list == null)
            return;
        if (list.size() == 0)
            return;
        NewsListCache.setNewsJson(hostContext, JSON.toJSONString(list));
    }

    @Override
    public boolean isAutoRefreshEnabled() {
        return false;
    }

    @Override
    protected void onDataLoaded(NewsListEntity newsListEntity) {
        if (newsListEntity.getIsRemoveCache() == 1) {
            newsListPresenter.getOldList().clear();
            NewsListCache.clearNewsList(hostContext);
            newsListPresenter.setUpData(newsListEntity, isLoadingMore(), newsListPresenter.getOldList());
        } else {
            newsListPresenter.setUpData(newsListEntity, isLoadingMore(), listAdapter.getList());
        }
        firstBannerLocation = newsListEntity.getIsFirstBannerLoction();

        if (!isLoadingMore()) {//不是加载更多
            if (firstBannerLocation.equals("1")) {
                String cacheBannerJson = NewsListCache.getNewJsonBanner(hostContext);
                String subinfor = NewsListCache.getNewJsonSubinformation(hostContext);
                if (!TextUtils.isEmpty(cacheBannerJson)) {
                    List<NewBanner> resultBean = JSON.parseArray(cacheBannerJson, NewBanner.class);
                    if (resultBean.size() > 0) {
                        bannerSlider.setVisibility(View.VISIBLE);
                    }
                }

                if (!TextUtils.isEmpty(subinfor)) {
                    SubinformationtypeMap subinformationtypeMap = JSON.parseObject(subinfor, SubinformationtypeMap.class);
                    if (subinformationtypeMap.getList().size() > 0) {
                        topRecyclerView.setVisibility(View.VISIBLE);
                        subChannelLayout.setVisibility(View.VISIBLE);
                    }
                }
                flashNewsLayout.setVisibility(View.GONE);//新闻资讯
            } else {
                String hotSpot = NewsListCache.getHotSpot(hostContext);
                topRecyclerView.setVisibility(View.GONE);
                subChannelLayout.setVisibility(View.GONE);
                bannerSlider.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(hotSpot)) {
                    HotspotBean hotspotBeans = JSON.parseObject(hotSpot, HotspotBean.class);
                    if (hotspotBeans.getList().size() > 0) {
                        flashNewsLayout.setVisibility(View.VISIBLE);//新闻资讯
                    }
                }
            }
        }
        // Saves the returned parameter JSON; createRequest sends it back and refreshIfNeeded reads
        // its refresh interval.
        NewsListCache.setParameterJson(AppConfig.application, newsListEntity.getParameterJson());
    }

    @Override
    public void bindingFlashNewsData(HotspotBean info, String shouldVisible) {
        if (info == null) {
            return;
        }

        if (!isLoadingMore()) {//不是加载更多
            if (shouldVisible.endsWith("0")) {
                flashNewsLayout.setVisibility(View.VISIBLE);//新闻资讯
            } else {
                flashNewsLayout.setVisibility(View.GONE);//新闻资讯
            }
        }

        NewsListCache.setHotSpot(hostContext, JSON.toJSONString(info));
        showFlashNews(info);
    }

    @Override
    public void bindingStickInfoList(List<InfoListBean> topInfos) {

        if (headerView != null) {
            listAdapter.setHeadView(headerView);
        }
        if (topInfos != null && topInfos.size() > 0) {
            NewsListCache.setTopNewsJson(hostContext, JSON.toJSONString(topInfos));
            showStickInfos(topInfos);
            markCachedInfoRead();
        }
    }

    @Override
    public void bindingSubinformation(SubinformationtypeMap subinformationtypeMap) {
        if (headerView != null) {
            listAdapter.setHeadView(headerView);
        }
        if (subinformationtypeMap == null)
            return;

        if (!isLoadingMore()) {
            NewsListCache.setNewJsonSubinformation(hostContext, JSON.toJSONString(subinformationtypeMap));
            showSubChannels(subinformationtypeMap);
        }
    }

    @Override
    public void bindingBannerData(List<NewBanner> info) {
        if (info == null) {
            if (bannerSlider.getRealAdapter().data.size() > 0) {
                bannerSlider.startAutoCycle();
            }
            return;
        }

        if (info.size() == 0) {
            if (bannerSlider.getRealAdapter().data.size() > 0) {
                bannerSlider.startAutoCycle();
            }
            return;
        }

        showBanners(info);
        NewsListCache.setNewJsonBanner(hostContext, JSON.toJSONString(info));
    }

    @Override
    public void bindingRecommendData(final List<InfoListBean> list, final int refreshNum, String recomTag) {
        if (refreshNum > 0) {
            //推荐 N条内容
            String template = hostContext.getString(R.string.recommend_for_you);
            mTvUpdataNumber.setText(String.format(template, refreshNum));

            if (recomTag != null) {
                recommendTag = recomTag;
                listAdapter.setSelectedCentreId(recommendTag);
            }
        }

        listAdapter.setList(list);
        mPullView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (refreshNum > 0) { // 请求回结果，要显示新内容信息
                    if (mTvUpdataNumber == null) return;
                    mTvUpdataNumber.startAnimation(menuDownInAnim);
                    // collapseView left an explicit shrunken height, so the height is reset to
                    // wrap content before the banner shows again.
                    mTvUpdataNumber.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    mTvUpdataNumber.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                    mTvUpdataNumber.requestLayout();
                    mTvUpdataNumber.setVisibility(View.VISIBLE);
                    mPullView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (mTvUpdataNumber == null) return;
                            mTvUpdataNumber.startAnimation(menuDownOutAnim);
                            collapseView(mTvUpdataNumber, updateNumberHideListener);
                        }
                    }, 2000);
                }
            }
        }, 200);
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_focus_news) {
            //添加日志
            lifeServicePresenter.addActionLog("13", "25", "0");
            Navigator.openHotspot(hostContext);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        bannerSlider.stopAutoCycle();
        if (VideoViewManager.instance().get("list") == videoView) {
            VideoViewManager.instance().remove("list");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the title scroll started in createHeaderView when the view goes away.
        newsInfoTextView.stopScroll();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ReadPositionRefreshEvent event) {
        this.mRecyclerView.smoothScrollToPosition(0);
        this.refresh();
    }

    @Override
    public void bindingData(List<InfoListBean> list) {

        if (list == null) {
            return;
        }

        ArrayList<String> readNewsIds = AppPrefs.getNewsIds();
        if (readNewsIds != null) {
            for (InfoListBean infoBean : list) {
                for (int i = 0; i < readNewsIds.size(); i++) {
                    if (!TextUtils.isEmpty(infoBean.getInfoCentreId()) && readNewsIds.get(i).equals(infoBean.getInfoCentreId())) {
                        infoBean.setRead(true);
                    }
                }
            }
        }
        for (int index = 0; index < list.size(); index++) {
            if (!TextUtils.isEmpty(list.get(index).getQqvodUrl())) {
                list.get(index).setFirstVideo(true);
                break;
            }
        }

        listAdapter.setList(list);

        RecyclerView.LayoutManager manager = mRecyclerView.getLayoutManager();
        if (manager instanceof LinearLayoutManager) {
            LinearLayoutManager linearManager = (LinearLayoutManager) manager;
            firstVisiblePosition = linearManager.findFirstVisibleItemPosition();
            visibleItemCount = linearManager.findLastVisibleItemPosition() - firstVisiblePosition;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen releases the video instead of only pausing it.
        pauseVideo();
    }

    @Override
    public void onResultSuccess(int requestCode, List<String> grantedList) {
        startActivity(new Intent(hostContext, ScanQrcodeActivity.class));

    }

    @Override
    public void onResume() {
        super.onResume();

        IntentFilter filter = new IntentFilter();
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);


        // Checks the refresh timeout first, then restarts the video that was playing before the
        // pause.
        refreshIfNeeded();

        //返回恢复继续播放的
        restorePlayingVideo();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The list is redrawn when the page becomes visible, so read flags and theme changes made
        // elsewhere show up.
        if (isVisibleToUser) {

            if (listAdapter != null) {
                listAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void getChinaLocalSuccess(ChinaLocal chinaLocal) {

    }

    // 回到顶部并刷新列表
    @Override
    public void onDetailClick() {

        // Scrolls to the top, turns pull refresh back on and reloads.
        mRecyclerView.smoothScrollToPosition(0);
        setRefreshEnabled(true);
        refresh();
    }

    // 从当前播放进度进入视频播放页
    @Override
    public void onOpenVideoDetail() {

        // Reads the item at playingPosition, so a video must be playing. Its current progress is
        // passed so the full player continues from the same point.
        InfoListBean info = listAdapter.getList().get(playingPosition);
        List<VideoListBean> videoInfoBeans = new ArrayList<>();
        videoInfoBeans.add(info.getVideoInfo());
        clickedVideoIndex = playingPosition;
        videoStartPosition = -1;
        Navigator.openVideoPlayerSeamless((Activity) hostContext, videoInfoBeans,
                0, info.getInfoCentreId(), videoView.getCurrentPosition());
    }

    @Override
    public void onVideoSelected(int position, VideoListBean videoListBean) {
        // Continues from the current progress only when the chosen item is the one playing; any
        // other item starts at 0.
        long seekPosition = playingPosition == position ? videoView.getCurrentPosition() : 0L;
        clickedVideoIndex = position;
        videoStartPosition = -1;
        List<VideoListBean> videoListBeans = new ArrayList<>();
        videoListBeans.add(videoListBean);
        Navigator.openVideoPlayerSeamless((Activity) hostContext, videoListBeans,
                0, videoListBean.getInfoCentreId(), seekPosition);
    }

    @Override
    public void onItemClick(View view, int position) {

        InfoListBean infoBean = listAdapter.getList().get(position);
        if (TextUtils.isEmpty(infoBean.getInfoCentreId())) {
            return;
        }
        //点击后保存到历史浏览数据库
        DBManager.getInstance(hostContext).saveNewsHistoryData(infoBean);
        if (infoBean.getLiveDetail() != null) {
            if ("14".equals(infoBean.getInfoType())) {
                Navigator.openLivePlaying((Activity) hostContext, infoBean.getLiveDetail().getLiveVideoId());
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("url", infoBean.getLiveDetail().getLiveVideoUrl());
                bundle.putString("state", "1");
                bundle.putString("title", infoBean.getLiveDetail().getLiveVideoTitle());
                bundle.putBoolean("isShowSettingInShare", true);
                Navigator.openWebPage(hostContext, bundle);
            }
        } else {
            handleInfoClick(infoBean, view);
        }
    }

    @Override
    public void onItemAction(View view, View parentView, View childView, int position, List<KeywordsBean> keywordList, String centerId) {
        boolean isAd = "1".equals(listAdapter.getList().get(position).getIsAd());
        if (!hasRequestedMore && listAdapter.getList().size() - 1 == position) {
            hasRequestedMore = true;
            loadMore();
            return;
        }
        int[] location = new int[2];
        int y = 0;
        view.getLocationOnScreen(location);
        y = location[1]; //上边缘

        int screenHeight = DensityUtils.getScreenHeight(getActivity());
        // The scroll is chosen from the view's top edge. On a 1920 px screen, y = 500 is in the
        // top third (under 640), so the list scrolls up 480 px; y = 1300 is past three-fifths
        // (1152), so it scrolls down 480 px.
        if (y < screenHeight / 3) {
            mRecyclerView.smoothScrollBy(0, -screenHeight / 4);
        } else if (y > 3 * screenHeight / 5) {
            mRecyclerView.smoothScrollBy(0, screenHeight / 4);
        } else {

            // In the middle band the list scrolls up 200 px only when the parent is nearly as tall
            // as its offset, for example y = 900 with an 850 px parent gives 50, which is under
            // 100.
            if (y - parentView.getHeight() < 100) {
                mRecyclerView.smoothScrollBy(0, -200);
            }
        }


        //遮盖布要过300毫s再弹出来
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Positions are measured inside the delayed run, after the scroll has had 300 ms
                // to move the item. The popup is placed one parent height above the child's screen
                // y.
                int[] location = new int[2];
                childView.getLocationOnScreen(location);
                int y = location[1];//拿到View的绝对y坐标, 用来控制遮盖布的位置
                int popupHeight = parentView.getHeight();
                Bitmap popupBg = ScreenshotUtils.captureView(parentView);
                DislikePopup popup = new DislikePopup(getActivity(), popupBg, popupHeight, keywordList, centerId, isAd);
                popup.showAt(childView, y - popupHeight);
                popup.setListener(new DislikePopup.OnDislikeListener() {
                    @Override
                    public void onDislike(String infoCentreId) {
                        //不喜欢本条资讯后删除当前
                        listAdapter.getList().remove(position);
                        removeCachedInfo(infoCentreId);
                        listAdapter.notifyDataSetChanged();
                    }
                });
            }
        }, 300);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoginStateEvent e) {
        //切换夜间或日间模式
        boolean isNight = AppPrefs.isThemeNight(hostContext);
        if (listAdapter != null) {
            listAdapter.setNightMode(isNight);
            listAdapter.notifyDataSetChanged();
        }

        if (bannerAdapter != null) {
            bannerAdapter.setNightMode(isNight);
            bannerAdapter.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FollowChangedEvent e) {
        String topHrttId = e.getTopHrttId();
        String followType = e.getFollowState();

        if (TextUtils.isEmpty(topHrttId))
            return;
        //遍历头条信息更新
        for (int i = 0; i < listAdapter.getList().size(); i++) {
            InfoListBean news = listAdapter.getList().get(i);

            List<RecommendTopHrtt> recommendTopHrtts = news.getRecommendTopHrttList();
            if (news.getRecommendTopHrttList() != null) {
                for (int j = 0; j < recommendTopHrtts.size(); j++) {
                    RecommendTopHrtt topInfo = recommendTopHrtts.get(j);
                    if (topInfo.getTopHrttId().equals(topHrttId)) {
                        if (followType.equals("1")) {
                            topInfo.setFollow(true);
                            topInfo.setFollowState("1");
                        } else if (followType.equals("3")) {
                            topInfo.setFollow(true);
                            topInfo.setFollowState("3");
                        } else {
                            topInfo.setFollow(false);
                            topInfo.setFollowState("0");
                        }
                        // The modified object is written back into its slot before the headline
                        // adapter redraws.
                        listAdapter.getList().get(i).getRecommendTopHrttList().set(j, topInfo);
                        listAdapter.getHeadlineAdapter().notifyDataSetChanged();
                        break;
                    }
                }
            }
        }
    }

    @Override
    public void getLifeServiceSuccess(NewHotSpotInfo hotSpotInfo) {
        Bundle bundle = new Bundle();
        bundle.putString("url", hotSpotInfo.getDetailsUrl());
        bundle.putString("imageUrl", hotSpotInfo.getTitleImgUrl());
        bundle.putString("content", hotSpotInfo.getSubContent());//副标题
        bundle.putString("title", hotSpotInfo.getTitle());
        bundle.putString("headertitle", hotSpotInfo.getServiceTypeName());
        Navigator.openTravelVacationWeb(hostContext, bundle);

    }

    @Override
    public void getTravelSuccess(Travel travel) {
        if (travel == null)
            return;
        Bundle bundle = new Bundle();
        bundle.putString("url", travel.getTravelURL());
        bundle.putString("imageUrl", travel.getTravelImg());
        bundle.putString("content", travel.getSubContent());
        bundle.putString("title", travel.getTravelTitle());
        bundle.putString("travelId", travel.getTravelId());
        bundle.putString("companyLatitude", travel.getCompanyLatitude());
        bundle.putString("companyLongitude", travel.getCompanyLongitude());
        bundle.putString("headertitle", hostContext.getString(R.string.specific));
        Navigator.openTravelVacationWeb(hostContext, bundle);

    }


    @Override
    public void bindingTravelItem(Travel travel) {

    }


}
