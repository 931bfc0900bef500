/*
 * Shows one news channel as a pull-to-refresh list. The list has a header with the channel's image
 * and name, a banner slider, a scrolling flash-news line and pinned rows, and it plays videos
 * inline. The base class drives loading: createApi builds the request for infoTypeId, and
 * onDataLoaded hands the response to NewsListPresent, whose results come back through the
 * INewsListView methods that fill the adapter and header. Taps on list rows and pinned rows go
 * through handleItemClick, which routes by aiToType and then marks the item read. One VideoView is
 * shared by all rows; playingPosition and pendingPosition track which row holds it and which row
 * to restart after a pause.
 */
package com.ixvetor.newsoverseas.ui.home;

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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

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
import com.ixvetor.newsoverseas.ui.base.BasePullWithRecyclerActivity;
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

import events.ChannelRefreshEvent;
import events.TabJumpEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.image2.ActivityHelper;
import app.image2.ScreenshotUtils;

import app.image.ImageLoader;

import app.listener.VideoListListener;

import player.JzMediaInterface;

import app.nav.Navigator;

import player.VideoPlayerHelper;

import app.prefs.AppPrefs;

import player.ProgressManagerImpl;

import app.ui.NewsItemRenderer;

import theme.NightModeEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import xyz.doikki.videocontroller.HomeListVideoController;
import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videocontroller.component.CompleteView;
import xyz.doikki.videocontroller.component.ErrorView;
import xyz.doikki.videocontroller.component.GestureView;
import xyz.doikki.videocontroller.component.VodControlView;
import xyz.doikki.videoplayer.player.BaseVideoView;
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.player.VideoViewManager;
import xyz.doikki.videoplayer.util.L;

/**
 * Implements the presenter view interfaces so NewsListPresent and GetLifeServicePresenter can
 * report results here. It also implements the adapter and controller listener interfaces, so rows
 * report taps, dislike actions and video actions to this activity.
 */
