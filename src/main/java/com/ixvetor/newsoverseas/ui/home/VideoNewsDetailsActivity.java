/*
 * Plays a news video in a 16:9 player above the item's web page, with a native footer for
 * commenting, collecting, liking and sharing. initData2 reads the video and page values from
 * either a VIEW intent's data URI or the intent extras, sets up the player and loads the page. The
 * page calls back into the activity (page info, play requests, next-video data, reply targets),
 * and the activity calls the page through "javascript:" URLs. The string fields markState,
 * praiseState and commentCount are shared by the page callback, the presenter callbacks and the
 * click handler, and they decide which footer icons and counts are shown. EventBus events drive
 * the next-video toolbar, replay panel, sharing and comment clearing, and onDestroy posts the
 * collect and like results.
 */
package com.ixvetor.newsoverseas.ui.home;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ixvetor.libs.httprequest.entities.NewsCommentBean;
import com.ixvetor.libs.httprequest.entities.PraiseCountBean;
import com.ixvetor.libs.httprequest.entities.Video;
import com.ixvetor.libs.httprequest.iviews.INewsCommentView;
import com.ixvetor.libs.httprequest.presenters.NewsCommentPresent;
import com.ixvetor.libs.utils.DensityUtils;
import com.ixvetor.libs.utils.PermissionUtils;
import com.ixvetor.libs.utils.SnackbarUtils;
import com.ixvetor.newsoverseas.CyApplication;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.base.BaseWebActivity;
import com.ixvetor.newsoverseas.ui.base.WebJsBridge;
import com.ixvetor.newsoverseas.widgets.Dialog.CommentDialog;
import com.ixvetor.newsoverseas.widgets.Dialog.CommentDlg;
import com.ixvetor.newsoverseas.widgets.Dialog.ShareDialog;
import com.galnovio.JZVideoPlayer;
import com.galnovio.JZVideoPlayerStandard;
import com.lib.greendao.entitys.InfoListBean;

import flags.WebFlags;
import player.CancelEvent;
import player.JzMediaInterface;
import player.JzMediaManager;
import player.ProgressManagerImpl;
import player.ResumeEvent;
import player.ToolbarMessage;
import player.VideoNavEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.image.ImageLoader;

import app.nav.Navigator;

import app.prefs.AppPrefs;

import app.core.AppConfig;

import app.image2.AppUtils;

import app.event.CleanCommentContentEvent;
import event.FileHashUtils;
import app.event.UpdateNewsCommentsNumEvent;
import event.NewsCommentResultEvent;
import app.event.StartShareEvent;

import org.greenrobot.eventbus.ThreadMode;

