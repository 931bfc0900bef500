/*
 * Shows a location-based news channel as a pull-to-refresh list, with a header above it that holds
 * top stories, a banner slider, sub-channels and a scrolling flash-news line. On start it reads
 * the channel id and subscription type from its arguments, asks the news presenter for the user's
 * local region, and builds one request per page. Each response goes through onDataLoaded to the
 * presenter, which is built with this fragment as its view. The binding callbacks below then fill
 * the adapter and the header. A city bar above the list collapses when the list scrolls down and
 * expands when it scrolls up. One shared VideoView is moved between rows: it starts in the first
 * fully visible video row when scrolling stops, is released when that row detaches or the fragment
 * pauses, and is played again on resume.
 */
package com.ixvetor.newsoverseas.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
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
import butterknife.OnClick;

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
import com.ixvetor.libs.utils.PermissionUtils;
import com.ixvetor.newsoverseas.CyApplication;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.mob.share.bean.ShareBean;
import com.ixvetor.newsoverseas.ui.adapters.BannerPagerAdapter;
import com.ixvetor.newsoverseas.ui.adapters.InfoListAdapter;
import com.ixvetor.newsoverseas.ui.adapters.SubChannelAdapter;
import com.ixvetor.newsoverseas.ui.base.BasePullWithRecyclerFragment;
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
import com.lib.greendao.entitys.VideoListBean;

import message.SubscriptionEvent;
import app.event.LoginStateEvent;

import app.event.RefreshListEvent;
import events.TabJumpEvent;
import messages.VideoChangeEvent;
import messages.VideoItemEvent;
import app.image.ImageLoader;
import app.image2.ActivityHelper;
import app.image2.ScreenshotUtils;
import app.listener.VideoListListener;
import app.nav.Navigator;
import app.ui.NewsItemRenderer;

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

/**
 * Acts as the view for both presenters, as the click and dislike-action listener for the list
 * adapter, and as the callback for the video controller and the video list, so every one of these
 * routes ends in methods of this class.
 */