public class ChildChannelActivity extends BasePullWithRecyclerActivity<NewsListEntity> implements PermissionRequester.PermissionResultListener
        , INewsListView, IGetLifeServiceView, View.OnClickListener, BaseRecyclerAdapter.OnItemClickListener, InfoListAdapter.OnInfoActionListener, VideoListListener, HomeListVideoController.ControllerCallback {

    private String emptyId = "";
    /**
     * Set by bindingRecommendData when a recommendation batch carries an id, and passed on to the
     * adapter at the same time.
     */
    private String selectedCentreId = "";

    private InfoListAdapter newsAdapter;
    /**
     * Receives each parsed response and reports it back through the INewsListView callbacks. It
     * also supplies the parameter JSON that createApi puts into every request.
     */
    private NewsListPresent newsPresenter;
    private GetLifeServicePresenter lifeServicePresenter;


    /**
     * 第一页 或者更新页
     */
    private boolean isLoadingOnly;

    /**
     * Banner that slides in to say how many recommended items arrived, then collapses two seconds
     * later.
     */
    @BindView(R.id.tv_updata_number)
    TextView mTvUpdataNumber;
    /**
     * updateInAnim reveals the count banner; hideWithAnimation collapses it, and
     * updateAnimListener sets it GONE when that collapse ends.
     */
    private Animation updateInAnim;
    private Animation updateOutAnim;
    private Animation.AnimationListener updateAnimListener;

    /**
     * Read from the "infoTypeId" extra in initData2 and sent with every request built by
     * createApi.
     */
    private String infoTypeId;
    private boolean showFlashNews;
    /**
     * Read from the "bean" extra; createHeaderView reads its image and name directly, so it must
     * be set before the header is built.
     */
    private Subinfor channelInfo;
    /**
     * Kept up to date by the adapter's position listener registered in initData2.
     */
    private int selectedPosition;


    /**
     * Built once in initData2 and attached to the adapter again each time banners or pinned items
     * are bound.
     */
    private View headView;
    private SliderLayout bannerSlider;
    private NumberIndicater bannerIndicator;
    private BannerPagerAdapter bannerAdapter;
    private List<HotspotBean.ListBean> flashNewsList;//焦点新闻
    private View flashNewsLayout;
    private VerticalTextview flashNewsView;
    /**
     * Holds the pinned rows; addToppingItems clears it and rebuilds it on every bind.
     */
    private LinearLayout toppingContainer;
    private RecyclerView batterRecyclerView;

    private PermissionRequester resultHelper;



    /**
     * Collapses the view by shrinking its layout height linearly over 200 ms, then sets it GONE on
     * the last frame. The starting height is the last measured height, so a 120 px view is 60 px
     * tall at interpolated time 0.5. The height is not put back afterwards, which is why
     * bindingRecommendData sets WRAP_CONTENT again before showing the banner once more.
     */
    private void hideWithAnimation(final View view, Animation.AnimationListener listener) {
        final int initialHeight = view.getMeasuredHeight();

        Animation anim = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // At the final frame the view is taken out of layout instead of being left at zero
                // height.
                if (interpolatedTime == 1) {
                    view.setVisibility(View.GONE);
                } else {
                    view.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
                    view.requestLayout();
                }
            }

            // Returning true tells the framework that this animation changes layout bounds.
            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        if (listener != null) {
            anim.setAnimationListener(listener);
        }

        anim.setDuration(200);
        view.startAnimation(anim);
    }

    /**
     * Inflates the channel header without attaching it to mPullView, stores its sub-views in
     * fields and returns it for the adapter. channelInfo must be non-null here because its image
     * and name are read without a check.
     */
    private View createHeaderView(LayoutInflater inflater) {
        View localHeadView = inflater.inflate(R.layout.layout_home_meun_header, mPullView, false);
        toppingContainer = localHeadView.findViewById(R.id.top_news);
        toppingContainer.setOrientation(LinearLayout.VERTICAL);
        localHeadView.findViewById(R.id.lin_child_head).setVisibility(View.VISIBLE);
        ImageView headImage = localHeadView.findViewById(R.id.img_head);
        TextView tvName = localHeadView.findViewById(R.id.tv_name);
        new ImageLoader(currentActivity).loadImage(channelInfo.getImg(), headImage);
        tvName.setText(channelInfo.getInfoTypeName());
        batterRecyclerView = localHeadView.findViewById(R.id.batter_recyle);
        // The batter list inside the header scrolls horizontally.
        LinearLayoutManager ms = new LinearLayoutManager(currentActivity);
        ms.setOrientation(LinearLayoutManager.HORIZONTAL);
        batterRecyclerView.setLayoutManager(ms);

        bannerSlider = localHeadView.findViewById(R.id.slider);
        bannerIndicator = localHeadView.findViewById(R.id.ind_num);
        // The banner and flash-news areas start hidden; they become visible only once their data
        // arrives.
        bannerSlider.setVisibility(View.GONE);
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) bannerSlider.getLayoutParams();
        // The banner height is the screen width divided by 2.3. A 1080 px wide screen gives 1080 /
        // 2.3 = 469.56, which is truncated to 469 px.
        layoutParams.height = (int) ((dm.widthPixels) / 2.3);
        layoutParams.width = dm.widthPixels;
        bannerSlider.setLayoutParams(layoutParams);
        bannerAdapter = new BannerPagerAdapter(this, 0);
        bannerSlider.setAdapter(bannerAdapter);
        // Once auto-cycle starts, slider pages change every 4000 ms.
        bannerSlider.setDuration(4000);
        flashNewsLayout = localHeadView.findViewById(R.id.ll_info);
        flashNewsLayout.setVisibility(View.GONE);
        flashNewsView = localHeadView.findViewById(R.id.tv_new_info);
        localHeadView.findViewById(R.id.tv_focus_news).setOnClickListener(this);
        flashNewsView.setText(16, 5, R.color.service_black);
        // The headline scroller gets a 3000 ms still time and a 300 ms animation time.
        flashNewsView.setTextStillTime(3000);
        flashNewsView.setAnimTime(300);
        flashNewsView.startScroll();
        // Tapping any headline opens the hotspot screen; the tapped position is not used.
        flashNewsView.setOnItemClickListener(new VerticalTextview.OnItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                Navigator.openHotspot(currentActivity);
            }
        });

        return localHeadView;
    }

    /**
     * Attaches the header again, then shows the slider with a number indicator only when data has
     * items, and hides it otherwise. Auto-cycle starts only with two or more banners, so a single
     * banner stays still. data must be non-null; bindingBannerData passes only non-empty lists.
     */
    private void bindBanners(List<NewBanner> data) {
        if (headView != null) {
            newsAdapter.setHeadView(headView);
        }
        if (data.size() > 0) {
            bannerSlider.setNumberIndicator(bannerIndicator, data.size());
            bannerSlider.setData(data);
            bannerSlider.setVisibility(View.VISIBLE);
        } else {
            bannerSlider.setVisibility(View.GONE);
        }

        if (data.size() > 1) {
            bannerSlider.startAutoCycle();
        }
    }

    /**
     * Clears the pinned area and inflates one row per item. NewsItemRenderer binds each row with
     * its index, and each row gets its own click handler.
     */
    private void addToppingItems(List<InfoListBean> data) {
        toppingContainer.setVisibility(View.VISIBLE);
        toppingContainer.removeAllViews();
        for (int i = 0; i < data.size(); i++) {
            final InfoListBean bean = data.get(i);
            View view = LayoutInflater.from(currentActivity).inflate(R.layout.item_info_topping, null);
            if (view != null) {
                NewsItemRenderer.bindItemView(currentActivity, i, view, bean);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Items without a centre id ignore taps, so they are not saved to history,
                        // routed or marked read.
                        if (TextUtils.isEmpty(bean.getInfoCentreId())) return;
                        // Saves the item to history before routing it, the same order onItemClick
                        // uses for list rows.
                        DBManager.getInstance(currentActivity).saveNewsHistoryData(bean);
                        handleItemClick(bean, v);
                        bean.setRead(true);
                        AppPrefs.saveNewsId(bean.getInfoCentreId());
                    }
                });
                toppingContainer.addView(view);
            }
        }
    }


    @NonNull
    @Override
    protected RecyclerView.Adapter<BaseViewHolder> createAdapter() {
        // The adapter starts with an empty list, which the presenter callbacks replace through
        // setList. This activity is registered for row taps, dislike actions and video taps.
        newsAdapter = new InfoListAdapter(this, new ArrayList<InfoListBean>(), true);
        newsAdapter.setItemClickListener(this);
        newsAdapter.setInfoActionListener(this);
        newsAdapter.setVideoListener(this);
        return newsAdapter;
    }

    @NonNull
    @Override
    protected IxvetorApi createApi() {
        // Records whether this request is a load-more rather than a pull refresh; isRefreshing
        // comes from the base class.
        isLoadingOnly = !isRefreshing();
        NewsListApi api = new NewsListApi(dataObserver, currentActivity);
        api.setInfoTypeId(infoTypeId);

        // Flags are sent as "1" or "0" strings. Personal recommendation follows the user's
        // individualization preference, and isWIFI follows the current connection.
        api.setPersonalRecommend(AppPrefs.isIndividualization(CyApplication.getInstance()) ? "1" : "0");
        api.setIsRefresh(!isRefreshing());

        // Relies on newsPresenter, which initData2 creates before it starts the first load.
        api.setParameterJson(newsPresenter.getParameterJson());
        api.setIsWIFI(NetworkUtils.isWifi(currentActivity) ? "1" : "0");

        return api;
    }


    /**
     * Returns false; initData2 starts the first load itself with requestLoadMore.
     */
    @Override
    public boolean isAutoRefresh() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_child_new_list;
    }

    /**
     * Sets up the presenters, reads the extras, builds the header, starts the first load and
     * prepares the shared video player. The order matters: createHeaderView needs channelInfo from
     * the extras, and setHeadView needs newsAdapter, which must already exist.
     */
    @Override
    protected void initData2() {
        resultHelper = new PermissionRequester(currentActivity);
        resultHelper.setResultListener(this);

        newsPresenter = new NewsListPresent(this);
        lifeServicePresenter = new GetLifeServicePresenter(this);
        Bundle bundle = getIntent().getExtras();
        // Without extras, infoTypeId, showFlashNews and channelInfo keep their defaults of null,
        // false and null.
        if (bundle != null) {
            infoTypeId = bundle.getString("infoTypeId");
            showFlashNews = bundle.getBoolean("isShowFlashNews");
            channelInfo = (Subinfor) bundle.getSerializable("bean");
        }

        updateInAnim = AnimationUtils.loadAnimation(this, R.anim.meun_down_in);
        updateOutAnim = AnimationUtils.loadAnimation(this, R.anim.meun_down_out);

        // Only onAnimationEnd does anything: it hides the count banner once the collapse ends.
        updateAnimListener = new Animation.AnimationListener() {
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
        headView = createHeaderView(getLayoutInflater());
        // Starts the first page load; the header is attached to the adapter right after.
        requestLoadMore();
        newsAdapter.setHeadView(headView);
        // Sets the media backend for JZVideoPlayer; the inline list player set up below is a
        // separate VideoView.
        JZVideoPlayer.setMediaInterface(new JzMediaInterface());
        initVideoPlayer();
        videoView.setProgressManager(new ProgressManagerImpl());
        // When the row holding the shared player leaves the window, the player is released unless
        // it is fullscreen. pendingPosition is also cleared, so resumeVideo will not restart that
        // row.
        mRecyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewDetachedFromWindow(View view) {
                FrameLayout frameLayout = view.findViewById(R.id.player_container);
                if (frameLayout != null) {
                    View v = frameLayout.getChildAt(0);
                    // Only the first child of player_container is checked, because playVideoAt
                    // inserts the player at index 0.
                    if (v != null && v == videoView) {
                        if (!videoView.isFullScreen()) {
                            releaseVideo();
                            pendingPosition = -1;
                        }
                    }
                }
            }

            @Override
            public void onChildViewAttachedToWindow(View view) {

            }
        });
        // Autoplay is tried only once scrolling settles into the idle state, not while the list is
        // moving.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    autoPlayVideo(recyclerView);
                }
            }
        });
        newsAdapter.setPositionListener(new InfoListAdapter.OnItemPositionListener() {
            @Override
            public void onPositionChanged(int position) {
                selectedPosition = position;
            }
        });

    }

    private CompleteView completeView;
    private ErrorView errorView;
    private StandardVideoController videoController;
    private VideoView videoView;
    private View playingItemView;

    /**
     * Builds the one VideoView shared by all rows. Its controller has error, completion,
     * playback-control and gesture components. Following the device orientation is turned off, and
     * playback starts muted.
     */
    private void initVideoPlayer() {
        videoView = new VideoView(currentActivity);
        videoView.setOnStateChangeListener(new BaseVideoView.SimpleOnStateChangeListener() {
            @Override
            public void onPlayStateChanged(int playState) {
                //监听VideoViewManager释放，重置状态
                if (playState == BaseVideoView.STATE_IDLE) {
                    // When the player goes idle it is detached from its row, and its row index
                    // moves into pendingPosition so that resumeVideo can restart it.
                    VideoPlayerHelper.removeFromParent(videoView);
                    pendingPosition = playingPosition;
                    playingPosition = -1;
                }
            }
        });
        videoController = new StandardVideoController(currentActivity);
        errorView = new ErrorView(currentActivity);
        videoController.addControlComponent(errorView);
        completeView = new CompleteView(currentActivity);
        videoController.addControlComponent(completeView);
        VodControlView vodControlView = new VodControlView(currentActivity);
        videoController.addControlComponent(vodControlView);
        GestureView gestureView = new GestureView(currentActivity);
        videoController.addControlComponent(gestureView);
        videoController.setEnableOrientation(false);
        videoView.setVideoController(videoController);
        videoView.setMute(true);
    }

    /**
     * playingPosition is the adapter index of the row that hosts the player; pendingPosition is
     * the index resumeVideo should restart. Each is -1 when there is none.
     */
    protected int playingPosition = -1;
    protected int pendingPosition = -1;

    /**
     * Routes a tapped item. When isExtBrowsers is 1, aiToUrl opens in the browser. Otherwise an ad
     * record is sent for aiId and aiType, and aiToType picks the target; an empty type is handled
     * like "1" through openNewsDetail, and unknown types do nothing. In every case the item is
     * then marked read, its centre id is saved, and the whole list is redrawn.
     */
    private void handleItemClick(InfoListBean item, final View view) {
        if (item.getIsExtBrowsers() == 1) {
            PermissionUtils.openInBrowser(currentActivity, item.getAiToUrl());
        } else {
            newsPresenter.addAdInfo(item.getAiId(), item.getAiType());

            String centreType = item.getAiToType();
            if (TextUtils.isEmpty(centreType)) {
                openNewsDetail(item, view);
            } else {
                switch (centreType) {
                    case "1": {
                        openNewsDetail(item, view);
                        break;
                    }
                    case "9": {
                        // Type "9" shows the detail URL as a message instead of opening it.
                        ActivityHelper.showMessage(currentActivity, item.getInfoDetailUrl());
                        break;
                    }
                    case "8": {
                        // Target id "3" opens the bookstore, and any other id asks the
                        // home screen to switch to that channel.
                        if ("3".equals(item.getAiToId())) {
                            Navigator.openBookstore(currentActivity);
                        } else {
                            EventBus.getDefault().post(new TabJumpEvent(item.getAiToId()));
                        }
                        break;
                    }
                    // Types "3" and "2" both open aiToUrl in a web page; "3" uses aiTitle as the
                    // title and "2" uses infoTitle.
                    case "3": {
                        Bundle bundle = new Bundle();
                        bundle.putString("url", item.getAiToUrl());
                        bundle.putString("state", "1");
                        bundle.putString("title", item.getAiTitle());
                        bundle.putBoolean("isShowSettingInShare", false);
                        bundle.putSerializable("infos", item);
                        Navigator.openWebPage(currentActivity, bundle);
                        break;
                    }
                    case "2": {
                        Bundle bundle = new Bundle();
                        bundle.putString("url", item.getAiToUrl());
                        bundle.putString("state", "1");
                        bundle.putBoolean("isShowSettingInShare", false);
                        bundle.putSerializable("infos", item);
                        bundle.putString("title", item.getInfoTitle());
                        Navigator.openWebPage(currentActivity, bundle);
                        break;
                    }
                    case "5": {
                        // Type "5" opens the detail screen with aiToUrl and the item's own centre
                        // id.
                        Navigator.openNewsDetail(currentActivity, item.getAiToUrl(), item.getInfoCentreId());
                        break;
                    }
                    case "6": {
                        // Types "6" and "4" fetch data first; the page opens later in
                        // getTravelSuccess or getLifeServiceSuccess.
                        lifeServicePresenter.getTravel(item.getAiToId());
                        break;
                    }
                    case "4": {
                        lifeServicePresenter.getLifeService(item.getAiToId2(), item.getAiToId());
                        break;
                    }
                    case "7": {
                        // Type "7" opens the photo viewer for aiToId; type "11" opens book details
                        // for aiToId.
                        Navigator.showNewsPhotoViewer(currentActivity, item.getAiToId());
                        break;
                    }
                    case "11": {
                        Navigator.openBookDetails(currentActivity, item.getAiToId());
                        break;
                    }
                    default:
                        break;
                }
            }
        }
        item.setRead(true);
        AppPrefs.saveNewsId(item.getInfoCentreId());
        newsAdapter.notifyDataSetChanged();
    }

    /**
     * Any successful permission result opens the QR scanner; neither type nor the denied list is
     * checked.
     */
    @Override
    public void onResultSuccess(int type, List<String> deniedList) {
        startActivity(new Intent(currentActivity, ScanQrcodeActivity.class));
    }

    @Override
    protected void onDataLoaded(@NonNull NewsListEntity data) {
        // Gives the presenter the current refresh state and the adapter's live list along with the
        // response.
        newsPresenter.setUpData(data, isRefreshing(), newsAdapter.getList());
    }

    /**
     * Picks a screen for an item. Info type "14" is opened with openLivePlaying, and only when it
     * has a live video id. Other items are checked in this order: video URL present, promotion
     * with symposium, symposium alone, has image, outside link, and otherwise the standard info
     * page. The first match wins, so an item with both hasImg "1" and isOutLink "1" goes to the
     * photo viewer.
     */
    private void openNewsDetail(InfoListBean searchBean, View view) {
        if ("14".equals(searchBean.getInfoType())) {
            if (!TextUtils.isEmpty(searchBean.getLiveDetail().getLiveVideoId())) {
                Navigator.openLivePlaying(currentActivity, searchBean.getLiveDetail().getLiveVideoId());
            }
        } else {
            if (!TextUtils.isEmpty(searchBean.getQqvodUrl())) {
                // items with a video URL are not opened from here
            } else if (TextUtils.equals("1", searchBean.getIsPromotion()) && TextUtils.equals("1", searchBean.getShowSymposium())) {
                Bundle bundle = new Bundle();
                bundle.putString("url", searchBean.getInfoDetailUrl());
                bundle.putString("state", "1");
                bundle.putBoolean("isShowSettingInShare", false);
                Navigator.openWebPage(currentActivity, bundle);
            } else if (TextUtils.equals("1", searchBean.getShowSymposium())) {
                Bundle bundle = new Bundle();
                bundle.putString("url", searchBean.getInfoDetailUrl());
                bundle.putString("state", "1");
                bundle.putBoolean("isShowSettingInShare", false);
                Navigator.openWebPage(currentActivity, bundle);
            } else if (TextUtils.equals("1", searchBean.getHasImg())) {
                Navigator.showNewsPhotoViewer(currentActivity, searchBean.getInfoCentreId());
            } else if (TextUtils.equals("1", searchBean.getIsOutLink())) {
                // Outside links also carry a ShareBean built from the item's title, image and
                // detail URL.
                Bundle bundle = new Bundle();
                bundle.putString("state", "1");
                bundle.putString("url", searchBean.getInfoDetailUrl());
                ShareBean shareBean = new ShareBean();
                shareBean.setTitle(searchBean.getInfoTitle());
                shareBean.setImg(searchBean.getInfoImage());
                shareBean.setUrl(searchBean.getInfoDetailUrl());
                bundle.putSerializable("shareBean", shareBean);
                bundle.putBoolean("isShowSettingInShare", false);
                Navigator.openWebPage(currentActivity, bundle);
            } else {
                Navigator.openInfoNews(currentActivity, searchBean, searchBean.getInfoCentreId());
            }

        }
    }

    @Override
    public void onItemClick(View v, int position) {
        // position is used directly as an index into the adapter's list; the row is saved to
        // history and then routed.
        InfoListBean bean = newsAdapter.getList().get(position);
        DBManager.getInstance(currentActivity).saveNewsHistoryData(bean);
        handleItemClick(bean, v);

    }

    /**
     * Opens the dislike popup for a row, but an action on the last row starts a refresh instead.
     * Otherwise the list is first scrolled so the row is not near an edge. The popup appears 300
     * ms later, built from a screenshot of actionLayout and placed above content.
     */
    @Override
    public void onItemAction(View v, View actionLayout, View content, int position, List<KeywordsBean> keywordsBeans, String infoCentreId) {

        // isAd is read before the last-row check, so position must already be a valid index.
        final boolean isAd = "1".equals(newsAdapter.getList().get(position).getIsAd());
        if (newsAdapter.getList().size() - 1 == position) {
            requestRefresh();
            return;
        }
        int[] location = new int[2];
        v.getLocationOnScreen(location);
        int y = location[1];
        int height = DensityUtils.getScreenHeight(this);
        // On a 2400 px tall screen, y below 800 scrolls by -600 px and y above 1440 scrolls by 600
        // px. Otherwise, if y minus the action layout's height is under 100 px, the list scrolls
        // by -200 px.
        if (y < height / 3) {
            mRecyclerView.smoothScrollBy(0, -height / 4);
        } else if (y > height * 3 / 5) {
            mRecyclerView.smoothScrollBy(0, height / 4);
        } else if (y - actionLayout.getHeight() < 100) {
            mRecyclerView.smoothScrollBy(0, -200);
        }
        v.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Positions are measured again after the delay so the popup lines up with where
                // the row is after scrolling.
                int[] location = new int[2];
                content.getLocationOnScreen(location);
                int relY = location[1];
                int height = actionLayout.getHeight();
                Bitmap bitmap = ScreenshotUtils.capture(actionLayout);
                DislikePopup dislikePopup = new DislikePopup(ChildChannelActivity.this, bitmap, height, keywordsBeans, infoCentreId, isAd);
                dislikePopup.showAt(content, relY - height);
                dislikePopup.setListener(new DislikePopup.OnDislikeListener() {
                    @Override
                    public void onDislike(String dislikeInfoCentreId) {
                        // Removal uses the position captured when the popup opened, then redraws
                        // the whole list.
                        newsAdapter.getList().remove(position);
                        newsAdapter.notifyDataSetChanged();
                    }
                });
            }
        }, 300);
    }

    /**
     * Opens the life-service page asked for by aiToType "4", using the service type name as the
     * header title.
     */
    @Override
    public void getLifeServiceSuccess(NewHotSpotInfo info) {
        Bundle bundle = new Bundle();
        bundle.putString("url", info.getDetailsUrl());
        bundle.putString("imageUrl", info.getTitleImgUrl());
        bundle.putString("content", info.getSubContent());
        bundle.putString("title", info.getTitle());
        bundle.putString("headertitle", info.getServiceTypeName());
        Navigator.openTravelVacationWeb(currentActivity, bundle);
    }


    /**
     * Opens the travel page asked for by aiToType "6", passing the company coordinates; a null
     * result is ignored.
     */
    @Override
    public void getTravelSuccess(Travel info) {
        if (info == null) return;
        Bundle bundle = new Bundle();
        bundle.putString("url", info.getTravelURL());
        bundle.putString("imageUrl", info.getTravelImg());
        bundle.putString("content", info.getSubContent());
        bundle.putString("title", info.getTravelTitle());
        bundle.putString("travelId", info.getTravelId());
        bundle.putString("companyLatitude", info.getCompanyLatitude());
        bundle.putString("companyLongitude", info.getCompanyLongitude());
        bundle.putString("headertitle", currentActivity.getString(R.string.specific));
        Navigator.openTravelVacationWeb(currentActivity, bundle);
    }

    @Override
    public void getChinaLocalSuccess(ChinaLocal infos) {

    }

    @Override
    public void bindingTravelItem(Travel travel) {

    }

    @Override
    public void bindingRecommendData(List<InfoListBean> infos, final int refreshNum, String id) {
        // refreshNum is the number of recommended items. The count banner and the selected id are
        // updated only when it is positive, but the list is always replaced.
        if (refreshNum > 0) {
            String template = currentActivity.getString(R.string.recommend_for_you);
            mTvUpdataNumber.setText(String.format(template, refreshNum));
            if (id != null) {
                selectedCentreId = id;
                newsAdapter.setSelectedCentreId(id);
            }
        }
        newsAdapter.setList(infos);
        // The banner appears 200 ms after the list is replaced and starts collapsing 2000 ms after
        // that. The null checks skip a step if the bound view has been cleared in the meantime.
        mPullView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (refreshNum > 0) {
                    if (mTvUpdataNumber == null) return;
                    mTvUpdataNumber.startAnimation(updateInAnim);
                    // Puts back the size that hideWithAnimation shrank last time, so the banner
                    // can show again.
                    mTvUpdataNumber.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    mTvUpdataNumber.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                    mTvUpdataNumber.requestLayout();
                    mTvUpdataNumber.setVisibility(View.VISIBLE);
                    mPullView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (mTvUpdataNumber == null) return;
                            // hideWithAnimation's listener sets the banner GONE once the collapse
                            // finishes.
                            mTvUpdataNumber.startAnimation(updateOutAnim);
                            hideWithAnimation(mTvUpdataNumber, updateAnimListener);
                        }
                    }, 2000);

                }
            }
        }, 200);
    }

    /**
     * Marks as read each item whose centre id is in the saved id list, flags the first item that
     * has a video URL, then replaces the adapter list. Null input changes nothing. Each item is
     * compared with each saved id, so 20 items and 500 saved ids make 10000 comparisons.
     */
    @Override
    public void bindingData(List<InfoListBean> infos) {
        if (infos == null) return;
        ArrayList<String> allId = AppPrefs.getNewsIds();

        if (allId != null) {
            for (InfoListBean newsId : infos) {

                for (int i = 0; i < allId.size(); i++) {
                    if (allId.get(i).equals(newsId.getInfoCentreId())) {
                        newsId.setRead(true);
                    }
                }
            }
        }
        // At most one item is flagged, because the loop stops at the first non-empty video URL; a
        // list without videos gets no flag.
        for (int j = 0; j < infos.size(); j++) {
            if (!TextUtils.isEmpty(infos.get(j).getQqvodUrl())) {
                infos.get(j).setFirstVideo(true);
                break;
            }
        }

        newsAdapter.setList(infos);

    }

    @Override
    public void addRefreshList(List<InfoListBean> infos) {

    }

    /**
     * Attaches the header again and rebuilds the pinned rows only when some exist; a null or empty
     * list leaves the previous rows in place.
     */
    @Override
    public void bindingStickInfoList(List<InfoListBean> infos) {
        if (headView != null) {
            newsAdapter.setHeadView(headView);
        }
        if (infos != null && infos.size() > 0) {
            addToppingItems(infos);
        }
    }

    @Override
    public void bindingBannerData(List<NewBanner> list) {
        // A null or empty list does not clear the slider. If the slider already holds banners,
        // auto-cycle restarts and the old banners stay. Only a non-empty list reaches bindBanners.
        if (list == null) {
            if (bannerSlider.getRealAdapter().data.size() > 0) {
                bannerSlider.startAutoCycle();
            }
            return;
        }
        if (list.size() == 0) {
            if (bannerSlider.getRealAdapter().data.size() > 0) {
                bannerSlider.startAutoCycle();
            }
            return;
        }
        bindBanners(list);
    }

    /**
     * Shows the flash-news strip with each item's title when the list has items, and hides the
     * strip otherwise. A null bean leaves the strip unchanged. centreId is not used.
     */
    @Override
    public void bindingFlashNewsData(HotspotBean bean, String centreId) {
        if (bean == null) return;
        flashNewsList = bean.getList();
        if (flashNewsList != null && flashNewsList.size() > 0) {
            flashNewsLayout.setVisibility(View.VISIBLE);
            ArrayList<String> titles = new ArrayList<>();
            for (int i = 0; i < flashNewsList.size(); i++) {
                titles.add(flashNewsList.get(i).getTitle());
            }
            flashNewsView.setTextList(titles);
            flashNewsView.startScroll();
        } else {
            flashNewsLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void bindingSubinformation(SubinformationtypeMap data) {

    }


    @Override
    public void onClick(View v) {
        // Only the focus-news label is handled here; it opens the hotspot screen, as tapping a
        // headline does.
        switch (v.getId()) {
            case R.id.tv_focus_news: {
                Navigator.openHotspot(currentActivity);
                break;
            }
            default:
                break;
        }
    }

    /**
     * Stops the slider and the headline scroller and releases the player. The "list" slot in
     * VideoViewManager is removed only if it still holds this activity's player, so a player that
     * another screen registered under the same tag is kept.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        bannerSlider.stopAutoCycle();
        flashNewsView.stopScroll();
        videoView.release();
        if (VideoViewManager.instance().get("list") == videoView) {
            VideoViewManager.instance().remove("list");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ChannelRefreshEvent event) {
        mRecyclerView.scrollToPosition(0);
        requestLoadMore();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(NightModeEvent event) {
        boolean nightTheme = AppPrefs.isThemeNight(currentActivity);
        if (newsAdapter != null) {
            newsAdapter.setNightMode(nightTheme);
            newsAdapter.notifyDataSetChanged();
        }
        if (bannerAdapter != null) {
            bannerAdapter.setNightMode(nightTheme);
            bannerAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.net.wifi.STATE_CHANGE");
        intentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        // Restarts the row that was playing before the pause, if resumeVideo finds one to restart.
        resumeVideo();
    }

    @Override
    protected void onPause() {
        super.onPause();
        pauseVideo();
    }

    /**
     * Pausing releases the player rather than just pausing it.
     */
    protected void pauseVideo() {
        releaseVideo();
    }

    /**
     * Releases playback, leaves fullscreen if needed, forces portrait orientation and clears
     * playingPosition. pendingPosition is not changed here, so each caller decides whether the row
     * should restart later.
     */
    private void releaseVideo() {
        videoView.release();
        if (videoView.isFullScreen()) {
            videoView.stopFullScreen();
        }
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        playingPosition = -1;
    }

    /**
     * Restarts at pendingPosition only while the last playing row is still attached to the window.
     * pendingPosition is then cleared either way, so one pause leads to at most one restart.
     */
    private void resumeVideo() {
        if (pendingPosition == -1) {
            return;
        }
        if (playingItemView != null && playingItemView.isAttachedToWindow()) {
            playVideoAt(pendingPosition, playingItemView);
        }
        pendingPosition = -1;
    }

    // plays the first item whose player container is fully visible
    private void autoPlayVideo(RecyclerView view) {
        if (view == null) {
            return;
        }
        // Only the laid-out child rows are checked, from the first child to the last, and the loop
        // stops at the first match.
        int childCount = view.getChildCount();
        L.d("ChildCount:" + childCount);
        for (int i = 0; i < childCount; i++) {
            View itemView = view.getChildAt(i);
            if (itemView == null) {
                continue;
            }
            BaseViewHolder holder = (BaseViewHolder) itemView.getTag();
            if (holder instanceof InfoListAdapter.InfoViewHolder) {
                InfoListAdapter.InfoViewHolder infoHolder = (InfoListAdapter.InfoViewHolder) holder;
                if (infoHolder.playerContainer == null) {
                    continue;
                }
                Rect rect = new Rect();
                infoHolder.playerContainer.getLocalVisibleRect(rect);
                int videoHeight = infoHolder.playerContainer.getHeight();
                // Fully visible means the visible rect spans the whole container. For a 300 px
                // container, a rect from top 0 to bottom 300 qualifies, while one ending at 250
                // does not.
                if (rect.top == 0 && rect.bottom == videoHeight) {
                    playVideoAt(infoHolder.position, itemView);
                    break;
                }
            }
        }
    }

    /**
     * Moves the shared player into itemView's container and starts the item's video URL. A call
     * for the position already playing does nothing, and a call for a different position releases
     * the old playback first. The player is registered under "list" in VideoViewManager, and
     * playingPosition and playingItemView are updated only after start.
     */
    protected void playVideoAt(int position, View itemView) {
        if (playingPosition == position) {
            return;
        }
        if (playingPosition != -1) {
            releaseVideo();
        }
        List<InfoListBean> list = newsAdapter.getList();
        InfoListBean itemData = list.get(position);
        videoView.setUrl(itemData.getQqvodUrl());
        InfoListAdapter.InfoViewHolder holder = (InfoListAdapter.InfoViewHolder) itemView.getTag();
        videoController.addControlComponent(holder.prepareView,true);
        // The player is detached from its previous row first, so the one instance can move between
        // rows.
        VideoPlayerHelper.removeFromParent(videoView);
        // The player is inserted at index 0, which the detach listener in initData2 depends on.
        holder.playerContainer.addView(videoView, 0);
        VideoViewManager.instance().add(videoView, "list");
        videoView.start();
        playingPosition = position;
        playingItemView = itemView;
    }

    @Override
    public void onVideoUpdated(int position, int itemType, VideoListBean videoItem) {
        // Opens the seamless player with this single video, at list index 0 and from playback
        // position 0.
        List<VideoListBean> videos = new ArrayList<>();
        videos.add(videoItem);
        Navigator.openVideoPlayerSeamless(currentActivity, videos, 0, videoItem.getInfoCentreId(), 0);
    }

    @Override
    public void onVideoSelected(int position, VideoListBean videoItem) {
        // Same as onVideoUpdated; position is not used.
        List<VideoListBean> videos = new ArrayList<>();
        videos.add(videoItem);
        Navigator.openVideoPlayerSeamless(currentActivity, videos, 0, videoItem.getInfoCentreId(), 0);
    }

    @Override
    protected void initRecyclerView() {
        // The loading state is shown before the base class sets up the list.
        showLoading();
        super.initRecyclerView();
    }

    @Override
    public void onOpenVideoDetail() {
        // Continues the inline video in the full player from its current playback position.
        // playingPosition must be a valid index, so this works only while a row is playing.
        InfoListBean itemData = newsAdapter.getList().get(playingPosition);
        List<VideoListBean> videos = new ArrayList<>();
        videos.add(itemData.getVideoInfo());
        Navigator.openVideoPlayerSeamless(currentActivity, videos, 0, itemData.getInfoCentreId(), videoView.getCurrentPosition());
    }

    @Override
    public void onDetailClick() {
        // Same as a ChannelRefreshEvent: scrolls to the top and reloads.
        mRecyclerView.scrollToPosition(0);
        requestLoadMore();
    }
}
