/*
 * Shows one life-share post with its text, images or inline video, praise avatars and a paged,
 * expandable comment list, and handles replying, praising, deleting, following, sharing and
 * reporting from that screen. initData2 reads the post id and types from the Intent, creates the
 * presenters and fires the first post and comment queries. Their results come back through view
 * callbacks such as queryOneLifeResule and QueryCommentSuccess, which store the post in sns and
 * rebuild the views through bindData. User actions go to presenters, and their success callbacks
 * patch the comment adapter at positions remembered in selectedGroupPosition, commentGroupPosition
 * and selectedSubPosition, then usually query the post and list again. EventBus subscriber methods
 * keep praise, follow and login state in step, and a muted inline VideoView is built for video
 * posts, restarted in onResume and released in onDestroy.
 */
package com.ixvetor.newsoverseas.ui.socialcontact;

import android.content.Context;
import app.image2.AppUtils;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.dialog.CommentInputFragment;
import app.dialog.SimpleMenuDialog;
import app.dialog.TipsDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ixvetor.libs.bean.BaseComontBean;
import com.ixvetor.libs.bean.BaseFriendComments;
import com.ixvetor.libs.bean.BaseReplyCommentBean;
import com.ixvetor.libs.bean.BaseShareSns;
import com.ixvetor.libs.bean.BaseSns;
import com.ixvetor.libs.bean.BaseSnsImages;
import com.ixvetor.libs.bean.BaseSnsPraises;
import com.ixvetor.libs.bean.MemberTags;
import com.ixvetor.libs.bean.User;
import com.ixvetor.libs.httprequest.entities.CommentResultBean;
import com.ixvetor.libs.httprequest.entities.FocusFansResultBean;
import com.ixvetor.libs.httprequest.entities.InfoDetail;
import com.ixvetor.libs.httprequest.entities.IsCommentsBean;
import com.ixvetor.libs.httprequest.entities.IsPraiseBean;
import com.ixvetor.libs.httprequest.entities.PraiseCountBean;
import com.ixvetor.libs.httprequest.entities.PraisesResultBean;
import com.ixvetor.libs.httprequest.entities.Video;
import com.ixvetor.libs.httprequest.iviews.IAddFocusListView;
import com.ixvetor.libs.httprequest.iviews.IDealCommentPraiseView;
import com.ixvetor.libs.httprequest.iviews.IFollowCircleView;
import com.ixvetor.libs.httprequest.iviews.IFriendDynamicView;
import com.ixvetor.libs.httprequest.iviews.IGetNewsDetailView;
import com.ixvetor.libs.httprequest.iviews.IQueryCommentListView;
import com.ixvetor.libs.httprequest.iviews.IQueryOneLifeView;
import com.ixvetor.libs.httprequest.presenters.AddFocusListPresent;
import com.ixvetor.libs.httprequest.presenters.DelCommentPraisePresenter;
import com.ixvetor.libs.httprequest.presenters.FollowCirclePresenter;
import com.ixvetor.libs.httprequest.presenters.FriendDynamicPresenter;
import com.ixvetor.libs.httprequest.presenters.GetNewsDetailPresenter;
import com.ixvetor.libs.httprequest.presenters.QueryCommentListPresenter;
import com.ixvetor.libs.httprequest.presenters.QueryOneLifePresenter;
import com.ixvetor.libs.utils.DensityUtils;
import com.ixvetor.libs.utils.SnackbarUtils;
import com.ixvetor.libs.widgets.RoundTextView;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.events.AppActionEvent;
import com.ixvetor.newsoverseas.ui.adapters.CommentExpandableAdapter;
import com.ixvetor.newsoverseas.ui.adapters.PraiseHeadAdapter;
import com.ixvetor.newsoverseas.ui.base.ToolBarActivity;
import com.ixvetor.newsoverseas.ui.base.WebJsBridge;
import com.ixvetor.newsoverseas.ui.webview.WebActivity;
import com.ixvetor.newsoverseas.widgets.CommentDetailpraiseLayout;
import com.ixvetor.newsoverseas.widgets.CommentExpandableListView;
import com.ixvetor.newsoverseas.widgets.Dialog.ShareDialog;
import com.ixvetor.newsoverseas.widgets.ImageOverlayView;
import com.ixvetor.newsoverseas.widgets.ListDialog;
import com.ixvetor.newsoverseas.widgets.MultiImageView;
import com.ixvetor.plugin.sns.widget.LinkHitTextView;
import com.ixvetor.plugin.sns.widget.SnsCommentFooter;
import com.lib.greendao.entitys.InfoListBean;
import com.lib.greendao.entitys.VideoListBean;
import com.galvidex.library.FlowLayout;
import com.jaltato.customview.RefreshLoadMoreLayout;
import com.jaltato.customview.rlm.RlmScrollView;
import com.stfalcon.frescoimageviewer.data.ImageItem;

import io.github.rockerhieu.emojicon.EmojiconTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.config.AppConfig;
import app.event.CommentListHolder;
import event.DynamicDeletedEvent;
import app.event.FollowChangedEvent;
import app.event.PraiseListHolder;
import app.event.PraiseCountListHolder;
import app.event.StringPairS;
import app.image.ImageLoader;
import helper.PraiseAnimator;
import app.image2.SpanFactory;
import callback.ItemClickListener;
import menu.BottomMenuDialog;
import app.nav.Navigator;
import player.VideoPlayerHelper;
import app.prefs.AppPrefs;
import app.prefs.UserPrefs;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import player.ProgressManagerImpl;

import xyz.doikki.videocontroller.HomeListVideoController;
import xyz.doikki.videocontroller.component.CompleteView;
import xyz.doikki.videocontroller.component.ErrorView;
import xyz.doikki.videocontroller.component.GestureView;
import xyz.doikki.videocontroller.component.PrepareView;
import xyz.doikki.videocontroller.component.VodControlView;
import xyz.doikki.videoplayer.player.BaseVideoView;
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.player.VideoViewManager;

