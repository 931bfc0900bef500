/*
 * Shows a pull-to-refresh feed of items from followed headline accounts, with a horizontal header
 * strip of the followed accounts and a fallback panel of suggested accounts when nothing is
 * followed. initData3 creates the two presenters and asks isFollow; _success then either refreshes
 * the feed or loads suggestions. createRequest builds each page request and onDataLoaded fills the
 * header and the feed adapters. A single muted VideoView is moved from row to row: it starts when
 * scrolling stops on a fully visible player and is released when its row detaches or the fragment
 * pauses. playingPosition, lastPlayingPosition and playingView track which row holds it.
 */
package com.ixvetor.newsoverseas.ui.home;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvetor.libs.base.ui.PullView;
import com.ixvetor.libs.base.ui.adapters.BaseRecyclerAdapter;
import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;
import com.ixvetor.libs.httprequest.actionapi.GetFollowInfoListApi;
import com.ixvetor.libs.httprequest.entities.FollowHrtt;
import com.ixvetor.libs.httprequest.entities.TopFocusInfo;
import com.ixvetor.libs.httprequest.iviews.IFocusTopHrttView;
import com.ixvetor.libs.httprequest.iviews.ITopFocusView;
import com.ixvetor.libs.httprequest.presenters.FocusHrttPresenter;
import com.ixvetor.libs.httprequest.presenters.TopFocusPresenter;
import com.ixvetor.libs.net.basehttp.IxvetorApi;
import com.ixvetor.libs.utils.SnackbarUtils;
import com.ixvetor.libs.utils.DensityUtils;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.events.AppActionEvent;
import com.ixvetor.newsoverseas.mob.share.bean.ShareBean;
import com.ixvetor.newsoverseas.ui.adapters.RecommendTopAdapter;
import com.ixvetor.newsoverseas.ui.adapters.SuggestedFollowsAdapter;
import com.ixvetor.newsoverseas.ui.adapters.TopFocusAdapter;
import com.ixvetor.newsoverseas.ui.base.BasePullWithRecyclerFragment;
import com.ixvetor.newsoverseas.widgets.Dialog.LoginDialog;
import com.ixvetor.newsoverseas.widgets.RefreshHeadView;
import com.ixvetor.newsoverseas.widgets.DislikePopup;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lib.greendao.entitys.KeywordsBean;
import com.lib.greendao.entitys.RecommendTopHrtt;
import com.lib.greendao.entitys.VideoListBean;

import java.util.ArrayList;
import java.util.List;

import app.image.ImageLoader;
import app.image2.ScreenshotUtils;
import app.listener.VideoListListener;
import app.nav.Navigator;
import player.ProgressManagerImpl;
import app.prefs.AppPreferences;
import app.prefs.UserPrefs;
import app.event.FollowChangedEvent;
import app.event.FollowListLoadedEvent;
import app.event.VideoPlayEvent;
import app.event.VideoSeekDoneEvent;
import player.VideoPlayerHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;

import org.greenrobot.eventbus.ThreadMode;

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
 * 关注的头条
 */

