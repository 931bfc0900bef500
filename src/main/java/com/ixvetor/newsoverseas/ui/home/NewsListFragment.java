/*
 * Shows one channel's news feed in a pull-to-refresh list, with a header that holds a banner
 * slider, sub-channel entries, pinned top news and a vertical flash-news ticker. The base fragment
 * builds each request through createRequest and passes the result to onDataLoaded. NewsListPresent
 * then calls back the binding methods, which fill the header and replace the adapter list. Row
 * taps go through onItemClick, handleItemClick and openDetail, which pick a destination screen
 * from the item's target-type fields and store the read mark in AppPrefs. One shared VideoView
 * moves into the player container of the first fully visible row when scrolling stops.
 * playingPosition and lastPlayingPosition track that row so the player is released on pause or
 * when its row detaches, and restored on resume.
 */
package com.ixvetor.newsoverseas.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Rect;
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
import com.ixvetor.libs.utils.DensityUtils;
import com.ixvetor.libs.utils.NetworkUtils;
import com.ixvetor.libs.utils.PermissionRequester;
import com.ixvetor.libs.utils.PermissionUtils;
import com.ixvetor.newsoverseas.CyApplication;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.mob.share.bean.ShareBean;
import com.ixvetor.newsoverseas.ui.adapters.BannerPagerAdapter;
import com.ixvetor.newsoverseas.ui.adapters.InfoListAdapter;
import com.ixvetor.newsoverseas.ui.adapters.SubChannelAdapter;
import com.ixvetor.newsoverseas.ui.base.BasePullWithRecyclerFragment;
import com.ixvetor.newsoverseas.ui.socialcontact.ScanQrcodeActivity;
import com.ixvetor.newsoverseas.widgets.DislikePopup;
import com.ixvetor.newsoverseas.widgets.VerticalTextview;
import com.daimajia.slider.NumberIndicater;
import com.daimajia.slider.SliderLayout;
import com.galnovio.JZVideoPlayer;
import com.lib.greendao.base.DBManager;
import com.lib.greendao.bean.HotspotBean;
import com.lib.greendao.bean.NewBanner;
import com.lib.greendao.bean.Subinfor;
import com.lib.greendao.bean.SubinformationtypeMap;
import com.lib.greendao.entitys.InfoListBean;
import com.lib.greendao.entitys.KeywordsBean;
import com.lib.greendao.entitys.VideoListBean;

import app.image.ImageLoader;
import app.image2.ActivityHelper;
import app.image2.ScreenshotUtils;
import app.listener.VideoListListener;
import app.nav.Navigator;
import app.ui.NewsItemRenderer;

import app.event.LoginStateEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import player.ProgressManagerImpl;

import player.VideoPlayerHelper;

import xyz.doikki.videocontroller.HomeListVideoController;
import xyz.doikki.videocontroller.component.CompleteView;
import xyz.doikki.videocontroller.component.ErrorView;
import xyz.doikki.videocontroller.component.GestureView;
import xyz.doikki.videocontroller.component.VodControlView;
import xyz.doikki.videoplayer.player.BaseVideoView;
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.player.VideoViewManager;
import xyz.doikki.videoplayer.util.L;

import app.event.ReadPositionRefreshEvent;
import app.event.StubHaze;
import app.event.StubIvory;
import events.TabJumpEvent;

/**
 * 新闻列表界面
 */

