/*
 * Shows a vertically swiping feed of full-screen videos. One VideoView is shared by all pages and
 * is moved into whichever page is selected. A bottom sheet lets the user read and write comments
 * and replies. The feed list comes from AppPreferences and intent extras. Page changes drive
 * playback, pause or resume preloading, and trigger paging requests; presenter callbacks then
 * append pages or patch item flags in that same list before notifying the TikTokAdapter. Each user
 * action stores an index, mode or vote state in a field that the matching success callback reads
 * later, and comment count changes made in the sheet build up in commentCountDelta until the sheet
 * closes.
 */
package com.ixvetor.newsoverseas.ui.videoplayer.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.event.FollowChangedEvent;
import event.ValidPlayEvent;
import app.event.VideoListPage;
import app.video.feed.TikTokAdapter;
import player.VideoPlayerHelper;
import app.nav.Navigator;
import player.ProgressManagerImpl;
import player.VideoPreloader;
import app.prefs.AppPreferences;
import render.TikTokRenderViewFactory;
import sheet.BaseBottomSheet;
import sheet.CommentBottomSheet;
import app.subscriber.Subscriber;
import app.image2.AppUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.ixvetor.libs.bean.HistoryVideoBean;
import com.ixvetor.libs.httprequest.actionapi.AddvideoShare;
import com.ixvetor.libs.httprequest.entities.FocusFansResultBean;
import com.ixvetor.libs.httprequest.entities.InfoDetail;
import com.ixvetor.libs.httprequest.entities.PraiseCountBean;
import com.ixvetor.libs.httprequest.entities.VideoListEntity;
import com.ixvetor.libs.httprequest.iviews.IAddFocusListView;
import com.ixvetor.libs.httprequest.iviews.IGetNewsDetailView;
import com.ixvetor.libs.httprequest.iviews.IGetVideoListView;
import com.ixvetor.libs.httprequest.iviews.ITopHrttVideoListView;
import com.ixvetor.libs.httprequest.iviews.IVideoCommentView;
import com.ixvetor.libs.httprequest.presenters.AddFocusListPresent;
import com.ixvetor.libs.httprequest.presenters.GetNewsDetailPresenter;
import com.ixvetor.libs.httprequest.presenters.GetVideoListPresenter;
import com.ixvetor.libs.httprequest.presenters.TopHrttVideoListPresenter;
import com.ixvetor.libs.httprequest.presenters.VideoCommentListPresenter;
import com.ixvetor.libs.net.basehttp.HttpManager;
import com.ixvetor.libs.utils.DensityUtils;
import com.ixvetor.newsoverseas.CyApplication;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.adapters.CommentAdapter;
import com.ixvetor.newsoverseas.ui.adapters.CommentExpandableAdapter2;
import com.ixvetor.newsoverseas.ui.videoplayer.base.BaseVideoActivity;
import com.ixvetor.newsoverseas.ui.videoplayer.controller.TikTokController;
import com.ixvetor.newsoverseas.widgets.CommentExpandableListView;
import com.ixvetor.newsoverseas.widgets.Dialog.ShareDialog;
import com.ixvetor.newsoverseas.widgets.Dialog.VideoCommentDlg;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.lib.greendao.base.DBManager;
import com.lib.greendao.entitys.InfoListBean;
import com.lib.greendao.entitys.ReplayListBean;
import com.lib.greendao.entitys.VideoCommentListBean;
import com.lib.greendao.entitys.VideoListBean;
import com.mob.tools.utils.ResHelper;
import com.jaltato.customview.RefreshLoadMoreLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import xyz.doikki.videocontroller.component.CompleteView;
import xyz.doikki.videocontroller.component.ErrorView;
import xyz.doikki.videoplayer.player.BaseVideoView;
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.util.PlayerUtils;

/**
 * Acts as the view for five presenters and as the listener for the feed adapter, both comment
 * adapters and the comment dialog. Taps and network results therefore all arrive as callbacks on
 * this one instance and share its fields. A success callback assumes its index field still holds
 * the value set by the last tap of that kind.
 */