public class FollowHrttFragment extends BasePullWithRecyclerFragment<FollowHrtt> implements VideoListListener, IFocusTopHrttView, BaseRecyclerAdapter.OnItemClickListener, ITopFocusView, TopFocusAdapter.TopFocusListener, HomeListVideoController.ControllerCallback {
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.tv_look_all)
    TextView tvLookAll;
    @BindView(R.id.ll_unLogin)
    LinearLayout llUnLogin;
    @BindView(R.id.ll_headline_unLogin)
    LinearLayout llHeadlineUnLogin;
    @BindView(R.id.tv_open_login)
    TextView tvOpenLogin;
    @BindView(R.id.tv_all_focus)
    TextView tvAllFocus;
    @BindView(R.id.grid_view)
    RecyclerView gridView;
    /**
     * Shown by updateLoginViews as the opposite of llUnLogin.
     */
    @BindView(R.id.ll_noFocus)
    LinearLayout llNoFocus;
    @BindView(R.id.tv_refresh_lable)
    TextView tvRefreshLable;
    /**
     * Pull container around the suggested-accounts list; pulling it only reloads suggestions, and
     * loading more is turned off below.
     */
    @BindView(R.id.grid_refresh)
    PullView grid_refresh;
    /**
     * Adapter for suggested accounts; its getTopIds collection holds the ids the user has ticked
     * for the follow-all button.
     */
    private SuggestedFollowsAdapter followAdapter;
    private FocusHrttPresenter focusHrttPresenter;
    private TopFocusPresenter topFocusPresenter;

    /**
     * 关注的头条
     */
    public static FollowHrttFragment newInstance() {
        return new FollowHrttFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_follow_hrtt;
    }

    private VideoView videoView;
    private RecommendTopAdapter headerAdapter;
    private TopFocusAdapter topFocusAdapter;
    /**
     * Taken from the last loaded response and sent back with the next page request.
     */
    private String removeInfoIdList;

    @Override
    protected void initData3() {
        // Both presenters report back to this fragment; the isFollow answer arrives in _success
        // and decides what is loaded first.
        topFocusPresenter = new TopFocusPresenter(this);
        focusHrttPresenter = new FocusHrttPresenter(this);
        topFocusPresenter.isFollow();
        grid_refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // The new recommendations arrive in onFirstRecommendHrtt, which also ends this
                // refresh animation.
                topFocusPresenter.firstRecommendTophrtt(true);
            }
        });
        grid_refresh.setHeaderHeight(50.0F);
        RefreshHeadView refreshHeadView = new RefreshHeadView(hostContext);
        grid_refresh.setHeaderView(refreshHeadView);
        grid_refresh.setAutoLoadMore(false);
        grid_refresh.setEnableLoadmore(false);
        gridView.setLayoutManager(new LinearLayoutManager(hostContext));
        followAdapter = new SuggestedFollowsAdapter(hostContext, new ArrayList<RecommendTopHrtt>());
        followAdapter.setFollowListener(new SuggestedFollowsAdapter.OnFollowClickListener() {
            @Override
            public void onFollowClick(RecommendTopHrtt recommendTopHrtt) {
                // The follow toggle runs only when ensurePhoneBound returns true; the row's
                // current isFollow state chooses between cancelling and adding.
                if (Navigator.ensurePhoneBound(hostContext)) {
                    if (recommendTopHrtt.isFollow()) {
                        focusHrttPresenter.cancleFocusTopHrtt(recommendTopHrtt.getTopHrttId());
                    } else {
                        focusHrttPresenter.addFocusTopHrtt(recommendTopHrtt.getTopHrttId());
                    }
                }
            }
        });
        gridView.setAdapter(followAdapter);
        imageLoader = new ImageLoader(hostContext);
        // Built once here, but handed to topFocusAdapter only when a response contains followed
        // accounts.
        headerView = createHeaderView(getActivity().getLayoutInflater());
        tvRefreshLable.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvLookAll.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvLookAll.getPaint().setAntiAlias(true);

        // Must run before the next line, because initVideoPlayer is what assigns videoView.
        initVideoPlayer();
        videoView.setProgressManager(new ProgressManagerImpl());

        // When a row that holds the shared player scrolls off, the player is released unless it is
        // fullscreen. playingView is cleared so resumeVideo cannot restart playback into a
        // recycled row.
        mRecyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                FrameLayout container = view.findViewById(R.id.player_container);
                if (container != null) {
                    View v = container.getChildAt(0);
                    if (v != null && v == videoView) {
                        if (!videoView.isFullScreen()) {
                            releaseVideoPlayer();
                            playingView = null;
                        }
                    }
                }
            }
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Autoplay is checked only when scrolling stops, not on every scroll frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    playVisibleVideo(recyclerView);
                }
            }

            // Walks the attached children in layout order and starts the first news row whose
            // player container is fully on screen. Fully on screen means the local visible rect
            // has top 0 and bottom equal to the height; for example, a 200 px container clipped 40
            // px at the top gives top 40 and is skipped. The break keeps autoplay to at most one
            // row.
            private void playVisibleVideo(RecyclerView recyclerView) {
                if (recyclerView == null)
                    return;
                int count = recyclerView.getChildCount();
                L.d("ChildCount:" + count);
                for (int i = 0; i < count; i++) {
                    View childView = recyclerView.getChildAt(i);
                    if (childView == null)
                        continue;
                    // The holder is read from the view tag; rows of other holder types are
                    // skipped.
                    BaseViewHolder holder = (BaseViewHolder) childView.getTag();
                    if (holder instanceof TopFocusAdapter.NewsViewHolder) {
                        TopFocusAdapter.NewsViewHolder newsViewHolder = (TopFocusAdapter.NewsViewHolder) holder;
                        if (newsViewHolder.playerContainer == null)
                            continue;
                        Rect rect = new Rect();
                        newsViewHolder.playerContainer.getLocalVisibleRect(rect);
                        int height = newsViewHolder.playerContainer.getHeight();
                        if (rect.top == 0 && rect.bottom == height) {
                            startVideoPlay(newsViewHolder.position, childView);
                            break;
                        }
                    }
                }
            }
        });
    }

    /**
     * Adapter index of the row holding the playing player, or -1 for none; lastPlayingPosition
     * keeps the index from before the player went idle so onResume can restart it.
     */
    protected int playingPosition = -1;
    protected int lastPlayingPosition = -1;

    /**
     * -1 means the opened video is the row's own video rather than an entry in its child list.
     */
    private int playingChildIndex = -1;

    private ImageLoader imageLoader;
    private View headerView;
    private RecyclerView headerRecyclerView;


    /**
     * Set by onDislikeClick the first time it turns a last-row click into a page load, so that
     * happens once.
     */
    private boolean hasLoadedMore;

    private ErrorView errorView;
    private CompleteView completeView;
    private HomeListVideoController videoController;

    /**
     * 初始化列表播放器
     */
    private void initVideoPlayer() {
        videoView = new VideoView(getActivity());
        videoView.setOnStateChangeListener(new BaseVideoView.SimpleOnStateChangeListener() {
            @Override
            public void onPlayStateChanged(int playState) {
                //播放器被释放后移出容器，并记下释放前的位置
                if (playState == VideoView.STATE_IDLE) {
                    VideoPlayerHelper.removeFromParent(videoView);
                    lastPlayingPosition = playingPosition;
                    playingPosition = -1;
                }
            }
        });
        // The controller reports video clicks back to this fragment; orientation handling is off
        // and the player starts muted.
        videoController = new HomeListVideoController(getActivity());
        videoController.setOnclickVideoListener(this);
        errorView = new ErrorView(getActivity());
        completeView = new CompleteView(getActivity());
        videoController.addControlComponent(errorView);
        videoController.addControlComponent(completeView);
        VodControlView controlView = new VodControlView(getActivity());
        videoController.addControlComponent(controlView);
        videoController.addControlComponent(new GestureView(getActivity()));
        videoController.setEnableOrientation(false);
        videoView.setVideoController(videoController);
        videoView.setMute(true);
    }

    /**
     * Exactly one of the two prompts is visible: the login prompt when logged out, the no-follow
     * prompt when logged in.
     */
    public void updateLoginViews(boolean userLoggedIn) {
        if (!userLoggedIn) {
            llUnLogin.setVisibility(View.VISIBLE);
            llNoFocus.setVisibility(View.GONE);
        } else {
            llUnLogin.setVisibility(View.GONE);
            llNoFocus.setVisibility(View.VISIBLE);
        }
    }


    @OnClick({R.id.tv_open_login, R.id.tv_all_focus, R.id.tv_look_all, R.id.tv_refresh_lable})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_open_login:
                Navigator.loginWithOneTap(getActivity());
                break;

            case R.id.tv_all_focus:
                // Follow-all needs at least one ticked account, otherwise a snackbar asks for a
                // choice. The chosen ids go to addopHrttList and the result arrives in
                // addTopListSuccess. A visitor with no user gets the login dialog on the first use
                // only, because the first-time flag is then set; setUserVisibleHint checks the
                // same flag.
                if (followAdapter.getTopIds().size() == 0) {
                    SnackbarUtils.show(getActivity(), hostContext.getString(R.string.please_select_focus_content), -1, -1);
                } else {
                    topFocusPresenter.addopHrttList(followAdapter.getTopIds());
                    if (!AppPreferences.isFirstTimesFocus() && !UserPrefs.hasUser(hostContext)) {
                        AppPreferences.setFirstTimesFocus(true);
                        LoginDialog.newInstance().showInActivity((AppCompatActivity) hostContext);
                    }
                }

                break;
            case R.id.tv_refresh_lable:
                topFocusPresenter.firstRecommendTophrtt(true);
                break;
            case R.id.tv_look_all:
                Navigator.openMoreHeadLine(hostContext, false);
                break;
        }
    }

    @Override
    public void onFirstRecommendHrtt(List<RecommendTopHrtt> list) {
        // Ticked ids are cleared before the new list is shown, so ids from the replaced
        // suggestions are not submitted.
        followAdapter.getTopIds().clear();
        followAdapter.setList(list);
        grid_refresh.finishRefreshing();
    }

    /**
     * 释放播放器
     */
    private void releaseVideoPlayer() {
        // Releases the player, leaves fullscreen, forces portrait and clears playingPosition;
        // startVideoPlay relies on this before moving the player to another row.
        videoView.release();
        if (videoView.isFullScreen()) {
            videoView.stopFullScreen();
        }
        if (getActivity().getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        playingPosition = -1;
    }

    protected void stopVideoPlayback() {
        releaseVideoPlayer();
    }


    private View createHeaderView(LayoutInflater inflater) {
        // Inflated against mPullView only for layout params and not attached; the adapter is set
        // on headerRecyclerView later, in onDataLoaded.
        View headview = inflater.inflate(R.layout.head_focus_hrtt_list, mPullView, false);
        headerRecyclerView = headview.findViewById(R.id.batter_recyle);
        TextView headerLookAll = headview.findViewById(R.id.tv_look_all);
        headerAdapter = new RecommendTopAdapter(hostContext, new ArrayList<>(), false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(hostContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        headerRecyclerView.setLayoutManager(linearLayoutManager);
        headerLookAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigator.openMoreHeadLine(hostContext, true);
            }
        });
        return headview;
    }


    @Override
    protected void onDataLoaded(FollowHrtt data) {
        // A null response leaves the feed and header unchanged.
        if (data == null)
            return;
        removeInfoIdList = data.getRemoveInfoIdList();
        // Both lists present and empty means nothing is followed: suggestions are requested, the
        // suggestion panel is shown and the header strip is emptied. A null list does not take
        // this branch.
        if (data.getInfoList() != null && data.getInfoList().size() == 0 && data.getFollowList() != null && data.getFollowList().size() == 0) {
            topFocusPresenter.firstRecommendTophrtt(true);//重新请求数据
            llHeadlineUnLogin.setVisibility(View.VISIBLE);
            updateLoginViews(UserPrefs.hasUser(hostContext));
            headerAdapter.getList().clear();
            headerAdapter.notifyDataSetChanged();
        } else {
            llHeadlineUnLogin.setVisibility(View.GONE);
        }
        // The header is attached only when the response lists at least one followed account.
        if (headerView != null && data.getFollowList() != null && data.getFollowList().size() > 0) {
            headerRecyclerView.setAdapter(headerAdapter);
            headerAdapter.setList(data.getFollowList());
            topFocusAdapter.setHeadView(headerView);
        }
        // A null info list is treated as empty so the code below can still run.
        List<TopFocusInfo> lst = data.getInfoList() != null ? data.getInfoList() : new ArrayList<TopFocusInfo>();
        // On a fresh load, the first item with a video URL is flagged as the first video. For
        // example, in [text, video, video] only index 1 is flagged. Pages loaded later are
        // appended without flagging.
        if (!isLoadingMore()) {
            for (int i = 0; i < lst.size(); i++) {
                if (!TextUtils.isEmpty(lst.get(i).getQqvodUrl())) {
                    lst.get(i).setFirstVideo(true);
                    break;
                }
            }
            topFocusAdapter.setList(lst);
        } else {
            topFocusAdapter.getList().addAll(lst);
            topFocusAdapter.notifyDataSetChanged();
        }
        // Sent after both adapters have been updated.
        EventBus.getDefault().post(new FollowListLoadedEvent());
    }

    @Override
    protected RecyclerView.Adapter<BaseViewHolder> createAdapter() {
        topFocusAdapter = new TopFocusAdapter(this, new ArrayList<TopFocusInfo>(), true);
        topFocusAdapter.setItemClickListener(this);
        topFocusAdapter.setTopListener(this);
        topFocusAdapter.setVideoActionListener(this);
        return topFocusAdapter;
    }


    @Override
    protected IxvetorApi createRequest() {
        // When loading more with at least two items, the last id comes from the final item if its
        // dataType is "1", otherwise from the second-last item, and the stored removeInfoIdList is
        // sent with it. With fewer than two items neither value is set. A first-page request
        // instead sets the follow-list and follow-date flags to "1".
        GetFollowInfoListApi api = new GetFollowInfoListApi(observer, this);

        if (isLoadingMore()) {
            if (topFocusAdapter.getList().size() >= 2) {
                TopFocusInfo topFocusInfo = topFocusAdapter.getList().get(topFocusAdapter.getList().size() - 1);
                TopFocusInfo secondLastInfo = topFocusAdapter.getList().get(topFocusAdapter.getList().size() - 2);
                if ("1".equals(topFocusInfo.getDataType())) {
                    api.setLastId(topFocusInfo.getInfoCentreId());
                } else {
                    api.setLastId(secondLastInfo.getInfoCentreId());
                }
                api.setRemoveInfoIdList(removeInfoIdList);
            }
        } else {
            api.setIsFollowList("1");
            api.setIsAddFollowDate("1");
        }
        return api;
    }

    @Override
    public void addFocusTopHrttSuccess(RecommendTopHrtt followHrtt) {
    }

    @Override
    public void cancleFocusTopHrttSuccess(RecommendTopHrtt followHrtt) {
    }

    @Override
    public void onTopNameClick(String topUserId) {
        Navigator.openPersonnalWithTop(hostContext, "", topUserId);
    }

    @Override
    public void _fail() {
    }

    @Override
    public void _success(String resp) {
        // "1" means the user follows something, so the feed is refreshed and the suggestion panel
        // hidden; any other answer loads suggestions without the refresh flag and shows the panel
        // with the matching login prompt.
        if ("1".equals(resp)) {
            refresh();
            llHeadlineUnLogin.setVisibility(View.GONE);
        } else {
            topFocusPresenter.firstRecommendTophrtt(false);
            llHeadlineUnLogin.setVisibility(View.VISIBLE);
            updateLoginViews(UserPrefs.hasUser(hostContext));
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // The click position indexes topFocusAdapter's list directly.
        TopFocusInfo info = topFocusAdapter.getList().get(position);
        handleTopFocusClick(info, view);
    }

    @Override
    public void onReadPositionClick() {
        // Scrolls to the top and reloads the feed.
        mRecyclerView.smoothScrollToPosition(0);
        refresh();
    }

    @Override
    public void addTopListSuccess(String info) {
        llHeadlineUnLogin.setVisibility(View.GONE);
        refresh();
    }


    /**
     * The checks run in order, so the first match wins: type "14" opens live playback only when it
     * has a live id; a video with a URL does nothing because it plays in the list; type "3" opens
     * the photo viewer; an out-link opens the web page; anything else opens the news detail. An
     * out-link item of type "3" therefore still goes to the photo viewer.
     */
    private void handleTopFocusClick(TopFocusInfo info, View view) {
        if ("14".equals(info.getInfoType())) {
            if (!TextUtils.isEmpty(info.getLiveVideoId())) {
                Navigator.openLivePlaying(((Activity) hostContext), info.getLiveVideoId());
            }
        } else if (TextUtils.equals("video", info.getInfoType()) && !TextUtils.isEmpty(info.getQqvodUrl())) {
            // 有播放地址的视频在列表内播放，不跳转
        } else if (TextUtils.equals("3", info.getInfoType())) {
            Navigator.showNewsPhotoViewer((AppCompatActivity) hostContext, info.getInfoCentreId());
        } else if (TextUtils.equals("1", info.getIsOutLink())) {
            //超链接新闻
            Bundle bundle = new Bundle();
            // Web page extras: state "1", the detail URL and a share bean built from the item's
            // title, image and URL, with the share settings entry hidden.
            bundle.putString("state", "1");
            bundle.putString("url", info.getInfoDetailUrl());
            ShareBean shareBean = new ShareBean();
            shareBean.setTitle(info.getInfoTitle());
            shareBean.setImg(info.getInfoImage());
            shareBean.setUrl(info.getInfoDetailUrl());
            bundle.putSerializable("shareBean", shareBean);
            bundle.putBoolean("isShowSettingInShare", false);
            Navigator.openWebPage(hostContext, bundle);
        } else {
            Navigator.openTopFocusNews(hostContext, info, info.getInfoCentreId());
        }
    }


    @Override
    public boolean isAutoRefreshEnabled() {
        // The first load is started from _success after the follow check, not automatically.
        return false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Shows the login dialog once when the page becomes visible with the suggestion panel
            // hidden and no user. The null check covers this hint arriving before the views are
            // bound.
            if (!AppPreferences.isFirstTimesFocus() && llHeadlineUnLogin != null && llHeadlineUnLogin.getVisibility() == View.GONE && !UserPrefs.hasUser(hostContext)) {
                AppPreferences.setFirstTimesFocus(true);
                LoginDialog.newInstance().showInActivity((Activity) hostContext);
            }
        }

    }

    @Override
    protected void initView(View view) {
        // The loading icon is shown before the base class sets up the views.
        showLoadingIcon();
        super.initView(view);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AppActionEvent event) {
        switch (event.action) {
            case LoginAction:
                // For this action the event data is a Boolean login state.
                updateLoginViews((Boolean) event.data);
                break;
            default:
                break;
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FollowChangedEvent event) {
        refresh();
    }

    public void scrollToTopAndRefresh() {
        mRecyclerView.scrollToPosition(0);
        startRefresh();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing releases the player and clears playingPosition; onResume restarts it from
        // lastPlayingPosition.
        stopVideoPlayback();
    }


    @Override
    public void onResume() {
        super.onResume();
        resumeVideo();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The "list" registration is removed only if it still points at this fragment's player.
        if (VideoViewManager.instance().get("list") == videoView) {
            VideoViewManager.instance().remove("list");
        }
    }

    private void resumeVideo() {
        // Both a recorded position and a surviving row view are needed; the detach listener clears
        // playingView when that row scrolls away.
        if (lastPlayingPosition == -1)
            return;

        if (playingView != null) {
            startVideoPlay(lastPlayingPosition, playingView);
        }
    }

    private int playingListIndex;

    @Override
    public void onVideoSelected(int position, VideoListBean infoVideo) {
        // Playback continues from the current time only if the selected row is the one already
        // playing. For example, row 4 playing at 12000 ms and row 4 selected passes 12000;
        // selecting row 6 passes 0.
        long seekPosition = playingPosition != position ? 0 : videoView.getCurrentPosition();
        playingListIndex = position;
        playingChildIndex = -1;
        List<VideoListBean> lst = new ArrayList<>();
        lst.add(infoVideo);
        Navigator.openVideoPlayerSeamless((Activity) hostContext, lst, 0, infoVideo.getInfoCentreId(), seekPosition);
    }

    @Override
    public void onOpenVideoDetail() {
        // Uses playingPosition, so this only works while a row is playing.
        TopFocusInfo topFocusInfo = topFocusAdapter.getList().get(playingPosition);
        List<VideoListBean> lst = new ArrayList<>();
        lst.add(topFocusInfo.getVideoInfo());
        playingListIndex = playingPosition;
        playingChildIndex = -1;
        Navigator.openVideoPlayerSeamless((Activity) hostContext, lst, 0, topFocusInfo.getInfoCentreId(), videoView.getCurrentPosition());
    }

    @Override
    public void onVideoUpdated(int videoListIndex, int videoChildIndex, VideoListBean videoInfo) {
        // Records both the row index and the child index of the opened video, then opens it from
        // the start.
        playingListIndex = videoListIndex;
        playingChildIndex = videoChildIndex;
        List<VideoListBean> lst = new ArrayList<>();
        lst.add(videoInfo);
        Navigator.openVideoPlayerSeamless((Activity) hostContext, lst, 0, videoInfo.getInfoCentreId(), 0);    //视频播放
    }

    private View playingView;

    protected void startVideoPlay(int position, View baseHolder) {
        // Asking for the row that already plays does nothing; if another row plays, it is released
        // first.
        if (playingPosition == position) {//已经在播放中了
            return;
        } else if (playingPosition != -1) {
            releaseVideoPlayer();
        }
        TopFocusInfo info = topFocusAdapter.getList().get(position);
        videoView.setUrl(info.getQqvodUrl());
        // The row's holder is read from the view tag; its prepare view is added as a controller
        // component before the player is attached.
        TopFocusAdapter.NewsViewHolder holder = (TopFocusAdapter.NewsViewHolder) baseHolder.getTag();
        videoController.addControlComponent(holder.prepareView, true);
        // The shared player leaves its previous row before it is attached and started.
        VideoPlayerHelper.removeFromParent(videoView);
        holder.playerContainer.addView(videoView, 0);
        // Registered under "list", the same key onDestroy checks before removing it.
        VideoViewManager.instance().add(videoView, "list");
        videoView.start();
        playingPosition = position;
        playingView = baseHolder;
    }

    @Override
    public void onDislikeClick(final View anchorView, View headView, View parentView, final int position, final List<KeywordsBean> keywords, final String newsId) {
        // When the clicked row is the last one and this has not happened before, the next page is
        // loaded and no popup is shown.
        if (!hasLoadedMore && topFocusAdapter.getList().size() - 1 == position) {
            hasLoadedMore = true;
            loadMore();
            return;
        }
        int[] location = new int[2];
        anchorView.getLocationOnScreen(location);
        int anchorY = location[1];
        int screenHeight = DensityUtils.getScreenHeight(getActivity());
        int headViewHeight = headView.getHeight();
        // Scrolls so the anchor ends up below the head view height and above two-thirds of the
        // screen. For example, on an 1800 px screen the limit is 1200, so an anchor at 1500
        // scrolls down by 300.
        if (anchorY < headViewHeight) {
            int offset = headViewHeight - anchorY;
            mRecyclerView.smoothScrollBy(0, -offset);
        } else if (anchorY > screenHeight * 2 / 3) {
            int offset = anchorY - screenHeight * 2 / 3;
            mRecyclerView.smoothScrollBy(0, offset);
        }
        // The 300 ms delay lets the smooth scroll settle before positions are read again.
        anchorView.postDelayed(new Runnable() {
            @Override
            public void run() {
                int[] location = new int[2];
                parentView.getLocationOnScreen(location);
                int anchorY = location[1];
                int headViewHeight = headView.getHeight();
                // The popup shows a bitmap of the head view and is placed one head view height
                // above the parent view's on-screen top.
                Bitmap bitmap = ScreenshotUtils.getViewBitmap(headView);
                final DislikePopup dislikePopup = new DislikePopup(getActivity(), bitmap, headViewHeight, keywords, newsId, false);
                dislikePopup.showAt(parentView, anchorY - headViewHeight);
                dislikePopup.setListener(new DislikePopup.OnDislikeListener() {
                    @Override
                    public void onDislike(String newsId) {
                        // Removes the item by the position captured when the click happened.
                        topFocusAdapter.getList().remove(position);
                        topFocusAdapter.notifyDataSetChanged();
                    }
                });
            }
        }, 300);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(VideoSeekDoneEvent quSeekEventDone) {
        if (playingChildIndex == -1) {
            throw null;
        }
        VideoListBean videoInfo = topFocusAdapter.getList().get(playingListIndex).getList().get(playingChildIndex);
        throw null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(VideoPlayEvent quVideoPlayEvent) {
        if (playingChildIndex == -1) {
            throw null;
        }
        VideoListBean videoInfo = topFocusAdapter.getList().get(playingListIndex).getList().get(playingChildIndex);
        throw null;
    }

}