public class LocationListFragment extends BasePullWithRecyclerFragment<NewsListEntity>
        implements INewsListView, IGetLifeServiceView, View.OnClickListener, BaseRecyclerAdapter.OnItemClickListener, InfoListAdapter.OnInfoActionListener, VideoListListener, HomeListVideoController.ControllerCallback {
    /**
     * Shown only when the channel id is "chinaChannelClass". Its tip text and button label come
     * from the arguments first, and later from the local-region response.
     */
    @BindView(R.id.ll_no_location_city)
    LinearLayout llNoLocationCity;
    @BindView(R.id.tv_tip_info)
    TextView tvTipInfo;
    @BindView(R.id.tv_select_location)
    TextView tvSelectLocation;
    /**
     * Hidden once the local region arrives, or earlier by loadChinaLocation for certain menu
     * modes.
     */
    @BindView(R.id.ll_no_location)
    LinearLayout llNoLocation;
    /**
     * City bar that the scroll listener collapses and expands. Tapping it opens city selection.
     */
    @BindView(R.id.ll_select_city)
    LinearLayout mLlSelectCity;
    /**
     * Held as a string because newInstance turns the int argument into text, so 3 is stored as
     * "3". A SubscriptionEvent can replace it.
     */
    private String subscriptionType;
    /**
     * Must be non-null after initData3, because equals is called on it there, in
     * getChinaLocalSuccess and in the SubscriptionEvent handler.
     */
    private String infoTypeId;
    private boolean showFlashNews;
    /**
     * When it is "1" and HomeFragment.menuMode is 12, loadChinaLocation hides the no-location
     * view.
     */
    private String cancelLocation;
    private String recommendText = "";
    /**
     * True when the current request is a pull refresh rather than a load-more. It is set in
     * createRequest.
     */
    private boolean isRefreshing;
    private NewsListPresent newsPresenter;
    private GetLifeServicePresenter lifeServicePresenter;
    private InfoListAdapter adapter;
    /**
     * One-shot guard in onItemAction. The first action on the last row starts loadMore instead of
     * the dislike popup. This class never resets the flag, so later actions on the last row show
     * the popup.
     */
    private boolean loadMoreTriggered;
    /**
     * 动画
     */
    private Animation fadeInAnimation;
    private Animation fadeOutAnimation;

    /**
     * When animationIdle is true, a call only clears the flag and returns, so the collapse runs on
     * a later call made while the flag is false. Otherwise the height is measured once and the
     * layout height shrinks linearly. For example, a 120 px bar at interpolatedTime 0.25 gets 120
     * - 30 = 90 px. At the last frame the view becomes GONE and both flags are reset.
     */
    private synchronized void hideViewAnimated(final View view) {
        if (animationIdle) {
            animationIdle = false;
            return;
        }
        animatingHide = true;
        // Captured before the animation starts. Each frame computes from this fixed start, not
        // from the shrinking current height.
        final int height = view.getMeasuredHeight();

        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // The final frame sets GONE instead of height 0. This lets the scroll listener's
                // visibility checks tell that the bar is hidden.
                if (interpolatedTime == 1) {
                    view.setVisibility(View.GONE);
                    animationIdle = true;
                    animatingHide = false;
                } else {
                    view.getLayoutParams().height = height - (int) (height * interpolatedTime);
                    view.requestLayout();
                }
            }

            // Returning true tells the animation framework that the view's bounds change, so the
            // parent lays out again as the height shrinks.
            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        a.setDuration(animationDuration);
        view.startAnimation(a);
    }

    /**
     * Shared gate for showViewAnimated and hideViewAnimated. createRequest clears it before
     * showing the bar on refresh, so that call is not swallowed by the early return.
     */
    private boolean animationIdle = true;
    /**
     * Duration in milliseconds for the city bar's show and hide animations.
     */
    private final Integer animationDuration = 200;

    /**
     * Same linear collapse as hideViewAnimated, but it does not touch animationIdle or the
     * animating flags. Its caller uses the optional listener to act when the collapse ends.
     * bindingRecommendData uses it on the update-count banner.
     */
    private void collapseViewWithListener(final View view, Animation.AnimationListener listener) {
        final int height = view.getMeasuredHeight();
        Animation animation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                if (interpolatedTime == 1) {
                    view.setVisibility(View.GONE);
                } else {
                    view.getLayoutParams().height = height - (int) (height * interpolatedTime);
                    view.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        if (listener != null) {
            animation.setAnimationListener(listener);
        }
        // Hard-coded 200 ms, the same length as animationDuration.
        animation.setDuration(200);
        view.startAnimation(animation);
    }

    /**
     * The scroll listener checks animatingHide and animatingShow and starts no new animation while
     * either is set, so show and hide do not overlap on the bar.
     */
    private boolean animatingHide;
    private boolean animatingShow;
    /**
     * Banner telling how many recommended items arrived. bindingRecommendData shows it briefly.
     */
    @BindView(R.id.tv_updata_number)
    TextView mTvUpdataNumber;

    /**
     * Uses the same idle gate as hideViewAnimated. It measures the bar at the parent's exact width
     * with unspecified height to get the bar's natural height even while it is GONE. It then grows
     * from 0 to that height and switches to WRAP_CONTENT at the last frame. Every frame, not only
     * the last, sets animationIdle back to true and clears animatingShow.
     */
    private synchronized void showViewAnimated(final View view) {
        if (animationIdle) {
            animationIdle = false;
            return;
        }
        animatingShow = true;
        // Casts the parent to View, so the bar must be attached to a parent that has been laid
        // out. A parent width of 0 would measure the wrapped height at zero width.
        view.measure(View.MeasureSpec.makeMeasureSpec(((View) view.getParent()).getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        final int height = view.getMeasuredHeight();

        // Setting the height to 0 before making the view visible keeps it from drawing at full
        // height for one frame.
        view.getLayoutParams().height = 0;
        view.setVisibility(View.VISIBLE);

        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // For example, a natural height of 80 px at interpolatedTime 0.5 gives 40 px. At 1
                // the height becomes WRAP_CONTENT, so later content changes can resize the bar.
                view.getLayoutParams().height = interpolatedTime == 1 ? LayoutParams.WRAP_CONTENT : (int) (height * interpolatedTime);
                view.requestLayout();
                animationIdle = true;
                animatingShow = false;
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        a.setDuration(animationDuration);
        view.startAnimation(a);
    }


    /**
     * Sets the update-count banner to GONE once its collapse animation ends.
     */
    private Animation.AnimationListener updateHideListener;
    // View
    private View flashInfoLayout;
    private VerticalTextview verticalNewsView;
    private View headerView;
    private SliderLayout bannerSlider;
    private NumberIndicater numberIndicator;
    private BannerPagerAdapter bannerAdapter;
    private RecyclerView batterRecyclerView;
    private LinearLayout subLayout;
    private LinearLayout topNewsLayout;
    /**
     * Latest flash-news items. Only their titles are passed to the vertical scroller.
     */
    private List<HotspotBean.ListBean> flashNewsList;

    /**
     * Set by a SubscriptionEvent for a different channel. It makes createRequest clear the
     * presenter's parameter json, and it makes onDataLoaded rebuild the adapter and clear the old
     * lists.
     */
    private boolean needRefresh = false;

    /**
     * Single player instance shared by every video row. It is re-parented into whichever row
     * plays.
     */
    private VideoView videoView;
    /**
     * Row view last passed to playVideoAt. restorePlayback uses it to play again after resume.
     */
    private View playingItemView;
    private HomeListVideoController videoController;
    private ErrorView errorView;
    private CompleteView completeView;
    private boolean isFirstPage = true;

    /**
     * The order matters. The presenters must exist before loadChinaLocation uses newsPresenter.
     * videoView must be created by initVideoPlayer before setProgressManager is called. The
     * adapter comes from createAdapter before its position listener is set.
     */
    @Override
    protected void initData3() {
        newsPresenter = new NewsListPresent(this);
        lifeServicePresenter = new GetLifeServicePresenter(this);
        Bundle bundle = getArguments();
        if (bundle != null) {
            infoTypeId = bundle.getString("infoTypeId");
            subscriptionType = bundle.getString("subscriptionType");
            showFlashNews = bundle.getBoolean("isShowFlashNews");
            cancelLocation = bundle.getString("isCancelLocation");
        }
        // Reads the bundle again without a null check. The fragment therefore needs arguments
        // containing infoTypeId, as newInstance supplies.
        if(infoTypeId.equals("chinaChannelClass")){
            String tipInfo = bundle.getString("tipInfo");
            String btnValue = bundle.getString("btnValue");
            tvTipInfo.setText(tipInfo);
            tvSelectLocation.setText(btnValue);
            llNoLocationCity.setVisibility(View.VISIBLE);
        }else {
            llNoLocationCity.setVisibility(View.GONE);
        }

        // Requests the local region. getChinaLocalSuccess handles the answer and posts a
        // SubscriptionEvent for it.
        loadChinaLocation();
        fadeInAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.meun_down_in);
        fadeOutAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.meun_down_out);
        updateHideListener = new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mTvUpdataNumber.setVisibility(View.GONE);
            }
        };
        // Inflates the header and fills the header fields that the binding callbacks use.
        headerView = createHeaderView(getActivity().getLayoutInflater());

        // Starts the first page request through the base class. This leads to createRequest and
        // then onDataLoaded.
        refresh();

        // Upward scrolls expand the city bar and downward scrolls collapse it. Each does so only
        // if the bar is not already in the target state and no show or hide animation is running.
        setScrollListener(new ScrollDirectionListener() {
            @Override
            public void onScrolledUp() {
                if (mLlSelectCity.getVisibility() != View.VISIBLE && !animatingHide && !animatingShow) {
                    showViewAnimated(mLlSelectCity);
                }
            }

            @Override
            public void onScrolledDown() {
                if (mLlSelectCity.getVisibility() != View.GONE && !animatingHide && !animatingShow) {
                    hideViewAnimated(mLlSelectCity);
                }
            }
        });


        // Stops the scroller that the first createHeaderView started. bindingFlashNewsData starts
        // scrolling again once titles are set.
        verticalNewsView.stopScroll();
        // Replaces headerView and every header field set by createHeaderView with a newly inflated
        // header. Binding calls that run after this point fill this second copy.
        headerView = createHeaderView(getActivity().getLayoutInflater());
        // Creates videoView and its controller, so the following line and every playback method
        // depend on this call.
        initVideoPlayer();
        videoView.setProgressManager(new ProgressManagerImpl());

        // 监听 RecyclerView 的子 View 勾子，当子 View 从 RecyclerView 中 detach 时，释放掉视频资源
        mRecyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewDetachedFromWindow(View view) {
                FrameLayout playerContainer = view.findViewById(R.id.player_container);
                if (playerContainer != null) {
                    View v = playerContainer.getChildAt(0);
                    // Releases only when the detached row holds the shared player as its first
                    // child and the player is not in full screen. Setting lastPlayingPosition to
                    // -1 keeps restorePlayback from reviving a row that scrolled away.
                    if (v != null && v == videoView && !videoView.isFullScreen()) {
                        releaseVideo();
                        lastPlayingPosition = -1;
                    }
                }
            }

            @Override
            public void onChildViewAttachedToWindow(View view) {
            }
        });

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int state) {
                super.onScrollStateChanged(recyclerView, state);
                // State 0 is RecyclerView.SCROLL_STATE_IDLE, so auto-play is checked only once
                // scrolling has stopped.
                if (state == 0) {
                    checkVisibleVideo(recyclerView);
                }
            }

            // Walks the attached children in child order and plays the first row whose player
            // container is fully visible. A container 200 px high with a visible rect from 0 to
            // 200 qualifies. One clipped to 0 to 150 does not. If no row qualifies, nothing
            // changes.
            private void checkVisibleVideo(RecyclerView rv) {
                if (rv == null) return;
                int childCount = rv.getChildCount();
                L.d("ChildCount:" + childCount);
                for (int i = 0; i < childCount; i++) {
                    View view = rv.getChildAt(i);
                    if (view != null) {
                        // Expects each row's tag to be a BaseViewHolder or null. A tag of any
                        // other type would throw ClassCastException here.
                        BaseViewHolder holder = (BaseViewHolder) view.getTag();
                        if (holder instanceof InfoListAdapter.InfoViewHolder) {
                            InfoListAdapter.InfoViewHolder vh = (InfoListAdapter.InfoViewHolder) holder;
                            if (vh.playerContainer != null) {
                                Rect rect = new Rect();
                                vh.playerContainer.getLocalVisibleRect(rect);
                                int height = vh.playerContainer.getHeight();
                                if (rect.top == 0 && rect.bottom == height) {
                                    // 满足自动播放条件
                                    playVideoAt(vh.position, view);
                                    return;
                                }
                            }
                        }
                    }
                }

            }


        });

        // Records which list row a nested video action belongs to, and clears the child index so
        // an older child selection is not reused.
        adapter.setPositionListener(new InfoListAdapter.OnItemPositionListener() {
            @Override
            public void onPositionChanged(int position) {
                videoListIndex = position;
                childVideoPosition = -1;
            }
        });
    }

    /**
     * Builds the one player used by every row. It starts muted, its controller has orientation
     * switching disabled, and it carries error, completion, VOD-control and gesture components.
     * The per-row prepare view is added later in playVideoAt.
     */
    private void initVideoPlayer() {
        videoView = new VideoView(getActivity());
        videoView.setOnStateChangeListener(new BaseVideoView.SimpleOnStateChangeListener() {
            @Override
            public void onPlayStateChanged(int playState) {
                //监听VideoViewManager释放，重置状态
                if (playState == BaseVideoView.STATE_IDLE) {
                    VideoPlayerHelper.removeFromParent(videoView);
                    lastPlayingPosition = playingPosition;
                    playingPosition = -1;
                }
            }
        });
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
     * Releases playback, leaves full screen if needed, forces portrait orientation and clears
     * playingPosition. It uses getActivity(), so the fragment must still be attached when this
     * runs.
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
     * The bundle keys must match the ones initData3 reads. The int subscription type is stored as
     * a string.
     */
    public static LocationListFragment newInstance(String infoTypeId, boolean showFlashNews, int subscriptionType, String btnValue, String tipInfo, String isCancelLocation) {
        Bundle bundle = new Bundle();
        bundle.putString("infoTypeId", infoTypeId);
        bundle.putBoolean("isShowFlashNews", showFlashNews);
        bundle.putString("subscriptionType", "" + subscriptionType);
        bundle.putString("tipInfo", tipInfo);
        bundle.putString("btnValue", btnValue);
        bundle.putString("isCancelLocation", isCancelLocation);
        LocationListFragment fragment = new LocationListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_new_list_location;
    }

    @Override
    protected void initView(View view) {
        // Shows the loading indicator before the base class initializes the list, so it is visible
        // until the first page arrives.
        showLoadingIcon();
        super.initView(view);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshListEvent messageEvent) {
        // Smoothly scrolls to the top and reloads the first page. onDetailClick does the same for
        // the video controller.
        mRecyclerView.smoothScrollToPosition(0);
        refresh();
    }

    @Override
    public void onDetailClick() {
        mRecyclerView.smoothScrollToPosition(0);
        refresh();
    }

    @Override
    protected IxvetorApi createRequest() {
        // Any request that is not a load-more counts as a refresh.
        isRefreshing = !isLoadingMore();
        // 刷新时显示头部City View
        if (mLlSelectCity != null && mLlSelectCity.getVisibility() == View.GONE && isRefreshing) {
            animationIdle = false;
            showViewAnimated(mLlSelectCity);
        }
        NewsListApi request = new NewsListApi(observer, hostContext);
        request.setInfoTypeId(infoTypeId);
        // Sends "1" when personalized recommendation is enabled in preferences and "0" otherwise.
        // The Wi-Fi flag below uses the same encoding.
        request.setPersonalRecommend(AppPrefs.isIndividualization(CyApplication.getInstance()) ? "1" : "0");
        request.setSubscriptionType(subscriptionType);
        request.setIsRefresh(!isLoadingMore());

        // After a channel switch the presenter's stored parameter json is cleared, so the first
        // request for the new channel does not carry the old channel's value.
        if (needRefresh) {
            newsPresenter.setParmeterJson("");
        }
        request.setParameterJson(newsPresenter.getParameterJson());
        request.setIsWIFI(NetworkUtils.isWifi(hostContext) ? "1" : "0");
        return request;
    }

    @Override
    protected RecyclerView.Adapter<BaseViewHolder> createAdapter() {
        // Adapter for the initial channel. onDataLoaded builds a replacement with the same
        // listeners after a channel switch.
        adapter = new InfoListAdapter(this, new ArrayList<InfoListBean>(), true);
        adapter.setItemClickListener(this);
        adapter.setInfoActionListener(this);
        adapter.setVideoListener(this);
        return adapter;
    }

    /**
     * On a pending channel switch with a non-empty old list, it swaps in a fresh adapter, clears
     * the banner data, the adapter list and the presenter's old list, and then clears needRefresh.
     * If the old list is null or empty, needRefresh stays set, so the next createRequest clears
     * the parameter json again. In every case the presenter then merges the response into the
     * adapter's list.
     */
    @Override
    protected void onDataLoaded(NewsListEntity data) {
        if (needRefresh) {
            if (newsPresenter.getOldList() != null && newsPresenter.getOldList().size() > 0) {
                adapter = new InfoListAdapter(this, new ArrayList<InfoListBean>(), true);
                mRecyclerView.setAdapter(adapter);
                adapter.setItemClickListener(this);
                adapter.setInfoActionListener(this);
                adapter.setVideoListener(this);
                // Same position listener as in initData3, re-registered because the new adapter
                // does not carry the old one's listeners.
                adapter.setPositionListener(new InfoListAdapter.OnItemPositionListener() {
                    @Override
                    public void onPositionChanged(int position) {
                        videoListIndex = position;
                        childVideoPosition = -1;
                    }
                });
                bannerSlider.getRealAdapter().data.clear();
                adapter.getList().clear();
                newsPresenter.getOldList().clear();
                needRefresh = false;
            }
        }

        newsPresenter.setUpData(data, isLoadingMore(), adapter.getList());
    }

    @Override
    public boolean isAutoRefreshEnabled() {
        // Returning false means the base class does not refresh automatically. Refreshes come from
        // initData3, events and user actions.
        return false;
    }

    /**
     * Centre id the presenter marks as selected among recommended items. It is copied to the
     * adapter in bindingRecommendData.
     */
    private String selectedCentreId = "";

    @Override
    public void bindingData(List<InfoListBean> dataList) {
        // Marks an item read when its centre id matches any id saved in preferences. This compares
        // every item with every saved id, so the cost grows with list length times history size.
        if (dataList == null) return;
        ArrayList<String> idList = AppPrefs.getNewsIds();
        if (idList != null) {
            for (InfoListBean list : dataList) {
                for (int i = 0; i < idList.size(); i++) {
                    if (idList.get(i).equals(list.getInfoCentreId())) {
                        list.setRead(true);
                    }
                }
            }
        }
        // Flags only the first item with a non-empty video url. For rows [text, video A, video B],
        // only A is flagged before the break.
        for (int i = 0; i < dataList.size(); i++) {
            if (!TextUtils.isEmpty(dataList.get(i).getQqvodUrl())) {
                dataList.get(i).setFirstVideo(true);
                break;
            }
        }
        adapter.setList(dataList);
    }

    @Override
    public void addRefreshList(List<InfoListBean> dataList) {
    }

    /**
     * When count is above 0, the update banner text is formatted with the count and any selected
     * centre id is stored. The list is replaced in every case.
     */
    @Override
    public void bindingRecommendData(final List<InfoListBean> dataList, final int count, String selectedId) {
        if (count > 0) {
            String tipRecommendNew = hostContext.getString(R.string.recommend_for_you);
            mTvUpdataNumber.setText(String.format(tipRecommendNew, count));
            if (selectedId != null) {
                selectedCentreId = selectedId;
                adapter.setSelectedCentreId(selectedId);
            }
        }
        adapter.setList(dataList);
        // 200 ms after binding, the banner fades in at full width. 2000 ms later it fades out and
        // collapses over 200 ms, and updateHideListener then hides it. The null checks skip these
        // steps if the bound view field is null when the delayed runnable runs.
        mPullView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (count > 0) {
                    if (mTvUpdataNumber == null) return;
                    mTvUpdataNumber.startAnimation(fadeInAnimation);
                    mTvUpdataNumber.getLayoutParams().height = LayoutParams.WRAP_CONTENT;
                    mTvUpdataNumber.getLayoutParams().width = LayoutParams.MATCH_PARENT;
                    mTvUpdataNumber.requestLayout();
                    mTvUpdataNumber.setVisibility(View.VISIBLE);

                    mPullView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (mTvUpdataNumber == null) return;
                            mTvUpdataNumber.startAnimation(fadeOutAnimation);
                            collapseViewWithListener(mTvUpdataNumber, updateHideListener);
                        }
                    }, 2000);
                }
            }
        }, 200);

    }


    /**
     * Attaches the header to the adapter. Top stories are rebuilt only when the list is non-empty;
     * otherwise earlier top stories stay.
     */
    @Override
    public void bindingStickInfoList(List<InfoListBean> dataList) {
        // 头部
        if (headerView != null) {
            adapter.setHeadView(headerView);
        }
        if (dataList != null && dataList.size() > 0) {
            bindTopNews(dataList);
        }
    }

    /**
     * Attaches the header and lays out sub-channels. map.getList() must be non-null whenever map
     * is non-null, because its size is read without a check.
     */
    @Override
    public void bindingSubinformation(final SubinformationtypeMap map) {
        if (headerView != null) {
            adapter.setHeadView(headerView);
        }
        if (map != null) {
            // 子频道不多于 4 个时平铺显示，否则用横向列表
            if (map.getList().size() <= 4) {
                bindSubChannels(map);
                return;
            }
            batterRecyclerView.setVisibility(View.VISIBLE);
            BaseRecyclerAdapter<Subinfor> subAdapter = new SubChannelAdapter(hostContext, null);
            batterRecyclerView.setAdapter(subAdapter);
            // When getIsMore() is 1, a footer with an image and empty name is appended. Tapping it
            // opens the full child-channel list for the current infoTypeId.
            if (map.getIsMore() == 1) {
                View moreView = LayoutInflater.from(hostContext).inflate(R.layout.item_childchannel, batterRecyclerView, false);
                ImageView moreImage = moreView.findViewById(R.id.img_head);
                new ImageLoader(this).loadResource(R.drawable.child_more, moreImage);
                ((TextView) moreView.findViewById(R.id.tv_name)).setText("");
                subAdapter.setFootView(moreView);
                moreView.setOnClickListener(new View.OnClickListener() {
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
            subAdapter.setList(map.getList());
            subAdapter.setItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // Looks up the tapped entry by adapter position in the same list that was
                    // handed to the adapter.
                    openSubChannel(map.getList().get(position).getInfoTypeId(), map.getList().get(position));
                }
            });
        }
    }

    private boolean loadFinished = false;

    /**
     * A null bean or an empty list hides the flash-news row. Otherwise the titles are handed to
     * the vertical scroller in list order and scrolling restarts.
     */
    @Override
    public void bindingFlashNewsData(HotspotBean flashNewsList, String flag2) {
        if (flashNewsList == null) {
            flashInfoLayout.setVisibility(View.GONE);
            return;
        }
        List<HotspotBean.ListBean> beans = flashNewsList.getList();
        this.flashNewsList = beans;
        if (beans != null && beans.size() > 0) {
            flashInfoLayout.setVisibility(View.VISIBLE);
            ArrayList<String> list = new ArrayList<>();
            for (int i = 0; i < this.flashNewsList.size(); i++) {
                list.add(this.flashNewsList.get(i).getTitle());
            }
            verticalNewsView.setTextList(list);
            verticalNewsView.startScroll();
        } else {
            flashInfoLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void bindingTravelItem(Travel travel) {

    }

    /**
     * Result of lifeServicePresenter.getTravel, which item target type "6" triggers. It opens a
     * travel web page built from the returned fields and ignores a null result.
     */
    @Override
    public void getTravelSuccess(Travel travel) {
        if (travel == null) {
            return;
        }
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

    /**
     * Inflates the header against mPullView without attaching it, so the parent's layout params
     * apply while the adapter decides where the header goes. The banner starts hidden until
     * bindBanners gets data.
     */
    private View createHeaderView(LayoutInflater inflater) {
        View viewHeader = inflater.inflate(R.layout.layout_home_meun_header, mPullView, false);
        topNewsLayout = viewHeader.findViewById(R.id.top_news);
        topNewsLayout.setOrientation(LinearLayout.VERTICAL);
        batterRecyclerView = viewHeader.findViewById(R.id.batter_recyle);
        subLayout = viewHeader.findViewById(R.id.lin_sub);
        LinearLayoutManager manager = new LinearLayoutManager(hostContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        batterRecyclerView.setLayoutManager(manager);

        bannerSlider = viewHeader.findViewById(R.id.slider);
        numberIndicator = viewHeader.findViewById(R.id.ind_num);
        bannerSlider.setVisibility(View.GONE);
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        LinearLayout.LayoutParams bannerParams = (LinearLayout.LayoutParams) bannerSlider.getLayoutParams();
        // The banner height is the screen width divided by 2.3. For example, a 1080 px wide screen
        // gives (int) 469.56 = 469 px.
        bannerParams.height = (int) (dm.widthPixels / 2.3);
        bannerParams.width = dm.widthPixels;
        bannerSlider.setLayoutParams(bannerParams);

        bannerAdapter = new BannerPagerAdapter(getActivity(), 0);
        bannerSlider.setAdapter(bannerAdapter);
        bannerSlider.setBackgroundColor(getResources().getColor(R.color.white));
        bannerSlider.setDuration(4000);

        flashInfoLayout = viewHeader.findViewById(R.id.ll_info);
        verticalNewsView = viewHeader.findViewById(R.id.tv_new_info);
        View tvFocusNews = viewHeader.findViewById(R.id.tv_focus_news);
        tvFocusNews.setOnClickListener(this);
        //设置属性,具体可查看VerticalTextview的源码
        verticalNewsView.setText(16, 5, R.color.service_black);//设置属性
        // Each title stays for 3000 ms, and the scroller switches between titles over a 300 ms
        // animation.
        verticalNewsView.setTextStillTime(3000);//设置停留时长间隔
        verticalNewsView.setAnimTime(300);//设置进入和退出的时间间隔
        verticalNewsView.startScroll();

        verticalNewsView.setOnItemClickListener(new VerticalTextview.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Every flash-news item opens the same hotspot screen; the position is not used.
                Navigator.openHotspot(hostContext);
            }
        });
        return viewHeader;
    }

    /**
     * Shows the banner with an indicator sized to the list when the list has items. Auto-cycling
     * starts only for more than one banner, since a single banner has nothing to rotate to.
     */
    private void bindBanners(List<NewBanner> list) {
        if (headerView != null) {
            adapter.setHeadView(headerView);
        }
        if (list.size() > 0) {
            bannerSlider.setNumberIndicator(numberIndicator, list.size());
            bannerSlider.setData(list);
            bannerSlider.setVisibility(View.VISIBLE);
        } else {
            bannerSlider.setVisibility(View.GONE);
        }
        if (list.size() > 1) {
            bannerSlider.startAutoCycle();
        }
    }

    /**
     * Removes earlier children before adding new ones, so repeated binding does not duplicate
     * entries. Each entry gets weight 1, so the entries split the row equally.
     */
    private void bindSubChannels(final SubinformationtypeMap map) {
        subLayout.setVisibility(View.VISIBLE);
        LinearLayout linearLayout = subLayout.findViewById(R.id.lin_child);
        linearLayout.removeAllViews();
        linearLayout.setVisibility(View.VISIBLE);
        List<Subinfor> list = map.getList();
        for (int i = 0; i < list.size(); i++) {
            View view = LayoutInflater.from(hostContext).inflate(R.layout.item_childchannel_match, null);
            LinearLayout.LayoutParams childParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            childParams.weight = 1;
            view.setLayoutParams(childParams);
            ImageView imageView = view.findViewById(R.id.img_head);
            ImageLoader loader = new ImageLoader(this);
            loader.loadImage(list.get(i).getImg(), imageView);
            TextView textView = view.findViewById(R.id.tv_name);
            textView.setText(list.get(i).getInfoTypeName());
            linearLayout.addView(view);
            // Captured in finals for each entry so that each click listener opens its own
            // sub-channel.
            final String childTypeId = map.getList().get(i).getInfoTypeId();
            final Subinfor subinfor = map.getList().get(i);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openSubChannel(childTypeId, subinfor);
                }
            });
        }
    }

    /**
     * Entries with isOutLink "1" open their link url as a web page, or do nothing if the url is
     * empty. Every other entry opens ChildChannelActivity with its id and the serialized bean.
     */
    private void openSubChannel(String childTypeId, Subinfor subinfor) {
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
            Bundle intentBundle = new Bundle();
            intentBundle.putString("infoTypeId", childTypeId);
            intentBundle.putSerializable("bean", subinfor);
            intent.putExtras(intentBundle);
            startActivity(intent);
        }

    }

    /**
     * Rebuilds the top-story block from scratch. Each row is rendered by NewsItemRenderer with its
     * index.
     */
    private void bindTopNews(List<InfoListBean> list) {
        topNewsLayout.setVisibility(View.VISIBLE);
        topNewsLayout.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            final InfoListBean bean = list.get(i);
            View view = LayoutInflater.from(hostContext).inflate(R.layout.item_info_topping, null);
            if (view != null) {
                NewsItemRenderer.bindItemView(hostContext, i, view, bean);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Items without a centre id are ignored on tap, so nothing is saved to
                        // history or marked read.
                        if (TextUtils.isEmpty(bean.getInfoCentreId())) {
                            return;
                        }
                        // save to db
                        DBManager.getInstance(hostContext).saveNewsHistoryData(bean);
                        handleItemClick(bean, v);
                        bean.setRead(true);
                        AppPrefs.saveNewsId(bean.getInfoCentreId());
                    }
                });
                topNewsLayout.addView(view);
            }
        }
    }

    /**
     * -1 means no row is playing. lastPlayingPosition keeps the row to resume after a pause, and
     * -1 there means nothing to resume.
     */
    protected int playingPosition = -1;
    protected int lastPlayingPosition = -1;

    /**
     * An action on the last row, the first time, loads the next page instead of opening the popup.
     * Otherwise the list scrolls so the item sits nearer the middle. On a 1920 px screen, a y
     * below 640 scrolls up by 480, a y above 1152 scrolls down by 480, and a y less than 100 px
     * below the item's height scrolls up by 200. After 300 ms the popup opens above the title with
     * a screenshot of the item.
     */
    @Override
    public void onItemAction(View actionView, final View itemView, final View titleView, final int position, final List<KeywordsBean> keywordsList, final String newsId) {
        // The ad flag is read before the last-row check, so position must index the adapter list.
        boolean isAdNews = "1".equals(adapter.getList().get(position).getIsAd());
        if (!loadMoreTriggered && adapter.getList().size() - 1 == position) {
            loadMoreTriggered = true;
            loadMore();
            return;
        }

        int startYTemp = 0;
        int[] locations = new int[2];
        actionView.getLocationOnScreen(locations);
        startYTemp = locations[1];
        int screenHeight = DensityUtils.getScreenHeight(getActivity());
        if (startYTemp < screenHeight / 3) {
            mRecyclerView.smoothScrollBy(0, -(screenHeight / 4));
        } else if (startYTemp > screenHeight * 3 / 5) {
            mRecyclerView.smoothScrollBy(0, screenHeight / 4);
        } else if (startYTemp - itemView.getHeight() < 100) {
            mRecyclerView.smoothScrollBy(0, -200);
        }
        final boolean finalIsAdNews = isAdNews;
        actionView.postDelayed(new Runnable() {
            @Override
            public void run() {
                int startY = 0;
                int[] location = new int[2];
                titleView.getLocationOnScreen(location);
                startY = location[1];
                int h = itemView.getHeight();
                Bitmap bitmap = ScreenshotUtils.capture(itemView);
                DislikePopup popup = new DislikePopup(getActivity(), bitmap, h, keywordsList, newsId, finalIsAdNews);
                popup.showAt(titleView, startY - h);
                popup.setListener(new DislikePopup.OnDislikeListener() {
                    @Override
                    public void onDislike(String keywordsId) {
                        // Removes by the position captured when the action started, then redraws
                        // the whole list.
                        adapter.getList().remove(position);
                        adapter.notifyDataSetChanged();
                    }
                });
            }
        }, 300);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Saves the tapped item to history before routing it.
     */
    @Override
    public void onItemClick(View itemView, int position) {
        InfoListBean newsInfo = adapter.getList().get(position);
        // save to db
        DBManager.getInstance(hostContext).saveNewsHistoryData(newsInfo);
        handleItemClick(newsInfo, itemView);
    }

    /**
     * Items flagged for an external browser open their target url there. Otherwise the ad click is
     * recorded and the target type picks the route. "2" and "3" open web pages whose title comes
     * from the info title or the ad title, "4" and "6" go through lifeServicePresenter, and a type
     * without a case does nothing. In every branch the item is then marked read, its id saved and
     * the list redrawn.
     */
    private void handleItemClick(InfoListBean newsInfo, View itemView) {
        if (newsInfo.getIsExtBrowsers() == 1) {
            PermissionUtils.openBrowser(hostContext, newsInfo.getAiToUrl());
        } else {
            newsPresenter.addAdInfo(newsInfo.getAiId(), newsInfo.getAiType());
            if (!TextUtils.isEmpty(newsInfo.getAiToType())) {
                switch (newsInfo.getAiToType()) {
                    case "1":
                        openInfoDetail(newsInfo, itemView);
                        break;
                    case "2":
                        Bundle bundle = new Bundle();
                        bundle.putString("url", newsInfo.getAiToUrl());
                        bundle.putString("state", "1");
                        bundle.putBoolean("isShowSettingInShare", false);
                        bundle.putSerializable("infos", newsInfo);
                        bundle.putString("title", newsInfo.getInfoTitle());
                        Navigator.openWebPage(hostContext, bundle);
                        break;
                    case "3":
                        bundle = new Bundle();
                        bundle.putString("url", newsInfo.getAiToUrl());
                        bundle.putString("state", "1");
                        bundle.putString("title", newsInfo.getAiTitle());
                        bundle.putBoolean("isShowSettingInShare", false);
                        bundle.putSerializable("infos", newsInfo);
                        Navigator.openWebPage(hostContext, bundle);
                        break;
                    case "4":
                        lifeServicePresenter.getLifeService(newsInfo.getAiToId2(), newsInfo.getAiToId());
                        break;
                    case "5":
                        Navigator.openNewsDetail(hostContext, newsInfo.getAiToUrl(), newsInfo.getInfoCentreId());
                        break;
                    case "6":
                        lifeServicePresenter.getTravel(newsInfo.getAiToId());
                        break;
                    case "7":
                        // hostContext is cast to an activity class here and in several cases
                        // below, so the fragment must be hosted by such an activity.
                        Navigator.showNewsPhotoViewer((AppCompatActivity) hostContext, newsInfo.getAiToId());
                        break;
                    case "8":
                        if ("3".equals(newsInfo.getAiToId())) {    // 书城 等于书城 另做处理
                            Navigator.openBookstore((Activity) hostContext);
                        } else {
                            EventBus.getDefault().post(new TabJumpEvent(newsInfo.getAiToId()));
                        }
                        break;
                    case "9":
                        ActivityHelper.showMessage((AppCompatActivity) hostContext, newsInfo.getInfoDetailUrl());
                        break;
                    case "11":
                        Navigator.openBookDetails((Activity) hostContext, newsInfo.getAiToId());
                        break;
                }
            } else {
                openInfoDetail(newsInfo, itemView);
            }
        }

        newsInfo.setRead(true);
        AppPrefs.saveNewsId(newsInfo.getInfoCentreId());
        adapter.notifyDataSetChanged();
    }

    /**
     * Type "14" opens live playback when a live video id is present, which requires
     * getLiveDetail() to be non-null. Items with a video url are not opened here. Any item with
     * showSymposium "1" opens its detail url as a web page, whatever isPromotion holds. After
     * that, image items open the photo viewer, outside links open a web page with share data, and
     * the rest open the news detail.
     */
    private void openInfoDetail(InfoListBean newsInfo, View itemView) {
        if ("14".equals(newsInfo.getInfoType())) {
            if (!TextUtils.isEmpty(newsInfo.getLiveDetail().getLiveVideoId()))
                Navigator.openLivePlaying((Activity) hostContext, newsInfo.getLiveDetail().getLiveVideoId());
        } else if (TextUtils.isEmpty(newsInfo.getQqvodUrl())) {
            if (TextUtils.equals("1", newsInfo.getIsPromotion()) && TextUtils.equals("1", newsInfo.getShowSymposium())) {
                Bundle bundle = new Bundle();
                bundle.putString("url", newsInfo.getInfoDetailUrl());
                bundle.putString("state", "1");
                bundle.putBoolean("isShowSettingInShare", false);
                Navigator.openWebPage(hostContext, bundle);
            } else if (TextUtils.equals("1", newsInfo.getShowSymposium())) {
                Bundle bundle = new Bundle();
                bundle.putString("url", newsInfo.getInfoDetailUrl());
                bundle.putString("state", "1");
                bundle.putBoolean("isShowSettingInShare", false);
                Navigator.openWebPage(hostContext, bundle);
            } else if (TextUtils.equals("1", newsInfo.getHasImg())) {
                Navigator.showNewsPhotoViewer((AppCompatActivity) hostContext, newsInfo.getInfoCentreId());
            } else if (TextUtils.equals("1", newsInfo.getIsOutLink())) {
                Bundle bundle = new Bundle();
                bundle.putString("state", "1");
                bundle.putString("url", newsInfo.getInfoDetailUrl());
                ShareBean shareBean = new ShareBean();
                shareBean.setTitle(newsInfo.getInfoTitle());
                shareBean.setImg(newsInfo.getInfoImage());
                shareBean.setUrl(newsInfo.getInfoDetailUrl());
                bundle.putSerializable("shareBean", shareBean);
                bundle.putBoolean("isShowSettingInShare", false);
                Navigator.openWebPage(hostContext, bundle);
            } else {
                Navigator.openInfoNews(hostContext, newsInfo, newsInfo.getInfoCentreId());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops banner rotation. The player is removed from the manager only if the "list" entry
        // still points to this fragment's player, so another screen's registration stays in place.
        bannerSlider.stopAutoCycle();
        if (VideoViewManager.instance().get("list") == videoView) {
            VideoViewManager.instance().remove("list");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the flash-news scroller when the view goes away.
        verticalNewsView.stopScroll();
    }

    @Override
    public void bindingBannerData(List<NewBanner> banners) {
        // A null or empty banner list hides the slider and leaves the header unchanged.
        if (banners == null || banners.size() == 0) {
            bannerSlider.setVisibility(View.GONE);
            return;
        }
        bindBanners(banners);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_focus_news:
                Navigator.openHotspot(hostContext);
                break;
        }
    }

    @OnClick({R.id.ll_select_city, R.id.tv_open_location, R.id.ll_no_location, R.id.tv_select_location, R.id.ll_no_location_city})
    public void onViewClicked(View view) {
        // Both the city bar and the select button open city selection with "2". The open-location
        // button opens this app's system settings page. The two no-location containers have no
        // case, so taps on them do nothing.
        switch (view.getId()) {
            case R.id.ll_select_city:
            case R.id.tv_select_location:
                Navigator.openCitySelect(hostContext, "2");
                break;
            case R.id.tv_open_location:
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getActivity().getPackageName(), null));
                startActivity(intent);
                break;
        }
    }

    public void scrollToTopAndRefresh() {
        // Jumps to the top without animation before starting the refresh.
        mRecyclerView.scrollToPosition(0);
        startRefresh();
    }

    /**
     * Hides the no-location prompt, updates the tip for the "chinaChannelClass" channel and stores
     * the local channel ids in preferences. It then posts them as a SubscriptionEvent with
     * jumpToLocal false. The SubscriptionEvent handler in this class switches channels only when
     * the id differs.
     */
    @Override
    public void getChinaLocalSuccess(ChinaLocal response) {
        llNoLocation.setVisibility(View.GONE);
        if(infoTypeId.equals("chinaChannelClass")){
            tvTipInfo.setText(response.getTipInfo());
            tvSelectLocation.setText(response.getBtnValue());
            llNoLocationCity.setVisibility(View.VISIBLE);
        }else {
            llNoLocationCity.setVisibility(View.GONE);
        }
        AppPrefs.setAutoLocalInfoTypeId(hostContext, response.getInfoTypeId());
        AppPrefs.setAutoLocalSubscriptionType(hostContext, response.getSubscriptionType());
        SubscriptionEvent event = new SubscriptionEvent();
        event.setSubscriptionType(response.getSubscriptionType());
        event.setInfoTypeId(response.getInfoTypeId());
        event.setInfoTypeBigId(response.getInfoTypeBigId());
        event.setInfoTypeName(response.getInfoTypeName());
        event.setTipInfo(response.getTipInfo());
        event.setBtnValue(response.getBtnValue());
        event.setJumpToLocal(false);
        EventBus.getDefault().post(event);
    }

    protected void pausePlayback() {
        // Pausing releases the player entirely, because the list keeps no paused playback state.
        // lastPlayingPosition is what allows resuming.
        releaseVideo();
    }


    private void loadChinaLocation() {
        newsPresenter.getChinaLocal("", "");
        // && binds tighter than ||, so the prompt is hidden when cancelLocation is "1" and
        // menuMode is 12, or whenever menuMode is 13, whatever cancelLocation holds.
        if ("1".equals(cancelLocation) && HomeFragment.menuMode == 12 || HomeFragment.menuMode == 13) {
            llNoLocation.setVisibility(View.GONE);
        }

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoginStateEvent event) {
        boolean isThemeNight = AppPrefs.isThemeNight(hostContext);
        if (adapter != null) {
            adapter.setNightMode(isThemeNight);
            adapter.notifyDataSetChanged();
        }
        if (bannerAdapter != null) {
            bannerAdapter.setNightMode(isThemeNight);
            bannerAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Result of lifeServicePresenter.getLifeService, which item target type "4" triggers. It opens
     * a web page titled with the service type name.
     */
    @Override
    public void getLifeServiceSuccess(NewHotSpotInfo response) {
        Bundle bundle = new Bundle();
        bundle.putString("url", response.getDetailsUrl());
        bundle.putString("imageUrl", response.getTitleImgUrl());
        bundle.putString("content", response.getSubContent());
        bundle.putString("title", response.getTitle());
        bundle.putString("headertitle", response.getServiceTypeName());
        Navigator.openTravelVacationWeb(hostContext, bundle);
    }

    @Override
    public void onPause() {
        // Releasing here also triggers the player's idle listener, which keeps the playing row in
        // lastPlayingPosition.
        super.onPause();
        pausePlayback();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SubscriptionEvent event) {
        // Events for the current channel are ignored. A different id switches the channel and
        // starts a refresh that rebuilds the list in onDataLoaded.
        if (!infoTypeId.equals(event.getInfoTypeId())) {
            needRefresh = true;
            infoTypeId = event.getInfoTypeId();
            subscriptionType = event.getSubscriptionType();
            refresh();
        }
    }

    private int pageOffset = 0;

    @Override
    public void onResume() {
        super.onResume();
        IntentFilter filter = new IntentFilter();
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        // Plays the row again that was playing before the pause, if there was one.
        restorePlayback();
    }

    private int pageNumber = 1;

    /**
     * Does nothing when lastPlayingPosition is -1 or no row has played yet. playVideoAt returns
     * early if that row is already playing.
     */
    private void restorePlayback() {
        int position = lastPlayingPosition;
        if (position == -1) {
            return;
        }
        if (null != playingItemView)
            playVideoAt(position, playingItemView);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(VideoItemEvent messageEvent) {
        if (childVideoPosition == -1) {
            throw null;
        }
        VideoListBean bean = adapter.getList().get(videoListIndex).getList().get(childVideoPosition);
        throw null;
    }

    /**
     * Clears the child index because a whole row was selected. The seamless player resumes from
     * the current playback position only if this row is the one playing; otherwise it starts at 0.
     */
    @Override
    public void onVideoSelected(int position, VideoListBean bean) {
        videoListIndex = position;
        childVideoPosition = -1;

        long currentPosition = 0;
        if (playingPosition == position) {
            currentPosition = videoView.getCurrentPosition();
        }
        List<VideoListBean> playList = new ArrayList<>();
        playList.add(bean);
        Navigator.openVideoPlayerSeamless((Activity) hostContext, playList, 0, bean.getInfoCentreId(), currentPosition);
    }

    /**
     * Does nothing for the row already playing. Otherwise it releases any other row first, loads
     * this row's video url, adds the row's prepare view to the controller and moves the player
     * into the row. It then registers the player with the manager under "list" and starts it.
     */
    protected void playVideoAt(int position, View itemView) {
        if (playingPosition == position) {
            return;
        }

        if (playingPosition != -1) {
            releaseVideo();
        }
        InfoListBean news = (InfoListBean) adapter.getList().get(position);
        videoView.setUrl(news.getQqvodUrl());

        InfoListAdapter.InfoViewHolder vh = (InfoListAdapter.InfoViewHolder) itemView.getTag();
        videoController.addControlComponent(vh.prepareView, true);
        VideoPlayerHelper.removeFromParent(videoView);
        // Inserting at index 0 is what lets the detach listener find the player with
        // getChildAt(0).
        vh.playerContainer.addView(videoView, 0);
        VideoViewManager.instance().add(videoView, "list");
        videoView.start();
        playingPosition = position;
        playingItemView = itemView;
    }

    /**
     * Index of the list row that holds a nested video list, and the child index inside it. -1
     * means no child is selected.
     */
    private int videoListIndex;
    private int childVideoPosition = -1;

    /**
     * Records both indices for a child video and opens it in the seamless player from the start.
     */
    @Override
    public void onVideoUpdated(int parentPosition, int chileVideoPosition, VideoListBean bean) {
        videoListIndex = parentPosition;
        childVideoPosition = chileVideoPosition;
        List<VideoListBean> playList = new ArrayList<>();
        playList.add(bean);
        Navigator.openVideoPlayerSeamless((Activity) hostContext, playList, 0, bean.getInfoCentreId(), 0);
    }

    @Override
    public void onOpenVideoDetail() {
        // Uses playingPosition directly, so a row must be playing when the controller calls this;
        // with -1 the get would throw.
        InfoListBean info = adapter.getList().get(playingPosition);
        List<VideoListBean> playList = new ArrayList<>();
        playList.add(info.getVideoInfo());
        Navigator.openVideoPlayerSeamless((Activity) hostContext, playList, 0, info.getInfoCentreId(), videoView.getCurrentPosition());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(VideoChangeEvent messageEvent) {
        if (childVideoPosition == -1) {
            throw null;
        }
        VideoListBean bean = adapter.getList().get(videoListIndex).getList().get(childVideoPosition);
        throw null;
    }

}