public class VideoPlayerActivity extends BaseVideoActivity<VideoView>
        implements TikTokAdapter.OnVideoActionListener,
        CommentAdapter.OnCommentActionListener, ITopHrttVideoListView, IAddFocusListView, View.OnClickListener, IGetNewsDetailView, IGetVideoListView, VideoCommentDlg.CommentListener, IVideoCommentView, CommentExpandableAdapter2.CommentActionListener{
    private ViewPager2 videoPager;
    private RecyclerView recyclerView;
    private TikTokAdapter videoAdapter;
    private TikTokController controller;
    private CompleteView completeView;
    private ErrorView errorView;
    private VideoListBean currentVideo;
    /**
     * The feed shared with TikTokAdapter. initData replaces this empty list with the one from
     * AppPreferences before the adapter is created, so the adapter holds that list. Every add,
     * remove or field change made here is followed by a notify call on videoAdapter so the pages
     * redraw.
     */
    private  List<VideoListBean> videoList =new ArrayList<>();
    private  int startIndex;
    private int type=0;
    private GetVideoListPresenter videoListPresenter;
    private VideoPreloader playHelper;
    /**
     * Index of the page whose video is playing. playVideoAt updates it only after the player has
     * started, so code that runs before that, such as the history entry in onPageSelected, still
     * sees the previous page.
     */
    private int currentIndex;
    private View shareButton;
    private View searchButton;
    private VideoCommentListPresenter commentPresenter;
    private View titleLayout;
   private float screenWidth;
   private float screenHeight;
   private VideoPlayerActivity activity;
    private CommentExpandableAdapter2 commentAdapter;
    private CommentAdapter replyAdapter;
    private GetNewsDetailPresenter newsDetailPresenter;
    private int praiseIndex;
    private int favorIndex;
    private int commentIndex;//二级评论的父级评论的索引
    private int replyIndex;//二级回复的回复的索引
    /**
     * Starts at -1. It is set when a reply shown in the main comment list is liked or deleted, and
     * replyVoteSuccess and replyDeleteSuccess use it together with commentIndex in list mode.
     */
    private int commentReplyIndex=-1;//评论的回复的索引
    private AddFocusListPresent focusPresenter;
    private int focusIndex;
    private ImageView playButton;
    private String lastCommentId;
    private String lastReplyId;
    /**
     * False means the next getCommentListSuccess is a first page and builds a new adapter. True
     * means it appends to commentAdapter.
     */
    private boolean isLoadingComments;
    /**
     * True while the sheet shows the replies of selectedComment instead of the full comment list.
     * The success callbacks branch on it to decide which adapter to patch.
     */
    private boolean isReplyMode;
    private boolean isLoadingReplies;
    private CommentExpandableListView commentListView;
    private CommentExpandableListView replyListView;
    private VideoCommentListBean selectedComment=new VideoCommentListBean();
    private String infoCentreId;
    private String parameterJson;
    private String currentInfoCentreId;
    private RefreshLoadMoreLayout commentRefreshLayout;
    private RefreshLoadMoreLayout replyRefreshLayout;
    private TextView allCommentsText;
    private TextView replyButton;
    private View noCommentView;
    /**
     * The new vote state, "1" or "0". It is chosen when a like is tapped and applied by
     * commentVoteSuccess or replyVoteSuccess once the server confirms.
     */
    private String voteAction;
    private TopHrttVideoListPresenter topHrttPresenter;
    private int clickIndex;
    private ViewPager2.OnPageChangeCallback pageChangeCallback;
    /**
     * Set by onFullScreenClick. It tells onConfigurationChanged which page to rebuild and play
     * when portrait returns.
     */
    private int pendingPageIndex;
    /**
     * While true, onPageSelected ignores page changes. Both onActivityResult and the back button
     * clear it.
     */
    private boolean isFullScreenToggled;
    /**
     * topHrtt ids unfollowed in this screen, removed again on refollow. onDestroy uses them to
     * drop those accounts' videos from the follow feed before the list is posted back.
     */
    List<String> unfollowedTopHrttIds = new ArrayList<>();
    private String  topHrttId;
    /**
     * The playback position returned through onActivityResult, reapplied when
     * onConfigurationChanged rebuilds the pager.
     */
    private long savedSeekPosition;
    private boolean isSeamlessPlay;
    /**
     * Stops onPageSelected from sending a second page request before getVideoListSuccess or
     * getVideoSuccess clears it.
     */
    private boolean isLoadingMore;
    /**
     * Start offset from the SEEK_TO extra. It is applied only when the page at position 0 of a
     * seamless start begins playing.
     */
    private long seekPosition = 0L;
    /**
     * Net change in the current video's comment total while the sheet is open. Replies count as
     * comments, and deleting a comment also subtracts its replies. resetAfterComment writes it
     * into the feed item and sets it back to zero.
     */
    private int commentCountDelta=0;
    /**
     * -1 writes a top-level comment from the feed item, 0 a top-level comment from the sheet, 1 a
     * reply to a comment and 2 a reply to a reply. publishComment and commentAddSuccess branch on
     * it.
     */
    private  int commentMode;
    private VideoCommentDlg commentDlg;

    private CommentBottomSheet commentDialog;
    /**
     * True while the comment sheet is up, so a finished video does not move the pager on in "next"
     * mode.
     */
    private boolean isAutoNextBlocked;
    /**
     * Pages the user has swiped away from, with their playback positions. onPageSelected drops the
     * oldest entry once more than three are held and then adds one, so the list never holds more
     * than four entries.
     */
    private List<HistoryVideoBean> playHistory = new ArrayList<>(3);
    /**
     * Set on the first swipe to another page. onDestroy posts the list back only when it is true.
     */
    private boolean hasPlayedVideo = false;

    /**
     * Read from AppPreferences once, when the activity instance is created. "replay" makes the
     * player loop, and "next" moves to the following page when a video completes.
     */
    private final String playMode =  AppPreferences.getVideoEnd();
    private final String pauseAction = "pause";
    private final String nextAction = "next";
    private final String replayAction = "replay";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_player;
    }

    @Override
    protected void initData() {
        super.initData();
        // Full screen is opened through Navigator.openFullScreen. When portrait returns,
        // onConfigurationChanged rebuilds the pager.
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        EventBus.getDefault().register(this);
        activity=this;
        // The list must hold an item at startIndex, because the resetAfterComment call below reads
        // it directly with get.
        videoList= AppPreferences.getVideoList();
        startIndex=getIntent().getIntExtra("KEY_INDEX",0);
        type=getIntent().getIntExtra("type",0);
        infoCentreId = getIntent().getStringExtra("infoCentreId");
        parameterJson = getIntent().getStringExtra("infos");
        topHrttId = getIntent().getStringExtra("tophrttId");
        isSeamlessPlay = getIntent().getBooleanExtra("SEAMLESS_PLAY", false);
        seekPosition = getIntent().getLongExtra("SEEK_TO", 0L);

        focusPresenter=new AddFocusListPresent(this);
        newsDetailPresenter=new GetNewsDetailPresenter(this);
        videoListPresenter=new GetVideoListPresenter(this);
        commentPresenter=new VideoCommentListPresenter(this);
        topHrttPresenter = new TopHrttVideoListPresenter(this);
        screenWidth= ResHelper.getScreenWidth(activity);
        screenHeight= ResHelper.getScreenHeight(activity);
        // The pager and adapter need videoList already loaded. The VideoView must exist before the
        // posted playVideoAt and before resetAfterComment animates it.
        initViewPager();
        initVideoView();
        initViews();
        // The preloader is fetched after the page callback is registered. The callback only uses
        // it on scroll-state changes, which arrive after initData returns.
        playHelper = VideoPreloader.getInstance(this);
        currentIndex = startIndex;
        videoPager.setCurrentItem(startIndex, false);
        // Playback is posted so it runs after the pager has laid out its pages. playVideoAt finds
        // its target by scanning attached item views and does nothing if the page is not attached
        // yet.
        videoPager.post(new Runnable() {
            @Override public void run() {
                playVideoAt(startIndex);
            }
        });
        // Resets the VideoView's scale and translation and shows the title bar. With
        // commentCountDelta still at zero, this leaves the start item's count as it was and
        // refreshes that page.
        resetAfterComment(videoList.get(currentIndex), currentIndex);


        // On a seamless start, the same id is passed as both the cursor and the filter.
        // getVideoListSuccess then merges a returned copy of the start item into the single-item
        // list. Type 4 never sends this request.
        if (isSeamlessPlay && !TextUtils.isEmpty(infoCentreId) && type != 4) {
            videoListPresenter.queryVideo("",infoCentreId,infoCentreId,parameterJson);

        }
        // 4：移动网络
        if(PlayerUtils.getNetworkType(activity) == 4){
            // The flag is kept on the application object, so the mobile-data toast appears at most
            // once per process.
            if(!CyApplication.getInitialized()){
                CyApplication.setInitialized(true);
                ToastUtils.showShort("正在使用移动流量播放");
            }

        }
    }
    private void initViews(){
        shareButton = findViewById(R.id.btn_title_share);
        searchButton = findViewById(R.id.btn_search);
        // Type 3 hides share and search. The same type test is passed to TikTokAdapter as a flag
        // in initViewPager.
        if (type == 3) {
            shareButton.setVisibility(View.GONE);
            searchButton.setVisibility(View.GONE);
        }

        findViewById(R.id.btn_back).setOnClickListener(this);
        findViewById(R.id.btn_search).setOnClickListener(this);
        findViewById(R.id.btn_title_share).setOnClickListener(this);

    }



    /**
     * Runs once from initData and again from onConfigurationChanged. That is why an earlier
     * callback is unregistered before the new one is added, and why a fresh adapter is built each
     * time around the same videoList.
     */
    private void initViewPager() {
        videoPager = findViewById(R.id.vvp);
        titleLayout = findViewById(R.id.lay_title);
        // Keeps up to four pages on each side of the current one bound and attached.
        videoPager.setOffscreenPageLimit(4);
        // 初始化视频适配器
        videoAdapter = new TikTokAdapter(videoList, type == 3);
        videoAdapter.setOnVideoActionListener(this);
        videoPager.setAdapter(videoAdapter);
        videoPager.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);

        // 设置页面切换回调
        if (pageChangeCallback != null) {
            videoPager.unregisterOnPageChangeCallback(pageChangeCallback);
        }
        pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            private boolean scrollingBackward;
            private int dragStartItem;
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                // Remembers the page the drag started from. scrollingBackward is measured against
                // it.
                if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    dragStartItem = videoPager.getCurrentItem();
                }
                // 滚动状态改变
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    // Preloading pauses for the whole scroll and resumes only when the pager is
                    // idle. Both calls are keyed to currentIndex and to the last direction seen.
                    playHelper.resumePreload(currentIndex, scrollingBackward);
                } else {
                    // 如果滚动状态不为空闲状态，则暂停预加载
                    playHelper.pausePreload(currentIndex, scrollingBackward);
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                // ViewPager2 reports the leftmost visible page here, so a value below the start
                // page means the user is scrolling back. While the value equals the start page
                // with no offset, the previous direction is kept.
                if (position == dragStartItem && positionOffset == 0f) return;
                scrollingBackward = position < dragStartItem;
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // The change is ignored when it repeats the page already playing, or when it
                // happens while isFullScreenToggled is set.
                if (position != currentIndex && !isFullScreenToggled) {
                    // Posted so the new page's view is attached before playVideoAt looks for it
                    // among the RecyclerView children.
                    videoPager.post(new Runnable() {
                        @Override
                        public void run() {
                            hasPlayedVideo = true;

                            // 维护播放历史
                            if (playHistory.size() > 3) {
                                playHistory.remove(0);
                            }
                            // The entry describes the page being left. currentIndex still holds
                            // the old page because playVideoAt has not run yet, and the seek time
                            // is read before the player is released.
                            HistoryVideoBean videoBean = new HistoryVideoBean();
                            videoBean.setUrl(videoList.get(currentIndex).getQqvodId());
                            videoBean.setCurPos(currentIndex);
                            videoBean.setSeektime(videoView.getCurrentPosition());
                            playHistory.add(videoBean);

                            playVideoAt(position);
                        }
                    });


                    // More pages are requested when fewer than three items follow the selected
                    // one. With 10 items and position 7, 10 - 1 - 7 = 2, which is below 3, so a
                    // request goes out.
                    if (videoList.size() - 1 - position < 3 && !isLoadingMore) {
                        // The last item's infoCentreId serves as the paging cursor. Type 1 pages
                        // the follow feed, type 2 the topHrtt feed and type 0 the general feed.
                        String nextInfoCentreId = videoList.get(videoList.size() - 1).getInfoCentreId();
                        if(type == 1){
                             videoListPresenter.queryVideoByFollow(nextInfoCentreId, parameterJson);
                        } else if (type == 2) {
                            topHrttPresenter.topHrttVideoList(topHrttId, nextInfoCentreId);
                        } else if (type == 0) {
                            videoListPresenter.queryVideo(nextInfoCentreId, infoCentreId,"",parameterJson);
                        }

                        // Set whatever the type. Only getVideoListSuccess and getVideoSuccess
                        // clear it again.
                        isLoadingMore = true;
                    }
                }
            }
        };
        videoPager.registerOnPageChangeCallback(pageChangeCallback);
        // ViewPager2 keeps its internal RecyclerView as its first child. playVideoAt walks that
        // RecyclerView's attached children to find the selected page.
        recyclerView = (RecyclerView) videoPager.getChildAt(0);
    }

    /**
     * Creates the one VideoView that every page reuses. The controller carries shared error and
     * completion views, and playVideoAt adds each page's own overlay when that page starts.
     */
    private void initVideoView() {
        videoView = new VideoView(this);
        if("replay".equals(playMode)){
            videoView.setLooping(true);
        }else {
            videoView.setLooping(false);
        }
        videoView.setProgressManager(new ProgressManagerImpl());
        videoView.setRenderViewFactory(TikTokRenderViewFactory.create());
        controller = new TikTokController(this);
        errorView = new ErrorView(activity);
        controller.addControlComponent(errorView);
        completeView = new CompleteView(activity);
        controller.addControlComponent(completeView);
        videoView.setVideoController(controller);

        // In "next" mode, a completed video moves the pager one page on without animation.
        // onPageSelected then handles playback, history and paging as if the user had swiped.
        videoView.setOnStateChangeListener(new BaseVideoView.SimpleOnStateChangeListener() {
            @Override
            public void onPlayStateChanged(int state) {
                    if("next".equals(playMode)){
                        if (state == VideoView.STATE_PLAYBACK_COMPLETED && !isAutoNextBlocked) {
                            videoPager.setCurrentItem(currentIndex + 1, false);
                        }
                    }
            }
        });


    }

    /**
     * 设置评论面板视图
     *
     * @param view         视图
     * @param tiktokBean 视频
     */

    private View setupCommentSheet(View view, VideoListBean tiktokBean) {
         // Both flags are cleared so the first responses for this sheet build fresh adapters
         // instead of appending to the adapters of an earlier sheet.
         isLoadingComments=false;
        isLoadingReplies=false;
        LinearLayout commentsLayout = view.findViewById(R.id.dialog_comments_layout);
        // The sheet height is the value of ScreenUtils.getScreenHeight() divided by 1.5. For example, 1920 gives 1280.
        commentsLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) (ScreenUtils.getScreenHeight() / 1.5)));
        commentRefreshLayout =  view.findViewById(R.id.refreshloadmore);
        replyRefreshLayout = view.findViewById(R.id.reply_refreshloadmore);
        LinearLayout writeCommentLayout = view.findViewById(R.id.btn_publish_comment);
        commentListView = view.findViewById(R.id.detail_page_lv_comment);
        // The small play button reflects the player's state at the moment the sheet opens. onClick
        // toggles it afterwards.
        playButton = view.findViewById(R.id.btn_play);
         playButton.setOnClickListener(this);
        if (videoView.isPlaying()) {
            playButton.setBackground(activity.getResources().getDrawable(R.drawable.icon_little_stop));
        } else {
            playButton.setBackground(activity.getResources().getDrawable(R.drawable.icon_little_play));
        }
         allCommentsText = view.findViewById(R.id.tv_all);
         replyButton = view.findViewById(R.id.btn_reply);
         noCommentView = view.findViewById(R.id.lay_no_comment);
        replyButton.setOnClickListener(this);
         replyListView = view.findViewById(R.id.reply_detail_page_lv_comment);
         View closeButton = view.findViewById(R.id.btn_close);
        closeButton.setOnClickListener(this);
        // Reply paging continues after lastReplyId for selectedComment. Pull-to-refresh is turned
        // off on both lists, so only load-more fires.
        replyRefreshLayout.init(new RefreshLoadMoreLayout.Config(new RefreshLoadMoreLayout.CallBack() {
            @Override
            public void onLoadMore() {
                isLoadingReplies=true;
                commentPresenter.queryReplyList(selectedComment.getCommentId(),lastReplyId);
            }

            @Override
            public void onRefresh() {

            }
        }));
        replyRefreshLayout.setCanRefresh(false);
        replyRefreshLayout.setCanLoadMore(true);
        // Comment paging continues after lastCommentId for this video. The callback captures
        // tiktokBean, so this sheet stays tied to the video it was opened for even if the pager
        // moves.
        commentRefreshLayout.init(new RefreshLoadMoreLayout.Config(new RefreshLoadMoreLayout.CallBack() {
            @Override
            public void onLoadMore() {
                isLoadingComments=true;
                currentInfoCentreId = tiktokBean.getInfoCentreId();
                commentPresenter.videoCommentList(tiktokBean.getInfoCentreId(),lastCommentId);
            }

            @Override
            public void onRefresh() {

            }
        }));
        commentRefreshLayout.setCanRefresh(false);
        commentRefreshLayout.setCanLoadMore(true);
        // The sheet's input writes a top-level comment in list mode, or a reply to selectedComment
        // in reply mode. commentMode is set first so the success callbacks know which case
        // applies.
        writeCommentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Navigator.ensureLoggedIn(activity)) {
                    return;
                }
                if (!isReplyMode) {
                    commentMode = 0;
                    showCommentDialog(0, tiktokBean.getInfoCentreId(), "", "", "", "");
                } else {
                    commentMode = 1;
                    showCommentDialog(1, "", selectedComment.getCommentId(), selectedComment.getMemberPetName(), "", "");
                }
            }
        });
        // The first page is requested with an empty cursor. getCommentListSuccess sees
        // isLoadingComments as false and builds the adapter.
        commentPresenter.videoCommentList(tiktokBean.getInfoCentreId(),"");
        // loadSheetView keeps the returned layout. Its height decides the video scale in
        // animateIn.
        return commentsLayout;
    }

    /**
     * Writes into a one-element array because the sheet's view listener is a lambda and can only
     * capture effectively final locals. The bottom sheet listener reads the same array later.
     */
    private void loadSheetView(View[] holder, VideoListBean tiktok, View view) {
        holder[0] = setupCommentSheet(view, tiktok);
    }

    @Override
    public void onCommentClick(int position, VideoListBean video) {

        clickIndex = position;
        showCommentSheet(position, video);
    }

    /**
     * Builds a new VideoCommentDlg on every call and keeps it in commentDlg so commentAddSuccess
     * and addReplySuccess can dismiss it. The last two arguments identify the reply being answered
     * in mode 2, and nested scrolling on the pager is switched off first.
     */
    private void showCommentDialog(int commentMode  , String infoCentreId, String commentId, String repliedCommentsUserName, String replyId,
                                   String secondLevelCommentsUserName) {
        videoPager.setNestedScrollingEnabled(false);

         commentDlg = VideoCommentDlg.newInstance(commentMode, infoCentreId,
                commentId, repliedCommentsUserName, replyId, secondLevelCommentsUserName);
        commentDlg.showDialog(activity);
        commentDlg.setListener(VideoPlayerActivity.this);
    }

    @Override
    public void onCommentDismissed(int mode) {
    }

    /**
     * Modes -1 and 0 add a top-level comment to infoCentreId. Modes 1 and 2 add a reply to
     * commentId, with replyId empty for mode 1.
     */
    @Override
    public void publishComment(int commentMode, String content
            , String  infoCentreId, String commentId,String replyId) {
        if(commentMode==-1||commentMode==0) {
            commentPresenter.commentAdd(infoCentreId,content);
        }
        else {
            commentPresenter.addReply(commentId,content,replyId);
        }
    }

    /**
     * Opens ShareDialog with the video's share info, with reporting enabled; the URL is completed
     * by AppUtils.buildFullUrl. When sharing finishes, an AddvideoShare action is posted for the
     * video id and its result is ignored. bean.getShareInfo() is read four times, so it must not
     * be null.
     */
    private void shareVideo(VideoListBean bean, Context context) {
        Bundle bundle = new Bundle();
        bundle.putString("url", AppUtils.buildFullUrl(bean.getShareInfo().getUrl()));
        bundle.putString("imageUrl",bean.getShareInfo().getImg());
        bundle.putString("informTagId", bean.getInfoCentreId());
        bundle.putString("title", bean.getShareInfo().getTitle());
        bundle.putString("content", bean.getShareInfo().getContent());
        bundle.putInt("transmitType", 1);
        bundle.putInt("state", 0);
        bundle.putString("informType", "7");
        bundle.putBoolean("isShowReport", true);
        bundle.putBoolean("isNews", true);
        bundle.putBoolean("isShowSettingInShare", false);
        bundle.putString("topname", bean.getTopName());
        ShareDialog.newInstance((Activity) context, bundle).setListener(new ShareDialog.ShareListener() {
            @Override
            public void onShareFinished() {
                AddvideoShare share = new AddvideoShare(new Subscriber() {
                    @Override
                    public void onNext(Object entity) throws Exception {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                }, context);
                share.setId(bean.getInfoCentreId());
                HttpManager.getInstance().postAction(share);
            }
        });
    }

    /**
     * The flag stops onPageSelected from restarting playback while the pager is rebuilt. The
     * current position is passed on so playback can continue from there.
     */
    @Override
    public void onFullScreenClick(int position, VideoListBean video) {
        // 全屏相关
        isFullScreenToggled = true;
        pendingPageIndex = position;
        Navigator.openFullScreen(activity, video, videoView.getCurrentPosition());

    }

    /**
     * Each opening starts a fresh commentCountDelta in list mode and blocks auto-advance until
     * resetAfterComment runs. The sheet's view is captured into headerHolder through
     * loadSheetView.
     */
    private void showCommentSheet(int position, VideoListBean video) {
        commentCountDelta = 0;
        isAutoNextBlocked = true;
        isReplyMode = false;
        View[] headerHolder = new View[1];
        commentDialog = new CommentBottomSheet();
        commentDialog.setFragmentManager(getSupportFragmentManager())
                .setLayoutRes(R.layout.view_dialog_comment)
                .setCancelOutside(true)
                .setViewListener(tikTokView ->
                        loadSheetView(headerHolder,  video,tikTokView))
                .show();

        // Expanding makes room for the sheet by shrinking or lifting the video. Collapsing
        // restores the video and writes the count change into the feed item.
        commentDialog.setBottomSheetListener(new BaseBottomSheet.BottomSheetListener() {
            @Override
            public void onStateChanged(View bottomSheetView, int newState) {
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    // Pivot at the top centre, so the video shrinks toward the top edge and stays
                    // visible above the sheet.
                    final float pivotX = screenWidth/ 2;
                    final VideoListBean data = video;
                    headerHolder[0].post(() ->
                            animateIn(pivotX,  data, headerHolder));
                } else if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    resetAfterComment(video, position);
                }
            }

            private void animateIn(float pivotX, VideoListBean data, View[] headerHolder) {

                final int screenH = (int) screenHeight;
                AnimatorSet animatorSet = new AnimatorSet();
                videoView.setPivotX(pivotX);
                videoView.setPivotY(0f);
                // A null vodDirection counts as not "2", as in resetAfterComment.
                if("2".equals(data.getVodDirection())){
                    headerHolder[0].getHeight();
                    DensityUtils.dp2px(activity, 35.0f);
                    // For "2" the video keeps full size and slides up by a third of the screen
                    // less 30dp. On a 1920 px screen where 30dp is 90 px, it moves up 640 - 90 =
                    // 550 px.
                    animatorSet.playTogether(ObjectAnimator.ofFloat(videoView, "scaleX", 1.0f).setDuration(300),
                            ObjectAnimator.ofFloat(videoView, "scaleY", 1.0f).setDuration(300),
                            ObjectAnimator.ofFloat(videoView, "translationY", - (screenHeight / 3.f- DensityUtils.dp2px(activity, 30.0f)))
                                    .setDuration(300));
                }else {
                    // Otherwise it shrinks to the space left above the sheet. A 1920 px screen
                    // with a 1280 px sheet gives 640 / 1920, a scale of one third.
                    final int commentH = screenH - headerHolder[0].getHeight();
                    final float subVideoScale = commentH / (float) screenH;
                    animatorSet.playTogether(ObjectAnimator.ofFloat(videoView, "scaleX", subVideoScale).setDuration(300),
                                    ObjectAnimator.ofFloat(videoView, "scaleY", subVideoScale).setDuration(300)
                    );
                }
                animatorSet.start();
                titleLayout.setVisibility(View.GONE);

            }

            @Override
            public void onSlide(View bottomSheetView, float slideOffset) {
                // 根据BottomSheet的滑动来恢复视频View动画
                updateSheetScale(bottomSheetView,video.getVodDirection());
            }
        });
    }

    /**
     * Returns the video to full size over 300 ms, also clearing the translation for "2", and shows
     * the title bar again. It also writes commentCountDelta into the item's comment count.
     */
    private void resetAfterComment(VideoListBean video, int position) {
        isAutoNextBlocked = false;
        float pivotX = screenWidth / 2f;
        videoView.setPivotX(pivotX);
        videoView.setPivotY(0f);

        AnimatorSet animatorSet = new AnimatorSet();
        if("2".equals(video.getVodDirection())) {
            animatorSet.playTogether(ObjectAnimator.ofFloat(videoView, "scaleX", 1.0f).setDuration(300),
                    ObjectAnimator.ofFloat(videoView, "scaleY", 1.0f).setDuration(300),
                    ObjectAnimator.ofFloat(videoView, "translationY", 0F).setDuration(300)
            );
        }else {
            animatorSet.playTogether(ObjectAnimator.ofFloat(videoView, "scaleX", 1.0f).setDuration(300),
                    ObjectAnimator.ofFloat(videoView, "scaleY", 1.0f).setDuration(300)
            );
        }
        animatorSet.start();
        titleLayout.setVisibility(View.VISIBLE);
        // A numeric count gains the delta: "12" with a delta of 2 becomes "14". An empty count
        // becomes the delta only when the delta is positive. The page is refreshed either way with
        // payload 1.
        if(!TextUtils.isEmpty(videoList.get(position).getCommentCount())) {
            int entire = Integer.parseInt(videoList.get(position).getCommentCount());
            videoList.get(position).setCommentCount(String.valueOf(entire + commentCountDelta));
            videoAdapter.notifyItemChanged(position, 1);
        }
        else {
            if(commentCountDelta>0){
                videoList.get(position).setCommentCount(String.valueOf(commentCountDelta));
            }
            videoAdapter.notifyItemChanged(position,1);
        }
        // Zeroed here so that calling this twice, as a collapse and the close button can, applies
        // the change only once.
        commentCountDelta = 0;
    }

    /**
     * Called on every slide step. Only videos with vodDirection "1" are scaled; others just keep
     * the top-centre pivot. Sizes come from ScreenUtils rather than the screenWidth and
     * screenHeight fields.
     */
    private void updateSheetScale(View sheet,String vodDirection) {
        final float screenW = ScreenUtils.getScreenWidth();
        final float screenH = ScreenUtils.getScreenHeight();
        final float videoPivotX = screenW / 2f;
        // Scale follows the sheet's top edge as a fraction of ScreenUtils.getScreenHeight(). A top at 960 of 1920 gives
        // 0.5.
        final float ratio = sheet.getY() / screenH;
        LogUtils.d(sheet.getY());
        LogUtils.d( sheet. getY() + com.blankj.utilcode.util.BarUtils.getStatusBarHeight());

        if("1".equals(vodDirection)) {
            videoView.setScaleX(ratio);
            videoView.setScaleY(ratio);
        }
        videoView.setPivotX(videoPivotX);
        videoView.setPivotY(0f);
    }

    /**
     * Searches the attached pages for the holder at position, and leaves playback unchanged if
     * none matches. The shared VideoView is released and taken off its old page before being added
     * to the new one.
     */
    private void playVideoAt(int position) {
        int childCount = recyclerView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View itemView = recyclerView.getChildAt(i);
            TikTokAdapter.TikTokViewHolder holder = (TikTokAdapter.TikTokViewHolder) itemView.getTag();
            if (holder.position != position) continue;

            videoView.release();
            VideoPlayerHelper.removeFromParent(videoView);
            currentVideo = videoList.get(position);
            String videoUrl = "";
            // An .m3u8 URL plays as is. Other URLs go through the preloader's getPlayUrl. An empty
            // qqvodUrl leaves the URL empty.
            if(!TextUtils.isEmpty(currentVideo.getQqvodUrl())){
                if(currentVideo.getQqvodUrl().indexOf(".m3u8")!=-1){
                                videoUrl = currentVideo.getQqvodUrl();
                }
                else {
                    videoUrl = playHelper.getPlayUrl(TextUtils.isEmpty(currentVideo.getQqvodUrl()) ? "" : currentVideo.getQqvodUrl());
                }
            }

            videoView.setUrl(videoUrl);
            // The page's overlay joins the controller, which keeps the shared error and completion
            // views added in initVideoView.
            controller.addControlComponent(holder.tiktokView, true);
            // Index 0 places the video beneath the page's other children.
            holder.container.addView(videoView, 0);

            // The SEEK_TO offset is used only for position 0 of a seamless start, where the list
            // began with the video that was already playing.
            if (isSeamlessPlay && seekPosition != 0L && position == 0) {
                videoView.skipPositionWhenPlay((int) seekPosition);
            }

            videoView.start();
            currentIndex = position;

            // The read log is sent once per item in this list, tracked by the item's isPlay flag.
            if(!videoList.get(position).isPlay() && !TextUtils.isEmpty(currentVideo.getInfoCentreId())){
                topHrttPresenter.VideoReadlog(currentVideo.getInfoCentreId());
                videoList.get(currentIndex).setPlay(true);
            }
            break;
        }
    }




    @Override
    public void onPraiseClick(int position, VideoListBean video) {
        if (!Navigator.ensureLoggedIn(activity)) {
            return;
        }
        // The index is held in a field, so the response updates whichever item was tapped last.
        // "1" means already praised, so the tap cancels the praise.
        praiseIndex=position;
        // "1" means already praised, so the tap cancels; null counts as not praised.
        if("1".equals(video.getIsPraise())) {
            newsDetailPresenter.cancelPraise(video.getInfoCentreId());
        }
        else {
            newsDetailPresenter.praise(video.getInfoCentreId());
        }
    }

    @Override
    public void onCollectClick(int position, VideoListBean video) {
        if (!Navigator.ensureLoggedIn(activity)) {
            return;
        }
        // Same pattern as praise: favorIndex tells favorSuccess or delFavorSuccerss which item to
        // flag, and "1" means already collected.
        favorIndex=position;
        if("1".equals(video.getIsCollect())) {
            newsDetailPresenter.delFavor(video.getInfoCentreId());
        }else {
            newsDetailPresenter.favor(video.getInfoCentreId(),video.getInfoTitle());
        }

    }

    @Override
    public void onWriteCommentClick(int position, VideoListBean video) {
        if (!Navigator.ensureLoggedIn(activity)) {
            return;
        }
        // Opens the sheet and then the input dialog on top of it in mode -1. commentAddSuccess
        // then raises the feed item's count immediately instead of going through the delta.
        showCommentSheet(position,video);
        commentMode=-1;
        showCommentDialog(-1, video.getInfoCentreId(), "", "", "", "");

    }

    /**
     * 发布
     */
    @Override
    public void onGroupReply(int groupPosition, VideoCommentListBean commentBean) {
        if (!Navigator.ensureLoggedIn(activity)) {
            return;
        }
         // commentIndex tells addReplySuccess which group in the main comment list receives the
         // new reply.
         commentIndex=groupPosition;
        commentMode=1;
        showCommentDialog(1, "", commentBean.getCommentId(), commentBean.getMemberPetName(), "", "");


    }

    @Override
    public void onGroupReply2(int groupPosition, VideoCommentListBean commentBean) {
        if (!Navigator.ensureLoggedIn(activity)) {
            return;
        }
        commentMode=1;
        showCommentDialog(1, "", commentBean.getCommentId(), commentBean.getMemberPetName(), "", "");
    }

    @Override
    public void onChildReply(int groupPosition, int childPosition, ReplayListBean replyBean) {
        if (!Navigator.ensureLoggedIn(activity)) {
            return;
        }
        // Mode 2 answers a reply. The dialog gets the parent commentId, the replyId and the name
        // of the reply's author.
        commentMode=2;
        showCommentDialog(2, "", replyBean.getCommentId(), "", replyBean.getReplyId(), replyBean.getMemberPetName());

    }

    @Override
    public void onChildReply2(int groupPosition, int childPosition, ReplayListBean replyBean) {
        if (!Navigator.ensureLoggedIn(activity)) {
            return;
        }
        commentMode=2;
        showCommentDialog(2, "", replyBean.getCommentId(), "", replyBean.getReplyId(), replyBean.getMemberPetName());
    }
    /**
     * 点赞
     */

    @Override
    public void onGroupLike(int groupPosition, VideoCommentListBean bean) {
        if (!Navigator.ensureLoggedIn(activity)) {
            return;
        }
        // commentIndex and voteAction carry the target and the new state to commentVoteSuccess. A
        // current vote of "1" means the tap withdraws it.
        commentIndex=groupPosition;
        if(TextUtils.equals(bean.getIsVote(),"1")){
            voteAction="0";
            commentPresenter.commentVote(bean.getCommentId(),false);
        }
        else{
            voteAction="1";
            commentPresenter.commentVote(bean.getCommentId(),true);
        }
    }

    @Override
    public void onGroupLike2(int groupPosition, VideoCommentListBean bean) {
        if (!Navigator.ensureLoggedIn(activity)) {
            return;
        }
        // Takes commentIndex from the groupPosition it receives. commentVoteSuccess then reads
        // that index in commentAdapter and, in reply mode, also updates the reply adapter's only
        // group.
        commentIndex=groupPosition;
        if(TextUtils.equals(bean.getIsVote(),"1")){
            voteAction="0";
            commentPresenter.commentVote(bean.getCommentId(),false);
        }
        else{
            voteAction="1";
            commentPresenter.commentVote(bean.getCommentId(),true);
        }
    }

    @Override
    public void onChildLike(int groupPosition, int childPosition, ReplayListBean replyBean) {
        if (!Navigator.ensureLoggedIn(activity)) {
            return;
        }
        // Sets only replyIndex, which replyVoteSuccess uses in reply mode.
        replyIndex=childPosition;
        if(TextUtils.equals(replyBean.getIsVote(),"1")){
            voteAction="0";
            commentPresenter.replyVote(replyBean.getReplyId(),false);
        }
        else{
            voteAction="1";
            commentPresenter.replyVote(replyBean.getReplyId(),true);
        }


    }

    @Override
    public void onReplyLike(int groupPosition, int childPosition, ReplayListBean replyBean) {
        if (!Navigator.ensureLoggedIn(activity)) {
            return;
        }
        // Sets commentIndex and commentReplyIndex, which replyVoteSuccess uses in list mode.
        commentIndex=groupPosition;
        commentReplyIndex=childPosition;
        if(TextUtils.equals(replyBean.getIsVote(),"1")){
            voteAction="0";
            commentPresenter.replyVote(replyBean.getReplyId(),false);
        }
        else{
            voteAction="1";
            commentPresenter.replyVote(replyBean.getReplyId(),true);
        }
    }

    @Override
    public void onGroupDelete(int groupPosition, VideoCommentListBean commentBean) {
        // commentIndex picks the group that commentDeleteSuccess removes and whose reply count it
        // subtracts.
        commentIndex=groupPosition;
        commentPresenter.commentDelete(commentBean.getCommentId());
    }

    @Override
    public void onGroupDelete2(int groupPosition, VideoCommentListBean commentBean) {
        // Leaves commentIndex as onExpandReplies set it, so commentDeleteSuccess removes the
        // comment whose replies are on screen.
        commentPresenter.commentDelete(commentBean.getCommentId());
    }

    @Override
    public void onChildDelete(int groupPosition, int childPosition, ReplayListBean replyBean) {
        // List-mode delete: commentIndex and commentReplyIndex locate the reply inside the main
        // comment list.
        commentIndex=groupPosition;
        commentReplyIndex=childPosition;
        commentPresenter.replyDelete(replyBean.getReplyId());
    }

    @Override
    public void onChildDelete2(int groupPosition, int childPosition, ReplayListBean replyBean) {
          // Reply-mode delete: replyIndex locates the reply in the reply adapter's list.
          replyIndex=childPosition;
          commentPresenter.replyDelete(replyBean.getReplyId());
    }

    @Override
    public void onExpandReplies(int groupPosition, int childPosition, VideoCommentListBean commentBean) {
        // Switches the sheet to reply mode for one comment and requests its first reply page with
        // an empty cursor. commentIndex keeps pointing at that comment for the later reply, vote
        // and delete callbacks.
        commentIndex=groupPosition;
        isReplyMode=true;
        selectedComment=commentBean;
        allCommentsText.setVisibility(View.GONE);
        commentRefreshLayout.setVisibility(View.GONE);
        replyButton.setVisibility(View.VISIBLE);
        replyRefreshLayout.setVisibility(View.VISIBLE);
        commentPresenter.queryReplyList(selectedComment.getCommentId(),"");
    }

    @Override
    public void onGroupMore(int groupPosition, VideoCommentListBean commentBean) {

    }

    @Override
    public void onGroupMore2(int groupPosition, VideoCommentListBean commentBean) {

    }

    @Override
    public void onChildMore(int groupPosition, int childPosition, ReplayListBean replyBean) {

    }

    @Override
    public void onChildMore2(int groupPosition, int childPosition, ReplayListBean replyBean) {

    }

    @Override
    public void onFollowClick(int position, VideoListBean video) {
        if (!Navigator.ensureLoggedIn(activity)) {
            return;
        }
        // focusIndex lets the follow callbacks find the account. The follow state is compared with
        // equals on the returned string, so it must not be null.
        focusIndex=position;
        if(video.getIsFollow().equals("1")) {
            focusPresenter.cancleFocusTopHrtt(video.getTopHrttId(),video.getMemberId());
        }else {
            focusPresenter.addFocusTopHrtt(video.getTopHrttId(),video.getMemberId());
        }

    }

    @Override
    public void getCommentListSuccess(List<VideoCommentListBean> listBeans) {
        // A first page builds a new adapter and shows the empty view when nothing came back. A
        // later page appends to the existing adapter.
        commentRefreshLayout.stopLoadMore();
        if(!isLoadingComments){
            if(listBeans==null||listBeans.size()==0){
                noCommentView.setVisibility(View.VISIBLE);
            }
            commentListView.setGroupIndicator(null);
            commentAdapter = new CommentExpandableAdapter2(activity, listBeans,"");
            commentAdapter.setListener(this);
            commentListView.setAdapter(commentAdapter);
            // Group clicks are consumed, so tapping a comment cannot collapse its replies.
            commentListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
                @Override
                public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                    return true;
                }
            });
        }
        else {
            commentAdapter.addComments(listBeans);
        }
        // The cursor moves only when the page has items, so an empty page leaves the next
        // load-more asking from the same place.
        if(listBeans!=null&&listBeans.size()>0){
            lastCommentId=listBeans.get(listBeans.size()-1).getCommentId();
        }

        // Every group is re-expanded after each change, so replies stay visible under their
        // comments.
        for (int i = 0; i < commentAdapter.getComments().size(); i++) {
            commentListView.expandGroup(i);
        }
    }

    @Override
    public void queryReplyListSuccess(List<ReplayListBean> replyBeans) {
        replyRefreshLayout.stopLoadMore();
        if(!isLoadingReplies){
            // The reply adapter is built around selectedComment alone. That is why the callbacks
            // below reach its data through getComments().get(0).
            selectedComment.getReply().setList(replyBeans);
            replyListView.setGroupIndicator(null);
            replyAdapter=new CommentAdapter(activity,selectedComment,"");
            replyAdapter.setListener(this);
            replyListView.setAdapter(replyAdapter);
            replyListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
                @Override
                public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                    return true;
                }
            });
        }
        else {
            replyAdapter.addReplies(replyBeans);
        }
        // lastReplyId is the cursor for the next reply page and moves only when replies came back.
        if(replyBeans!=null&&replyBeans.size()>0){
            lastReplyId=replyBeans.get(replyBeans.size()-1).getReplyId();
        }

        for(int i=0;i<replyAdapter.getComments().size();i++){
            replyListView.expandGroup(i);
        }
    }

    @Override
    public void getInformationDetailSuccess(InfoDetail list) {

    }

    @Override
    public void getShareInfoSuccess(String shareInfo) {

    }

    @Override
    public void getVideoListSuccess(VideoListEntity entity) {
        // The returned parameterJson becomes the filter sent with the next page request.
        parameterJson = entity.getParameterJson();
        isLoadingMore = false;
        int start = videoList.size();
        if(entity.getVideoList() !=null && entity.getVideoList().size() > 0){
            // On a seamless start the list holds only the start item. If the first result has the
            // same id, that item takes the result's collect, praise and count values, and the
            // duplicate is dropped. Example: list [A], response [A, B, C] updates A and then
            // inserts B and C at positions 1 and 2.
            if(videoList.size() == 1){

                if(entity.getVideoList().get(0).getInfoCentreId().equals(videoList.get(0).getInfoCentreId())){
                    videoList.get(0).setIsCollect(entity.getVideoList().get(0).getIsCollect());
                    videoList.get(0).setIsPraise(entity.getVideoList().get(0).getIsPraise());
                    videoList.get(0).setPraiseCount(entity.getVideoList().get(0).getPraiseCount());
                    videoAdapter.notifyItemChanged(0,1);
                    entity.getVideoList().remove(0);
                }
            }
        }

        if (entity.getVideoList() != null) {
            videoList.addAll(entity.getVideoList());
            videoAdapter.notifyItemRangeInserted(start, videoList.size() - start);
        }
    }

    @Override
    public void getVideoSuccess(List<VideoListBean> rows) {
        isLoadingMore = false;
        if (rows == null) return;
        // getVideoSuccess appends a topHrtt page. A null page only clears the loading flag.
        int start = videoList.size();
        videoList.addAll(rows);
        videoAdapter.notifyItemRangeInserted(start, videoList.size() - start);

    }

    @Override
    public void favorSuccess(String id) {
        // favorIndex was set by onCollectClick. The item is flagged locally instead of being
        // reloaded.
        videoList.get(favorIndex).setIsCollect("1");
        videoAdapter.notifyItemChanged(favorIndex,1);
    }

    @Override
    public void delFavorSuccerss(String id) {
        videoList.get(favorIndex).setIsCollect("0");
        videoAdapter.notifyItemChanged(favorIndex,1);
    }

    @Override
    public void praiseSuccess(PraiseCountBean bean) {

        // The praise count comes from the server's response string, not from a local increment.
        videoList.get(praiseIndex).setIsPraise("1");
        videoList.get(praiseIndex).setPraiseCount(bean.getPraiseCountStr());
        videoAdapter.notifyItemChanged(praiseIndex,1);

    }

    @Override
    public void cancelPraiseSuccess(PraiseCountBean bean) {
        videoList.get(praiseIndex).setIsPraise("0");
        videoList.get(praiseIndex).setPraiseCount(bean.getPraiseCountStr());
        videoAdapter.notifyItemChanged(praiseIndex,1);

    }

    @Override
    public void addFocusTopHrttSuccess(FocusFansResultBean result) {
        // Every item by the same member is marked as followed, not just the tapped one.
        for(int i = 0; i < videoList.size(); i++){
            if(videoList.get(i).getMemberId().equals(videoList.get(focusIndex).getMemberId())){
                videoList.get(i).setIsFollow("1");
                videoAdapter.notifyItemChanged(i, 1);
            }
        }
        // Refollowing removes the id from unfollowedTopHrttIds, so onDestroy keeps those videos.
        Iterator iterator = unfollowedTopHrttIds.iterator();
        while (iterator.hasNext()) {
            String id = (String) iterator.next();
            if (videoList.get(focusIndex).getTopHrttId().equals(id)) {
                iterator.remove();
            }
        }
        // This activity is registered too, so its own FollowChangedEvent handler also receives
        // this event and updates the items by topHrttId.
        EventBus.getDefault().post(new FollowChangedEvent(videoList.get(focusIndex).getTopHrttId(), "1"));
    }

    @Override
    public void cancleFocusTopHrttSuccess(FocusFansResultBean result) {
        for(int i = 0; i < videoList.size(); i++){
            if(videoList.get(i).getMemberId().equals(videoList.get(focusIndex).getMemberId())){
                videoList.get(i).setIsFollow("0");
                videoAdapter.notifyItemChanged(i, 1);
            }
        }
        // The same id can be added more than once; a repeat finds nothing left to remove in
        // onDestroy.
        unfollowedTopHrttIds.add(videoList.get(focusIndex).getTopHrttId());
        EventBus.getDefault().post(new FollowChangedEvent(videoList.get(focusIndex).getTopHrttId(), "0"));
    }

    @Override
    public void commentAddSuccess(VideoCommentListBean bean) {
        // Mode 0 counts the new comment through the delta. Mode -1 writes the count directly
        // because the sheet opened with a delta of zero, which resetAfterComment will still apply.
        commentDlg.dismissDialog();
        // Counted for resetAfterComment in mode 0. Mode -1 writes the count directly below.
        if (commentMode != -1) {
            commentCountDelta = commentCountDelta + 1;
        }
        noCommentView.setVisibility(View.GONE);
           if(commentMode==0){
               // New comments go to the top of the list, and every group is expanded again after
               // the refresh.
               commentAdapter.getComments().add(0,bean);
               commentAdapter.notifyDataSetChanged();
               for (int i = 0; i < commentAdapter.getComments().size(); i++) {
                   commentListView.expandGroup(i);
               }
           }
           else if(commentMode==-1) {
               commentAdapter.getComments().add(0, bean);
               commentAdapter.notifyDataSetChanged();
               for (int i = 0; i < commentAdapter.getComments().size(); i++) {
                   commentListView.expandGroup(i);
               }
               // A count of "5" becomes "6". An empty count becomes "1".
               if(!TextUtils.isEmpty(videoList.get(currentIndex).getCommentCount())) {
                   int entire = Integer.parseInt(videoList.get(currentIndex).getCommentCount());
                   videoList.get(currentIndex).setCommentCount(String.valueOf(entire + 1));
                   videoAdapter.notifyItemChanged(currentIndex, 1);
               }
               else {
                   videoList.get(currentIndex).setCommentCount(String.valueOf(1));
                   videoAdapter.notifyItemChanged(currentIndex,1);
               }
           }
    }

    @Override
    public void addReplySuccess(ReplayListBean bean) {
        // Each reply adds one to the video's comment total through the delta.
        commentCountDelta = commentCountDelta + 1;
        commentDlg.dismissDialog();
        if(!isReplyMode) {
            // List mode puts the reply at the head of the comment's preview list. A missing
            // ReplyBean or missing list is created to hold it.
            if (commentAdapter.getComments().get(commentIndex).getReply() != null) {
                if (commentAdapter.getComments().get(commentIndex).getReply().getList() != null) {
                    commentAdapter.getComments().get(commentIndex).getReply().getList().add(0, bean);
                } else {
                    VideoCommentListBean.ReplyBean replyBean = new VideoCommentListBean.ReplyBean();
                    List<ReplayListBean> list = new ArrayList<>();
                    list.add(bean);
                    replyBean.setList(list);
                    commentAdapter.getComments().get(commentIndex).setReply(replyBean);
                }
            } else {
                VideoCommentListBean.ReplyBean replyBean = new VideoCommentListBean.ReplyBean();
                List<ReplayListBean> list = new ArrayList<>();
                list.add(bean);
                replyBean.setList(list);
                commentAdapter.getComments().get(commentIndex).setReply(replyBean);
            }
            // replyCount is raised on the comment and copied into its ReplyBean so both hold the
            // same number.
            commentAdapter.getComments().get(commentIndex).setReplyCount(commentAdapter.getComments().get(commentIndex).getReplyCount()+1);
            commentAdapter.getComments().get(commentIndex).getReply().setReplyCount(commentAdapter.getComments().get(commentIndex).getReplyCount());
            commentAdapter.notifyDataSetChanged();
        }
        else {
            // Reply mode puts the reply at the head of the reply view's only group and also raises
            // the count on the matching comment in the main list.
            replyAdapter.getComments().get(0).getReply().getList().add(0, bean);
            replyAdapter.notifyDataSetChanged();
            commentAdapter.getComments().get(commentIndex).setReplyCount(commentAdapter.getComments().get(commentIndex).getReplyCount()+1);
            commentAdapter.getComments().get(commentIndex).getReply().setReplyCount(commentAdapter.getComments().get(commentIndex).getReplyCount());
            commentAdapter.notifyDataSetChanged();
        }
        for(int i=0;i<commentAdapter.getComments().size();i++){
            commentListView.expandGroup(i);
        }




    }
    @Override
    public void commentDeleteSuccess(String id) {
        // A deleted comment takes its replies with it: a comment with 4 replies lowers the delta
        // by 5.
        commentCountDelta = commentCountDelta - 1 - commentAdapter.getComments().get(commentIndex).getReplyCount();
        commentAdapter.getComments().remove(commentIndex);
        commentAdapter.notifyDataSetChanged();
        if(commentAdapter.getComments().size()==0){
            noCommentView.setVisibility(View.VISIBLE);
        }
        for(int i=0;i<commentAdapter.getComments().size();i++){
           commentListView.expandGroup(i);
        }
        // The sheet returns to list mode because the deleted comment may be the one whose replies
        // were shown.
        isReplyMode=false;
        allCommentsText.setVisibility(View.VISIBLE);
        commentRefreshLayout.setVisibility(View.VISIBLE);
        replyButton.setVisibility(View.GONE);
        replyRefreshLayout.setVisibility(View.GONE);

    }

    @Override
    public void commentVoteSuccess(String id) {

        // The vote count is stored as a string and parsed here. With voteAction "1", "7" becomes
        // "8"; with "0", it becomes "6".
        int  VoteNum=Integer.parseInt(commentAdapter.getComments().get(commentIndex).getVoteNum());
        commentAdapter.getComments().get(commentIndex).setIsVote(voteAction);
        if(voteAction.equals("1")){
            commentAdapter.getComments().get(commentIndex).setVoteNum(String.valueOf(VoteNum+1));
        }
        else {
            commentAdapter.getComments().get(commentIndex).setVoteNum(String.valueOf(VoteNum-1));
        }
        commentAdapter.notifyDataSetChanged();
        for(int i=0;i<commentAdapter.getComments().size();i++){
            commentListView.expandGroup(i);
        }
        // In reply mode the same new count and state are copied to the reply view's header
        // comment.
        if(isReplyMode){
            replyAdapter.getComments().get(0).setIsVote(voteAction);
            if(voteAction.equals("1")){
                replyAdapter.getComments().get(0).setVoteNum(String.valueOf(VoteNum+1));
            }
            else {
                replyAdapter.getComments().get(0).setVoteNum(String.valueOf(VoteNum-1));
            }
            replyAdapter.notifyDataSetChanged();
        }

    }
    @Override
    public void replyVoteSuccess(String replyId) {
        // Reply vote numbers are ints. List mode uses commentIndex and commentReplyIndex; reply
        // mode uses replyIndex in the reply adapter.
        if(!isReplyMode) {
            commentAdapter.getComments().get(commentIndex).getReply().getList().get(commentReplyIndex).setIsVote(voteAction);
            int replyVoteCount = (commentAdapter.getComments().get(commentIndex).getReply().getList().get(commentReplyIndex).getVoteNum());
            if (voteAction.equals("1")) {
                commentAdapter.getComments().get(commentIndex).getReply().getList().get(commentReplyIndex).setVoteNum(replyVoteCount + 1);
            } else {
                commentAdapter.getComments().get(commentIndex).getReply().getList().get(commentReplyIndex).setVoteNum(replyVoteCount - 1);
            }
            commentAdapter.notifyDataSetChanged();
            for (int i = 0; i < commentAdapter.getComments().size(); i++) {
                commentListView.expandGroup(i);
            }
        }
        else {
            replyAdapter.getComments().get(0).getReply().getList().get(replyIndex).setIsVote(voteAction);
            int replyVoteCount = (replyAdapter.getComments().get(0).getReply().getList().get(replyIndex).getVoteNum());
            if (voteAction.equals("1")) {
                replyAdapter.getComments().get(0).getReply().getList().get(replyIndex).setVoteNum(replyVoteCount + 1);
            } else {
                replyAdapter.getComments().get(0).getReply().getList().get(replyIndex).setVoteNum(replyVoteCount - 1);
            }
            replyAdapter.notifyDataSetChanged();
        }
    }
    @Override
    public void replyDeleteSuccess(String replyId) {
     // List mode removes the reply from its comment's preview, lowers replyCount and copies it
     // into ReplyBean, then lowers the delta by one.
     if(!isReplyMode) {
         commentAdapter.getComments().get(commentIndex).getReply().getList().remove(commentReplyIndex);
         commentAdapter.getComments().get(commentIndex).setReplyCount(commentAdapter.getComments().get(commentIndex).getReplyCount()-1);
         commentAdapter.getComments().get(commentIndex).getReply().setReplyCount(commentAdapter.getComments().get(commentIndex).getReplyCount());
         commentAdapter.notifyDataSetChanged();
         for (int i = 0; i < commentAdapter.getComments().size(); i++) {
             commentListView.expandGroup(i);
         }
         commentCountDelta--;
     }
     else {
         // Reply mode reads the id before removing the reply, so the same reply can then be found
         // in the main list's preview.
         String deleteReplyId = replyAdapter.getComments().get(0).getReply().getList().get(replyIndex).getReplyId();
         replyAdapter.getComments().get(0).getReply().getList().remove(replyIndex);
         replyAdapter.notifyDataSetChanged();
         commentAdapter.getComments().get(commentIndex).setReplyCount(commentAdapter.getComments().get(commentIndex).getReplyCount()-1);
         commentAdapter.getComments().get(commentIndex).getReply().setReplyCount(commentAdapter.getComments().get(commentIndex).getReplyCount());
         //替换回复中的元素
         int replaceIndex=-1;

         // The loop keeps the last preview slot whose id matches the deleted reply.
         for(int i=0;i<commentAdapter.getComments().get(commentIndex).getReply().getList().size();i++){

             if(deleteReplyId.equals(commentAdapter.getComments().get(commentIndex).getReply().getList().get(i).getReplyId())){
                 replaceIndex=i;
             }
         }
         // If the reply view is now empty, the preview is cleared. Otherwise a matching slot gets
         // the first reply still shown in the reply view.
         if(replyAdapter.getComments().get(0).getReply().getList().size()==0){
             commentAdapter.getComments().get(commentIndex).getReply().getList().clear();
         }
         else if(replaceIndex>=0){
             commentAdapter.getComments().get(commentIndex).getReply().getList().set(replaceIndex,replyAdapter.getComments().get(0).getReply().getList().get(0));
         }
             commentAdapter.notifyDataSetChanged();
             for (int i = 0; i < commentAdapter.getComments().size(); i++) {
                 commentListView.expandGroup(i);
             }
             commentCountDelta--;
     }

    }

    /**
     * Only a return to portrait acts here. It builds a new adapter and callback, then replays
     * pendingPageIndex and applies savedSeekPosition once the pages are laid out.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        int orientation = getResources().getConfiguration().orientation;
        if(orientation == Configuration.ORIENTATION_PORTRAIT){
            initViewPager();
            videoPager.setCurrentItem(pendingPageIndex, false);
            videoPager.post(new Runnable() {
                @Override
                public void run() {
                    playVideoAt(pendingPageIndex);
                    videoView.skipPositionWhenPlay((int) savedSeekPosition);
                }
            });
        }

    }
    /**
     * Any result clears the full-screen flag and re-enables swiping. A result code of 200 with a
     * SEEK_TO position seeks now and stores the position for the portrait rebuild.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        isFullScreenToggled = false;
        videoPager.setUserInputEnabled(true);
        if (resultCode == 200 && data != null) {
            long position = data.getLongExtra("SEEK_TO", 0L);
            savedSeekPosition = position;
            if (position > 0L) {
                videoView.seekTo((int) position);
            }
        }
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                // While the full-screen flag is set, back requests portrait instead of finishing.
                if (isFullScreenToggled) {
                    isFullScreenToggled = false;
                    videoPager.setUserInputEnabled(true);
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                } else {
                    finish();
                }
                break;
            case R.id.btn_close:
                // resetAfterComment applies the delta here. A collapse callback that follows finds
                // the delta already zeroed and adds nothing.
                if (commentDialog != null) {
                    commentDialog.dismiss();
                    resetAfterComment(videoList.get(currentIndex), currentIndex);
                }
                // 继续执行：关闭时同时切回评论列表
            case R.id.btn_reply:
                isReplyMode=false;
                allCommentsText.setVisibility(View.VISIBLE);
                commentRefreshLayout.setVisibility(View.VISIBLE);
                replyButton.setVisibility(View.GONE);
                replyRefreshLayout.setVisibility(View.GONE);
                break;
            case R.id.btn_search:
                Navigator.openSearch(this);
                break;
            case R.id.btn_title_share:
                shareVideo(currentVideo, this);
                break;
            case R.id.btn_play:

                // resume keeps the current position. The button icon switches before the player
                // changes state.
                if (videoView.isPlaying()) {
                    playButton.setBackground(activity.getResources().getDrawable(R.drawable.icon_little_play));
                    videoView.pause();
                } else {
                    playButton.setBackground(activity.getResources().getDrawable(R.drawable.icon_little_stop));
                    videoView.resume();
                }
                break;
            default:
                break;
        }
    }
    @Override
    protected void onDestroy() {
        // Pending preload tasks are dropped with the screen.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        playHelper.removeAllPreloadTask();
        // For the follow feed, videos from accounts unfollowed here are removed before the list is
        // handed back.
        if (type == 1) {
            for (int j = 0; j < unfollowedTopHrttIds.size(); j++) {
                String id = unfollowedTopHrttIds.get(j);
                Iterator videoIterator = videoList.iterator();
                while (videoIterator.hasNext()) {
                    VideoListBean tiktok = (VideoListBean) videoIterator.next();
                    if (id.equals(tiktok.getTopHrttId())) {
                        videoIterator.remove();
                    }
                }
            }
        }
        if(hasPlayedVideo) {
            // 发送事件，重置列表页当前的播放位置
            EventBus.getDefault().post(new VideoListPage(currentIndex, videoList, type, parameterJson));

        }

    }
    /**
     * Saves the current video to history for types 0 and 1. Effective viewing is reported once per
     * item, tracked by isValidPlay. currentVideo is set by playVideoAt, so the event assumes a
     * page has started.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ValidPlayEvent event) {
          InfoListBean informationBean = new InfoListBean();
          informationBean.setInfoCentreId(currentVideo.getInfoCentreId());
          informationBean.setVideoInfo(currentVideo);
        if(type==0 ||type==1){
          DBManager.getInstance(activity).saveNewsHistoryData(informationBean);
        }
        if(!videoList.get(currentIndex).isValidPlay() && !TextUtils.isEmpty(currentVideo.getInfoCentreId())){

            topHrttPresenter.BrowseVideoEffectively(currentVideo.getInfoCentreId());
            videoList.get(currentIndex).setValidPlay(true);
        }

                }
    /**
     * The event can come from this activity or from elsewhere. Every item whose topHrttId matches
     * takes the new follow state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FollowChangedEvent event) {
        for(int i = 0; i < videoList.size(); i++){
            if(videoList.get(i).getTopHrttId().equals(event.getTopHrttId())){
                videoList.get(i).setIsFollow(event.getFollowState());
                videoAdapter.notifyItemChanged(i, 1);
            }
        }
    }
    @Override
    protected void onStart() {
        super.onStart();

    }
    @Override
    protected void onStop() {
        super.onStop();
    }

}