public class DynamicDetailActivity extends ToolBarActivity implements IQueryOneLifeView, IFriendDynamicView,
        IGetNewsDetailView, CommentDetailpraiseLayout.CommentItemClickListener,
        CommentDetailpraiseLayout.CommentItemLongClickListener, CommentDetailpraiseLayout.MemberClickListener,
        CommentExpandableAdapter.CommentActionListener, IDealCommentPraiseView, RefreshLoadMoreLayout.CallBack,
        IQueryCommentListView, IAddFocusListView, IFollowCircleView, WebJsBridge.OnVideoNextListener,
        PraiseHeadAdapter.PraiseActionListener,HomeListVideoController.ControllerCallback {

    @BindView(R.id.images_list)
    MultiImageView imagesList;
    @BindView(R.id.detail_page_lv_comment)
    CommentExpandableListView expandableListView;
    @BindView(R.id.tv_content)
    EmojiconTextView tvContent;
    @BindView(R.id.img_avatar)
    ImageView imgAvatar;
    @BindView(R.id.tv_share_content)
    EmojiconTextView tvShareContent;
    @BindView(R.id.tv_share)
    EmojiconTextView tvShare;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_release_time)
    TextView tvReleaseTime;
    @BindView(R.id.img_share)
    ImageView imgShare;
    @BindView(R.id.img_share_head_v)
    ImageView imgShareHeadV;
    @BindView(R.id.fl_video)
    View flVideo;
    @BindView(R.id.btn_focus)
    TextView btn_focus;
    @BindView(R.id.tv_comment_num)
    TextView tv_comment_num;
    @BindView(R.id.tv_praise_num)
    TextView tv_praise_num;
    @BindView(R.id.tv_comment)
    TextView tv_comment;
    @BindView(R.id.img_avatar_v)
    ImageView imgV;
    @BindView(R.id.tv_job)
    TextView tv_job;
    @BindView(R.id.fl_tags)
    FlowLayout flTags;
    @BindView(R.id.ll_tag)
    LinearLayout llTag;
    @BindView(R.id.fl_member_tags)
    FlowLayout flMemberTags;
    @BindView(R.id.tv_circle_name)
    TextView tv_circle_name;
    @BindView(R.id.tv_bizory_name)
    TextView tv_bizory_name;
    @BindView(R.id.btn_to_comment)
    ImageView btn_to_comment;
    @BindView(R.id.images_share_list)
    MultiImageView imagesShareList;
    @BindView(R.id.img_like)
    ImageView imgSendPraise;

    @BindView(R.id.btn_comment)
    LinearLayout btn_comment;
    @BindView(R.id.tv_no_comment)
    TextView tv_no_comment;

    @BindView(R.id.lay_praise)
    LinearLayout lay_praise;

    @BindView(R.id.img_share_head)
    ImageView imgShareHead;
    @BindView(R.id.lay_share_head)
    View lay_share_head;
    @BindView(R.id.refreshloadmore)
    RefreshLoadMoreLayout mRefreshloadmore;

    /**
     * Presenters are created in initData2, so every method that calls them assumes initData2 has
     * already run.
     */
    private QueryCommentListPresenter queryCommentListPresenter;
    private QueryOneLifePresenter queryOneLifePresenter;
    private DelCommentPraisePresenter delCommentPraisePresenter;

    private PraiseHeadAdapter praiseAdapter;
    private CommentExpandableAdapter commentAdapter;

    private FriendDynamicPresenter friendDynamicPresenter;
    /**
     * Starts empty and is filled from the saved user in initData2 or from a LoginAction event; it
     * is compared with the publisher and comment author ids to choose between follow, delete and
     * report paths.
     */
    private String currentMemberId = "";
    private String memberPetName;

    /**
     * Local praise state for the post: bindData only ever sets it to true when the current member
     * appears in the praise list, and pariseSuccess is where it flips back and forth; sendPraise
     * hands it to the presenter.
     */
    private boolean isPraised;
    private ImageLoader imageLoader;

    /**
     * A single input fragment is reused by every comment and reply path, and each path installs
     * its own send listener, so the send goes to whichever target opened the fragment last.
     */
    private CommentInputFragment commentFooter;
    private LayoutInflater menuInflater;

    /**
     * Post id from the "lifeshareId" extra; every post, comment, praise and share query is keyed
     * on it.
     */
    private String lifeshareId;

    private String lifeshareType;

    /**
     * These sizes are derived from the screen width in initData2; see the worked numbers there.
     */
    public int gridItemWidth;
    private int halfGridWidth;
    private int largeImageWidth, smallImageWidth;
    private int smallImageHeight;
    /**
     * Read from the "position" extra, with -1 when the caller gave none.
     */
    private int position;
    private LayoutInflater tagInflater;
    private GetNewsDetailPresenter newsDetailPresenter;

    private String shareType;

    /**
     * Null until the first queryOneLifeResule and replaced by each later query result; bindData
     * and most click handlers read it directly.
     */
    private BaseSns sns;

    private PraiseAnimator praiseAnimator;

    /**
     * Group index for comment praise results; addPraiseSuccess and cancelPraiseSuccess read it
     * together with selectedSubPosition.
     */
    private int commentGroupPosition;
    /**
     * When true, the next queryOneLifeResule posts praise and comment holders to other screens;
     * queryOneLifeResule sets it to true after binding, so only the very first result can skip the
     * broadcast.
     */
    private boolean needsRefresh;
    /**
     * Id of the last comment on the most recent page, used by onLoadMore as the cursor for the
     * next page.
     */
    private String lastCommentId;
    /**
     * Group index that reply, delete and menu actions target; ReviewCommentsNewSuccess and
     * delCommentSuccess use it to patch the adapter.
     */
    private int selectedGroupPosition;
    /**
     * Tells QueryCommentSuccess whether to append a page to the existing adapter (true) or build a
     * fresh adapter (false).
     */
    private boolean loadingMore = false;
    private AddFocusListPresent addFocusListPresenter;
    private FollowCirclePresenter followCirclePresenter;
    /**
     * Makes updateToolbar run once each time the scroll passes the header, instead of on every
     * scroll event.
     */
    private boolean toolbarShown = false;
    private boolean haveVoice;
    /**
     * Inline player, rebuilt by bindData each time a video post is bound and released in
     * onDestroy.
     */
    private VideoView videoView;
    @BindView(R.id.lin_share)
    ImageView lin_share;
    @BindView(R.id.sns_share_linear)
    RelativeLayout snsShareLinear;
    @BindView(R.id.sv_scrollview)
    RlmScrollView sv_scrollview;
    @BindView(R.id.fragment_layout)
    FrameLayout fragment_layout;


    //视频播放容器
    @BindView(R.id.player_container)
    FrameLayout mPlayerContainer;
    //准备播放界面
    @BindView(R.id.prepare_view)
    PrepareView mPrepareView;
    @BindView(R.id.recycle_praise_recomment)
    RecyclerView recycle_praise_recomment;

    /**
     * -1 means a praise or delete action targets a top-level comment; a value of 0 or more points
     * at a sub-comment inside the chosen group.
     */
    private int selectedSubPosition = -1;
    /**
     * 用于复制文本
     */
    private void copyText2(String itemDescribe) {
        // Puts the text on the system clipboard as plain text, then confirms with a snackbar.
        android.text.ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        clipboardManager.setText(itemDescribe);
        SnackbarUtils.showLongSnackbar(this, currentActivity.getString(R.string.wv_alert_copy_link_toast));
    }

    /**
     * Opens the input for a new top-level comment on the post, with a hint built from the post's
     * author and text.
     */
    private void showCommentFooter() {
        if (commentFooter == null) {
            commentFooter = new CommentInputFragment();
        }
        // The listener posts the comment via friendDynamicPresenter.comment; the result arrives in
        // commentSuccess or commentFail, which clear and dismiss the input.
        commentFooter.setCommentListener(new SnsCommentFooter.OnSendCommentListener() {
            @Override
            public void onSendComment(String content) {
                friendDynamicPresenter.comment("typt_comment", sns.getLifeshareId(), content, null, null);
                commentFooter.hideKeyboardAndReset();
            }
        });
        // The hint and the fragment are only shown once the post has loaded into sns.
        if (sns != null) {
            String lifeshareContent = !TextUtils.isEmpty(sns.getLifeshareContent()) ? sns.getLifeshareContent() : "";

            // Hints longer than 15 characters keep their first 12 characters plus "...", so a
            // 26-character message becomes 15 characters, while a message of exactly 15 is shown
            // whole.
            String msg = currentActivity.getString(R.string.comment) + "//" + sns.getMemberName() + ":" + lifeshareContent;
            if (msg.length() > 15) {
                CommentInputFragment.setCommentHint(msg.substring(0, 12) + "...");
            } else {
                CommentInputFragment.setCommentHint(msg);
            }
            commentFooter.show(getSupportFragmentManager(), "commentfoot");

        }
    }

    /**
     * Takes the text after the first "id=" and cuts it at the next "&"; for "page.do?id=42&x=1"
     * the tail is "42&x=1" and the result is "42", and with no "&" the whole tail is returned.
     */
    private String extractInfoId(String newsUrl) {

        String infoId = newsUrl.substring(newsUrl.indexOf("id=") + 3, newsUrl.length());
        int endIndex = infoId.indexOf("&");
        if (endIndex < 0) {
            endIndex = infoId.length();
        }
        return infoId.substring(0, endIndex);
    }

    /**
     * Opens the input to reply to a sub-comment; the reply is sent with the sub-comment's own id,
     * and ReviewCommentsNewSuccess later replaces the group at selectedGroupPosition with the
     * server's copy.
     */
    private void replySubComment(final BaseFriendComments.SubCommentsBean subComment) {
        if (!Navigator.ensureLoggedIn(currentActivity)) {
            return;
        }
        // Set before the reply is sent so the post re-query that follows it broadcasts fresh
        // praise and comment data.
        needsRefresh = true;
        if (commentFooter == null) {
            commentFooter = new CommentInputFragment();
        }
        commentFooter.setCommentListener(new SnsCommentFooter.OnSendCommentListener() {
            @Override
            public void onSendComment(String content) {
                queryCommentListPresenter.reviewCommentsNew(subComment.getLscommentId(), content);
                commentFooter.hideKeyboardAndReset();
            }
        });

        // The hint uses the same 15-character limit as showCommentFooter, with the sub-comment
        // author's name and text.
        String msg = currentActivity.getString(R.string.reply) + "//" + subComment.getMemberName1() + ":" + subComment.getLscommentContent();
        if (msg.length() > 15) {
            CommentInputFragment.setCommentHint(msg.substring(0, 12) + "...");
        } else {
            CommentInputFragment.setCommentHint(msg);
        }
        commentFooter.show(getSupportFragmentManager(), "commentfoot");
    }

    /**
     * Same flow as replySubComment, but the reply targets a top-level comment id.
     */
    private void replyComment(final BaseFriendComments comment) {
        if (!Navigator.ensureLoggedIn(currentActivity)) {
            return;
        }
        needsRefresh = true;
        if (commentFooter == null) {
            commentFooter = new CommentInputFragment();
        }
        commentFooter.setCommentListener(new SnsCommentFooter.OnSendCommentListener() {
            @Override
            public void onSendComment(String content) {
                queryCommentListPresenter.reviewCommentsNew(comment.getLscommentId(), content);
                commentFooter.hideKeyboardAndReset();
            }
        });

        String msg = currentActivity.getString(R.string.reply) + "//" + comment.getMemberName1() + ":" + comment.getLscommentContent();
        if (msg.length() > 15) {
            CommentInputFragment.setCommentHint(msg.substring(0, 12) + "...");
        } else {
            CommentInputFragment.setCommentHint(msg);
        }
        commentFooter.show(getSupportFragmentManager(), "commentfoot");
    }


    /**
     * Called from onResume, so playback continues after the screen returns; nothing happens when
     * no video post has been bound.
     */
    private void resumeVideo() {
        if (videoView != null) {
            videoView.start();
        }
    }

    /**
     * Fills every header, content, media, praise and tag view from sns; it runs after each post
     * query and after praise events, so each block must set its own visibility and clear old
     * children.
     */
    private void bindData() {
        // Lights the praise icon when the current member's id is in the praise list; this loop
        // never resets the icon or flag to the unpraised state.
        if (sns.getPraises() != null) {
            for (BaseSnsPraises praises : sns.getPraises()) {
                if (praises.praiseMemberId.equals(currentMemberId)) {
                    imgSendPraise.setImageResource(R.drawable.icon_detail_praise);
                    isPraised = true;
                }
            }
        }

        // The follow button appears only when the follow state is "0" and the publisher is not the
        // current member.
        if (sns.getFollowState().equals("0")) {
            if (currentMemberId.equals(sns.getLifesharePublisher())) {
                // 你自己不关注自己
                btn_focus.setVisibility(View.GONE);
            } else {
                btn_focus.setVisibility(View.VISIBLE);
            }
        } else {
            btn_focus.setVisibility(View.GONE);
        }
        // The toolbar avatar is loaded here even while hidden, so it is ready when updateToolbar
        // reveals it.
        imageLoader.loadWithPlaceholder(sns.getMemberSmallImg(), R.drawable.round_logo, getToolBarHelper().getHeadImage());
        tvNickname.setText(sns.getMemberName());
        tvReleaseTime.setText(sns.getLifeshareDateFormat());
        // Job and bizorg name are only shown when non-empty; when empty this method leaves their
        // visibility as it was.
        if (!TextUtils.isEmpty(sns.getBizorgJobName())) {
            tv_job.setVisibility(View.VISIBLE);
            tv_job.setText(sns.getBizorgJobName());
        }
        if (TextUtils.isEmpty(sns.getLifeshareContent())) {
            tvContent.setVisibility(View.GONE);
        } else {
            tvContent.setVisibility(View.VISIBLE);
            // For notice posts the text is prefixed with "=公告=" before SpanFactory turns it into
            // rich text with member mentions.
            if (sns.getIsNotice() == 1) {
                tvContent.setText(SpanFactory.createRichText(currentActivity, "=" + "公告" + "=" + sns.getLifeshareContent(),
                        sns.getMemberMapping()));
            } else {
                tvContent.setText(SpanFactory.createRichText(currentActivity, sns.getLifeshareContent(),
                        sns.getMemberMapping()));
            }
            // DebouncedLinkMovementMethod lets the spans in the rich text receive clicks.
            tvContent.setMovementMethod(LinkHitTextView.DebouncedLinkMovementMethod.getInstance());
        }

        if (sns.getCircle() != null) {
            tv_circle_name.setVisibility(View.VISIBLE);
            tv_circle_name.setText(sns.getCircle().getCircleName());
        } else {
            tv_circle_name.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(sns.getBizorgName())) {
            tv_bizory_name.setVisibility(View.VISIBLE);
            tv_bizory_name.setText(sns.getBizorgName());
        }

        // 视频/分享处理
        if (TextUtils.equals(sns.getLifeshareIsUrl(), "1") || (TextUtils.equals(sns.getLifeshareType(), "5") && TextUtils.equals(sns.getLifeshareIsUrl(), "0"))) {
            snsShareLinear.setVisibility(View.VISIBLE);
            // Maps the shared member's name to their id so SpanFactory can link the "@name"
            // mention in the share text.
            Map<String, String> map = new HashMap<>();
            map.put(sns.getShareMemberName(), sns.getShareMemberId());
            // Types "3", "5" and "6" take the video branch; type "5" plays getQqvod on a
            // transparent background with the title hidden, while the others play getVideoInfo on
            // a gray background.
            if (TextUtils.equals("3", sns.getLifeshareType())||TextUtils.equals("5",sns.getLifeshareType())||TextUtils.equals("6",sns.getLifeshareType())) {// 视频
                VideoListBean videoListBean = sns.getVideoInfo();
                if(TextUtils.equals(sns.getLifeshareType(), "5")){
                    snsShareLinear.setBackgroundResource(R.color.transparent);
                    tvShare.setVisibility(View.GONE);
                    videoListBean = sns.getQqvod();
                }else {
                    snsShareLinear.setBackgroundResource(R.color.share_bg_gray);
                    tvShare.setVisibility(View.VISIBLE);
                }
                imgShare.setVisibility(View.GONE);
                lay_share_head.setVisibility(View.GONE);
                tvName.setVisibility(View.GONE);
                flVideo.setVisibility(View.VISIBLE);
                tvShareContent.setVisibility(View.GONE);
                imagesShareList.setVisibility(View.GONE);
                // A player is only built when the chosen video bean is present; otherwise the
                // video frame stays visible but empty.
                if (videoListBean != null) {
                    //视频播放视图
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) flVideo.getLayoutParams();
                    // Type "5" gets a 186dp-high full-width frame; the others get 177dp with
                    // 25-pixel side margins, which are raw pixels, not dp.
                    if(TextUtils.equals(sns.getLifeshareType(), "5")){
                        layoutParams.height = DensityUtils.dpToPx(currentActivity, 186);
                        layoutParams.leftMargin=0;//左边距
                        layoutParams.rightMargin=0;//右边距
                    }else {
                        layoutParams.height = DensityUtils.dpToPx(currentActivity, 177);
                        layoutParams.leftMargin=25;//左边距
                        layoutParams.rightMargin=25;//右边距
                    }
                    flVideo.setLayoutParams(layoutParams);

                    // Makes the toolbar background fully transparent while a video is shown.
                    getToolBarHelper().setBackgroundAlpha(0);

                    // bindData runs again on each re-query, so any earlier player is released and
                    // detached before a new one is made.
                    if (videoView != null) {
                        videoView.release();
                        VideoPlayerHelper.removeFromParent(videoView);
                    }
                    videoView = new VideoView(currentActivity);
                    //监听VideoView的各种状态
                    videoView.setOnStateChangeListener(new BaseVideoView.SimpleOnStateChangeListener() {
                        @Override
                        public void onPlayStateChanged(int playState) {
                            //监听VideoView播放状态
                            if (playState == BaseVideoView.STATE_IDLE) {
                                VideoPlayerHelper.removeFromParent(videoView);
                            }
                        }
                    });
                    //创建列表播放时需要显示的控制器
                    HomeListVideoController controller = new HomeListVideoController(currentActivity);
                    controller.setOnclickVideoListener(this);
                    ErrorView errorView = new ErrorView(currentActivity);
                    CompleteView completeView = new CompleteView(currentActivity);
                    controller.addControlComponent(errorView);
                    controller.addControlComponent(completeView);
                    controller.addControlComponent(new VodControlView(currentActivity));
                    controller.addControlComponent(new GestureView(currentActivity));
                    //false会禁止根据手机方向自动进入或退出全屏
                    controller.setEnableOrientation(false);
                    videoView.setVideoController(controller);

                    //设置静音
                    videoView.setMute(true);

                    // The new player is released, taken out of fullscreen and the activity forced
                    // to portrait before the URL is set, so playback starts from a clean, inline
                    // state.
                    videoView.release();
                    if (videoView.isFullScreen()) {
                        videoView.stopFullScreen();
                    }
                    if (currentActivity.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                        currentActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    }

                    // ProgressManagerImpl stores and restores the playback position for the URL.
                    videoView.setProgressManager(new ProgressManagerImpl());

                    videoView.setUrl(videoListBean.getQqvodUrl());

                    controller.addControlComponent(mPrepareView, true);

                    // Detaches the player from any parent before adding it, since a view can only
                    // have one parent.
                    VideoPlayerHelper.removeFromParent(videoView);

                    //视频播放视图
                    mPlayerContainer.addView(videoView, 0);
                    // Registered under the "list" tag; onDestroy removes the registration only if
                    // the manager still holds this player.
                    VideoViewManager.instance().add(videoView, "list");
                    videoView.start();
                }
                // The title is set for every video type, even type "5", where tvShare is hidden
                // above.
                tvShare.setText(sns.getLifeshareUrlTitle());
            } else if (!TextUtils.isEmpty(sns.getLifeshareFromUrl()) && sns.getLifeshareFromUrl().contains("getInformationPage.do")) {
                imgShare.setVisibility(View.VISIBLE);
                tvShare.setVisibility(View.VISIBLE);
                flVideo.setVisibility(View.GONE);
                tvShareContent.setVisibility(View.GONE);
                imagesShareList.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(sns.getLifeshareUrlImg())) {
                    imageLoader.loadPlaceholder(sns.getLifeshareUrlImg(), imgShare, R.drawable.logo);
                } else {
                    imgShare.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(sns.getShareMemberName())) {
                    tvShare.setText(SpanFactory.createRichText(currentActivity, "@" + sns.getShareMemberName() + "：" + sns.getLifeshareUrlTitle(),
                            map));
                } else {
                    tvShare.setText(sns.getLifeshareUrlTitle());
                }
            } else {
                // Type "2" is a repost: the original author's name and text are shown, with "=公告="
                // for notices, and just "@name：" when the original has no text.
                if (TextUtils.equals("2", sns.getLifeshareType())) {
                    BaseShareSns lifeShareInfo = sns.getLifeShareInfo();

                    imgShare.setVisibility(View.GONE);
                    tvShare.setVisibility(View.GONE);
                    flVideo.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(lifeShareInfo.getLifeshareContent())) {
                        tvShareContent.setVisibility(View.VISIBLE);
                        if (lifeShareInfo.getIsNotice() == 1) {
                            tvShareContent.setMovementMethod(LinkHitTextView.DebouncedLinkMovementMethod.getInstance());
                            tvShareContent.setText(SpanFactory.createRichText(currentActivity, "@" + lifeShareInfo.getMemberName() + "：" + "=" + "公告" + "=" + lifeShareInfo.getLifeshareContent(),
                                    map));
                        } else {
                            tvShareContent.setMovementMethod(LinkHitTextView.DebouncedLinkMovementMethod.getInstance());
                            tvShareContent.setText(SpanFactory.createRichText(currentActivity, "@" + lifeShareInfo.getMemberName() + "：" + lifeShareInfo.getLifeshareContent(),
                                    map));
                        }
                    } else {
                        tvShareContent.setVisibility(View.VISIBLE);
                        tvShareContent.setMovementMethod(LinkHitTextView.DebouncedLinkMovementMethod.getInstance());
                        tvShareContent.setText(SpanFactory.createRichText(currentActivity, "@" + lifeShareInfo.getMemberName() + "：",
                                map));
                    }

                    // A single reposted image uses its small thumbnail, while two or more use
                    // their square images; an empty or missing list hides the grid.
                    List<String> shareImageList = new ArrayList<>();
                    shareImageList.clear();

                    //获取用户分享的单张图的缩略图。
                    if (lifeShareInfo.getImgs() != null && lifeShareInfo.getImgs().size() == 1) {
                        shareImageList.add(lifeShareInfo.getImgs().get(0).lifeshareimgSmallImg);
                    } else if (lifeShareInfo.getImgs() != null && lifeShareInfo.getImgs().size() > 1) {
                        for (BaseSnsImages baseImageBean : lifeShareInfo.getImgs()) {
                            shareImageList.add(baseImageBean.lifeshareimgSquareImg);
                        }
                    }

                    if (shareImageList.size() > 0) {
                        imagesShareList.setVisibility(View.VISIBLE);
                    } else {
                        imagesShareList.setVisibility(View.GONE);
                    }

                    // Taps open showImagePreview, which takes the images from the repost first.
                    imagesShareList.setList(shareImageList);
                    imagesShareList.setOnItemClickListener(new MultiImageView.ItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            showImagePreview(position);
                        }
                    });

                } else if (!TextUtils.isEmpty(sns.getLifeshareUrlTitle())) {

                    flVideo.setVisibility(View.GONE);
                    tvShareContent.setVisibility(View.GONE);
                    imagesShareList.setVisibility(View.GONE);
                    if (sns.getShareMemberInfo() != null && !TextUtils.isEmpty(sns.getShareMemberInfo().getMemberId())) {

                        lay_share_head.setVisibility(View.VISIBLE);
                        tvName.setVisibility(View.VISIBLE);

                        imageLoader.loadWithPlaceholder(sns.getShareMemberInfo().getMemberBigImg(), R.drawable.logo, imgShareHead);

                        if (TextUtils.isEmpty(sns.getShareMemberInfo().getMemberRankImage())) {
                            imgShareHeadV.setVisibility(View.GONE);
                        } else {
                            imgShareHeadV.setVisibility(View.VISIBLE);
                            imageLoader.loadPlaceholder(sns.getShareMemberInfo().getMemberRankImage(), imgShareHeadV, R.drawable.ic_v1);
                        }
                        tvName.setText(sns.getShareMemberInfo().getMemberPetName() + currentActivity.getString(R.string.personal_home_page));
                    } else {
                        if (!TextUtils.isEmpty(sns.getLifeshareUrlImg())) {
                            imgShare.setVisibility(View.VISIBLE);
                            tvShare.setVisibility(View.VISIBLE);
                            imageLoader.loadPlaceholder(sns.getLifeshareUrlImg(), imgShare, R.drawable.logo);
                            if (!TextUtils.isEmpty(sns.getShareMemberName())) {
                                tvShare.setText(SpanFactory.createRichText(currentActivity, "@" + sns.getShareMemberName() + "：" + sns.getLifeshareUrlTitle(),
                                        map));
                            } else {
                                tvShare.setText(sns.getLifeshareUrlTitle());
                            }
                        } else {
                            tvShare.setVisibility(View.VISIBLE);
                            if (!TextUtils.isEmpty(sns.getShareMemberName())) {
                                tvShare.setText(SpanFactory.createRichText(currentActivity, "@" + sns.getShareMemberName() + "：" + sns.getLifeshareUrlTitle(),
                                        map));
                            } else {
                                tvShare.setText(sns.getLifeshareUrlTitle());
                            }
                            imgShare.setVisibility(View.GONE);
                        }
                    }
                }
            }
        } else {
            snsShareLinear.setVisibility(View.GONE);
        }

        List<BaseSnsImages> list = sns.getImgs();

        List<String> inforIds = new ArrayList<>();
        inforIds.clear();
        if (list != null && list.size() == 1) {
            if (list.get(0).isLocal) {
                inforIds.add("file://" + list.get(0).lifeshareimgSmallImg);
            } else {
                inforIds.add(list.get(0).lifeshareimgSmallImg);
            }
        } else if (list != null && list.size() > 1) {
            for (BaseSnsImages baseImageBean : list) {
                if (baseImageBean.isLocal) {
                    inforIds.add("file://" + baseImageBean.lifeshareimgSmallImg);
                } else {
                    inforIds.add(baseImageBean.lifeshareimgSquareImg);
                }
            }
        }
        imagesList.setList(inforIds);
        // The grid is hidden when the post has no images at all.
        if (list == null || list.size() == 0) {
            imagesList.setVisibility(View.GONE);
        } else {
            imagesList.setVisibility(View.VISIBLE);
        }

        // Avatar and rank badge URLs go through buildFullUrl; the badge view is hidden when the
        // post has no rank image.
        imageLoader.loadWithPlaceholder(AppUtils.buildFullUrl(sns.getMemberSmallImg()), R.drawable.default_avatar, imgAvatar);
        imageLoader.loadPlaceholder(AppUtils.buildFullUrl(sns.getMemberRankImage()), imgV, R.drawable.ic_v1);
        // 设置是否显示v字
        if (TextUtils.isEmpty(sns.getMemberRankImage())) {
            imgV.setVisibility(View.GONE);
        } else {
            imgV.setVisibility(View.VISIBLE);
        }

        // The praise row is shown only when at least one praise exists.
        if (sns.getPraises() != null && sns.getPraises().size() > 0) {
            lay_praise.setVisibility(View.VISIBLE);
        } else {
            lay_praise.setVisibility(View.GONE);
        }

        tv_praise_num.setText(sns.getPraisesCount() + "人觉得很赞");

        // A new adapter is set on every bind, so the avatars always match the latest sns praise
        // list.
        praiseAdapter = new PraiseHeadAdapter(currentActivity, sns.getPraises());
        praiseAdapter.setActionListener(this);
        recycle_praise_recomment.setAdapter(praiseAdapter);

        // The first badge shows sex and age: "0" gives the female icon and color, any other value
        // the male one, and a null age leaves the text empty.
        RoundTextView roundTextView = new RoundTextView(currentActivity);
        StringBuilder sb = new StringBuilder();
        Drawable drawable;

        if (sns.getMemberSex().equals("0")) {
            drawable = currentActivity.getResources().getDrawable(R.drawable.female);
            roundTextView.setBackgroundColor(currentActivity.getResources().getColor(R.color.female_color));
        } else {
            drawable = currentActivity.getResources().getDrawable(R.drawable.male);
            roundTextView.setBackgroundColor(currentActivity.getResources().getColor(R.color.male_color));
        }
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        roundTextView.setCompoundDrawables(drawable, null, null, null);
        if (sns.getAge() != null) sb.append(sns.getAge());
        roundTextView.setText(sb.toString());

        roundTextView.setTextColor(Color.WHITE);
        // Cleared first because bindData runs many times; each member tag then adds a badge whose
        // background color comes from its getColor resource.
        flMemberTags.removeAllViews();
        flMemberTags.addView(roundTextView);

        ArrayList<MemberTags> memberTags = sns.getMemberTags();
        if (memberTags != null && memberTags.size() > 0) {
            for (int i = 0; i < memberTags.size(); i++) {
                RoundTextView tagview = new RoundTextView(currentActivity);
                tagview.setText(memberTags.get(i).getMemberTag());
                tagview.setTextColor(Color.WHITE);
                tagview.setBackgroundColor(currentActivity.getResources().getColor(memberTags.get(i).getColor()));
                flMemberTags.addView(tagview);
            }
        }

        // Topic tags are inflated from tag_item; finalI keeps each listener's index so a tap opens
        // the tag with that index's lstId.
        flTags.removeAllViews();
        if (sns.getTags() != null && sns.getTags().size() > 0) {
            llTag.setVisibility(View.VISIBLE);
            for (int i = 0; i < sns.getTags().size(); i++) {
                TextView tagview = (TextView) tagInflater.inflate(R.layout.tag_item, null);
                tagview.setText(sns.getTags().get(i).getLstTitle());
                final int finalI = i;
                tagview.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Navigator.openTagMain(currentActivity, sns.getTags().get(finalI).getLstId());
                    }
                });
                flTags.addView(tagview);
            }
        } else {
            llTag.setVisibility(View.GONE);
        }
    }


    /**
     * Builds the viewer list from the repost's images when it has any, otherwise from the post's
     * own images; local images keep their raw path and remote ones go through buildFullUrl.
     */
    private void showImagePreview(int position) {
        ArrayList<ImageItem> imgs = new ArrayList<>();

        List<BaseSnsImages> list = sns.getLifeShareInfo() != null ? sns.getLifeShareInfo().getImgs() : null;
        if (list == null || list.size() <= 0) {
            list = sns.getImgs();
            for (BaseSnsImages baseImageBean : list) {
                String fullUrl;
                if (baseImageBean.isLocal) {
                    fullUrl = baseImageBean.lifeshareimgSmallImg;
                } else {
                    fullUrl = AppUtils.buildFullUrl(baseImageBean.lifeshareimgSmallImg);
                }
                imgs.add(new ImageItem(baseImageBean.lifeshareimgId, fullUrl, baseImageBean.isLocal));
            }
        } else {
            for (BaseSnsImages baseImageBean : list) {
                String fullUrl;
                if (baseImageBean.isLocal) {
                    fullUrl = baseImageBean.lifeshareimgSmallImg;
                } else {
                    fullUrl = AppUtils.buildFullUrl(baseImageBean.lifeshareimgSmallImg);
                }
                imgs.add(new ImageItem(baseImageBean.lifeshareimgId, fullUrl, baseImageBean.isLocal));
            }
        }

        // The overlay is bound with the same list and start position that the viewer opens at.
        ImageOverlayView overlayView = new ImageOverlayView(currentActivity);
        overlayView.bind(2, position, imgs, this);
        Navigator.showImageViewer(currentActivity, overlayView, imgs, position);
    }

    /**
     * Asks for confirmation before deleting the post; a result code of 1 calls delDynamic, whose
     * success arrives in delDynamicSuccess.
     */
    private void showDynamicDialog(String[] items, final String[] cods, final BaseSns item) {
        final TipsDialog tipsDialog = new TipsDialog(currentActivity);
        tipsDialog.setTitleText(getString(R.string.tips));
        tipsDialog.showContent(getString(R.string.confirm_del));
        tipsDialog.setFalseText(getString(R.string.cancel));
        tipsDialog.setTrueText(getString(R.string.confirm_dialog_ok), 0);
        tipsDialog.setListener(new TipsDialog.OnTipsListener() {
            @Override
            public void onResult(int resultCode) {
                if (resultCode == 1) {
                    friendDynamicPresenter.delDynamic(item.getLifeshareId());
                }
            }
        });
        tipsDialog.show();
    }

    /**
     * Stores the group index that ReviewCommentsNewSuccess will replace once the reply is sent.
     */
    @Override
    public void onReplyComment(int position, BaseFriendComments comments) {
        replyComment(comments);
        selectedGroupPosition = position;
    }

    /**
     * Toggles praise on a top-level comment: an isPraise of "1" cancels, any other value adds.
     */
    @Override
    public void onLikeComment(int position, BaseFriendComments comments) {
        if (!Navigator.ensureLoggedIn(currentActivity)) {
            return;
        }
        needsRefresh = true;
        commentGroupPosition = position;
        // Resetting to -1 tells addPraiseSuccess and cancelPraiseSuccess to update the group
        // itself, not a sub-comment.
        selectedSubPosition = -1;
        if (TextUtils.equals(comments.getIsPraise(), "1")) {
            delCommentPraisePresenter.cancelCommentPraise(comments.getLscommentId());
        } else {
            delCommentPraisePresenter.addCommentPraise(comments.getLscommentId());
        }
    }

    /**
     * Hides the author details in the toolbar and shows the blank view; called while the scroll is
     * above the header.
     */
    public void showToolbarDefault() {
        getToolBarHelper().getVipImage().setVisibility(View.GONE);
        getToolBarHelper().getTitleText().setVisibility(View.GONE);
        getToolBarHelper().getHeadImage().setVisibility(View.GONE);
        getToolBarHelper().getFollowText().setVisibility(View.GONE);
        getToolBarHelper().getBlankView().setVisibility(View.VISIBLE);

    }

    /**
     * Handles one page of comments; the load-more spinner is stopped first so it ends whether the
     * page is full or empty.
     */
    @Override
    public void QueryCommentSuccess(BaseComontBean comment) {
        mRefreshloadmore.stopLoadMore();
        // A count of 0 shows the label without a number and hides the counter.
        if (comment.getCommentsCount() == 0) {
            tv_comment.setText("全部评论 ");
            tv_comment_num.setVisibility(View.GONE);
        } else {
            tv_comment_num.setVisibility(View.VISIBLE);
            tv_comment_num.setText("" + comment.getCommentsCount());
            tv_comment.setText("全部评论 " + comment.getCommentsCount());
        }
        if (comment.getComments() != null && comment.getComments().size() > 0) {
            tv_no_comment.setVisibility(View.GONE);
            expandableListView.setVisibility(View.VISIBLE);
            // The first page, or a reload with loadingMore false, builds a fresh adapter; a
            // load-more page is appended to the existing one.
            if (!loadingMore) {
                expandableListView.setGroupIndicator(null);
                commentAdapter = new CommentExpandableAdapter(currentActivity, comment.getComments(), shareType);
                commentAdapter.setActionListener(DynamicDetailActivity.this);
                expandableListView.setAdapter(commentAdapter);
            } else {
                commentAdapter.addComments(comment.getComments());
            }
            // Every group is expanded after each page so sub-comments are always visible.
            for (int i = 0; i < commentAdapter.getComments().size(); i++) {
                expandableListView.expandGroup(i);
            }
            commentAdapter.notifyDataSetChanged();
            // The last id of this page becomes the cursor for the next onLoadMore.
            lastCommentId = comment.getComments().get(comment.getComments().size() - 1).getLscommentId();
        } else {
            // An empty page during load more only shows a snackbar; an empty first page shows the
            // empty state instead of the list.
            if (loadingMore) {
                SnackbarUtils.showLongSnackbar(currentActivity, "无更多评论");
            } else {
                tv_no_comment.setVisibility(View.VISIBLE);
                expandableListView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * After a reply succeeds, the counters are updated and the group at selectedGroupPosition is
     * replaced with the updated comment returned by the server.
     */
    @Override
    public void ReviewCommentsNewSuccess(BaseReplyCommentBean comment) {
        if (comment.getCommentCount() == 0) {
            tv_comment.setText("全部评论 ");
            tv_comment_num.setVisibility(View.GONE);
        } else {
            tv_comment_num.setVisibility(View.VISIBLE);
            tv_comment_num.setText("" + comment.getCommentCount());
            tv_comment.setText("全部评论 " + comment.getCommentCount());
        }
        commentAdapter.getComments().set(selectedGroupPosition, comment.getComment());
        commentAdapter.notifyDataSetChanged();
        //清空输入框
        if (commentFooter != null) {
            commentFooter.clearInput();
            commentFooter.dismissSelf();
        }
        // The post is queried again so its comment data is refreshed and broadcast.
        queryOneLifePresenter.queryOneLife(lifeshareId, shareType);
    }

    @Override
    public void onReplyChild(int groupPosition, int childPosition, BaseFriendComments.SubCommentsBean subComment) {
        replySubComment(subComment);
        selectedGroupPosition = groupPosition;
    }

    /**
     * Opens the full player at the inline player's current position; type "5" uses mode 3 with an
     * empty info id, and the other video types use mode 0 with getInfoCentreId.
     */
    @Override
    public void onOpenVideoDetail() {
        if(sns.getLifeshareType().equals("5")){
            List<VideoListBean> videoListBeans = new ArrayList<>();
            videoListBeans.add(sns.getQqvod());
            Navigator.openVideoPlayerSeamless(currentActivity, videoListBeans, 3, "",videoView.getCurrentPosition());
        }else {
            List<VideoListBean> videoListBeans = new ArrayList<>();
            videoListBeans.add(sns.getVideoInfo());
            Navigator.openVideoPlayerSeamless(currentActivity, videoListBeans, 0, sns.getVideoInfo().getInfoCentreId(),videoView.getCurrentPosition());
        }
    }

    /**
     * Shows the author in the toolbar once the header has scrolled away: name, avatar, a badge for
     * isV "1" or "2", and a 50x23dp follow button.
     */
    public void updateToolbar() {
        getToolBarHelper().setTitleMargin(DensityUtils.dpToPx(currentActivity, 3));

        getToolBarHelper().getTitleText().setTextColor(com.ixvetor.libs.utils.AppUtils.getColorCompat(currentActivity, R.color.news_detail_name));
        getToolBarHelper().getTitleText().setText(sns.getMemberName());
        getToolBarHelper().getBlankView().setVisibility(View.GONE);
        // Avatar, badge and click handlers are only set when the author has a small image; both
        // avatar and name then open the author's page.
        if (sns.getMemberSmallImg() != null) {
            getToolBarHelper().getHeadImage().setVisibility(View.VISIBLE);
            if (TextUtils.equals(sns.getIsV(), "1")) {
                getToolBarHelper().getVipImage().setImageResource(R.drawable.icon_svip);
                getToolBarHelper().getVipImage().setVisibility(View.VISIBLE);
            }
            if (TextUtils.equals(sns.getIsV(), "2")) {
                getToolBarHelper().getVipImage().setImageResource(R.drawable.icon_svip);
                getToolBarHelper().getVipImage().setVisibility(View.VISIBLE);
            }
            if (TextUtils.equals(sns.getIsV(), "0")) {
                getToolBarHelper().getVipImage().setVisibility(View.GONE);
            }

            new ImageLoader(currentActivity).loadWithPlaceholder(sns.getMemberSmallImg(), R.drawable.round_logo, getToolBarHelper().getHeadImage());

            getToolBarHelper().getHeadImage().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Navigator.openPersonnalWithTop(currentActivity, sns.getLifesharePublisher(), sns.getTopHrttId());
                }
            });
            getToolBarHelper().getTitleText().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Navigator.openPersonnalWithTop(currentActivity, sns.getLifesharePublisher(), sns.getTopHrttId());
                }
            });
        }
        getToolBarHelper().getTitleText().setVisibility(View.VISIBLE);
        LinearLayout.LayoutParams paramsFocusView = (LinearLayout.LayoutParams) getToolBarHelper().getFollowText().getLayoutParams();
        paramsFocusView.width = DensityUtils.dpToPx(currentActivity, 50);
        paramsFocusView.height = DensityUtils.dpToPx(currentActivity, 23);
        getToolBarHelper().getFollowText().setLayoutParams(paramsFocusView);
        getToolBarHelper().getFollowText().setGravity(Gravity.CENTER);
        getToolBarHelper().getFollowText().setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        // The follow button follows the same rule as bindData: visible only for follow state "0"
        // and a publisher other than the current member.
        if (sns.getFollowState().equals("0")) {
            if (currentMemberId.equals(sns.getLifesharePublisher())) {
                // 你自己不关注自己
                getToolBarHelper().getFollowText().setVisibility(View.GONE);
            } else {
                getToolBarHelper().getFollowText().setVisibility(View.VISIBLE);
                getToolBarHelper().getFollowText().setBackground(com.ixvetor.libs.utils.AppUtils.getDrawableCompat(currentActivity, R.drawable.bg_hollow_fillet_rectangle_ff3b30_16));
                getToolBarHelper().getFollowText().setText(getResources().getString(R.string.focus));
                getToolBarHelper().getFollowText().setTextColor(com.ixvetor.libs.utils.AppUtils.getColorCompat(currentActivity, R.color.p_bg_color));
            }
        } else {
            getToolBarHelper().getFollowText().setVisibility(View.GONE);
        }
        getToolBarHelper().getFollowText().setGravity(Gravity.CENTER);
        // The click re-checks the follow state, so a tap after following has succeeded sends
        // nothing.
        getToolBarHelper().getFollowText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Navigator.ensureLoggedIn(currentActivity)) {
                    return;
                }
                if (sns.getFollowState().equals("0")) {
                    if (!Navigator.ensureLoggedIn(currentActivity)) {
                        return;
                    }
                    addFocusListPresenter.addFocusTopHrtt(sns.getTopHrttId(), sns.getLifesharePublisher());
                }
            }
        });
    }

    /**
     * After following, both follow buttons are hidden; the sns follow state itself is changed only
     * by FollowChangedEvent.
     */
    @Override
    public void addFocusTopHrttSuccess(FocusFansResultBean result) {
        SnackbarUtils.showShortSnackbar(currentActivity, "关注成功");
        getToolBarHelper().getFollowText().setVisibility(View.GONE);
        btn_focus.setVisibility(View.GONE);
    }

    @Override
    public void cancleFocusTopHrttSuccess(FocusFansResultBean result) {
    }

    /**
     * Marks the comment chosen by commentGroupPosition and selectedSubPosition as praised and
     * raises its count, for example from 4 to 5, then resets the sub position.
     */
    @Override
    public void addPraiseSuccess() {
        if (selectedSubPosition != -1) {
            commentAdapter.getComments().get(commentGroupPosition).getSubComments().get(selectedSubPosition).setIsPraise("1");
            int num = commentAdapter.getComments().get(commentGroupPosition).getSubComments().get(selectedSubPosition).getPraiseNum();
            commentAdapter.getComments().get(commentGroupPosition).getSubComments().get(selectedSubPosition).setPraiseNum(num + 1);
        } else {
            commentAdapter.getComments().get(commentGroupPosition).setIsPraise("1");
            int num = commentAdapter.getComments().get(commentGroupPosition).getPraiseNum();
            commentAdapter.getComments().get(commentGroupPosition).setPraiseNum(num + 1);
        }
        commentAdapter.notifyDataSetChanged();
        selectedSubPosition = -1;
    }

    /**
     * Mirror of addPraiseSuccess: clears the praised mark and lowers the count, for example from 5
     * to 4.
     */
    @Override
    public void cancelPraiseSuccess() {
        if (selectedSubPosition != -1) {
            commentAdapter.getComments().get(commentGroupPosition).getSubComments().get(selectedSubPosition).setIsPraise("0");
            int num = commentAdapter.getComments().get(commentGroupPosition).getSubComments().get(selectedSubPosition).getPraiseNum();
            commentAdapter.getComments().get(commentGroupPosition).getSubComments().get(selectedSubPosition).setPraiseNum(num - 1);
        } else {
            commentAdapter.getComments().get(commentGroupPosition).setIsPraise("0");
            int num = commentAdapter.getComments().get(commentGroupPosition).getPraiseNum();
            commentAdapter.getComments().get(commentGroupPosition).setPraiseNum(num - 1);
        }
        commentAdapter.notifyDataSetChanged();
        selectedSubPosition = -1;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frg_dynamic_detail;
    }

    /**
     * Setup order matters: the presenters must exist before the first queries are sent, and the
     * views used by the listeners are bound before this runs.
     */
    @Override
    protected void initData2() {
        getToolBarHelper().setTitle(getString(R.string.specific));
        menuInflater = LayoutInflater.from(this);
        tagInflater = LayoutInflater.from(this);
        friendDynamicPresenter = new FriendDynamicPresenter(this);
        newsDetailPresenter = new GetNewsDetailPresenter(this);
        queryCommentListPresenter = new QueryCommentListPresenter(this);
        delCommentPraisePresenter = new DelCommentPraisePresenter(this);
        addFocusListPresenter = new AddFocusListPresent(this);
        followCirclePresenter = new FollowCirclePresenter(this);
        imageLoader = new ImageLoader(currentActivity);
        // Intent extras: position defaults to -1 and havevoice to false, while the string extras
        // are null when missing.
        position = getIntent().getIntExtra("position", -1);
        lifeshareId = getIntent().getStringExtra("lifeshareId");
        lifeshareType = getIntent().getStringExtra("lifeshareType");
        shareType = getIntent().getStringExtra("shareType");
        haveVoice = getIntent().getBooleanExtra("havevoice", false);

        // An empty cursor asks for the first page of comments.
        queryCommentListPresenter.queryCommentList(lifeshareId,"");

        // With no saved user, currentMemberId stays empty until a LoginAction event arrives.
        User member = UserPrefs.getUser(currentActivity);
        if (member != null) {
            currentMemberId = member.getMemberId();
            memberPetName = member.getMemberPetName();
        }

        queryOneLifePresenter = new QueryOneLifePresenter(this);

        queryOneLifePresenter.queryOneLife(lifeshareId,shareType);

        // Example for a 1080-pixel-wide screen at density 3: largeImageWidth is (1080-180)/3 =
        // 300, smallImageWidth (1080-100)/3 = 326, gridItemWidth (1080-60)/3 = 340,
        // smallImageHeight (1080-108)*0.68/3 ≈ 220 and halfGridWidth (1080-60)/2 = 510.
        largeImageWidth = (DensityUtils.getScreenWidth(this) - 180) / 3;
        smallImageWidth = (DensityUtils.getScreenWidth(this) - 100) / 3;
        gridItemWidth = (DensityUtils.getScreenWidth(this) - DensityUtils.dpToPx(this, 20)) / 3;
        smallImageHeight = (int) ((DensityUtils.getScreenWidth(this) - DensityUtils.dpToPx(this, 36)) * 0.68 / 3);
        halfGridWidth = (DensityUtils.getScreenWidth(this) - DensityUtils.dpToPx(this, 20)) / 2;

        // A long press on the post text offers a one-item bottom menu that copies the text.
        tvContent.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                final BottomMenuDialog bottomMenu = new BottomMenuDialog(currentActivity);
                LinearLayout copyItem = (LinearLayout)
                        menuInflater.inflate(R.layout.sns_list_menu_item, bottomMenu.getContainer(), false);
                TextView title = copyItem.findViewById(R.id.title);
                title.setText(currentActivity.getString(R.string.copy));
                copyItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        copyText2(tvContent.getText().toString());

                        bottomMenu.dismiss();
                    }
                });
                bottomMenu.setContentView(copyItem);
                bottomMenu.show();

                // Returning false leaves the long click unconsumed.
                return false;
            }
        });


        imagesList.setOnItemClickListener(new MultiImageView.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                showImagePreview(position);
            }
        });

        // Pull-to-refresh is off and load-more is on, so only onLoadMore is triggered by this
        // layout.
        mRefreshloadmore.init(new RefreshLoadMoreLayout.Config(this));
        mRefreshloadmore.setCanRefresh(false);
        mRefreshloadmore.setCanLoadMore(true);

        // The praise animator plays on the like icon when praise state is restored in
        // onEventMainThread.
        praiseAnimator = new PraiseAnimator(this, imgSendPraise);
        praiseAnimator.setRepeat(true);
        praiseAnimator.prepare();
        // Tapping a group opens the comment's detail page when its sub-comment list is null or
        // non-empty; returning true stops the list from collapsing the group.
        expandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v,
                                        int groupPosition, long id) {
                parent.isGroupExpanded(groupPosition);

                if(commentAdapter.getComments().get(groupPosition).getSubComments()==null || commentAdapter.getComments().get(groupPosition).getSubComments().size()>0){
                    String url = commentAdapter.getComments().get(groupPosition).getDetailUrl();
                    Bundle bundle = new Bundle();
                    bundle.putString("url",url);
                    bundle.putString("state","1");
                    bundle.putString("showShareBtn","0");
                    bundle.putBoolean("isShowSettingInShare", false);
                    Intent intent = new Intent(currentActivity, WebActivity.class);
                    intent.putExtras(bundle);
                    // Request code 1 makes onActivityResult reload the first comment page when the
                    // detail page closes.
                    startActivityForResult(intent,1);
                }

                return true;
            }
        });
        // Child taps open the same detail page as their group; returning false leaves the event to
        // the list.
        expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v,
                                        int groupPosition, int childPosition, long id) {
                if(commentAdapter.getComments().get(groupPosition).getSubComments()==null || commentAdapter.getComments().get(groupPosition).getSubComments().size()>0){
                    String url = commentAdapter.getComments().get(groupPosition).getDetailUrl();
                    Bundle bundle = new Bundle();
                    bundle.putString("url",url);
                    bundle.putString("state","1");
                    bundle.putString("showShareBtn","0");
                    bundle.putBoolean("isShowSettingInShare", false);
                    Intent intent = new Intent(currentActivity, WebActivity.class);
                    intent.putExtras(bundle);
                    startActivityForResult(intent,1);
                }
                return false;
            }
        });

        // When the scroll passes the header height the toolbar shows the author once; any scroll
        // above that point resets it to the default look.
        sv_scrollview.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (scrollY > fragment_layout.getHeight()) {
                    if (!toolbarShown) {
                        toolbarShown = true;
                        updateToolbar();
                    }
                } else {
                    showToolbarDefault();
                    toolbarShown = false;
                }
            }
        });

        // The toolbar's more icon requests share info, which opens the share dialog in
        // getShareInfoSuccess.
        getToolBarHelper().setRightIcon(R.drawable.ic_bizorg_detail_more, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sns != null && !TextUtils.isEmpty(sns.getLifeshareId())) {
                    newsDetailPresenter.getShareInfo("lifeshare", sns.getLifeshareId());
                }
            }
        });

        // Praise avatars are laid out nine to a row, on a background chosen by the night-theme
        // setting.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(9, StaggeredGridLayoutManager.VERTICAL);
        recycle_praise_recomment.setLayoutManager(layoutManager);
        if(AppPrefs.isThemeNight(currentActivity)){
            Drawable drawable = currentActivity.getResources().getDrawable(R.drawable.bg_cornered_fafafa_4_night);
            recycle_praise_recomment.setBackground(drawable);
        }else {
            Drawable drawable = currentActivity.getResources().getDrawable(R.drawable.bg_cornered_fafafa_4);
            recycle_praise_recomment.setBackground(drawable);
        }
    }

    /**
     * Opens the full praise list for this post.
     */
    @Override
    public void onMoreClick() {
        Navigator.openPraise(currentActivity, lifeshareId,shareType);
    }

    /**
     * Request code 1 comes from the comment detail page; loadingMore is cleared so
     * QueryCommentSuccess rebuilds the adapter instead of appending.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                queryCommentListPresenter.queryCommentList(lifeshareId,"");
                loadingMore = false;
                break;

            default:
                break;
        }
    }

    /**
     * Click handler for the views named in the annotation; each branch either needs a login or
     * reads sns directly.
     */
    @OnClick({R.id.btn_focus, R.id.lin_share, R.id.btn_comment, R.id.tv_share,
            R.id.tv_share_content, R.id.sns_share_linear, R.id.img_like, R.id.btn_to_comment,
            R.id.tv_no_comment, R.id.tv_circle_name, R.id.img_close, R.id.img_avatar,
            R.id.tv_bizory_name})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_comment:
                if (!Navigator.ensureLoggedIn(currentActivity)) {
                    return;
                }
                showCommentFooter();
                break;
            case R.id.tv_no_comment:
                if (!Navigator.ensureLoggedIn(currentActivity)) {
                    return;
                }
                showCommentFooter();
                break;
            case R.id.img_avatar:
                Navigator.openPersonnalAndFinish(this,sns.getLifesharePublisher());
                break;
            case R.id.btn_focus:
                // 点击关注按钮
                if (!Navigator.ensureLoggedIn(currentActivity)) {
                    return;
                }
                addFocusListPresenter.addFocusTopHrtt(sns.getTopHrttId(), sns.getLifesharePublisher());
                break;
            // The publisher gets a delete confirmation; other members must be logged in and get a
            // menu where item 2 opens a report of type "2" for the post.
            case R.id.img_close:
                if(sns==null)return;
                if (sns.getLifesharePublisher().equals(currentMemberId)) {
                    showDynamicDialog(currentActivity.getResources().getStringArray(R.array.DynamicDialogDel), AppConfig.cancelLabels, sns);
                } else {
                    if (!Navigator.ensureLoggedIn(currentActivity)) {
                        return;
                    }
                    final SimpleMenuDialog menu = new SimpleMenuDialog(currentActivity);
                    menu.setListener(new SimpleMenuDialog.SimpleMenuListener() {
                        @Override
                        public void onItemClick(int position) {
                            switch (position) {
                                case 2:
                                    //举报
                                    Navigator.openReport(currentActivity, "2", sns.getLifeshareId());
                                    break;
                            }
                            menu.dismiss();
                        }

                        @Override
                        public void onCancelClick(int position) {
                            menu.dismiss();
                        }
                    });
                    menu.show();
                }
                break;
            case R.id.img_like:
                if (!Navigator.ensureLoggedIn(currentActivity)) {
                    return;
                }
                sendPraise();
                break;
            case R.id.lin_share:
                if (sns != null && !TextUtils.isEmpty(sns.getLifeshareId())) {
                    newsDetailPresenter.getShareInfo("lifeshare", sns.getLifeshareId());
                }
                break;

            // A share tap needs a source URL; when one exists the share type decides where it
            // leads.
            case R.id.sns_share_linear:
            case R.id.tv_share_content:
            case R.id.tv_share:
                if (TextUtils.isEmpty(sns.getLifeshareFromUrl())) {
                    SnackbarUtils.showLongSnackbar(this, getString(R.string.url_null));
                    return;
                }
                // Video shares open the full player from the start; type "5" opens only when its
                // audit status is "1", and otherwise shows an under-review snackbar.
                if (!TextUtils.isEmpty(sns.getLifeshareType()) && (sns.getLifeshareType().equals("3")||sns.getLifeshareType().equals("5"))) {
                    List<VideoListBean> videoListBeans = new ArrayList<>();
                    videoListBeans.add(sns.getLifeshareType().equals("5") ? sns.getQqvod() : sns.getVideoInfo());
                    if(sns.getLifeshareType().equals("5")){
                        if("1".equals(sns.getAuditStatus())) {
                            Navigator.openVideoPlayerSeamless(currentActivity, videoListBeans, 3, "",0);
                        }else{
                            SnackbarUtils.showLongSnackbar(currentActivity,"视频审核中...");
                        }
                    }else{
                        Navigator.openVideoPlayerSeamless(currentActivity, videoListBeans, 0, sns.getVideoInfo().getInfoCentreId(),0);
                    }
                } else if (sns.getShareMemberInfo() != null && !TextUtils.isEmpty(sns.getShareMemberInfo().getMemberId())) {
                    Navigator.openPersonnalByMember(currentActivity, sns.getShareMemberInfo().getMemberId());
                } else if (sns.getLifeshareFromUrl().contains("getInformationPage")) {
                    String infoId = extractInfoId(sns.getLifeshareFromUrl());
                    newsDetailPresenter.getInformationDetail(infoId, "");
                } else if (!TextUtils.isEmpty(sns.getLifeshareType()) && sns.getLifeshareType().equals("101")) {
                    Navigator.openBizorg(currentActivity);
                } else if (!TextUtils.isEmpty(sns.getLifeshareType()) && sns.getLifeshareType().equals("102")) {
                    Navigator.openBizorgDetail(currentActivity, sns.getNativeId());
                } else if (!TextUtils.isEmpty(sns.getLifeshareType()) && sns.getLifeshareType().equals("103")) {
                    Navigator.openDynamicDetailByShare(currentActivity, sns.getNativeId(), 0);
                } else if (!TextUtils.isEmpty(sns.getLifeshareType()) && sns.getLifeshareType().equals("104")) {
                    Navigator.openBizorgPersonnal(currentActivity, sns.getNativeId());
                } else {
                    // Any other share opens the web page with state "1" when the URL contains
                    // "symposiumId" and "3" otherwise, with the title, image and text passed as an
                    // InfoListBean.
                    Bundle bundle = new Bundle();

                    if (sns.getLifeshareFromUrl().contains("symposiumId")) {
                        bundle.putString("state", "1");
                    } else {
                        bundle.putString("state", "3");
                    }
                    bundle.putString("url", sns.getLifeshareFromUrl());
                    bundle.putBoolean("isShowSettingInShare", false);
                    InfoListBean infoListBean = new InfoListBean();
                    infoListBean.setAiToUrl(sns.getLifeshareUrl());
                    infoListBean.setFistValidImage(sns.getLifeshareUrlImg());
                    infoListBean.setInfoTitle(sns.getLifeshareUrlTitle());
                    if (!TextUtils.isEmpty(sns.getLifeshareContent())) {
                        infoListBean.setSubContent(sns.getLifeshareContent());
                    }
                    bundle.putSerializable("infos", infoListBean);
                    Navigator.openWebPage(currentActivity, bundle);
                }
                break;

            case R.id.tv_bizory_name:
                Navigator.openBizorgDetail(currentActivity, sns.getBizorgId());
                break;
            case R.id.tv_circle_name:
                // The circle opens only when its URL is non-empty.
                if (!TextUtils.isEmpty(sns.getCircle().getCircleUrl()))
                    Navigator.openCicleDetail(currentActivity, sns.getCircle().getCircleId());
                break;
            case R.id.btn_to_comment:
                // Posting the scroll lets it run after the pending layout pass, when
                // tv_comment.getTop() has its final value.
                sv_scrollview.post(new Runnable() {
                    @Override
                    public void run() {
                        sv_scrollview.scrollTo(0, tv_comment.getTop());
                    }
                });
                break;

        }
    }

    /**
     * Releases the inline player and drops its "list" registration only if the manager still holds
     * this same player.
     */
    @Override
    protected void onDestroy() {
        if (videoView != null) {
            videoView.release();
            if (VideoViewManager.instance().get("list") == videoView) {
                VideoViewManager.instance().remove("list");
            }
        }
        super.onDestroy();
    }

    /**
     * After a successful login the member id is read again, and the praise icon is lit and
     * animated if the new member is already in the praise list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AppActionEvent event) {
        switch (event.action) {
            case LoginAction:
                if ((boolean) event.data) {
                    currentMemberId = UserPrefs.getMemberId(currentActivity);
                    if (sns.getPraises() != null) {
                        for (BaseSnsPraises praises : sns.getPraises()) {
                            if (praises.praiseMemberId.equals(currentMemberId)) {
                                praiseAnimator.play();
                                imgSendPraise.setImageResource(R.drawable.icon_detail_praise);
                                isPraised = true;
                            }
                        }
                    }
                }
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        return super.onKeyDown(keyCode, event);
    }

    /**
     * After a new comment, the input is cleared and closed, the post is queried again, and the
     * comment list is reloaded from the first page.
     */
    @Override
    public void commentSuccess(CommentResultBean comment) {
        //评论成功刷新页面
        needsRefresh = true;
        if (commentFooter != null) {
            commentFooter.clearInput();
            commentFooter.dismissSelf();
        }
        queryOneLifePresenter.queryOneLife(lifeshareId, shareType);
        queryCommentListPresenter.queryCommentList(lifeshareId,"");
        loadingMore = false;
    }

    @Override
    public void commentFail() {
        //清空输入框
        if (commentFooter != null) {
            commentFooter.clearInput();
            commentFooter.dismissSelf();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumeVideo();
    }

    /**
     * 点赞
     */
    public void sendPraise() {
        if (!Navigator.ensureLoggedIn(currentActivity)) {
            return;
        }
        friendDynamicPresenter.praise(currentMemberId, lifeshareId, isPraised);
    }

    /**
     * Stores the post, optionally broadcasts its praise and comment data, then rebinds every view.
     */
    @Override
    public void queryOneLifeResule(BaseSns item) {
        sns = item;
        // Each holder carries a single entry keyed by the lifeshare id, so subscribers can match
        // it with their own copy of the post.
        if (sns != null && needsRefresh) {
            List<IsPraiseBean> itemPraisesList = new ArrayList<>();
            IsPraiseBean praiseBean = new IsPraiseBean();
            praiseBean.getSnsPraises().clear();
            if (sns.getPraises() != null) {
                praiseBean.getSnsPraises().addAll(sns.getPraises());
            }
            praiseBean.setIspraise(isPraised);
            praiseBean.setPraiseCount(sns.getPraisesCount());
            praiseBean.setPraiseId(sns.getLifeshareId());
            itemPraisesList.add(praiseBean);
            EventBus.getDefault().post(new PraiseListHolder(itemPraisesList));
            EventBus.getDefault().post(new PraiseCountListHolder(itemPraisesList));
            List<IsCommentsBean> itemCommentsList = new ArrayList<>();
            IsCommentsBean commentsBean = new IsCommentsBean();
            commentsBean.getSnsComments().clear();
            commentsBean.getSnsComments().addAll(sns.getComments());
            commentsBean.setIsMoreComments(sns.getIsMoreComments());
            commentsBean.setCommentsCount(sns.getCommentsCount());
            itemCommentsList.add(commentsBean);
            commentsBean.setCommentsId(sns.getLifeshareId());
            EventBus.getDefault().post(new CommentListHolder(itemCommentsList));
        }
        bindData();
        // From here on every query result is broadcast, as explained at the field.
        needsRefresh = true;
    }

    /**
     * Flips the local praise flag and icon right away, then queries the post again so counts and
     * avatars match the server.
     */
    @Override
    public void pariseSuccess(PraisesResultBean praiseResult) {
        //点赞成功刷新页面
        if (isPraised) {
            isPraised = false;
            imgSendPraise.setImageResource(R.drawable.icon_detail_unpraise);
        } else {
            lay_praise.setVisibility(View.VISIBLE);
            imgSendPraise.setImageResource(R.drawable.icon_detail_praise);
            isPraised = true;
        }
        needsRefresh = true;
        queryOneLifePresenter.queryOneLife(lifeshareId,shareType);
    }

    @Override
    public void praiseSuccess(PraiseCountBean commentsResultBean) {

    }

    @Override
    public void cancelPraiseSuccess(PraiseCountBean praiseResult) {

    }

    /**
     * Removes the deleted sub-comment, or the whole group when selectedSubPosition is -1, then
     * reloads the post and the first comment page anyway.
     */
    @Override
    public void delCommentSuccess(CommentResultBean commentsResultBean) {
        if(selectedSubPosition!=-1){
            commentAdapter.getComments().get(selectedGroupPosition).getSubComments().remove(selectedSubPosition);
            selectedSubPosition = -1;
        }else {
            commentAdapter.getComments().remove(selectedGroupPosition);
        }
        commentAdapter.notifyDataSetChanged();
        queryOneLifePresenter.queryOneLife(lifeshareId,shareType);
        queryCommentListPresenter.queryCommentList(lifeshareId,"");
        loadingMore = false;
        needsRefresh = true;
    }

    /**
     * Tells other screens the post is gone before closing this one.
     */
    @Override
    public void delDynamicSuccess(String success) {
        EventBus.getDefault().post(new DynamicDeletedEvent(sns.getLifeshareId()));
        finish();
    }

    @Override
    public void onRefresh() {

    }

    /**
     * Asks for the page after lastCommentId; QueryCommentSuccess appends it because loadingMore is
     * true.
     */
    @Override
    public void onLoadMore() {
        loadingMore = true;
        queryCommentListPresenter.queryCommentList(lifeshareId,lastCommentId);
    }

    @Override
    public void addSuccess() {

    }

    @Override
    public void cancelSuccess() {

    }

    /**
     * Promotions open their content as a web page URL, image news opens the photo viewer, and
     * anything else opens the news detail screen.
     */
    @Override
    public void getInformationDetailSuccess(InfoDetail infoDetail) {
        if (TextUtils.equals("1", infoDetail.getIsPromotion())) {
            Bundle bundle = new Bundle();
            bundle.putString("url",infoDetail.getInfoContent());
            bundle.putString("state","1");
            Navigator.openWebPage(currentActivity,bundle);
        }else if (TextUtils.equals("1", infoDetail.getHasImg())) {
            Navigator.showNewsPhotoViewer(currentActivity,infoDetail.getInfoCentreId());
        }else {
            infoDetail.getInfoContent();
            Navigator.openNewsDetail(currentActivity, infoDetail.getInfoContent(), infoDetail.getInfoCentreId());
        }
    }

    /**
     * The share info is a JSON object with title, content, url and img fields, passed on to the
     * share dialog.
     */
    @Override
    public void getShareInfoSuccess(String resultInfo) {
        JSONObject shareInfo = JSON.parseObject(resultInfo);
        String title = shareInfo.getString("title");
        String content = shareInfo.getString("content");
        String lsharUrl = shareInfo.getString("url");
        String lsharImg = shareInfo.getString("img");

        Bundle bundle = new Bundle();
        bundle.putString("lifeshareId", lifeshareId);
        bundle.putString("lifeshareType", lifeshareType);
        bundle.putString("url", lsharUrl);
        bundle.putString("imageUrl", lsharImg);
        bundle.putString("content", content);
        bundle.putString("title", title);
        bundle.putBoolean("dynamic_gone", true);
        // Members who did not publish the post also get the report option, with type "2".
        if (!currentMemberId.equals(sns.getLifesharePublisher())) {
            bundle.putString("informTagId", lifeshareId);
            bundle.putBoolean("isShowReport", true);
            bundle.putString("informType", "2");
        }
        bundle.putString("memberId", sns.getLifesharePublisher());
        bundle.putString("memberName", sns.getMemberName());
        bundle.putString("shareMemberName", sns.getShareMemberName());
        bundle.putBoolean("isShowSettingInShare", false);
        ShareDialog.newInstance(currentActivity, bundle);
    }

    @Override
    public void delFavorSuccerss(String favorSuccerss) {

    }

    @Override
    public void favorSuccess(String favorSuccerss) {

    }

    @Override
    public void shieldSuccess(Object result) {

    }

    /**
     * When shareType is "2" the praiser opens as a bizorg member, otherwise as a regular member.
     */
    @Override
    public void onAvatarClick(BaseSnsPraises praises) {
        if ("2".equals(shareType)) {
            Navigator.openBizorgPersonnal(currentActivity, praises.getPraiseMemberId());
        } else {
            Navigator.openPersonnalByMember(currentActivity, praises.getPraiseMemberId());
        }
    }

    /**
     * Own comments get the selectList2 menu and others selectList1; item 0 replies, item 1 copies,
     * and item 2 deletes your own comment or reports someone else's with type "3".
     */
    @Override
    public void onMoreComment(final int position,final BaseFriendComments comment) {
        String[] stringItems;
        if (TextUtils.equals(currentMemberId, comment.getLscommentMemberId())) {
            stringItems = currentActivity.getResources().getStringArray(R.array.selectList2);
        } else {
            stringItems = currentActivity.getResources().getStringArray(R.array.selectList1);
        }
        selectedGroupPosition = position;
        new ListDialog.ListDialogBuilder(currentActivity).addItems(stringItems, new ItemClickListener() {
            @Override
            public void onItemClick(int which) {
                switch (which) {
                    case 0:
                        replyComment(comment);
                        break;
                    case 1:
                        copyText2(comment.getLscommentContent());
                        break;
                    case 2:
                        // 判断是否是自己的评论
                        if (!TextUtils.equals(currentMemberId, comment.getLscommentMemberId())) {
                            Navigator.openReport(currentActivity, "3", comment.getLscommentId());
                        } else {
                            friendDynamicPresenter.delComment(comment.getLscommentId());
                        }
                        break;

                }
            }
        }).createAndShow();
    }

    /**
     * The position is stored first so delCommentSuccess removes the right group.
     */
    @Override
    public void onDeleteComment(int position, BaseFriendComments comments) {
        selectedGroupPosition = position;
        friendDynamicPresenter.delComment(comments.getLscommentId());
    }

    /**
     * Both positions are stored so a delete from this menu removes only the child in
     * delCommentSuccess.
     */
    @Override
    public void onMoreChild(int groupPosition,final int childPosition,final BaseFriendComments.SubCommentsBean subComment) {
        String[] stringItems;
        selectedGroupPosition = groupPosition;
        selectedSubPosition = childPosition;
        if (TextUtils.equals(currentMemberId, subComment.getLscommentMemberId())) {
            stringItems = currentActivity.getResources().getStringArray(R.array.selectList2);
        } else {
            stringItems = currentActivity.getResources().getStringArray(R.array.selectList1);
        }
        new ListDialog.ListDialogBuilder(currentActivity).addItems(stringItems, new ItemClickListener() {
            @Override
            public void onItemClick(int which) {
                switch (which) {
                    case 0:
                        replySubComment(subComment);
                        break;
                    case 1:
                        copyText2(subComment.getLscommentContent());
                        break;
                    case 2:
                        // 判断是否是自己的评论
                        if (!TextUtils.equals(currentMemberId, subComment.getLscommentMemberId())) {
                            Navigator.openReport(currentActivity, "3", subComment.getLscommentId());
                        } else {
                            friendDynamicPresenter.delComment(subComment.getLscommentId());
                        }
                        break;

                }
            }
        }).createAndShow();
    }

    /**
     * The positions are stored even when the login check fails, so addPraiseSuccess and
     * cancelPraiseSuccess later point at this child.
     */
    @Override
    public void onLikeChild(int groupPosition,int childPosition, BaseFriendComments.SubCommentsBean subComment) {
        commentGroupPosition = groupPosition;
        selectedSubPosition = childPosition;
        if (!Navigator.ensureLoggedIn(currentActivity)) {
            return;
        }
        commentGroupPosition = groupPosition;
        if (TextUtils.equals(subComment.getIsPraise(), "1")) {
            delCommentPraisePresenter.cancelCommentPraise(subComment.getLscommentId());
        } else {
            delCommentPraisePresenter.addCommentPraise(subComment.getLscommentId());
        }
    }

    /**
     * Stores both positions so delCommentSuccess removes the sub-comment, not its whole group.
     */
    @Override
    public void onDeleteChild(int groupPosition,int childPosition, BaseFriendComments.SubCommentsBean subComment) {
        selectedGroupPosition = groupPosition;
        selectedSubPosition = childPosition;
        friendDynamicPresenter.delComment(subComment.getLscommentId());
    }

    @Override
    public void onNextVideo(Video video) {

    }

    @Override
    public void onPlayVideo(String videoURL, String sizeFormat) {
    }

    @Override
    public void onPageInfoLoaded(String json) {
    }

    /**
     * Applies any broadcast praise entry whose id matches this post, then updates the like icon
     * from sns.isPraise and rebinds the views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PraiseListHolder holder) {
        List<IsPraiseBean> praiseList = holder.getPraises();
        if (praiseList != null && praiseList.size() > 0) {
            if (sns != null) {
                for (int i = 0; i < praiseList.size(); i++) {
                    if (sns.getLifeshareId().equals(praiseList.get(i).getPraiseId())) {
                        sns.setPraise(praiseList.get(i).isIspraise());
                        sns.getPraises().clear();
                        sns.getPraises().addAll(praiseList.get(i).getSnsPraises());
                    }
                }
            }
        }
        if (sns.isPraise()) {
            praiseAnimator.play();
            imgSendPraise.setImageResource(R.drawable.icon_detail_praise);
        } else {
            imgSendPraise.setImageResource(R.drawable.icon_detail_unpraise);
        }
        bindData();
    }

    /**
     * Ignores events for other publishers or with no follow state; a state of "0" shows the follow
     * buttons again and any other value hides both.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FollowChangedEvent event) {
        if (sns == null || TextUtils.isEmpty(event.getTopHrttId()) || !event.getTopHrttId().equals(sns.getTopHrttId()) || event.getFollowState() == null) return;
        sns.setFollowState(event.getFollowState());
        if (sns.getFollowState().equals("0")) {
            btn_focus.setVisibility(View.VISIBLE);
            getToolBarHelper().getFollowText().setBackground(com.ixvetor.libs.utils.AppUtils.getDrawableCompat(currentActivity, R.drawable.bg_hollow_fillet_rectangle_ff3b30_16));
            getToolBarHelper().getFollowText().setText(getResources().getString(R.string.focus));
            getToolBarHelper().getFollowText().setTextColor(com.ixvetor.libs.utils.AppUtils.getColorCompat(currentActivity, R.color.p_bg_color));
        } else {
            btn_focus.setVisibility(View.GONE);
            getToolBarHelper().getFollowText().setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(StringPairS holder) {
        holder.getFirst().equals("1");
    }


}