public class NewsListFragment extends BasePullWithRecyclerFragment<NewsListEntity> implements
        PermissionRequester.PermissionResultListener, INewsListView, IGetLifeServiceView,
        View.OnClickListener, BaseRecyclerAdapter.OnItemClickListener, InfoListAdapter.OnInfoActionListener, HomeListVideoController.ControllerCallback, VideoListListener {

    /**
     * Argument keys written by newInstance and read back in initData3.
     */
    private static final String ARG_INFO_TYPE_ID = "infoTypeId";
    private static final String ARG_FLASH_NEWS = "isShowFlashNews";
    private static final String ARG_SUB_TYPE = "subscriptionType";


    private boolean showFlashNews;
    /**
     * Created in createAdapter; initData3 calls setPositionListener on it, so createAdapter has to
     * run before initData3.
     */
    private InfoListAdapter newsAdapter;

    private NewsListPresent newsPresenter;

    private GetLifeServicePresenter lifeServicePresenter;
    /**
     * Set in createRequest to the opposite of isLoadingMore, so it is true for pull-to-refresh
     * requests and false for next-page requests.
     */
    private boolean isRefresh;
    /**
     * Adapter row of the last video opened from the list; selectedChildIndex picks the inner video
     * inside that row, or is -1 for the row's own video.
     */
    private int selectedIndex;

    /**
     * Built once in initData3; each binding callback that fills header content attaches it to the
     * adapter, so whichever data arrives first makes the header appear.
     */
    private View headView;

    //头部视图容器
    private LinearLayout topNewsLayout, subChannelLayout;
    /**
     * Stays hidden until bindBanners receives at least one banner.
     */
    private SliderLayout sliderLayout;
    private RecyclerView subRecyclerView;
    //轮播指示器
    private NumberIndicater numberIndicator;
    private BannerPagerAdapter flashNewsAdapter;
    /**
     * 快速新闻列表
     */
    private List<HotspotBean.ListBean> flashNewsList;
    /**
     * 滚动的快讯数据
     */
    private View flashNewsContainer;
    /**
     * Ticker that receives only the titles of the flash-news items; any tap on it opens the
     * hotspot screen.
     */
    private VerticalTextview flashNewsTextView;


    /**
     * Its success callback, onResultSuccess, opens the QR scan screen.
     */
    private PermissionRequester connectionHelper;
    private String infoTypeId;
    private String subscriptionType;


    private String placeholderText = "";


    /**
     * 上拉加载更多只能触发一次
     */
    private boolean loadMoreTriggered;


    /**
     * Centre id handed to the adapter as the selected item when recommendation data comes in with
     * a non-null id.
     */
    private String recommendId = "";


    //个性化推荐提示
    private Animation showAnimation, hideAnimation;
    /**
     * Sets the recommendation tip to GONE when the collapse animation ends.
     */
    private Animation.AnimationListener hideNumberListener;


    /**
     * Adapter position of the row that holds videoView, or -1 when nothing is playing.
     * lastPlayingPosition keeps the row that played before the player went idle; restorePlayback
     * uses it, and -1 means nothing to restore.
     */
    protected int playingPosition = -1;
    protected int lastPlayingPosition = -1;
    //恢复播放的位置
    private View playingItemView;
    /**
     * The single player instance, moved between rows by playVideoAt instead of one player per row.
     */
    private VideoView videoView;
    private HomeListVideoController videoController;
    private ErrorView errorView;
    private CompleteView completeView;

    /**
     * 推荐个性化tips
     */
    @BindView(R.id.tv_updata_number)
    TextView mTvUpdataNumber;
    /**
     * Bound by ButterKnife; the scroll and child-detach listeners added in initData3 drive
     * autoplay through it.
     */
    @BindView(R.id.recyclerview)
    protected RecyclerView mRecyclerView;

    /**
     * Packs the channel id, the flash-news flag and the subscription type into the fragment
     * arguments, so the fragment can be recreated by the framework without losing them.
     */
    public static NewsListFragment newInstance(String type, boolean flashNews, int isSubscription) {

        Bundle args = new Bundle();
        args.putBoolean(ARG_FLASH_NEWS, flashNews);
        args.putString(ARG_INFO_TYPE_ID, type);
        // Stored as a string, so 1 becomes "1", because createRequest passes it unchanged to
        // setSubscriptionType.
        args.putString(ARG_SUB_TYPE, isSubscription + "");
        NewsListFragment fragment = new NewsListFragment();
        fragment.setArguments(args);
        return fragment;


    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_new_list;
    }

    //收起
    private void collapseAnimated(final View v, Animation.AnimationListener animationListener) {
        // Captured once before the animation starts. Each frame shrinks the view from this height:
        // with 120 px at interpolatedTime 0.25 the height becomes 120 - 30 = 90.
        final int initialHeight = v.getMeasuredHeight();
        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // At the final frame the view is set to GONE instead of getting height 0. The
                // layout height stays at its last shrunken value, which is why
                // bindingRecommendData resets it to WRAP_CONTENT before showing the tip again.
                if (interpolatedTime == 1) {
                    v.setVisibility(View.GONE);
                } else {
                    v.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
                    v.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                // Returning true tells the animation framework the view's bounds change, so the
                // parent lays out again on each frame.
                return true;
            }
        };
        if (animationListener != null) {
            a.setAnimationListener(animationListener);
        }
        // Collapse runs for 200 ms.
        a.setDuration(200);
        v.startAnimation(a);
    }


    /**
     * 显示不喜欢弹窗
     *
     * @param itemView         列表点击的item
     * @param shotView         用于截屏的视图，传递item视图
     * @param atView           需要在哪个view附近弹出popup，点击的“不喜欢按钮”，popup会悬停在按钮上方
     * @param position         item在列表中的位置
     * @param keywordsBeanList 列表数据，包含关键词
     * @param infoCentreId     信息中心id
     */
    private void showDislikePopup(final View itemView, final View shotView, final View atView, final int position, List<KeywordsBean> keywordsBeanList, final String infoCentreId) {
        // A row counts as an ad when getIsAd is "1"; the flag goes to the popup.
        final boolean isAd = "1".equals(newsAdapter.getList().get(position).getIsAd());
        // On the first tap on the last row, the method loads the next page and shows no popup. The
        // flag stays set afterwards, so later taps on the last row open the popup as usual.
        if (!loadMoreTriggered && newsAdapter.getList().size() - 1 == position) {
            loadMoreTriggered = true;
            loadMore();
            return;
        }
        //先滚动列表使item处于合适位置
        int[] location = new int[2];
        // Scrolls the list so the item sits in a usable band before the popup is placed. On a 2000
        // px screen: an item above y 666 scrolls by -500, which moves it down; an item below y
        // 1200 scrolls by +500, which moves it up.
        itemView.getLocationOnScreen(location);
        int itemY = location[1];
        int hw = DensityUtils.getScreenHeight(getActivity());
        if (itemY < hw / 3) {
            mRecyclerView.smoothScrollBy(0, -hw / 4);
        } else if (itemY > hw * 3 / 5) {
            mRecyclerView.smoothScrollBy(0, hw / 4);
        } else {
            // In the middle band, the list moves 200 px down only when there is less than 100 px
            // of room above the item for the popup.
            int y = itemY - shotView.getHeight();
            if (y < 100) {
                mRecyclerView.smoothScrollBy(0, -200);
            }
        }
        final List<KeywordsBean> finalList = keywordsBeanList;
        // The 300 ms delay lets the smooth scroll settle, so the button's screen position and the
        // screenshot are read after the move.
        itemView.postDelayed(new Runnable() {
            @Override
            public void run() {
                //popup显示在按钮上方
                int y = 0;
                int[] location = new int[2];
                atView.getLocationOnScreen(location);
                y = location[1];
                // Places the popup one item-height above the dislike button, so the captured item
                // image lines up over the real row.
                y -= shotView.getHeight();
                Bitmap bitmap = ScreenshotUtils.captureView(shotView);
                DislikePopup popup = new DislikePopup(getActivity(), bitmap, shotView.getHeight(), finalList, infoCentreId, isAd);
                popup.showAt(atView, y);
                popup.setListener(new DislikePopup.OnDislikeListener() {
                    @Override
                    public void onDislike(String keywordsId) {
                        // Releases the JZ players first, so a row that is playing video is not
                        // removed while its player is active.
                        JZVideoPlayer.releaseAllVideos();
                        //点击不喜欢的条目，条目直接消失
                        newsAdapter.getList().remove(position);
                        // Removal uses the index captured when the popup was built, then redraws
                        // the whole list.
                        newsAdapter.notifyDataSetChanged();
                    }
                });
            }
        }, 300);
    }

    /**
     * Inflated against mPullView with attachToRoot false, so layout params resolve but the header
     * is added to the list only later, through setHeadView.
     */
    private View createHeaderView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.layout_home_meun_header, mPullView, false);
        topNewsLayout = view.findViewById(R.id.top_news);
        topNewsLayout.setOrientation(LinearLayout.VERTICAL);

        subRecyclerView = (RecyclerView) view.findViewById(R.id.batter_recyle);
        subChannelLayout = view.findViewById(R.id.lin_sub);

        // Sub-channel entries scroll horizontally when there are more than four; see
        // bindingSubinformation.
        LinearLayoutManager manager = new LinearLayoutManager(hostContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        subRecyclerView.setLayoutManager(manager);

        sliderLayout = view.findViewById(R.id.slider);
        numberIndicator = view.findViewById(R.id.ind_num);
        sliderLayout.setVisibility(View.GONE);
        DisplayMetrics metric = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metric);
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) sliderLayout.getLayoutParams();
        int width = metric.widthPixels;     // 屏幕宽度（像素）
        // Banner height keeps a width/height ratio of 2.3: a 1080 px wide screen gives (int) (1080
        // / 2.3) = 469 px.
        lp.height = (int) (width / 2.3);
        lp.width = width;
        sliderLayout.setLayoutParams(lp);

        flashNewsAdapter = new BannerPagerAdapter(getActivity(), 0);
        sliderLayout.setAdapter(flashNewsAdapter);
        sliderLayout.setDuration(4000);

        flashNewsContainer = view.findViewById(R.id.ll_info);
        flashNewsTextView = view.findViewById(R.id.tv_new_info);
        view.findViewById(R.id.tv_focus_news).setOnClickListener(this);
        flashNewsTextView.setText(16, 5, R.color.service_black);
        flashNewsTextView.setTextStillTime(3000);   //设置停留时长间隔
        flashNewsTextView.setAnimTime(300);        //设置进入和退出的时间间隔
        // Scrolling starts before any titles exist; bindingFlashNewsData sets the list and starts
        // it again.
        flashNewsTextView.startScroll();
        flashNewsTextView.setOnItemClickListener(new VerticalTextview.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The tapped position is ignored; every ticker item opens the same hotspot screen.
                Navigator.openHotspot(hostContext);
            }
        });

        return view;
    }

    /**
     * 绑定轮播数据
     *
     * @param list
     */
    private void bindBanners(List<NewBanner> list) {
        // Attaches the header here too, so banners can be the first header content to show it.
        if (headView != null) {
            newsAdapter.setHeadView(headView);
        }
        // An empty list hides the slider but leaves its old adapter data in place.
        if (list.size() > 0) {
            sliderLayout.setNumberIndicator(numberIndicator, list.size());
            sliderLayout.setData(list);
            sliderLayout.setVisibility(View.VISIBLE);
        } else {
            sliderLayout.setVisibility(View.GONE);
        }

        //数据大于1才自动轮播
        if (list.size() > 1) {
            sliderLayout.startAutoCycle();
        }
    }

    /**
     * Used for four or fewer sub-channels. Existing children are removed first, so binding again
     * replaces the row instead of adding to it, and each entry gets weight 1 inside the row.
     */
    private void bindSubChannelsSimple(final SubinformationtypeMap map) {
        subChannelLayout.setVisibility(View.VISIBLE);
        LinearLayout linear = subChannelLayout.findViewById(R.id.lin_child);
        linear.removeAllViews();
        linear.setVisibility(View.VISIBLE);
        List<Subinfor> list = map.getList();
        for (int i = 0; i < list.size(); i++) {
            final View childView = LayoutInflater.from(hostContext).inflate(R.layout.item_childchannel_match, null);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.weight = 1;
            childView.setLayoutParams(layoutParams);

            ImageView imageView = childView.findViewById(R.id.img_head);
            new ImageLoader(this).loadWithCurrentDrawable(list.get(i).getImg(), imageView);
            TextView textView = childView.findViewById(R.id.tv_name);
            textView.setText(list.get(i).getInfoTypeName());
            linear.addView(childView);
            // Copied into finals for the click listener, so each entry opens its own channel.
            final String infoTypeId = map.getList().get(i).getInfoTypeId();
            final Subinfor subinfor = map.getList().get(i);
            childView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openChildChannel(infoTypeId, subinfor);
                }
            });
        }
    }

    /**
     * 绑定置顶新闻数据
     *
     * @param list
     */
    private void bindTopNews(List<InfoListBean> list) {
        // Clears the earlier rows first, so each call replaces the pinned news rather than adding
        // to it.
        topNewsLayout.setVisibility(View.VISIBLE);
        topNewsLayout.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            final InfoListBean info = list.get(i);
            View view = LayoutInflater.from(hostContext).inflate(R.layout.item_info_topping, null);
            if (view != null) {
                NewsItemRenderer.bindItemView(hostContext, i, view, info);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Rows without a centre id ignore taps completely: no history entry, no
                        // navigation and no read mark.
                        if (TextUtils.isEmpty(info.getInfoCentreId())) {
                            return;
                        }
                        // The history entry is saved before navigation.
                        DBManager.getInstance(hostContext).saveNewsHistoryData(info);

                        handleItemClick(info, v);
                        //点击后直接显示已读
                        info.setRead(true);
                        AppPrefs.saveNewsId(info.getInfoCentreId());
                    }
                });
                topNewsLayout.addView(view);
            }
        }
    }

    /**
     * Builds the shared player and its controller once. It starts muted, and the controller's
     * orientation handling is turned off.
     */
    private void initVideoPlayer() {
        videoView = new VideoView(getActivity());
        videoView.setOnStateChangeListener(new BaseVideoView.SimpleOnStateChangeListener() {
            @Override
            public void onPlayStateChanged(int playState) {
                //监听VideoView播放状态
                if (playState == BaseVideoView.STATE_IDLE) {
                    VideoPlayerHelper.removeFromParent(videoView);
                    lastPlayingPosition = playingPosition;
                    playingPosition = -1;
                }
            }
        });

        // The fragment is the controller's callback target, which is how onOpenVideoDetail and
        // onDetailClick get called.
        videoController = new HomeListVideoController(getActivity());
        videoController.setOnclickVideoListener(this);

        errorView = new ErrorView(getActivity());
        completeView = new CompleteView(getActivity());

        videoController.addControlComponent(errorView);
        videoController.addControlComponent(completeView);
        videoController.addControlComponent(new VodControlView(getActivity()));
        videoController.addControlComponent(new GestureView(getActivity()));
        videoController.setEnableOrientation(false);

        videoView.setVideoController(videoController);
        videoView.setMute(true);

    }


    /**
     * Items flagged getIsExtBrowsers() == 1 open in the system browser and skip ad reporting.
     * Other items report their ad id and type, then branch on getAiToType: empty or "1" opens the
     * detail flow, "2" and "10" open a web page titled with the info title, and "3" opens one
     * titled with the ad title. Any unlisted value navigates nowhere but the item is still marked
     * read.
     */
    private void handleItemClick(InfoListBean infos, View shotView) {
        if (infos.getIsExtBrowsers() == 1) {
            PermissionUtils.openInBrowser(hostContext, infos.getAiToUrl());
        } else {
            newsPresenter.addAdInfo(infos.getAiId(), infos.getAiType());
            String aiToType = infos.getAiToType();
            if (TextUtils.isEmpty(aiToType)) {
                openDetail(infos, shotView);
            } else {
                switch (aiToType) {
                    case "1":
                        openDetail(infos, shotView);
                        break;
                    case "2":
                    case "10":
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("url", infos.getAiToUrl());
                        bundle1.putString("state", "1");
                        bundle1.putBoolean("isShowSettingInShare", false);
                        bundle1.putSerializable("infos", infos);
                        bundle1.putString("title", infos.getInfoTitle());
                        Navigator.openWebPage(hostContext, bundle1);
                        break;
                    case "3":
                        Bundle bundle2 = new Bundle();
                        bundle2.putString("url", infos.getAiToUrl());
                        bundle2.putString("state", "1");
                        bundle2.putString("title", infos.getAiTitle());
                        bundle2.putBoolean("isShowSettingInShare", false);
                        bundle2.putSerializable("infos", infos);
                        Navigator.openWebPage(hostContext, bundle2);
                        break;
                    case "4":
                        // Navigation waits for the request; getLifeServiceSuccess opens the page
                        // when the data arrives.
                        lifeServicePresenter.getLifeService(infos.getAiToId2(), infos.getAiToId());
                        break;
                    case "5":
                        Navigator.openNewsDetail(hostContext, infos.getAiToUrl(), infos.getInfoCentreId());
                        break;
                    case "6":
                        // Navigation waits for the request; getTravelSuccess opens the page when
                        // the data arrives.
                        lifeServicePresenter.getTravel(infos.getAiToId());
                        break;
                    case "7":
                        //图片详情
                        Navigator.showNewsPhotoViewer((AppCompatActivity) hostContext, infos.getAiToId());
                        break;
                    case "8":
                        // An aiToId of "3" opens the bookstore; any other id is posted as a
                        // TabJumpEvent for a tab switch elsewhere in the app.
                        if ("3".equals(infos.getAiToId())) {
                            //展开图书集市
                            Navigator.openBookstore((Activity) hostContext);
                        } else {
                            EventBus.getDefault().post(new TabJumpEvent(infos.getAiToId()));
                        }
                        break;
                    case "9":
                        //专题详情
                        ActivityHelper.showMessage((AppCompatActivity) hostContext, infos.getInfoDetailUrl());
                        break;
                    case "11":
                        //到图书详情页面
                        Navigator.openBookDetails((Activity) hostContext, infos.getAiToId());
                        break;
                }
            }
        }
        // The read id is saved in AppPrefs, which is how bindingData marks the item read again
        // when a fresh list arrives.
        infos.setRead(true);
        AppPrefs.saveNewsId(infos.getInfoCentreId());

        // Redraws the whole list so the read style shows on the tapped row.
        newsAdapter.notifyDataSetChanged();
    }


    /**
     * Type "14" opens the live player only when a live video id is present, which requires
     * getLiveDetail to be non-null. Items with a qqvod URL get no navigation here. The order of
     * the later checks matters: an item with both ShowSymposium and HasImg set to "1" goes to the
     * web page, not the photo viewer.
     */
    private void openDetail(InfoListBean infos, View shotView) {
        if ("14".equals(infos.getInfoType())) {
            if (!TextUtils.isEmpty(infos.getLiveDetail().getLiveVideoId())) {
                Navigator.openLivePlaying((Activity) hostContext, infos.getLiveDetail().getLiveVideoId());
            }
        } else {
            //视频类型在这里不做处理
            if (TextUtils.isEmpty(infos.getQqvodUrl())) {
                if (TextUtils.equals("1", infos.getIsPromotion()) && TextUtils.equals("1", infos.getShowSymposium())) {
                    //跳转座谈会详情
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("url", infos.getInfoDetailUrl());
                    bundle1.putString("state", "1");
                    bundle1.putBoolean("isShowSettingInShare", false);
                    Navigator.openWebPage(hostContext, bundle1);
                } else if (TextUtils.equals("1", infos.getShowSymposium())) {
                    //跳转座谈会详情
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("url", infos.getInfoDetailUrl());
                    bundle1.putString("state", "1");
                    bundle1.putBoolean("isShowSettingInShare", false);
                    Navigator.openWebPage(hostContext, bundle1);
                } else if (TextUtils.equals("1", infos.getHasImg())) {
                    //图片详情
                    Navigator.showNewsPhotoViewer((AppCompatActivity) hostContext, infos.getInfoCentreId());
                } else if (TextUtils.equals("1", infos.getIsOutLink())) {
                    //外链
                    Bundle bundle = new Bundle();
                    bundle.putString("state", "1");
                    bundle.putString("url", infos.getInfoDetailUrl());
                    ShareBean shareBean = new ShareBean();
                    shareBean.setTitle(infos.getInfoTitle());
                    shareBean.setImg(infos.getInfoImage());
                    shareBean.setUrl(infos.getInfoDetailUrl());
                    bundle.putSerializable("shareBean", shareBean);
                    bundle.putBoolean("isShowSettingInShare", false);
                    Navigator.openWebPage(hostContext, bundle);
                } else {
                    //咨询详情
                    Navigator.openInfoNews(hostContext, infos, infos.getInfoCentreId());
                }
            }
        }
    }

    /**
     * Order matters here: the presenters and arguments come first, then the header and player are
     * built, and only then are the list listeners added, because they use videoView and
     * newsAdapter.
     */
    @Override
    protected void initData3() {
        connectionHelper = new PermissionRequester(hostContext);
        connectionHelper.setResultListener(this);
        newsPresenter = new NewsListPresent(this);
        lifeServicePresenter = new GetLifeServicePresenter(this);
        // Without arguments, infoTypeId and subscriptionType stay null and showFlashNews stays
        // false.
        Bundle bundle = getArguments();
        if (bundle != null) {
            infoTypeId = bundle.getString(ARG_INFO_TYPE_ID);
            showFlashNews = bundle.getBoolean(ARG_FLASH_NEWS);
            subscriptionType = bundle.getString(ARG_SUB_TYPE);
        }


        showAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.meun_down_in);
        hideAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.meun_down_out);

        hideNumberListener = new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mTvUpdataNumber.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        };

        headView = createHeaderView(getActivity().getLayoutInflater());
        initVideoPlayer();
        // The progress manager is set once, before any playback starts.
        videoView.setProgressManager(new ProgressManagerImpl());
        // Watches rows leaving the window, so the shared player is released when its row scrolls
        // off screen.
        mRecyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewDetachedFromWindow(View view) {
                //item中承载播放器的容器正好是当前的播放器时释放
                FrameLayout parent = view.findViewById(R.id.player_container);
                if (parent != null) {
                    View v = parent.getChildAt(0);
                    if (v != null && v == videoView) {
                        // A full-screen player is left alone. Otherwise it is released and
                        // lastPlayingPosition is cleared, so onResume does not bring back a row
                        // that has scrolled away.
                        if (!videoView.isFullScreen()) {
                            releaseVideoPlayer();
                            lastPlayingPosition = -1;
                        }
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
                // Autoplay is checked only once scrolling has stopped, not during flings.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    playFullyVisibleVideo(recyclerView);
                }
            }

            private void playFullyVisibleVideo(RecyclerView recyclerView) {
                if (recyclerView == null) {
                    return;
                }

                int count = recyclerView.getChildCount();
                L.d("ChildCount:" + count);
                for (int i = 0; i < count; i++) {
                    View child = recyclerView.getChildAt(i);
                    if (child != null) {
                        // View holders are kept in the view tag; any holder that is not an info
                        // holder, such as the header, is skipped.
                        BaseViewHolder holder = (BaseViewHolder) child.getTag();
                        if (holder instanceof InfoListAdapter.InfoViewHolder) {
                            InfoListAdapter.InfoViewHolder infoHolder = (InfoListAdapter.InfoViewHolder) holder;
                            if (infoHolder.playerContainer != null) {
                                Rect bound = new Rect();
                                infoHolder.playerContainer.getLocalVisibleRect(bound);

                                int itemHeight = infoHolder.playerContainer.getHeight();
                                // A container counts as fully visible only when its visible rect
                                // covers 0 to its full height. For a 400 px container with 200 px
                                // cut off at the top, top is 200, so it is skipped.
                                if (bound.top == 0 && bound.bottom == itemHeight) {
                                    // 播放视频
                                    playVideoAt(infoHolder.position, child);
                                    // The first fully visible player row in child order wins, and
                                    // the later rows are not checked.
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        });
        // Moving to another row resets selectedChildIndex, so the selection again means the row's
        // own video.
        newsAdapter.setPositionListener(new InfoListAdapter.OnItemPositionListener() {
            @Override
            public void onPositionChanged(int position) {
                selectedIndex = position;
                selectedChildIndex = -1;
            }
        });
    }

    @Override
    public void onVideoUpdated(int position, int innerPosition, VideoListBean video) {
        selectedIndex = position;
        selectedChildIndex = innerPosition;
        List<VideoListBean> videos = new ArrayList<>();
        videos.add(video);
        Navigator.openVideoPlayerSeamless((Activity) hostContext, videos, 0, video.getInfoCentreId(), 0);
    }

    /**
     * -1 means the selection is a row's own video rather than an inner one.
     */
    private int selectedChildIndex = -1;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Leaving the page calls JZVideoPlayer.goOnPlayOnPause(). Returning redraws rows so changes such as read
        // marks made while away are shown.
        if (!isVisibleToUser) {
            JZVideoPlayer.goOnPlayOnPause();
        } else {
            // The visibility hint can arrive before createAdapter has run, hence the null check.
            if (newsAdapter != null) {
                newsAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    /**
     * Releases the player, leaves full screen and forces the activity back to portrait. Only
     * playingPosition is cleared; lastPlayingPosition is kept so restorePlayback can use it.
     */
    private void releaseVideoPlayer() {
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
     * Pausing fully releases the player; playback resumes only by restarting the URL through
     * restorePlayback.
     */
    protected void pausePlayback() {
        releaseVideoPlayer();
    }

    /**
     * Replays lastPlayingPosition in the item view saved by playVideoAt; nothing happens when
     * either one is missing.
     */
    private void restorePlayback() {
        if (lastPlayingPosition == -1) {
            return;
        }
        if (playingItemView != null) {
            playVideoAt(lastPlayingPosition, playingItemView);
        }
    }


    @Override
    protected void onDataLoaded(NewsListEntity info) {
        // Passes whether this was a next-page load, plus the current list, so the presenter can
        // decide between adding and replacing and then call the binding methods.
        newsPresenter.setUpData(info, isLoadingMore(), newsAdapter.getList());
    }

    @Override
    protected RecyclerView.Adapter<BaseViewHolder> createAdapter() {
        // Starts with an empty list; the binding callbacks fill it later.
        newsAdapter = new InfoListAdapter(this, new ArrayList<>(), true);
        newsAdapter.setItemClickListener(this);
        newsAdapter.setInfoActionListener(this);
        newsAdapter.setVideoListener(this);
        return newsAdapter;
    }

    @Override
    public void onLoadComplete() {
        super.onLoadComplete();
        //列表为空时重新加载
        if (newsAdapter.getList().isEmpty()) {
            refresh();
        }
    }

    @Override
    protected IxvetorApi createRequest() {
        isRefresh = !isLoadingMore();
        NewsListApi api = new NewsListApi(observer, hostContext);
        api.setInfoTypeId(infoTypeId);
        String individualization = AppPrefs.isIndividualization(CyApplication.getInstance()) ? "1" : "0";
        //个性化推荐 1表示开启个性化，0表示不开启
        api.setPersonalRecommend(individualization);
        api.setSubscriptionType(subscriptionType);
        api.setIsRefresh(!isLoadingMore());
        api.setParameterJson(newsPresenter.getParameterJson());
        // "1" is sent on Wi-Fi and "0" on any other connection.
        api.setIsWIFI(!NetworkUtils.isWifiConnected(hostContext) ? "0" : "1");
        return api;
    }

    @Override
    public void onItemAction(View itemView, View parentView, View moreView, int position, List<KeywordsBean> list, String infoCentreId) {
        showDislikePopup(itemView, parentView, moreView, position, list, infoCentreId);
    }

    /**
     * 头部广告栏
     *
     * @param sliderBeanList
     */
    @Override
    public void bindingBannerData(List<NewBanner> sliderBeanList) {
        if (sliderBeanList != null) {
            if (sliderBeanList.size() == 0) {
                if (sliderLayout.getRealAdapter().data.size() > 0) {
                    sliderLayout.startAutoCycle();
                }
            } else {
                bindBanners(sliderBeanList);
            }
        } else {
            if (sliderLayout.getRealAdapter().data.size() > 0) {
                sliderLayout.startAutoCycle();
            }

        }
    }

    /**
     * 头部子频道数据
     *
     * @param subinformationtypeMap
     */
    @Override
    public void bindingSubinformation(SubinformationtypeMap subinformationtypeMap) {
        if (headView != null) {
            newsAdapter.setHeadView(headView);
        }
        if (subinformationtypeMap != null) {
            if (subinformationtypeMap.getList().size() <= 4) {
                bindSubChannelsSimple(subinformationtypeMap);
            } else {
                subRecyclerView.setVisibility(View.VISIBLE);
                // Created with no list; setList further down supplies the channels.
                final SubChannelAdapter adapter = new SubChannelAdapter(hostContext, null);
                subRecyclerView.setAdapter(adapter);
                if (subinformationtypeMap.getIsMore() == 1) {
                    //添加最后一个试图更多
                    View childView = LayoutInflater.from(hostContext).inflate(R.layout.item_childchannel, subRecyclerView, false);
                    ImageView imageView = childView.findViewById(R.id.img_head);
                    new ImageLoader(this).loadResource(R.drawable.child_more, imageView);
                    TextView textView = childView.findViewById(R.id.tv_name);
                    // The footer shows only the "more" icon, with an empty name.
                    textView.setText("");
                    adapter.setFootView(childView);
                    childView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //展开全部子频道布局
                            Intent intent = new Intent(hostContext, AllChildChannelAcitivity.class);
                            Bundle bundle = new Bundle();
                            // The channel id is passed under the key "type" to the screen that
                            // lists all sub-channels.
                            bundle.putString("type", infoTypeId);
                            intent.putExtras(bundle);
                            getActivity().startActivity(intent);
                        }
                    });
                }
                adapter.setList(subinformationtypeMap.getList());
                adapter.setItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // The position indexes the same list given to the adapter; the footer has
                        // its own listener.
                        openChildChannel(subinformationtypeMap.getList().get(position).getInfoTypeId(), subinformationtypeMap.getList().get(position));
                    }
                });
            }
        }
    }


    @Override
    public void addRefreshList(List<InfoListBean> infoList) {
    }

    /**
     * 设置数据
     *
     * @param infoList
     */
    @Override
    public void bindingData(List<InfoListBean> infoList) {
        if (infoList == null) {
            return;
        }
        ArrayList<String> newsId = AppPrefs.getNewsIds();
        if (newsId != null) {
            for (InfoListBean bean : infoList) {
                // Compares each item against every saved id, so the cost grows with list size
                // times the number of saved read ids.
                for (int i = 0; i < newsId.size(); i++) {
                    if (newsId.get(i).equals(bean.getInfoCentreId())) {
                        bean.setRead(true);
                    }
                }
            }
        }
        for (int i = 0; i < infoList.size(); i++) {
            if (!TextUtils.isEmpty(infoList.get(i).getQqvodUrl())) {
                infoList.get(i).setFirstVideo(true);
                break;
            }
        }

        newsAdapter.setList(infoList);
    }

    /**
     * 置顶新闻数据
     *
     * @param infoList
     */
    @Override
    public void bindingStickInfoList(List<InfoListBean> infoList) {
        if (headView != null) {
            newsAdapter.setHeadView(headView);
        }
        if (infoList != null) {
            if (infoList.size() > 0) {
                bindTopNews(infoList);
            }
        }
    }

    /**
     * 滚动快讯
     *
     * @param hotspotBean
     */
    @Override
    public void bindingFlashNewsData(HotspotBean hotspotBean, String infoCentreId) {
        if (hotspotBean == null) {
            flashNewsContainer.setVisibility(View.GONE);
        } else {
            flashNewsList = hotspotBean.getList();
            if (flashNewsList != null && flashNewsList.size() > 0) {
                flashNewsContainer.setVisibility(View.VISIBLE);
                ArrayList<String> flashnews = new ArrayList<>();
                for (int i = 0; i < flashNewsList.size(); i++) {
                    flashnews.add(flashNewsList.get(i).getTitle());
                }
                flashNewsTextView.setTextList(flashnews);
                flashNewsTextView.startScroll();
            } else {
                flashNewsContainer.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_focus_news) {
            Navigator.openHotspot(hostContext);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Brings back the video that was playing before pausePlayback released it.
     */
    @Override
    public void onResume() {
        super.onResume();
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.net.wifi.STATE_CHANGE");
        filter.addAction("android.net.wifi.WIFI_STATE_CHANGED");


        restorePlayback();
    }

    @Override
    public void onPause() {
        super.onPause();
        pausePlayback();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        sliderLayout.stopAutoCycle();
        if (VideoViewManager.instance().get("list") == videoView) {
            VideoViewManager.instance().remove("list");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        flashNewsTextView.stopScroll();
    }

    /**
     * 当用户点击某条新闻的时候
     *
     * @param view
     * @param pos
     */
    @Override
    public void onItemClick(View view, int pos) {
        InfoListBean bean = newsAdapter.getList().get(pos);
        DBManager.getInstance(hostContext).saveNewsHistoryData(bean);

        JZVideoPlayer.releaseAllVideos();
        if (null != bean.getLiveDetail()) {
            if ("14".equals(bean.getInfoType())) {
                Navigator.openLivePlaying((Activity) hostContext, bean.getLiveDetail().getLiveVideoId());
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("url", bean.getLiveDetail().getLiveVideoUrl());
                bundle.putString("state", "1");
                bundle.putString("title", bean.getLiveDetail().getLiveVideoTitle());
                bundle.putBoolean("isShowSettingInShare", true);
                Navigator.openWebPage(hostContext, bundle);
            }
        } else {
            handleItemClick(bean, view);
        }
    }

    /**
     * An outside link with an empty URL does nothing. Any item that is not an outside link opens
     * the child channel screen with its id and bean.
     */
    private void openChildChannel(String id, Subinfor subinfor) {
        if (!TextUtils.isEmpty(subinfor.getIsOutLink()) && subinfor.getIsOutLink().equals("1")) {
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
            bundle.putString("infoTypeId", id);
            bundle.putSerializable("bean", subinfor);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    @Override
    protected void initView(View view) {
        // The loading icon is shown before the base view setup runs.
        showLoadingIcon();
        super.initView(view);
    }

    //Permission

    @Override
    public void onResultSuccess(int respondId, List<String> grantedList) {
        Intent intent = new Intent(hostContext, ScanQrcodeActivity.class);
        startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoginStateEvent event) {

        boolean isNight = AppPrefs.isThemeNight(hostContext);
        if (newsAdapter != null) {
            newsAdapter.setNightMode(isNight);
            newsAdapter.notifyDataSetChanged();
        }
        if (flashNewsAdapter != null) {
            flashNewsAdapter.setNightMode(isNight);
            flashNewsAdapter.notifyDataSetChanged();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(StubHaze event) {
        //两个分支最终都会抛出空指针异常
        if (selectedChildIndex == -1) {
            throw null;
        }
        VideoListBean video = newsAdapter.getList().get(selectedIndex).getList().get(selectedChildIndex);
        throw null;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(StubIvory event) {
        //两个分支最终都会抛出空指针异常
        if (selectedChildIndex == -1) {
            throw null;
        }
        VideoListBean video = newsAdapter.getList().get(selectedIndex).getList().get(selectedChildIndex);
        throw null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ReadPositionRefreshEvent event) {

        mRecyclerView.smoothScrollToPosition(0);
        refresh();
    }

    @Override
    public void onDetailClick() {
        mRecyclerView.smoothScrollToPosition(0);
        refresh();
    }

    @Override
    public void bindingRecommendData(List<InfoListBean> list, int count, String s) {
        if (count > 0) {
            String recommendText = hostContext.getString(R.string.recommend_for_you);
            String format = String.format(recommendText, count);
            mTvUpdataNumber.setText(format);
            if (s != null) {
                this.recommendId = s;
                newsAdapter.setSelectedCentreId(recommendId);
            }
        }

        newsAdapter.setList(list);
        //启动动画
        mPullView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (count > 0) {
                    // The delayed runnables check the bound view, because it can be cleared before
                    // they run.
                    if (mTvUpdataNumber == null) {
                        return;
                    }
                    mTvUpdataNumber.startAnimation(showAnimation);
                    // Resets the size, because the earlier collapse left the view's height at a
                    // shrunken value.
                    mTvUpdataNumber.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    mTvUpdataNumber.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                    mTvUpdataNumber.requestLayout();
                    mTvUpdataNumber.setVisibility(View.VISIBLE);

                    mPullView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (mTvUpdataNumber == null) {
                                return;
                            }
                            mTvUpdataNumber.startAnimation(hideAnimation);
                            // The collapse ends by calling hideNumberListener, which sets the tip
                            // to GONE.
                            collapseAnimated(mTvUpdataNumber, hideNumberListener);
                        }
                    }, 2000);
                }
            }
        }, 200);
    }

    @Override
    public boolean needClearCurrentPageList() {
        return false;
    }

    /**
     * Unlike the event handler, this jumps to the top at once with no smooth scroll, then starts
     * the base class refresh.
     */
    public void scrollToTopAndRefresh() {
        mRecyclerView.scrollToPosition(0);
        startRefresh();
    }

    @Override
    public void onOpenVideoDetail() {
        InfoListBean infos = (InfoListBean) newsAdapter.getList().get(playingPosition);
        List<VideoListBean> videoInfos = new ArrayList<>();
        VideoListBean videoListBean = infos.getVideoInfo();
        videoInfos.add(videoListBean);

        Navigator.openVideoPlayerSeamless((Activity) hostContext, videoInfos, 0, infos.getInfoCentreId(), videoView.getCurrentPosition());
    }

    @Override
    public void onVideoSelected(int position, VideoListBean video) {
        selectedIndex = position;
        selectedChildIndex = -1;
        //正在播放的条目从当前进度继续
        long seekPosition = playingPosition == position ? videoView.getCurrentPosition() : 0L;
        List<VideoListBean> videos = new ArrayList<>();
        videos.add(video);
        Navigator.openVideoPlayerSeamless((Activity) hostContext, videos, 0, video.getInfoCentreId(), seekPosition);
    }


    @Override
    public void getLifeServiceSuccess(final NewHotSpotInfo data) {
        Bundle bundle = new Bundle();
        bundle.putString("url", data.getDetailsUrl());
        bundle.putString("imageUrl", data.getTitleImgUrl());
        bundle.putString("content", data.getSubContent());
        bundle.putString("title", data.getTitle());
        bundle.putString("headertitle", data.getServiceTypeName());
        Navigator.openTravelVacationWeb(hostContext, bundle);
    }

    @Override
    public void bindingTravelItem(Travel bean) {

    }

    @Override
    public void getTravelSuccess(Travel data) {
        if (data == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("url", data.getTravelURL());
        bundle.putString("imageUrl", data.getTravelImg());
        bundle.putString("content", data.getSubContent());
        bundle.putString("title", data.getTravelTitle());
        bundle.putString("travelId", data.getTravelId());
        bundle.putString("companyLatitude", data.getCompanyLatitude());
        bundle.putString("companyLongitude", data.getCompanyLongitude());
        bundle.putString("headertitle", hostContext.getString(R.string.specific));
        Navigator.openTravelVacationWeb(hostContext, bundle);
    }

    @Override
    public void getChinaLocalSuccess(ChinaLocal data) {

    }

    /**
     * Does nothing if this row is already playing. Otherwise it releases any earlier playback,
     * loads the row's qqvod URL, and adds the row's prepare view to the controller.
     */
    protected void playVideoAt(int position, View itemView) {
        if (playingPosition == position) {
            // 已经播放了
            return;
        }
        //释放掉之前的资源
        if (playingPosition != -1) {
            releaseVideoPlayer();
        }
        InfoListBean infos = (InfoListBean) newsAdapter.getList().get(position);
        videoView.setUrl(infos.getQqvodUrl());
        InfoListAdapter.InfoViewHolder holder = (InfoListAdapter.InfoViewHolder) itemView.getTag();
        videoController.addControlComponent(holder.prepareView, true);

        // A view can have only one parent, so the player is taken out of its old row before being
        // added; index 0 puts it below the container's other children.
        VideoPlayerHelper.removeFromParent(videoView);
        holder.playerContainer.addView(videoView, 0);
        // Registered under "list" so onDestroy can find this player and remove it.
        VideoViewManager.instance().add(videoView, "list");
        videoView.start();
        // Recording the position and view lets the idle listener and restorePlayback find this row
        // again.
        playingPosition = position;
        playingItemView = itemView;
    }

}