public class VideoNewsDetailsActivity extends BaseWebActivity
        implements INewsCommentView, CommentDlg.OnCommentListener, CommentDialog.OnCommentListener,
        WebJsBridge.OnVideoNextListener, JZVideoPlayer.FullScreenListener {
    /**
     * Detects a navigation bar by scanning only the decor view's direct children for one whose
     * resource entry name is "navigationBarBackground". It returns false when the decor view is
     * null or no child matches. Children with NO_ID are skipped because getResourceEntryName
     * throws for an id that has no resource.
     */
    public static boolean hasNavigationBar(AppCompatActivity activity) {
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        if (decorView != null) {
            for (int i = 0; i < decorView.getChildCount(); i++) {
                decorView.getChildAt(i).getContext().getPackageName();
                if (decorView.getChildAt(i).getId() != View.NO_ID) {
                    String resourceEntryName = activity.getResources().getResourceEntryName(decorView.getChildAt(i).getId());
                    if ("navigationBarBackground".equals(resourceEntryName)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Set only from the "InfoListBean" extra, so it is null for VIEW intents; openShareDialog then
     * has no fallback data and shows nothing when shareBean is also absent.
     */
    private InfoListBean infoBean;
    private String pageUrl;
    private String videoUrl;
    private String infoCentreId;
    private String clickNum;
    private String videoTitle;
    private String coverImage;
    private NewsCommentPresent commentPresenter;
    /**
     * "0" means not collected; any other non-empty value shows the collected icon, and null or
     * empty leaves the icon unchanged.
     */
    private String markState;
    /**
     * "0" means not liked; btnClick sends a like request only in that state, and
     * commentPraiseSuccess sets it to "1".
     */
    private String praiseState;
    /**
     * Kept as a string; the footer count is hidden when it is empty or exactly "0", e.g. "12" is
     * shown as "12".
     */
    private String commentCount;
    private String sizeFormat = "";
    /**
     * The next* fields are filled only by onNextVideo and read by forwardEvent and CancleEvent;
     * until the page reports a next video they stay null, which selects the replay branches.
     */
    private String nextPageUrl;
    private String nextVideoUrl;
    private String nextTitle;
    private String nextCoverImage;
    private String nextClickNum;
    private String nextSizeFormat;
    private ImageLoader imageLoader;
    /**
     * collectResult, praiseResult and praiseCount stay null unless the user acts, and onDestroy
     * sends them as they are in a NewsCommentResultEvent.
     */
    private String collectResult;
    private String praiseResult;
    private String praiseCount;
    private Animation lastAnimation;
    private boolean initialFlag = true;
    private String publishText;
    private String commentsText;
    /**
     * Set to true by cleanCommentContentEvent, passed to the dialog factory on the next footer
     * click, then reset to false.
     */
    private boolean transpond;
    private String replyTarget;
    /**
     * Rebuilt on every open, while commentDialog can be shown again as the same instance.
     */
    private CommentDlg commentDlg;
    private CommentDialog commentDialog;

    @BindView(R.id.video)
    JZVideoPlayerStandard videoPlayer;
    /**
     * 评论框
     */
    @BindView(R.id.footer_comment_view)
    View footer_comment_view;
    /**
     * 评论按钮
     */
    @BindView(R.id.tv_comment)
    TextView tvCommnet;
    /**
     * 评论计数
     */
    @BindView(R.id.tc_comment_num)
    TextView tc_comment_num;
    @BindView(R.id.ll_show_comment)
    View ll_show_comment;
    /**
     * 收藏图片
     */
    @BindView(R.id.img_comment_collect)
    ImageView img_comment_collect;
    /**
     * 点赞图片
     */
    @BindView(R.id.img_comment_like)
    ImageView img_comment_like;
    /**
     * +1 布局
     */
    @BindView(R.id.lin_tag_anim)
    LinearLayout lin_tag_anim;
    /**
     * +1动画布局
     */
    @BindView(R.id.rl_tag_anim)
    RelativeLayout rl_tag_anim;
    /**
     * +1   tv
     */
    @BindView(R.id.tv_addone)
    TextView tv_addone;
    @BindView(R.id.ll_video_and_web)
    LinearLayout ll_video_and_web;
    @BindView(R.id.lin_toolbar)
    View lin_toolbar;
    @BindView(R.id.fl_view)
    FrameLayout fl_view;
    @BindView(R.id.ll_next_video_toolbar)
    LinearLayout llNextVideoToolbar;
    @BindView(R.id.tv_next_video_toolbar)
    TextView tvNextVideoToolbar;


    /**
     * Maps the three state strings onto the footer: collect icon by markState, like icon by
     * praiseState, and count visibility by commentCount. When a state is null or empty, its icon
     * is left as it was.
     */
    private void updateCommentStatus() {
        if (!TextUtils.isEmpty(markState)) {
            if (markState.equals("0")) {
                img_comment_collect.setImageResource(R.drawable.ic_collect_w);//未收藏
            } else {
                img_comment_collect.setImageResource(R.drawable.ic_collet_on);//已收藏
            }
        }
        if (!TextUtils.isEmpty(commentCount) && !"0".equals(commentCount)) {
            tc_comment_num.setVisibility(View.VISIBLE);
            tc_comment_num.setText(commentCount);//评论数
        } else {
            tc_comment_num.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(praiseState)) {
            if (praiseState.equals("0")) {
                img_comment_like.setImageResource(R.drawable.ic_tags_off_w);//未点赞
            } else {
                img_comment_like.setImageResource(R.drawable.ic_tags_on);//已点赞
            }
        }


    }


    /**
     * Builds the share arguments from shareBean when the base class has one; otherwise it falls
     * back to infoBean and pageUrl. Without either source, no dialog opens.
     */
    private void openShareDialog() {
        if (shareBean != null) {//分享信息是否存在
            Bundle bundle = new Bundle();
            bundle.putString("url", shareBean.getUrl());//分享跳转的地址
            bundle.putString("lifeshareType", shareBean.getType());//分享类型
            bundle.putString("informTagId", shareBean.getInfoCentreId());
            bundle.putString("title", shareBean.getTitle());
            bundle.putString("content", shareBean.getContent());
            bundle.putInt("transmitType", 1);
            // A poster is offered only when isPosterSharing is exactly "1".
            bundle.putBoolean("generatePoster", TextUtils.equals("1", shareBean.getIsPosterSharing()));
            bundle.putString("imageUrl", AppUtils.buildFullUrl(shareBean.getImg()));
            bundle.putInt("state", 0);//状态
            bundle.putString("informType", "7");//举报内容类型
            bundle.putBoolean("isShowReport", true);//是否显示举报
            bundle.putString("memberId", shareBean.getMemberId());
            bundle.putString("tophrttId", shareBean.getTopHrttId());
            bundle.putString("topname", shareBean.getTopName());
            bundle.putBoolean("isNews", true);//传递是从哪个界面进来的
            // The top-entry link, logo and flag are added only when IsTophtrrInfo is "1".
            if ("1".equals(shareBean.getIsTophtrrInfo())) {
                bundle.putString("tophrttShare", shareBean.getTopHrttUrl());
                bundle.putString("topLogoUrl", shareBean.getTopLogoUrl());
                bundle.putString("isHrttTop", "1");
            }
            ShareDialog.newInstance(this, bundle);
        } else {
            if (infoBean == null) return;
            String fistValidImage = infoBean.getFistValidImage();
            if (!TextUtils.isEmpty(fistValidImage)) {//图片是否为空
                if (!fistValidImage.startsWith("http:") && !fistValidImage.startsWith("https:")) {
                    fistValidImage = AppUtils.buildFullUrl(fistValidImage);
                }
            } else {
                // An empty image value is passed on as null rather than as an empty string.
                fistValidImage = null;
            }
            Bundle bundle = new Bundle();
            bundle.putString("url", pageUrl);//详情地址
            bundle.putString("lifeshareType", null);
            bundle.putString("imageUrl", fistValidImage);
            bundle.putString("informTagId", infoBean.getInfoCentreId());
            bundle.putString("title", infoBean.getInfoTitle());
            bundle.putString("content", infoBean.getSubContent());
            bundle.putInt("transmitType", 1);
            bundle.putInt("state", 0);
            bundle.putBoolean("isNews", true);//传递是从哪个界面进来的
            bundle.putString("informType", "7");
            bundle.putBoolean("isShowReport", true);
            bundle.putString("memberId", null);
            bundle.putString("tophrttId", null);
            bundle.putString("topname", null);
            bundle.putBoolean("isNews", true);//传递是从哪个界面进来的
            ShareDialog.newInstance(this, bundle);

        }


    }


    /**
     * Hides the next-video toolbar and, when a cover is known, loads it into the replay cover.
     * After that, coverImage takes nextCoverImage, so later loads of coverImage use the next
     * video's cover.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void CancleEvent(CancelEvent event) {
        llNextVideoToolbar.setVisibility(View.GONE);
        if (coverImage != null) {
            imageLoader.loadWithCacheAll(coverImage, videoPlayer.replayCover);
            coverImage = nextCoverImage;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ToolbarEvent(ToolbarMessage message) {
        if (message.getMessage().equals("uiToggle")) {
        } else if (message.getMessage().equals("dissmiss")) {

        }
    }

    /**
     * Reads the launch values, creates the image loader and presenter, sizes and sets up the
     * player, starts playback when a video URL exists, and loads the page. The layout listener and
     * immersive padding finish the header geometry.
     */
    @Override
    protected void initData2() {
        super.initData2();
        // Gives the JS bridge this activity as its listener; the activity implements
        // WebJsBridge.OnVideoNextListener, which is where onNextVideo arrives.
        jsBridge.setListener(this);
        getToolBarHelper().applyTransparentStyle();
        Intent intent = getIntent();
        imageLoader = new ImageLoader(this);
        String action = intent.getAction();
        commentPresenter = new NewsCommentPresent(this);
        // Deep links carry the values as query parameters; any missing parameter becomes null, and
        // a missing sizeFormat replaces the "" default with null.
        if (Intent.ACTION_VIEW.equals(action)) {
            Uri data = intent.getData();
            if (data != null) {
                infoCentreId = data.getQueryParameter("id");
                pageUrl = data.getQueryParameter("url");
                videoUrl = data.getQueryParameter("qqvodUrl");
                clickNum = data.getQueryParameter("clickNum");
                videoTitle = data.getQueryParameter("qqVodTitle");
                coverImage = data.getQueryParameter("titleImg");
                sizeFormat = data.getQueryParameter("sizeFormat");
            }
        } else {
            // Every non-VIEW launch reads from the extras, so such intents must carry extras.
            Bundle extras = getIntent().getExtras();
            infoBean = (InfoListBean) extras.getSerializable("InfoListBean");
            pageUrl = extras.getString("url");
            videoUrl = extras.getString("qqvodUrl");
            infoCentreId = extras.getString("infoCentreId");
            clickNum = extras.getString("clickNum");
            videoTitle = extras.getString("qqvodTitle");
            sizeFormat = extras.getString("sizeFormat", "");
            coverImage = extras.getString("qqvodImg");
        }
        // Installs the media interface globally on the player class before any setUp call in this
        // screen.
        JZVideoPlayer.setMediaInterface(new JzMediaInterface());
        /**
         * 视频头部处理
         *
         */
        float screenW = getResources().getDisplayMetrics().widthPixels;
        LinearLayout.LayoutParams buyGoodsLayoutParams = (LinearLayout.LayoutParams) videoPlayer
                .getLayoutParams();
        // Height is width × 9 / 16 truncated to int, e.g. a 1080 px wide screen gives 9720 / 16 =
        // 607.5, so 607 px.
        buyGoodsLayoutParams.height = (int) ((screenW * 9) / 16);
        videoPlayer.setLayoutParams(buyGoodsLayoutParams);
        videoPlayer.setNextOffered(true);
        videoPlayer.setVideoSize(sizeFormat);
        if (videoUrl != null) {
            getToolBarHelper().setToolbarVisibility(View.VISIBLE);
            videoPlayer.setVisibility(View.VISIBLE);
            // Setup, toolbar and autostart happen only when a video URL is present; without one,
            // only the page is loaded.
            videoPlayer.setUp(videoUrl, 0, videoTitle, "", clickNum == null ? "" : clickNum, "", sizeFormat);

            // Autostart is done by clicking the start button 100 ms later on the UI thread, rather
            // than by calling startVideo directly as onPlayVideo does.
            videoPlayer.startButton.postDelayed(new Runnable() {
                @Override
                public void run() {
                    videoPlayer.startButton.performClick();
                }
            }, 100);
            // Leaving through the player's back button turns swipe-back on again, since
            // onFullScreenChange turns it off in fullscreen.
            videoPlayer.backButton.setOnClickListener(view -> swipeBackLayout.setSwipeBackEnabled(true));

        }
        getToolBarHelper().getToolbar().setNavigationIcon(R.drawable.ic_back_light);
        getToolBarHelper().setRightIcon(R.drawable.base_action_bar_share_light, v -> {
            openShareDialog();
        });
        loadPageWithParams(AppUtils.buildFullUrl(pageUrl));
        videoPlayer.setFullScreenListener(this);// 全屏监听
        videoPlayer.setBackListener(new JZVideoPlayerStandard.BackListener() {
            @Override
            public void onBack() {
                swipeBackLayout.setSwipeBackEnabled(true);
            }
        });
        // A one-shot listener: at the first global layout it removes itself and uses the player's
        // measured height, which now reflects the 16:9 height, as the swipe offset.
        videoPlayer.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {

                    @Override
                    public void onGlobalLayout() {
                        videoPlayer.getViewTreeObserver()
                                .removeGlobalOnLayoutListener(this);
                        setSwipeOffset(videoPlayer.getHeight());
                    }
                });
        // In immersive mode, the root frame is padded down by the status bar height.
        if (PermissionUtils.isImmersive()) {
            fl_view.setPadding(0, PermissionUtils.getStatusBarHeight(currentActivity), 0, 0);
        }

    }

    // 转义后再拼进 JavaScript 字符串，避免评论内容中的引号破坏脚本
    private static String escapeJs(String value) {
        if (value == null) return null;
        return value.replace("\\", "\\\\").replace("'", "\\'")
                .replace("\n", "\\n").replace("\r", "\\r");
    }

    /**
     * Stores pageType and passes the escaped text to the page's appAddComments with empty parent
     * and reply ids. For example, it's becomes 'it\'s' inside the script. It then clears the
     * footer text, hides the keyboard and dismisses whichever dialogs exist.
     */
    @Override
    public void onSubmit(String content, String pageType) {
        this.pageType = pageType;
        getWebView().loadUrl("javascript:appAddComments('" + escapeJs(content) + "', '', '', '" + escapeJs(this.pageType) + "')");
        tvCommnet.setText("");
        hideKeyboardIfShown();
        if (commentDlg != null) {
            commentDlg.dismissDialog();
        }
        if (commentDialog != null) {
            commentDialog.dismissDialog();
        }
    }

    /**
     * Like onSubmit, but it also sends the escaped parentId and replyId, and uses extra as the
     * page type.
     */
    @Override
    public void onPublish(String content, String parentId, String replyId, String extra) {
        this.pageType = extra;
        getWebView().loadUrl("javascript:appAddComments('" + escapeJs(content) + "', '" + escapeJs(parentId) + "', '"
                + escapeJs(replyId) + "', '" + escapeJs(this.pageType) + "')");
        tvCommnet.setText("");
        hideKeyboardIfShown();
        if (commentDlg != null) {
            commentDlg.dismissDialog();
        }
        if (commentDialog != null) {
            commentDialog.dismissDialog();
        }
    }

    /**
     * Only caches the next video's values; nothing plays until a "forward" VideoNavEvent arrives.
     */
    @Override
    public void onNextVideo(Video video) {
        nextPageUrl = video.getNextPageUrl();
        nextVideoUrl = video.getQqvodUrl();
        nextTitle = video.getTitle();
        nextCoverImage = video.getTitleImg();
        nextClickNum = video.getClickNum();
        nextSizeFormat = video.getSizeFormat();
    }

    /**
     * Runs on the UI thread because the dialog must be created and shown there. Each call builds a
     * new CommentDlg whose hint and replyTarget are the given text, and the listener is attached
     * after show2.
     */
    @Override
    public void setPageType(String text, String pageType) {
        runOnUiThread(new Runnable() {
            public void run() {
                commentDlg = CommentDlg.newInstance(commentsText, publishText,
                        transpond, text, pageType);
                commentDlg.setHint(text);
                replyTarget = text;
                commentDlg.show2(VideoNewsDetailsActivity.this);
                commentDlg.setListener(VideoNewsDetailsActivity.this);
            }
        });
    }


    /**
     * 按钮点击
     */
    @OnClick({R.id.tv_comment, R.id.img_comment_collect, R.id.img_comment_like,
            R.id.img_transpond, R.id.fl_comment})
    public void btnClick(View v) {
        switch (v.getId()) {
            case R.id.tv_comment:
                // Language ids 1 and 7 use CommentDialog; every other id uses CommentDlg. For
                // example, id 3 opens a new CommentDlg with page type "1".
                int languageId = AppPrefs.getLanguageId(AppConfig.application);
                if (languageId != 1 && languageId != 7) {
                    pageType = "1";
                    commentDlg = CommentDlg.newInstance(commentsText, publishText, transpond, null, "1");
                    commentDlg.setHint(null);
                    commentDlg.show2(this);
                    commentDlg.setListener(this);
                } else {
                    pageType = "1";
                    // CommentDialog is rebuilt only when the clean-comment flag is set or none
                    // exists yet; otherwise the previous instance is shown again.
                    if (AppPrefs.isCleanComment() || commentDialog == null) {
                        commentDialog = CommentDialog.newInstance(commentsText, publishText, transpond, null);
                    }
                    commentDialog.setHint(null);
                    commentDialog.showDialog(this);
                    commentDialog.setExtraParam("3");
                    commentDialog.setListener(this);
                }
                // Resetting transpond and the clean flag after opening means the next click reuses
                // the dialog unless another clean event arrives. The video is paused together with
                // its countdown.
                transpond = false;
                AppPrefs.setCleanComment(false);
                videoPlayer.pauseWithCountdown();
                break;
            case R.id.img_comment_collect:
                // ensureLoggedIn returning false ends the click with no request.
                boolean b = Navigator.ensureLoggedIn(this.currentActivity);
                if (!b) return;
                if (infoCentreId != null) {
                    // On "0", the mark request is sent and the collected icon is shown at once and
                    // set again after 300 ms. On "1", only the unmark request is sent, and the
                    // icon changes in commentDelMarkSuccess. Any other value, including null, does
                    // nothing.
                    if (markState != null && markState.equals("0")) {//收藏
                        commentPresenter.commentMark(infoCentreId);
                        lastAnimation = AnimationUtils.loadAnimation(this, R.anim.add_collect_anim);
                        img_comment_collect.startAnimation(lastAnimation);
                        img_comment_collect.setImageResource(R.drawable.ic_collet_on);
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                img_comment_collect.setImageResource(R.drawable.ic_collet_on);//已收藏
                            }
                        }, 300);
                        collectResult = "1";
                    } else if (markState != null && markState.equals("1")) {//取消收藏
                        collectResult = "0";
                        commentPresenter.commentDelMark(infoCentreId);
                    }
                }
                break;
            case R.id.img_comment_like:
                b = Navigator.ensureLoggedIn(this.currentActivity);
                if (!b) return;
                // Likes are only sent when praiseState is known. On "0", the +1 overlay is shown
                // for 1 s and the request is sent, while praiseState changes only in
                // commentPraiseSuccess. Any other value reports that the item is already liked and
                // records praiseResult "0".
                if (infoCentreId != null && praiseState != null) {
                    if (praiseState.equals("0")) {
                        lin_tag_anim.setVisibility(View.VISIBLE);
                        rl_tag_anim.setVisibility(View.VISIBLE);
                        img_comment_like.setImageResource(R.drawable.ic_tags_on);
                        lastAnimation = AnimationUtils.loadAnimation(this, R.anim.add_score_anim);
                        rl_tag_anim.startAnimation(lastAnimation);
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                // The delayed task checks the views before hiding them, because it
                                // may run after they are gone.
                                if (lin_tag_anim != null && rl_tag_anim != null) {
                                    lin_tag_anim.setVisibility(View.GONE);
                                    rl_tag_anim.setVisibility(View.GONE);
                                }
                            }
                        }, 1000);
                        commentPresenter.commentPraise(infoCentreId);//点赞
                    } else {
                        this.praiseResult = "0";
                        SnackbarUtils.showLongSnackbar(this, getString(R.string.u_had_praised));
                    }
                }
                break;
            case R.id.img_transpond:
                openShareDialog();
                break;
            case R.id.fl_comment:
                // The page handles the jump to its comment section.
                getWebView().loadUrl("javascript:appJumpComment()");
                break;
        }
    }

    /**
     * 清空评论信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void cleanCommentContentEvent(CleanCommentContentEvent event) {
        this.transpond = true;
        AppPrefs.setCleanComment(true);
        AppPrefs.setCleanComment2(true);

    }


    /**
     * Setting markState to "0" lets the next collect click send a mark request again.
     */
    @Override
    public void commentDelMarkSuccess() {
        img_comment_collect.setImageResource(R.drawable.ic_collect_w);//未收藏
        markState = "0";
        SnackbarUtils.showLongSnackbar(this, getString(R.string.cancel_collect));
    }

    /**
     * Setting markState to "1" lets the next collect click send an unmark request.
     */
    @Override
    public void commentMarkSuccess() {
        img_comment_collect.setImageResource(R.drawable.ic_collet_on);//已收藏
        markState = "1";
        SnackbarUtils.showShortSnackbar(this, getString(R.string.do_collect));
    }

    /**
     * Records the liked state and the returned count, which is kept for the result event in
     * onDestroy and passed to the page's appInfoPraise.
     */
    @Override
    public void commentPraiseSuccess(PraiseCountBean praiseCountBean) {
        img_comment_like.setImageResource(R.drawable.ic_tags_on);//点赞
        praiseState = "1";
        praiseResult = "1";
        praiseCount = String.valueOf(praiseCountBean.getPraiseCountStr());
        getWebView().loadUrl("javascript:appInfoPraise('" + praiseCountBean.getPraiseCountStr() + "')");
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    /**
     * For "forward", the cached next video is set up and started and the page switches to
     * nextPageUrl, but only when nextVideoUrl is known; otherwise the countdown and both panels
     * are cleared. For "nextvideo", the check is on nextPageUrl: the next-video toolbar is shown,
     * or else the replay panel is shown and the other player controls are hidden.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void forwardEvent(VideoNavEvent event) {
        if (event.getMessage().equals("forward")) {
            if (nextVideoUrl != null) {
                videoPlayer.setUp(nextVideoUrl
                        , 0, nextTitle, nextClickNum == null ? "" : nextClickNum, "", nextSizeFormat);
                videoPlayer.startButton.performClick();
                llNextVideoToolbar.setVisibility(View.GONE);
                loadPageWithParams(AppUtils.buildFullUrl(nextPageUrl));
            } else {
                videoPlayer.countdownView.cancel();
                videoPlayer.replayPanel.setVisibility(View.GONE);
                videoPlayer.nextPanel.setVisibility(View.GONE);
            }
        } else if (event.getMessage().equals("nextvideo")) {
            if (nextPageUrl != null) {
                llNextVideoToolbar.setVisibility(View.VISIBLE);
                // The toolbar is padded by the status bar height so its content starts below it.
                llNextVideoToolbar.setPadding(0, PermissionUtils.getStatusBarHeight(currentActivity), 0, 0);
                tvNextVideoToolbar.setText(nextTitle);
                imageLoader.loadWithCacheAll(nextCoverImage, videoPlayer.nextCover);
            } else {
                videoPlayer.countdownView.cancel();
                imageLoader.loadWithCacheAll(coverImage, videoPlayer.replayCover);
                videoPlayer.replayPanel.setVisibility(View.VISIBLE);
                videoPlayer.nextPanel.setVisibility(View.GONE);
                videoPlayer.bottomBar.setVisibility(View.GONE);
                videoPlayer.startButton.setVisibility(View.GONE);
                videoPlayer.topContainer.setVisibility(View.GONE);
            }
        }
    }

    /**
     * A null bean keeps the previous states, which are still applied to the footer. Otherwise the
     * count is taken as String.valueOf the bean's number, e.g. 0 becomes "0" and hides the count.
     */
    @Override
    public void getNewsCommentDetailsSuccess(NewsCommentBean newsCommentBean) {
        if (newsCommentBean != null) {
            markState = newsCommentBean.getIsMark();
            praiseState = newsCommentBean.getIsPraise();
            commentCount = String.valueOf(newsCommentBean.getCommentCount());
        }
        if (!TextUtils.isEmpty(markState)) {
            if (markState.equals("0")) {
                img_comment_collect.setImageResource(R.drawable.ic_collect_w);//未收藏
            } else {
                img_comment_collect.setImageResource(R.drawable.ic_collet_on);//已收藏
            }
        }
        if (!TextUtils.isEmpty(commentCount) && !"0".equals(commentCount)) {
            tc_comment_num.setVisibility(View.VISIBLE);
            tc_comment_num.setText(commentCount);//评论数
        } else {
            tc_comment_num.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(praiseState)) {
            if (praiseState.equals("0")) {
                img_comment_like.setImageResource(R.drawable.ic_tags_off_w);//未点赞
            } else {
                img_comment_like.setImageResource(R.drawable.ic_tags_on);//已点赞
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler after the base onCreate.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.aty_newsdetail_video;
    }

    @Override
    protected boolean showsActionBar() {
        return true;
    }

    /**
     * 接收H5 播放视频
     */
    @Override
    public void onPlayVideo(final String videoURL, final String sizeFormat) {
        runOnUiThread(new Runnable() {
            public void run() {
                getToolBarHelper().applyTransparentStyle();
                getToolBarHelper().setToolbarVisibility(View.VISIBLE);
                getToolBarHelper().setNavigationIcon(R.drawable.video_close,
                        new View.OnClickListener() {
                            public void onClick(View v) {
                                videoPlayer.setVisibility(View.GONE);
                                JZVideoPlayer.releaseAllVideos();
                                getWebView().loadUrl("javascript:appClosePlayerWin()");
                            }
                        });
                videoPlayer.setVisibility(View.VISIBLE);
                videoPlayer.setUp(videoURL, 0, "",
                        videoTitle, clickNum, "", sizeFormat);
                videoPlayer.startVideo();
            }
        });
    }

    /**
     * 接收详情页数据
     */
    @Override
    public void onPageInfoLoaded(final String url) {
        runOnUiThread(new Runnable() {
            public void run() {
                // Returns early if the footer view isn't bound.
                if (footer_comment_view == null) {
                    return;
                }
                footer_comment_view.setVisibility(View.VISIBLE);
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT);
                if (PermissionUtils.isImmersive()) {
                    layoutParams.setMargins(0, 0, 0, DensityUtils.dp2px(currentActivity, 48F));
                } else {
                    layoutParams.setMargins(0, 0, 0, 0);
                }
                ll_video_and_web.setLayoutParams(layoutParams);
                if (!TextUtils.isEmpty(url)) {
                    JSONObject json = JSON.parseObject(url);
                    if (json.containsKey("infoCentreId")) {
                        infoCentreId = json.getString("infoCentreId");
                    }
                    if (json.containsKey("isPraise")) {
                        praiseState = json.getString("isPraise");
                    }
                    if (json.containsKey("isMark")) {
                        markState = json.getString("isMark");
                    }
                    if (json.containsKey("commentCountStr")) {
                        commentCount = json.getString("commentCountStr");
                    }
                    if (json.containsKey("inputDefaultText")) {
                        tvCommnet.setHint(json.getString("inputDefaultText"));
                    }
                    if (json.containsKey("publishText")) {
                        publishText = json.getString("publishText");
                    }
                    if (json.containsKey("commentsText")) {
                        commentsText = json.getString("commentsText");
                    }

                    updateCommentStatus();
                }
            }
        });
    }

    /**
     * When a comment dialog closes, the page is asked to clear its reply data, unless no WebView
     * exists.
     */
    @Override
    public void onDismiss() {
        if (getWebView() == null) return;
        getWebView().loadUrl("javascript:appClearReplyData()");
    }

    /**
     * Every video is released on pause; if the next-video toolbar is showing, its countdown is
     * paused too.
     */
    @Override
    protected void onPause() {
        super.onPause();
        JZVideoPlayer.releaseAllVideos();
        if (llNextVideoToolbar.getVisibility() == View.VISIBLE) {
            videoPlayer.pauseWithCountdown();
        }
    }

    /**
     * On resume, the page runs refreshPage and the comment details are fetched again when an item
     * id is known; those results reach getNewsCommentDetailsSuccess. A visible next-video
     * countdown is resumed, and WebFlags is cleared.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getWebView().loadUrl("javascript:refreshPage()");
        if (infoCentreId != null) {
            commentPresenter.getNewsCommentDetails(infoCentreId);
        }
        if (llNextVideoToolbar.getVisibility() == View.VISIBLE) {
            videoPlayer.resumeWithCountdown();
        }
        WebFlags.setFlag(CyApplication.getInstance(), Boolean.FALSE);
    }

    @Override
    protected void onDestroy() {
        // The position is read from the current player before releaseAllVideos runs and is saved
        // under videoUrl.
        if (JzMediaManager.getCurrentPlayer() != null) {
            int duration = JzMediaManager.getCurrentPlayer().getCurrentPositionWhenPlaying();
            new ProgressManagerImpl().saveProgress(videoUrl, duration);
        }
        JZVideoPlayer.releaseAllVideos();
        // The result event carries null for any action the user did not take; the FileHashUtils
        // event is posted after the base onDestroy.
        EventBus.getDefault().post(new NewsCommentResultEvent(collectResult, praiseResult, praiseCount));
        super.onDestroy();
        EventBus.getDefault().post(new FileHashUtils());
    }

    /**
     * 更新评论个数
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateNewsCommentsNumEvent(UpdateNewsCommentsNumEvent event) {
        // Any positive count is shown as its number; zero or a negative value hides the counter.
        if (event.getValue() > 0) {
            tc_comment_num.setVisibility(View.VISIBLE);
            tc_comment_num.setText(String.valueOf(event.getValue()));
        } else {
            tc_comment_num.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            if (JzMediaManager.getCurrentPlayer() != null) {
                // While the current player's screen value is 2, Back is routed to the player,
                // swipe-back is turned on again, and the key is consumed; in other states the
                // default handling applies.
                if (JzMediaManager.getCurrentPlayer().currentScreen == 2) {
                    JZVideoPlayer.backPress();
                    swipeBackLayout.setSwipeBackEnabled(true);
                    return true;
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(final ResumeEvent event) {
        // A ResumeEvent sets the video-without-Wi-Fi preference to true.
        AppPrefs.setVideoNoWifi(currentActivity, true);
    }

    @Override
    public void onFullScreenChange(boolean isFullscreen) {
        // Swipe-back is off while in fullscreen and on again when leaving it.
        if (isFullscreen) {
            swipeBackLayout.setSwipeBackEnabled(false);
        } else {
            swipeBackLayout.setSwipeBackEnabled(true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void startShare(StartShareEvent event) {
        // A StartShareEvent opens the same share dialog as the toolbar and share buttons.
        openShareDialog();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Padding changes only when a navigation bar is detected. The bottom is padded by the bar
        // height, and the top by the status bar height in immersive mode; otherwise the padding
        // set in initData2 stays.
        if (hasNavigationBar(this)) {
            if (PermissionUtils.isImmersive()) {
                fl_view.setPadding(0, PermissionUtils.getStatusBarHeight(currentActivity), 0,
                        PermissionUtils.getNavigationBarHeight(currentActivity));
            } else {
                fl_view.setPadding(0, 0, 0, PermissionUtils.getNavigationBarHeight(currentActivity));
            }
        }
    }
}
