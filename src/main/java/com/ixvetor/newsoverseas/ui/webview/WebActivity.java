/*
 * Hosts a web page in the WebView provided by BaseWebActivity and adds native controls around it:
 * a bottom bar for comment, favourite, like and share, a toolbar whose buttons change with launch
 * extras, and a video player laid over the page on request. Callbacks from the page
 * (onShowCommentBar, onPlayVideo, setPageType, onSwipeOffset and others) fill fields such as
 * infoCentreId, praiseState, markState and cssType. Native actions answer by running JavaScript
 * functions through loadUrl("javascript:..."). Presenters make the network calls and report back
 * through the view interface methods further down, while EventBus events from other screens change
 * state or close the page. Each time the toolbar, comment footer or video overlay changes, the
 * margins of ll_video_and_web are worked out again, so the web content never sits under the fixed
 * bars.
 */
package com.ixvetor.newsoverseas.ui.webview;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ixvetor.libs.bean.User;
import com.ixvetor.libs.httprequest.entities.BizNoticeDetailBean;
import com.ixvetor.libs.httprequest.entities.CommentResultBean;
import com.ixvetor.libs.httprequest.entities.InfoDetail;
import com.ixvetor.libs.httprequest.entities.IsCommentsBean;
import com.ixvetor.libs.httprequest.entities.IsPraiseBean;
import com.ixvetor.libs.httprequest.entities.NewsCommentBean;
import com.ixvetor.libs.httprequest.entities.PraiseCountBean;
import com.ixvetor.libs.httprequest.entities.PraisesResultBean;
import com.ixvetor.libs.httprequest.iviews.IFriendDynamicView;
import com.ixvetor.libs.httprequest.iviews.IGetNewsDetailView;
import com.ixvetor.libs.httprequest.iviews.INewsCommentView;
import com.ixvetor.libs.httprequest.iviews.IRemoveNoticeView;
import com.ixvetor.libs.httprequest.presenters.FriendDynamicPresenter;
import com.ixvetor.libs.httprequest.presenters.GetNewsDetailPresenter;
import com.ixvetor.libs.httprequest.presenters.NewsCommentPresent;
import com.ixvetor.libs.httprequest.presenters.RemoveNoticePresenter;
import com.ixvetor.libs.utils.DensityUtils;
import com.ixvetor.libs.utils.PermissionUtils;
import com.ixvetor.libs.utils.SnackbarUtils;
import com.ixvetor.libs.utils.SoftKeyboardResizer;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.mob.share.bean.ShareBean;
import com.ixvetor.newsoverseas.ui.base.BaseWebActivity;
import com.ixvetor.newsoverseas.widgets.Dialog.CommentDialog;
import com.ixvetor.newsoverseas.widgets.Dialog.CommentDlg;
import com.ixvetor.newsoverseas.widgets.Dialog.ShareDialog;
import com.galnovio.JZVideoPlayer;
import com.galnovio.JZVideoPlayerStandard;
import com.lib.greendao.entitys.InfoListBean;

import app.core.AppConfig;

import app.dialog.RemoveMemberDialog;

import app.event.CleanCommentContentEvent;
import app.event.CommentListHolder;
import app.event.UpdateNewsCommentsNumEvent;
import event.JumpToLifeEvent;
import app.event.NameHolder;
import event.PageClosedEvent;
import app.event.PraiseListHolder;
import events.NoticeRemovedEvent;
import app.event.StubNavy;
import app.event.StartShareEvent;
import app.event.FollowStateChangeEvent;
import app.event.TextHolderP;
import event.TitleUrlHolder;

import app.image2.AppUtils;

import java.util.ArrayList;
import java.util.List;

import app.listener.StringHolder;

import app.nav.Navigator;

import notice.NeedRefreshEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.prefs.AppPrefs;
import app.prefs.UserPrefs;

import skin.support.widget.SkinCompatHelper;

import skin.support.content.res.SkinCompatResources;

/**
 * Acts as the view for four presenters and as the listener for both comment dialog types. Many of
 * its callbacks wrap their work in runOnUiThread, which lets them be called from a thread other
 * than the main one.
 */
public class WebActivity extends BaseWebActivity implements INewsCommentView, CommentDlg.OnCommentListener, CommentDialog.OnCommentListener, IFriendDynamicView, IGetNewsDetailView, IRemoveNoticeView {

    /**
     * Launch URL as passed in the extras. The navigation handler compares it with the current
     * history entry, and the share fallbacks send it through AppUtils.buildFullUrl.
     */
    private String url;
    private String title;
    private String imageUrl;
    private String subContent;
    private String infoCentreId;
    /**
     * Favourite state as a string. "0" shows the empty icon and a tap adds a favourite; "1" shows
     * the filled icon and a tap removes it; null means it is not known yet, and a tap then does
     * nothing.
     */
    private String markState;
    /**
     * Like state, filled from the page JSON or from getNewsCommentDetailsSuccess. While it is
     * null, the like button is ignored. btnClick and pariseSuccess treat "0" as not yet liked.
     */
    private String praiseState;
    /**
     * Comment count kept as text, as the page or the presenter supplies it. Empty or "0" hides the
     * badge.
     */
    private String commentCount;
    /**
     * Launch mode from the extras. onResume checks it against "2", "3", "4", "5" and "10" to
     * choose the navigation icon and the right-hand toolbar action.
     */
    private String state;
    /**
     * Identifier sent by the page. When cssType is "2", it is used instead of infoCentreId for
     * liking and for fetching share data.
     */
    private String lifeshareId;
    private InfoListBean infoListBean;
    private ShareBean shareData;
    private NewsCommentPresent newsCommentPresenter;
    private FriendDynamicPresenter friendDynamicPresenter;
    private GetNewsDetailPresenter newsDetailPresenter;
    private RemoveNoticePresenter removeNoticePresenter;
    /**
     * When true, onResume adds a left toolbar text that opens the news home screen.
     */
    private boolean returnToIndex;
    private String showCommentInput = null;
    /**
     * Starts as an empty string rather than null, so the cssType.equals(...) calls in btnClick and
     * startShare do not throw before the page sends a value. "1" selects the full-width comment
     * bar, and "2" selects the life-share handling.
     */
    private String cssType = "";
    private Animation anim;
    /**
     * "1" gives the toolbar a dark background with no background image. updateCommentViews also
     * uses it to darken the full comment bar.
     */
    private String toolCss;
    /**
     * Controls the share icon. When it is null or empty, the icon is always shown; "1" also shows
     * it; any other value leaves it out.
     */
    private String showShareBtn;
    /**
     * "1" adds "dynamic_gone" to the share dialog arguments in openShareDialog.
     */
    private String isFromService;
    /**
     * Member id of the logged-in user, read once in initData2. It stays null if nobody is logged
     * in, and it is passed to the life-share praise call.
     */
    private String memberId;
    private boolean showTableBar;
    /**
     * When set from the "edit" extra, the edit/delete bar for a notice is shown. Its actions use
     * bizorgId and cnId.
     */
    private boolean editMode;
    /**
     * Tracks whether the page audio is playing. The audio icon set in onResume reads it and flips
     * it after each tap.
     */
    private boolean audioPlaying;
    private boolean showUnderline = true;
    /**
     * Set in onPause and cleared in onResume and onRestart. startShare uses it to ignore share
     * requests while the page is not in front.
     */
    private boolean paused;
    private String bizorgId;//机构Id
    private String cnId;
    /**
     * Target set by a TitleUrlHolder event. The navigation button opens it as a new web page once
     * this page closes or goes back.
     */
    private String linkUrl, linkTitle;
    /**
     * Two comment dialog types exist. btnClick picks CommentDialog for language ids 1 and 7 and
     * CommentDlg for every other language, and reply prompts from the page always use CommentDlg.
     */
    private CommentDlg commentDlg;
    private CommentDialog commentDialog;
    private String replyText;

    /**
     * Labels taken from the page JSON and passed to every comment dialog that is created.
     */
    private String commentsText;
    private String publishText;
    /**
     * Set by CleanCommentContentEvent so that the next comment dialog opens empty, and cleared as
     * soon as one has been built.
     */
    private boolean cleanComment;

    /**
     * Container for the video and the WebView. Its margins leave room for the 50dp toolbar at the
     * top, the status bar in immersive mode, and the 50dp comment footer at the bottom.
     */
    @BindView(R.id.ll_video_and_web)
    LinearLayout ll_video_and_web;
    @BindView(R.id.ll_show_comment)
    LinearLayout ll_show_comment;
    @BindView(R.id.tv_comment)
    TextView tvCommnet;
    @BindView(R.id.tv_full_comment)
    TextView tvFullCommnet;
    @BindView(R.id.lay_edit)
    LinearLayout lay_edit;
    @BindView(R.id.btn_delet)
    TextView btn_delet;
    @BindView(R.id.btn_edit)
    TextView btn_edit;
    @BindView(R.id.img_comment_collect)
    ImageView img_comment_collect;
    @BindView(R.id.img_comment_like)
    ImageView img_comment_like;
    @BindView(R.id.video)
    JZVideoPlayerStandard videoPlayer;
    @BindView(R.id.tc_comment_num)
    TextView tc_comment_num;
    @BindView(R.id.img_close)
    ImageView imgClose;
    @BindView(R.id.lin_tag_anim)
    LinearLayout lin_tag_anim;
    @BindView(R.id.rl_tag_anim)
    RelativeLayout rl_tag_anim;
    @BindView(R.id.tv_addone)
    TextView tv_addone;
    @BindView(R.id.rel_title)
    LinearLayout rel_title;
    @BindView(R.id.lin_toolbar)
    RelativeLayout mLinToolbar;
    @BindView(R.id.img_toolbar_bg)
    ImageView mBarBg;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    /**
     * Its visibility decides whether the content layout keeps a 50dp bottom margin.
     * onShowCommentBar and onHideCommentBar set it.
     */
    @BindView(R.id.footer_comment_view)
    View footer_comment_view;
    @BindView(R.id.ll_show_full_comment)
    LinearLayout linShowFullComment;
    @BindView(R.id.foot_line)
    View footLine;
    /**
     * Root container that onWindowFocusChanged pads at the bottom when a navigation bar is found.
     */
    @BindView(R.id.fl_page)
    FrameLayout fl_page;

    @Override
    protected int getLayoutId() {
        return R.layout.aty_external_links;
    }

    /**
     * Copies the launch extras into fields before the view is set up. The starting Intent must
     * carry an extras Bundle, because the bundle is used without a null check.
     */
    @Override
    protected void preInit() {
        Bundle bundle = getIntent().getExtras();
        url = bundle.getString("url");
        title = bundle.getString("title");
        imageUrl = bundle.getString("imageUrl");
        subContent = bundle.getString("subContent");
        infoCentreId = bundle.getString("infoCentreId");
        state = bundle.getString("state");
        // Underline and tab bar default to shown and edit mode defaults to off when the extras
        // leave them out.
        showUnderline = bundle.getBoolean("isshow_underline", true);
        showTableBar = bundle.getBoolean("isshow_tablebar", true);
        editMode = bundle.getBoolean("edit", false);
        // The "isHrttTop" extra is stored in the inherited isNightModeApplied field, and
        // "isShowSettingInShare" in allowBackNavigation. openShareDialog can later overwrite
        // allowBackNavigation.
        isNightModeApplied = bundle.getBoolean("isHrttTop");
        allowBackNavigation = bundle.getBoolean("isShowSettingInShare");
        // Possible share data sources. openShareDialog tries the inherited shareBean first, then
        // shareData, then infoListBean, then the WebView title.
        infoListBean = (InfoListBean) bundle.getSerializable("infos");
        shareData = (ShareBean) bundle.getSerializable("shareBean");
        returnToIndex = bundle.getBoolean("isReturnIndex");
        showCommentInput = bundle.getString("isShowCommentInput");
        toolCss = bundle.getString("toolCss");
        showShareBtn = bundle.getString("showShareBtn");
        isFromService = bundle.getString("isFromService");
        bizorgId = bundle.getString("bizorgId");
        cnId = bundle.getString("CNID");
    }

    /**
     * Sets up the navigation button, creates the presenters, loads the page and applies the
     * toolbar options from the extras. The presenters must exist before any tap or page callback
     * that uses them.
     */
    @Override
    protected void initData2() {
        super.initData2();

        // The navigation button either closes the activity or steps back in the web history,
        // decided from the history snapshot taken by copyBackForwardList.
        getToolBarHelper().setNavigationIcon(R.drawable.big_back_black, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getWebView().copyBackForwardList() != null && getWebView().copyBackForwardList().getSize() > 0) {
                    String lastUrl = "";
                    // The original URL of the current entry is used, so a page that redirected is
                    // still matched against the launch URL.
                    if (!TextUtils.isEmpty(getWebView().copyBackForwardList().getCurrentItem().getOriginalUrl())) {
                        lastUrl = getWebView().copyBackForwardList().getCurrentItem().getOriginalUrl();
                    }

                    //页面判定
                    if (!getWebView().canGoBack() || lastUrl.equals(url) || lastUrl.equals(url + "/index")) {
                        finish();
                    } else {
                        getWebView().goBack();
                    }
                } else {
                    finish();
                }

                // Posted on every tap of the navigation button, including taps that only go back
                // one page.
                EventBus.getDefault().post(new PageClosedEvent());

                // This runs after finish or goBack, so a pending linkUrl is opened in either case.
                // NEW_TASK|CLEAR_TOP lets the routed page start from this context, and state "1"
                // is passed to the new page.
                if (!TextUtils.isEmpty(linkUrl)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", linkUrl);
                    bundle.putString("state", "1");
                    bundle.putString("title", linkTitle);
                    bundle.putBoolean("isShowSettingInShare", true);
                    Navigator.openWebRouted(currentActivity, bundle, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                }
            }
        });
        newsCommentPresenter = new NewsCommentPresent(this);
        friendDynamicPresenter = new FriendDynamicPresenter(this);
        newsDetailPresenter = new GetNewsDetailPresenter(this);
        removeNoticePresenter = new RemoveNoticePresenter(this);
        loadPageWithParams(AppUtils.buildFullUrl(url));

        // Only the exact value "1" switches to the dark toolbar. The empty check keeps equals from
        // running on null.
        if (!TextUtils.isEmpty(toolCss) && toolCss.equals("1")) {
            mLinToolbar.setBackgroundColor(getResources().getColor(R.color.black2));
            mBarBg.setVisibility(View.GONE);
        }

        // In immersive mode the keyboard resize helper is attached so that showing the keyboard
        // still resizes the content.
        if (PermissionUtils.isImmersiveMode()) {
            //设置监听输入法显示影响的
            SoftKeyboardResizer.assist(this);
        }

        // With no saved user, memberId stays null.
        User user = UserPrefs.getUser(currentActivity);
        if (user != null) {
            memberId = user.getMemberId();
        }


        // The second right-hand slot starts hidden. onPlayVideo and onResume fill it later with
        // the video close icon or the audio icon.
        getToolBarHelper().getRightText2().setVisibility(View.GONE);

        // The notice edit bar is shown only when the activity was opened in edit mode.
        if (editMode) {
            lay_edit.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Closes this page when another screen posts a JumpToLifeEvent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void JumpToLifeEventThread(JumpToLifeEvent event) {
        finish();
    }

    /**
     * Closes this page when a TextHolderP event arrives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void JumpToServiceCenterThread(TextHolderP event) {
        finish();
    }

    /**
     * Handles every tap on the bottom bar, the edit bar and the close image, all routed through
     * one switch on the view id.
     */
    @OnClick({R.id.tv_comment, R.id.tv_full_comment, R.id.img_comment_collect, R.id.img_comment_like, R.id.img_transpond, R.id.fl_comment, R.id.img_close, R.id.btn_delet, R.id.btn_edit})
    public void btnClick(View view) {
        switch (view.getId()) {
            case R.id.btn_edit:
                // Fetches the notice detail first. getDetailSuccess then opens the text editor
                // with the returned content.
                removeNoticePresenter.bizNoticeDetail(cnId);
                break;
            case R.id.btn_delet:
                // Asks for confirmation before deleting. Only itemIndex 1 from the dialog starts
                // the removal, and the dialog is dismissed on every path. A successful removal
                // reaches removeSuccess, which closes the page.
                RemoveMemberDialog dialog = new RemoveMemberDialog(currentActivity, "是否删除公告？");
                dialog.setListener(new RemoveMemberDialog.RemoveMemberListener() {
                    @Override
                    public void onDelete(int itemIndex) {
                        if (itemIndex == 1) {
                            removeNoticePresenter.removeNotice(bizorgId, cnId);
                        }
                        dialog.dismiss();
                    }

                    @Override
                    public void onCancel(int itemIndex) {

                        dialog.dismiss();
                    }
                });
                dialog.show();
                break;
            case R.id.img_close:
                finish();
                break;
            case R.id.fl_comment:
                // The comment-count area hands control to the page, which scrolls or jumps to its
                // own comment section.
                getWebView().loadUrl("javascript:appJumpComment()");
                break;
            case R.id.tv_comment:
                // Language ids 1 and 7 use CommentDialog and every other language uses CommentDlg.
                // pageType "1" marks a top-level comment.
                int languageId = AppPrefs.getLanguageId(AppConfig.application);
                if ((languageId == 1 || (languageId == 7))) {

                    // A cached CommentDialog is reused between taps and rebuilt only when none
                    // exists yet or the saved clean flag is set. setHint, setExtraParam and
                    // setListener run on every tap, so a reused dialog is set up again.
                    if (AppPrefs.isCleanComment() || commentDialog == null) {
                        commentDialog = CommentDialog.newInstance(commentsText, publishText, cleanComment, null);
                    }

                    commentDialog.setHint(null);
                    commentDialog.showDialog(this);
                    commentDialog.setExtraParam("1");
                    commentDialog.setListener(this);
                } else {

                    pageType = "1";
                    commentDlg = CommentDlg.newInstance(commentsText, publishText, cleanComment, null, pageType);
                    commentDlg.setHint(null);
                    commentDlg.show2(this);
                    commentDlg.setListener(this);
                }
                // The clean flags are cleared only after the dialog has been built with them. This
                // way only the first dialog after a CleanCommentContentEvent starts empty.
                cleanComment = false;
                AppPrefs.setCleanComment(false);
                break;
            // The full-width bar always uses CommentDlg. Here only the local cleanComment flag is
            // cleared; the saved flag in AppPrefs keeps its value.
            case R.id.tv_full_comment:
                pageType = "1";
                commentDlg = CommentDlg.newInstance(commentsText, publishText, cleanComment, null, pageType);
                commentDlg.setHint(null);
                commentDlg.show2(this);
                commentDlg.setListener(this);
                cleanComment = false;
                break;
            case R.id.img_comment_collect://收藏
                // Login is required first. ensureLoggedIn returning false ends the tap with no
                // change.
                if (!Navigator.ensureLoggedIn(currentActivity)) {
                    return;
                }

                if (infoCentreId != null) {
                    // The icon switches to filled before the server answers. commentMarkSuccess
                    // then stores markState "1"; if the request fails, the icon stays filled while
                    // markState is still "0".
                    if (markState != null && markState.equals("0")) {
                        newsCommentPresenter.commentMark(infoCentreId);
                        anim = AnimationUtils.loadAnimation(this, R.anim.add_collect_anim);
                        img_comment_collect.startAnimation(anim);
                        img_comment_collect.setImageResource(R.drawable.ic_collet_on);

                        //模拟动画结束后 恢复初始状态
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                img_comment_collect.setImageResource(R.drawable.ic_collet_on);
                            }
                        }, 300);
                    } else if (markState != null && markState.equals("1")) {
                        // Removing a favourite sends only the request. commentDelMarkSuccess swaps
                        // the icon and sets markState back to "0".
                        newsCommentPresenter.commentDelMark(infoCentreId);
                    }
                }
                break;
            case R.id.img_comment_like://点赞
                if (!Navigator.ensureLoggedIn(currentActivity)) {
                    return;
                }
                // Until the page or the presenter has given a like state, the tap is ignored.
                if (praiseState == null) {
                    break;
                }
                // In life-share mode the request goes through the friend-dynamic presenter. The
                // boolean is true when the item is already liked (praiseState is not "0"), and
                // pariseSuccess then flips the local state.
                if (cssType.equals("2")) {
                    if (!praiseState.equals("0")) {
                        friendDynamicPresenter.praise(memberId, lifeshareId, true);
                    } else {
                        friendDynamicPresenter.praise(memberId, lifeshareId, false);
                    }
                } else {
                    if (infoCentreId != null) {
                        // For normal articles a like can only be added. When praiseState is "0",
                        // the "+1" animation plays and the request is sent; any other value shows
                        // the already-liked snackbar.
                        if (praiseState.equals("0")) {
                            lin_tag_anim.setVisibility(View.VISIBLE);
                            rl_tag_anim.setVisibility(View.VISIBLE);
                            img_comment_like.setImageResource(R.drawable.ic_tags_on);
                            anim = AnimationUtils.loadAnimation(this, R.anim.add_score_anim);
                            rl_tag_anim.startAnimation(anim);
                            //模拟动画结束后 恢复初始状态
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (lin_tag_anim != null && rl_tag_anim != null) {
                                        lin_tag_anim.setVisibility(View.GONE);
                                        rl_tag_anim.setVisibility(View.GONE);
                                    }
                                }
                            }, 1000);

                            newsCommentPresenter.commentPraise(infoCentreId);
                        } else {
                            SnackbarUtils.showLongSnackbar(currentActivity, getString(R.string.u_have_bean_praised_it));
                        }
                    }
                }
                break;
            case R.id.img_transpond://转发
                // Life-share items fetch their share data from the server first, and
                // getShareInfoSuccess then opens the dialog. Without a lifeshareId nothing
                // happens.
                if (cssType.equals("2")) {
                    if (!TextUtils.isEmpty(lifeshareId)) {
                        newsDetailPresenter.getShareInfo("lifeshare", lifeshareId);
                    }
                } else {
                    openShareDialog();
                }
                break;
        }
    }

    /**
     * Called with page JSON to show the bottom comment bar. Keys that are present overwrite the
     * matching fields, and keys that are absent keep earlier values. An empty string only changes
     * the layout and does not refresh the bar's icons.
     */
    @Override
    public void onShowCommentBar(String json) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The bound views can be gone when this runnable runs, so it returns without
                // touching them.
                if (footer_comment_view == null) {
                    return;
                }
                footer_comment_view.setVisibility(View.VISIBLE);

                FrameLayout.LayoutParams frameLayoutParams = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                // The top margin leaves 50dp for the toolbar plus the status bar in immersive
                // mode, and the bottom margin leaves 50dp for the footer. At density 3 with a 72px
                // status bar this gives 222px at the top and 150px at the bottom.
                if (PermissionUtils.isImmersiveMode()) {
                    frameLayoutParams.setMargins(0, DensityUtils.dipToPx(currentActivity, 50) + PermissionUtils.getStatusBarHeight(currentActivity), 0, DensityUtils.dipToPx(currentActivity, 50));
                } else {
                    frameLayoutParams.setMargins(0, DensityUtils.dipToPx(currentActivity, 50), 0, DensityUtils.dipToPx(currentActivity, 50));
                }
                ll_video_and_web.setLayoutParams(frameLayoutParams);

                if (!TextUtils.isEmpty(json)) {
                    JSONObject data = JSON.parseObject(json);
                    if (data.containsKey("infoCentreId")) {
                        infoCentreId = data.getString("infoCentreId");
                    }
                    if (data.containsKey("isPraise")) {
                        praiseState = data.getString("isPraise");
                    }
                    if (data.containsKey("isMark")) {
                        markState = data.getString("isMark");
                    }
                    if (data.containsKey("commentCountStr")) {
                        commentCount = data.getString("commentCountStr");
                    }
                    // The same hint text is applied to both the compact and the full-width comment
                    // inputs, because cssType decides which one is shown.
                    if (data.containsKey("inputDefaultText")) {
                        tvCommnet.setHint(data.getString("inputDefaultText"));
                        tvFullCommnet.setHint(data.getString("inputDefaultText"));
                    }
                    if (data.containsKey("publishText")) {
                        publishText = data.getString("publishText");
                    }
                    if (data.containsKey("commentsText")) {
                        commentsText = data.getString("commentsText");
                    }
                    if (data.containsKey("cssType")) {
                        cssType = data.getString("cssType");
                    }
                    if (data.containsKey("lifeshareId")) {
                        lifeshareId = data.getString("lifeshareId");
                    }
                    // Redraws the bar from the updated fields, and also chooses compact or
                    // full-width layout based on cssType.
                    updateCommentViews();
                }
            }
        });
    }

    /**
     * Hides the comment bar and drops the 50dp bottom margin. The top margin is kept the same as
     * when the bar is shown.
     */
    @Override
    public void onHideCommentBar() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (footer_comment_view == null) {
                    return;
                }
                footer_comment_view.setVisibility(View.GONE);

                FrameLayout.LayoutParams frameLayoutParams = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                if (PermissionUtils.isImmersiveMode()) {
                    frameLayoutParams.setMargins(0, DensityUtils.dipToPx(currentActivity, 50) + PermissionUtils.getStatusBarHeight(currentActivity), 0, 0);
                } else {
                    frameLayoutParams.setMargins(0, DensityUtils.dipToPx(currentActivity, 50), 0, 0);
                }
                ll_video_and_web.setLayoutParams(frameLayoutParams);
            }
        });
    }

    // Escapes text for use inside a single-quoted JavaScript string literal.
    private static String escapeJs(String value) {
        if (value == null) {
            return null;
        }
        return value.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r");
    }

    /**
     * Sends a new comment to the page. The text goes in the first argument of appAddComments, the
     * two middle arguments are left empty, and replyWhich is stored in pageType and sent last.
     * Both inputs are then cleared, and any open dialog of either type is dismissed.
     */
    @Override
    public void onSubmit(String textContent, String replyWhich) {
        pageType = replyWhich;
        getWebView().loadUrl("javascript:appAddComments('" + escapeJs(textContent) + "', '', '', '" + escapeJs(pageType) + "')");
        tvCommnet.setText("");
        tvFullCommnet.setText("");
        hideKeyboardIfShown();
        if (commentDlg != null) {
            commentDlg.dismissDialog();
        }

        if (commentDialog != null) {
            commentDialog.dismissDialog();
        }
    }

    /**
     * Called by the page to start a reply. Each call builds a new CommentDlg with the reply hint
     * and reply type and keeps the hint in replyText.
     */
    @Override
    public void setPageType(String hint, String replyWhich) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                commentDlg = CommentDlg.newInstance(commentsText, publishText, cleanComment, hint, replyWhich);
                commentDlg.setHint(hint);
                replyText = hint;
                commentDlg.show2(WebActivity.this);
                commentDlg.setListener(WebActivity.this);
            }
        });
    }

    /**
     * Sends a reply with its parent and comment ids to the page, and every value is escaped. Only
     * the compact input is cleared here, while onSubmit clears both.
     */
    @Override
    public void onPublish(String parentId, String commentId, String content, String replyWhich) {
        pageType = replyWhich;
        getWebView().loadUrl("javascript:appAddComments('" + escapeJs(parentId) + "', '" + escapeJs(commentId) + "', '" + escapeJs(content) + "', '" + escapeJs(pageType) + "')");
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
     * Tells the page to drop any pending reply target when a comment dialog closes. The WebView
     * check covers a dismiss that happens after the view is gone.
     */
    @Override
    public void onDismiss() {
        if (getWebView() != null) {
            getWebView().loadUrl("javascript:appClearReplyData()");
        }
    }

    /**
     * Turns the page's swipe offset into a screen position by adding half the display width. From
     * API 19 the real size is used, which includes any navigation bar area.
     */
    @Override
    public void onSwipeOffset(String swipeOffset) {
        WindowManager manager = (WindowManager) getApplication().getSystemService(Context.WINDOW_SERVICE);
        Display display = manager.getDefaultDisplay();
        Point outPoint = new Point();
        if (Build.VERSION.SDK_INT >= 19) {
            // 可能有虚拟按键的情况
            display.getRealSize(outPoint);
        } else {
            // 不可能有虚拟按键
            display.getSize(outPoint);
        }
        // swipeOffset must be numeric text, or Float.valueOf throws. The half width uses integer
        // division, so with swipeOffset "120" and a width of 1081 the result is 120 + 540 = 660.
        float offset = Float.valueOf(swipeOffset) + (float) (outPoint.x / 2);

        setSwipeOffset(offset);
    }


    /**
     * Turns on the clean flag locally and in both saved preferences, so the next comment dialog
     * opens empty. btnClick clears the local flag and the first saved flag after building a
     * dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void cleanCommentContentEvent(CleanCommentContentEvent evt) {
        cleanComment = true;
        AppPrefs.setCleanComment(true);
        AppPrefs.setCleanComment2(true);
    }

    /**
     * Only records in preferences that focus has changed. This activity does nothing else on
     * refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(NeedRefreshEvent event) {
        AppPrefs.setChangeFocus(currentActivity, true);
    }


    /**
     * Opens the native player over the page. The toolbar switches to a transparent light style
     * with a share icon, the top margin loses the 50dp toolbar space, and the second right-hand
     * slot becomes a close button that undoes all of these changes.
     */
    @Override
    public void onPlayVideo(String videoUrl, String videoSize) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                WebActivity.this.getToolBarHelper().applyTransparentStyle();
                getToolBarHelper().getToolbar().setNavigationIcon(R.drawable.ic_back_light);


                Drawable dShare = getResources().getDrawable(R.drawable.base_action_bar_share_light);
                // setCompoundDrawables needs the drawable's bounds to be set already, so the
                // icon's own minimum size is applied first.
                dShare.setBounds(0, 0, dShare.getMinimumWidth(), dShare.getMinimumHeight());
                // The share icon is added when showShareBtn is empty or "1" and left out for any
                // other value, the same rule used elsewhere for the toolbar share icon.
                if (!TextUtils.isEmpty(showShareBtn)) {
                    if (showShareBtn.equals("1")) {
                        getToolBarHelper().getRightText().setCompoundDrawables(null, null, dShare, null);
                    }
                } else {
                    getToolBarHelper().getRightText().setCompoundDrawables(null, null, dShare, null);
                }


                FrameLayout.LayoutParams frameLayoutParams = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                // The video sits directly under the transparent toolbar, so only the status bar
                // height (in immersive mode) stays at the top. The 50dp bottom margin is kept if
                // the comment footer is showing.
                if (footer_comment_view.getVisibility() == View.VISIBLE) {
                    if (PermissionUtils.isImmersiveMode()) {
                        frameLayoutParams.setMargins(0, PermissionUtils.getStatusBarHeight(currentActivity), 0, DensityUtils.dipToPx(currentActivity, 50));
                    } else {
                        frameLayoutParams.setMargins(0, 0, 0, DensityUtils.dipToPx(currentActivity, 50));
                    }
                } else {
                    if (PermissionUtils.isImmersiveMode()) {
                        frameLayoutParams.setMargins(0, PermissionUtils.getStatusBarHeight(currentActivity), 0, 0);
                    } else {
                        frameLayoutParams.setMargins(0, 0, 0, 0);
                    }
                }
                ll_video_and_web.setLayoutParams(frameLayoutParams);

                getToolBarHelper().setBackgroundAlpha(0);

                getToolBarHelper().getRightText2().setVisibility(View.VISIBLE);
                getToolBarHelper().getRightText2().setBackground(null);
                getToolBarHelper().getRightText2().setText("");

                // Closing the video restores the default toolbar, releases every player, tells the
                // page the player window has closed, and puts the 50dp toolbar margin back at the
                // top.
                getToolBarHelper().setRightText2Icon(R.drawable.video_close, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getToolBarHelper().restoreDefaultStyle();

                        getToolBarHelper().setNavigationIcon(R.drawable.big_back_black, null);
                        if (!TextUtils.isEmpty(showShareBtn)) {
                            if (showShareBtn.equals("1")) {
                                getToolBarHelper().setRightIcon(R.drawable.ic_bizorg_more, null);
                            }
                        } else {
                            getToolBarHelper().setRightIcon(R.drawable.ic_bizorg_more, null);
                        }

                        videoPlayer.setVisibility(View.GONE);
                        JZVideoPlayer.releaseAllVideos();
                        getWebView().loadUrl("javascript:appClosePlayerWin()");


                        FrameLayout.LayoutParams frameLayoutParams = new FrameLayout.LayoutParams(
                                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                        if (footer_comment_view.getVisibility() == View.VISIBLE) {
                            if (PermissionUtils.isImmersiveMode()) {
                                frameLayoutParams.setMargins(0, DensityUtils.dipToPx(currentActivity, 50) + PermissionUtils.getStatusBarHeight(currentActivity), 0, DensityUtils.dipToPx(currentActivity, 50));
                            } else {
                                frameLayoutParams.setMargins(0, DensityUtils.dipToPx(currentActivity, 50), 0, DensityUtils.dipToPx(currentActivity, 50));
                            }
                        } else {
                            if (PermissionUtils.isImmersiveMode()) {
                                frameLayoutParams.setMargins(0, DensityUtils.dipToPx(currentActivity, 50) + PermissionUtils.getStatusBarHeight(currentActivity), 0, 0);
                            } else {
                                frameLayoutParams.setMargins(0, DensityUtils.dipToPx(currentActivity, 50), 0, 0);
                            }
                        }
                        ll_video_and_web.setLayoutParams(frameLayoutParams);

                        getToolBarHelper().setToolbarBackgroundResource(R.drawable.base_bg_actionbar);
                        getToolBarHelper().getRightText2().setBackground(null);
                        getToolBarHelper().getRightText2().setCompoundDrawables(null, null, null, null);
                        getToolBarHelper().getRightText2().setText("");
                    }
                });

                videoPlayer.setVisibility(View.VISIBLE);
                videoPlayer.setVideoSize(videoSize);

                // The title shown in the player comes from the inherited shareBean, or is empty
                // when there is none.
                videoPlayer.setUp(videoUrl, 0, shareBean != null ? shareBean.getTitle() : "", "", "", videoSize);

                videoPlayer.startVideo();
            }
        });
    }

    /**
     * Applies a follow state carried in the event's name. "0" and "2" mean not followed and "1"
     * and "3" mean followed, and any other value changes nothing. The page is then told '0' or '1'
     * through setFollowTopStatus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void followStateChangeEent(NameHolder changeState) {
        if (isFullscreen) {
            // In fullscreen the second right-hand slot becomes a 70x24dp follow button with 13sp
            // text. The cast requires its layout params to be LinearLayout params.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) getToolBarHelper().getRightText2().getLayoutParams();
            layoutParams.width = DensityUtils.dipToPx(currentActivity, 70);
            layoutParams.height = DensityUtils.dipToPx(currentActivity, 24);
            getToolBarHelper().getRightText2().setLayoutParams(layoutParams);
            getToolBarHelper().getRightText2().setGravity(Gravity.CENTER);
            getToolBarHelper().getRightText2().setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);

            if (changeState.getName().equals("0") || changeState.getName().equals("2")) {

                getToolBarHelper().getRightText2().setBackground(com.ixvetor.libs.utils.AppUtils.getDrawableCompat(currentActivity, R.drawable.bg_cornered_next_24));
                getToolBarHelper().getRightText2().setText(getString(R.string.focus));
                getToolBarHelper().getRightText2().setTextColor(com.ixvetor.libs.utils.AppUtils.getColorCompat(currentActivity, R.color.news_focus));
                getToolBarHelper().getRightText2().setVisibility(View.VISIBLE);
            } else if (changeState.getName().equals("1") || changeState.getName().equals("3")) {

                getToolBarHelper().getRightText2().setBackground(com.ixvetor.libs.utils.AppUtils.getDrawableCompat(currentActivity, R.drawable.bg_hollow_fillet_rectangle_ff4343_15));
                getToolBarHelper().getRightText2().setTextColor(com.ixvetor.libs.utils.AppUtils.getColorCompat(currentActivity, R.color.news_focus_p));
                getToolBarHelper().getRightText2().setText(getString(R.string.has_focus));
                getToolBarHelper().getRightText2().setVisibility(View.VISIBLE);
            }
        }


        if (changeState.getName().equals("0") || changeState.getName().equals("2")) {
            getWebView().loadUrl("javascript:setFollowTopStatus('0')");
        } else if (changeState.getName().equals("1") || changeState.getName().equals("3")) {
            getWebView().loadUrl("javascript:setFollowTopStatus('1')");
        }
    }


    /**
     * Detects an on-screen navigation bar by looking for a direct child of the window's decor view
     * whose resource entry name is "navigationBarBackground". It returns false when no such child
     * is found.
     */
    public static boolean hasNavigationBar(AppCompatActivity activity) {
        Boolean hasNavigationBar = false;
        ViewGroup vp = (ViewGroup) activity.getWindow().getDecorView();
        if (vp != null) {
            for (int i = 0; i < vp.getChildCount(); i++) {
                vp.getChildAt(i).getContext().getPackageName();
                if (vp.getChildAt(i).getId() != android.view.View.NO_ID
                        && "navigationBarBackground".equals(activity.getResources().getResourceEntryName(vp.getChildAt(i).getId()))) {
                    hasNavigationBar = true;
                    break;
                }
            }
        }
        return hasNavigationBar;
    }

    /**
     * On every focus change, the page is given bottom padding equal to the navigation bar height.
     * Padding is set rather than added, so repeated calls do not build up.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasNavigationBar(this)) {
            fl_page.setPadding(0, 0, 0, PermissionUtils.getNavigationBarHeight(currentActivity));
        }
    }

    /**
     * Redraws the bottom bar from cssType, toolCss, markState, commentCount and praiseState. "1"
     * shows the full-width input only; every other value shows the compact bar with the badge and
     * icons. Empty values leave the icons as they are.
     */
    private void updateCommentViews() {
        if (!TextUtils.isEmpty(cssType) && cssType.equals("1")) {
            linShowFullComment.setVisibility(View.VISIBLE);
            ll_show_comment.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(toolCss) && toolCss.equals("1")) {
                footLine.setBackgroundColor(getResources().getColor(R.color.black2));
                linShowFullComment.setBackgroundColor(getResources().getColor(R.color.black2));
                tvFullCommnet.setBackgroundColor(getResources().getColor(R.color.edit_foot_bg));
            }
        } else {
            // Life-share items ("2") have no favourite button. Other items show it, filled or
            // empty depending on markState.
            if (cssType.equals("2")) {
                img_comment_collect.setVisibility(View.GONE);
            } else {

                img_comment_collect.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(markState)) {
                    /** 是否收藏 0：否 1：是*/
                    if (markState.equals("0")) {
                        img_comment_collect.setImageResource(R.drawable.ic_collect);
                    } else {
                        img_comment_collect.setImageResource(R.drawable.ic_collet_on);
                    }
                }
            }
            // The badge shows the count text as given, so "12" shows 12, while "0" or no value
            // hides it.
            if (!TextUtils.isEmpty(commentCount)) {
                if ("0".equals(commentCount)) {
                    tc_comment_num.setVisibility(View.GONE);
                } else {
                    tc_comment_num.setVisibility(View.VISIBLE);
                    tc_comment_num.setText(commentCount);
                }
            } else {
                tc_comment_num.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(praiseState)) {
                /**是否点赞   0--否
                 1--是
                 */
                if (praiseState.equals("0")) {
                    img_comment_like.setImageResource(R.drawable.ic_tags_off);
                } else {
                    img_comment_like.setImageResource(R.drawable.ic_tags_on);
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void startBrother(StubNavy stubNavy) {
        throw null;
    }

    /**
     * Stores the link that the navigation button opens after this page is left.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void startBrother(TitleUrlHolder titleUrl) {
        linkTitle = titleUrl.getTitle();
        linkUrl = titleUrl.getUrl();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void startBrother(StringHolder stringHolder) {

        // A value of "1" passes false to swipeBackLayout.setSwipeBackEnabled and any other value passes true.
        if (stringHolder.getValue().equals("1")) {
            swipeBackLayout.setSwipeBackEnabled(false);
        } else {
            swipeBackLayout.setSwipeBackEnabled(true);
        }
    }

    /**
     * Restyles the follow text only in fullscreen. The state is read from AppPrefs rather than
     * from the event, with "0"/"2" shown as follow and "1"/"3" as already followed. Unlike the
     * NameHolder handler, it does not notify the page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void followStateChangeEent(FollowStateChangeEvent event) {
        if (isFullscreen) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) getToolBarHelper().getFollowText().getLayoutParams();
            layoutParams.width = DensityUtils.dipToPx(currentActivity, 70);
            layoutParams.height = DensityUtils.dipToPx(currentActivity, 24);
            getToolBarHelper().getFollowText().setLayoutParams(layoutParams);
            getToolBarHelper().getFollowText().setGravity(Gravity.CENTER);
            getToolBarHelper().getFollowText().setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);

            if (AppPrefs.getFocusState().equals("0") || AppPrefs.getFocusState().equals("2")) {

                getToolBarHelper().getFollowText().setBackground(com.ixvetor.libs.utils.AppUtils.getDrawableCompat(currentActivity, R.drawable.bg_hollow_fillet_rectangle_ff4343_15));
                getToolBarHelper().getFollowText().setText(getString(R.string.focus));
                getToolBarHelper().getFollowText().setTextColor(com.ixvetor.libs.utils.AppUtils.getColorCompat(currentActivity, R.color.mian_title_color));
                getToolBarHelper().getFollowText().setVisibility(View.VISIBLE);
            } else if (AppPrefs.getFocusState().equals("1") || AppPrefs.getFocusState().equals("3")) {
                getToolBarHelper().getFollowText().setBackground(com.ixvetor.libs.utils.AppUtils.getDrawableCompat(currentActivity, R.drawable.bg_hollow_fillet_rectangle_cccccc_15));
                getToolBarHelper().getFollowText().setTextColor(com.ixvetor.libs.utils.AppUtils.getColorCompat(currentActivity, R.color.news_c_gray));
                getToolBarHelper().getFollowText().setText(getString(R.string.has_focus));
                getToolBarHelper().getFollowText().setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Builds share arguments from the first source available: the inherited shareBean, then
     * shareData from the extras, then infoListBean, and finally the WebView title. Each source
     * fills a different set of keys before ShareDialog opens.
     */
    private void openShareDialog() {
        if (shareBean != null) {
            // A shareType of "0" turns allowBackNavigation off and any other value turns it on.
            // The field keeps this value for later share calls and for the other branches.
            if ("0".equals(shareBean.getShareType())) {
                allowBackNavigation = false;
            } else {
                allowBackNavigation = true;
            }

            Bundle data = new Bundle();
            data.putString("url", shareBean.getUrl());
            data.putString("imageUrl", AppUtils.buildFullUrl(shareBean.getImg()));
            data.putString("informTagId", shareBean.getInformTagId());
            data.putBoolean("generatePoster", TextUtils.equals("1", shareBean.getIsPosterSharing()));
            data.putString("title", shareBean.getTitle());
            data.putString("content", shareBean.getContent());
            data.putBoolean("is_show_rq_code_headline", shareBean.isShowQRCodeBtn());

            data.putInt("transmitType", 1);
            data.putInt("state", 0);
            data.putString("informType", shareBean.getInformType());
            data.putBoolean("isShowReport", true);
            data.putBoolean("isShowSettingInShare", allowBackNavigation);
            // The QR code option is shown only when the logged-in member id equals the share
            // item's member id.
            data.putBoolean("is_show_rq_code", UserPrefs.getMemberId(currentActivity).equals(shareBean.getMemberId()));//是否显示二维码
            data.putBoolean("isNews", true);
            if (!TextUtils.isEmpty(isFromService)) {
                if (isFromService.equals("1")) {
                    data.putBoolean("dynamic_gone", true);
                }
            }

            if (!TextUtils.isEmpty(shareBean.getMemberId())) {
                data.putString("memberId", shareBean.getMemberId());
            }
            if (!TextUtils.isEmpty(shareBean.getTopHrttId())) {
                data.putString("tophrttId", shareBean.getTopHrttId());
                data.putString("topname", shareBean.getTopName());
            }

            // When a top logo URL exists, "isHrttTop" is added as the string "1" along with the
            // logo and top share URL.
            if (!TextUtils.isEmpty(shareBean.getTopLogoUrl())) {
                data.putString("isHrttTop", "1");
                data.putString("topLogoUrl", shareBean.getTopLogoUrl());
                data.putString("tophrttShare", shareBean.getTopHrttUrl());
            }

            ShareDialog.newInstance(this, data);
        } else if (shareData != null) {
            Bundle data = new Bundle();
            data.putString("url", shareData.getUrl());
            data.putString("imageUrl", AppUtils.buildFullUrl(shareData.getImg()));
            data.putString("title", shareData.getTitle());
            data.putInt("transmitType", 1);
            data.putInt("state", 0);
            data.putBoolean("isNews", true);
            data.putString("informType", "7");
            data.putBoolean("isShowReport", true);
            data.putBoolean("isShowSettingInShare", allowBackNavigation);
            if (!TextUtils.isEmpty(shareData.getMemberId())) {
                data.putString("memberId", shareData.getMemberId());
            }
            if (!TextUtils.isEmpty(shareData.getTopHrttId())) {
                data.putString("tophrttId", shareData.getTopHrttId());
                data.putString("topname", shareData.getTopName());
            }
            ShareDialog.newInstance(this, data);
        } else if (infoListBean != null) {
            // Relative image paths are made full, URLs beginning with http: or https: are kept as
            // they are, and an empty image becomes null.
            String imgUrl = infoListBean.getFistValidImage();
            if (!TextUtils.isEmpty(imgUrl)) {
                if (!imgUrl.startsWith("http:") && !imgUrl.startsWith("https:")) {
                    imgUrl = AppUtils.buildFullUrl(imgUrl);
                }
            } else {
                imgUrl = null;
            }
            Bundle data = new Bundle();
            data.putString("url", AppUtils.buildFullUrl(url));
            data.putString("imageUrl", imgUrl);
            data.putString("informTagId", infoListBean.getInfoCentreId());
            data.putString("title", infoListBean.getInfoTitle());
            data.putString("content", infoListBean.getSubContent());
            data.putInt("transmitType", 1);
            data.putBoolean("isShowSettingInShare", allowBackNavigation);
            data.putInt("state", 0);
            data.putString("informType", "7");
            data.putBoolean("isShowReport", true);
            data.putString("memberId", UserPrefs.getMemberId(currentActivity));
            ShareDialog.newInstance(this, data);
        } else {
            //分享 信息来源于 WebView (即时创建的 分享数据 仅需title,url即可)
            String shareTitle = getWebView().getTitle();
            if (TextUtils.isEmpty(shareTitle)) return;
            Bundle data = new Bundle();
            data.putString("url", AppUtils.buildFullUrl(url));
            data.putString("title", shareTitle);
            data.putInt("transmitType", 1);
            data.putBoolean("isShowSettingInShare", allowBackNavigation);
            data.putInt("state", 0);
            data.putString("informType", "7");
            data.putBoolean("isShowReport", true);
            ShareDialog.newInstance(this, data);
        }
    }

    /**
     * Share request posted from elsewhere. It is ignored while paused, so a page that is not in
     * front does not open a share dialog. The life-share and article paths follow the same split
     * as the share button.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void startShare(StartShareEvent gorgon) {
        //分享
        if (!paused) {
            if (cssType.equals("2")) {
                if (!TextUtils.isEmpty(lifeshareId)) {
                    newsDetailPresenter.getShareInfo("lifeshare", lifeshareId);
                }
            } else {
                openShareDialog();
            }
        }
    }

    @Override
    public void commentSuccess(CommentResultBean resultBean) {

    }

    @Override
    public void commentFail() {

    }

    /**
     * Marks the article as liked and posts a single-item PraiseListHolder with infoCentreId and
     * the new count text, so other lists can update the same item.
     */
    @Override
    public void commentPraiseSuccess(PraiseCountBean praiseCountBean) {
        img_comment_like.setImageResource(R.drawable.ic_tags_on);
        praiseState = "1";
        List<IsPraiseBean> praiseBeanList = new ArrayList<>();
        IsPraiseBean isPraise = new IsPraiseBean();
        isPraise.setPraiseId(infoCentreId);
        isPraise.setPraiseCount(praiseCountBean.getPraiseCountStr());
        if (praiseState.equals("1")) {
            isPraise.setIspraise(true);
        }
        praiseBeanList.add(isPraise);
        EventBus.getDefault().post(new PraiseListHolder(praiseBeanList));
    }

    /**
     * Confirms a new favourite: the icon becomes filled, markState becomes "1", and a snackbar is
     * shown.
     */
    @Override
    public void commentMarkSuccess() {
        img_comment_collect.setImageResource(R.drawable.ic_collet_on);
        markState = "1";
        SnackbarUtils.showLongSnackbar(currentActivity, getString(R.string.do_collect));
    }

    /**
     * Confirms a removed favourite: the icon becomes empty, markState becomes "0", and a snackbar
     * is shown.
     */
    @Override
    public void commentDelMarkSuccess() {
        img_comment_collect.setImageResource(R.drawable.ic_collect);
        markState = "0";
        SnackbarUtils.showLongSnackbar(currentActivity, getString(R.string.cancel_collect));
    }

    @Override
    public void favorSuccess(String msgContent) {

    }

    @Override
    public void delFavorSuccerss(String msgContent) {

    }

    @Override
    public void praiseSuccess(PraiseCountBean praiseCountBean) {

    }

    @Override
    public void cancelPraiseSuccess(PraiseCountBean praiseCountBean) {

    }

    @Override
    public void delCommentSuccess(CommentResultBean commendResultBean) {

    }

    @Override
    public void shieldSuccess(Object obj) {

    }

    /**
     * A result code of 55 from a child screen reloads the page. Any other result leaves the page
     * as it is.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 55) {
            getWebView().reload();
        }
    }

    /**
     * On each resume the page's refreshPage runs. The player fields then decide between two paths:
     * the long block sets up the whole toolbar and returns, while the code after it closes the
     * player and resets the toolbar and margins.
     */
    @Override
    protected void onResume() {
        super.onResume();
        paused = false;
        getWebView().loadUrl("javascript:refreshPage()");

        // Everything up to the return runs only when this player condition holds. Toolbar title,
        // share action, audio button and comment details are all set inside this block.
        if (videoPlayer.currentState != 0 && videoPlayer.currentScreen != 7 && videoPlayer.currentScreen != 6) {
            videoPlayer.setVisibility(View.GONE);
            JZVideoPlayer.releaseAllVideos();
            getWebView().loadUrl("javascript:appClosePlayerWin()");
            // In immersive mode the margins are first cleared. The table-bar branch below sets
            // them again when showTableBar is true.
            if (PermissionUtils.isImmersiveMode()) {
                FrameLayout.LayoutParams frameLayoutParams = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                frameLayoutParams.setMargins(0, 0, 0, 0);
                ll_video_and_web.setLayoutParams(frameLayoutParams);
            }
            getToolBarHelper().setToolbarBackgroundResource(R.drawable.base_bg_actionbar);
            if (!isFullscreen) {
                getToolBarHelper().getRightText2().setBackground(null);
                getToolBarHelper().getRightText2().setCompoundDrawables(null, null, null, null);
                getToolBarHelper().getRightText2().setText("");
            }

            // State "2" removes the navigation icon and clears the margins; state "10" hides the
            // right text.
            if (state != null && "2".equals(state)) {
                getToolBarHelper().clearNavigationIcon();
                FrameLayout.LayoutParams frameLayoutParams = (FrameLayout.LayoutParams) ll_video_and_web.getLayoutParams();
                frameLayoutParams.setMargins(0, 0, 0, 0);
                ll_video_and_web.setLayoutParams(frameLayoutParams);
            } else if ("10".equals(state)) {
                getToolBarHelper().getRightText().setVisibility(View.GONE);
            }

            if (title != null) {
                getToolBarHelper().setTitle(title);
            }
            if (!showUnderline) {
                getToolBarHelper().hideLineView();
            }
            // State "4" replaces the navigation icon with the close image.
            if (state != null && "4".equals(state)) {
                getToolBarHelper().clearNavigationIcon();
                imgClose.setVisibility(View.VISIBLE);
            }
            // State "3" adds no right-hand action. State "5" shows a close text that finishes the
            // page, and any other state shows the share icon under the showShareBtn rule.
            if (!"3".equals(state)) {
                if ("5".equals(state)) {
                    getToolBarHelper().setRightText(getString(R.string.close), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                        }
                    });
                } else {
                    if (!TextUtils.isEmpty(showShareBtn)) {
                        if (showShareBtn.equals("1")) {
                            getToolBarHelper().setRightIcon(R.drawable.ic_bizorg_detail_more, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Same split as the bottom share button, but the null-safe
                                    // "2".equals(cssType) is used.
                                    if ("2".equals(cssType)) {
                                        if (!TextUtils.isEmpty(lifeshareId)) {
                                            newsDetailPresenter.getShareInfo("lifeshare", lifeshareId);
                                        }
                                    } else {
                                        openShareDialog();
                                    }
                                }
                            });
                        }
                    } else {
                        getToolBarHelper().setRightIcon(R.drawable.ic_bizorg_detail_more, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if ("2".equals(cssType)) {
                                    if (!TextUtils.isEmpty(lifeshareId)) {
                                        newsDetailPresenter.getShareInfo("lifeshare", lifeshareId);
                                    }
                                } else {
                                    openShareDialog();
                                }
                            }
                        });
                    }

                    getToolBarHelper().getRightText().setPadding(0, 0, 0, 0);

                    if (returnToIndex) {
                        getToolBarHelper().setLeftText(getString(R.string.home), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Navigator.openNewsHome(currentActivity);
                            }
                        });
                    }

                }
            }
            // Reloads favourite, like and comment count from the server whenever the article id is
            // known. The result arrives in getNewsCommentDetailsSuccess.
            if (infoCentreId != null) {
                newsCommentPresenter.getNewsCommentDetails(infoCentreId);
            }

            // The title colour follows the night theme, but only when the title is visible.
            if (getToolBarHelper().getTitleText().getVisibility() == View.VISIBLE) {
                if (AppPrefs.isThemeNight(this)) {
                    getToolBarHelper().getTitleText().setTextColor(getResources().getColor(R.color.nightTextColor));
                } else {
                    getToolBarHelper().getTitleText().setTextColor(getResources().getColor(R.color.news_detail_name));
                }
            }

            // The audio icon shows the current state. A tap asks the page to pause or play, then
            // swaps the icon, taking it from the skin resources when checkResourceId finds one and
            // from the app resources otherwise. The flag is flipped last, so each branch reads the
            // state from before the tap.
            int res = audioPlaying ? R.drawable.ic_voice_playing : R.drawable.ic_voice_play;
            getToolBarHelper().setRightText2Icon(res, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (audioPlaying) {
                        getWebView().loadUrl("javascript:appPauseInfoAudio()");
                        Drawable dRight;
                        if (SkinCompatHelper.checkResourceId(R.drawable.ic_voice_play) != 0) {
                            dRight = SkinCompatResources.getInstance().getDrawable(R.drawable.ic_voice_play);
                        } else {
                            dRight = currentActivity.getResources().getDrawable(R.drawable.ic_voice_play);
                        }
                        dRight.setBounds(0, 0, dRight.getMinimumWidth(), dRight.getMinimumHeight());
                        getToolBarHelper().getRightText2().setCompoundDrawables(null, null, dRight, null);
                    } else {
                        getWebView().loadUrl("javascript:appPlayInfoAudio()");
                        Drawable dRight;
                        if (SkinCompatHelper.checkResourceId(R.drawable.ic_voice_playing) != 0) {
                            dRight = SkinCompatResources.getInstance().getDrawable(R.drawable.ic_voice_playing);
                        } else {
                            dRight = currentActivity.getResources().getDrawable(R.drawable.ic_voice_playing);
                        }
                        dRight.setBounds(0, 0, dRight.getMinimumWidth(), dRight.getMinimumHeight());
                        getToolBarHelper().getRightText2().setCompoundDrawables(null, null, dRight, null);
                    }
                    audioPlaying = !audioPlaying;
                }
            });
            // With the tab bar turned off, the title row and toolbar are hidden and the toolbar
            // height is set to 0. Otherwise the margins are set again from the footer's
            // visibility.
            if (!showTableBar) {
                rel_title.setVisibility(View.GONE);
                getToolBarHelper().hideToolbarLayout();

                getToolBarHelper().setToolbarHeight(0);
            } else {
                FrameLayout.LayoutParams frameLayoutParams = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                if (footer_comment_view.getVisibility() == View.VISIBLE) {
                    if (PermissionUtils.isImmersiveMode()) {
                        frameLayoutParams.setMargins(0, DensityUtils.dipToPx(currentActivity, 50) + PermissionUtils.getStatusBarHeight(currentActivity), 0, DensityUtils.dipToPx(currentActivity, 50));
                    } else {
                        frameLayoutParams.setMargins(0, DensityUtils.dipToPx(currentActivity, 50), 0, DensityUtils.dipToPx(currentActivity, 50));
                    }
                } else {
                    if (PermissionUtils.isImmersiveMode()) {
                        frameLayoutParams.setMargins(0, DensityUtils.dipToPx(currentActivity, 50) + PermissionUtils.getStatusBarHeight(currentActivity), 0, 0);
                    } else {
                        frameLayoutParams.setMargins(0, DensityUtils.dipToPx(currentActivity, 50), 0, 0);
                    }
                }
                ll_video_and_web.setLayoutParams(frameLayoutParams);
            }
            return;
        }
        // Path taken when the player condition fails: the player is closed, the share icon and
        // toolbar background are restored, the second slot is cleared, and the usual margins are
        // applied.
        videoPlayer.setVisibility(View.GONE);
        JZVideoPlayer.releaseAllVideos();
        getWebView().loadUrl("javascript:appClosePlayerWin()");

        if (!TextUtils.isEmpty(showShareBtn)) {
            if (showShareBtn.equals("1")) {
                getToolBarHelper().setRightIcon(R.drawable.ic_bizorg_detail_more, null);
            }
        } else {
            getToolBarHelper().setRightIcon(R.drawable.ic_bizorg_detail_more, null);
        }

        getToolBarHelper().setToolbarBackgroundResource(R.drawable.base_bg_actionbar);
        getToolBarHelper().getRightText2().setBackground(null);
        getToolBarHelper().getRightText2().setCompoundDrawables(null, null, null, null);
        getToolBarHelper().getRightText2().setText("");

        FrameLayout.LayoutParams frameLayoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        if (footer_comment_view.getVisibility() == View.VISIBLE) {
            if (PermissionUtils.isImmersiveMode()) {
                frameLayoutParams.setMargins(0, DensityUtils.dipToPx(currentActivity, 50) + PermissionUtils.getStatusBarHeight(currentActivity), 0, DensityUtils.dipToPx(currentActivity, 50));
            } else {
                frameLayoutParams.setMargins(0, DensityUtils.dipToPx(currentActivity, 50), 0, DensityUtils.dipToPx(currentActivity, 50));
            }
        } else {
            if (PermissionUtils.isImmersiveMode()) {
                frameLayoutParams.setMargins(0, DensityUtils.dipToPx(currentActivity, 50) + PermissionUtils.getStatusBarHeight(currentActivity), 0, 0);
            } else {
                frameLayoutParams.setMargins(0, DensityUtils.dipToPx(currentActivity, 50), 0, 0);
            }
        }
        ll_video_and_web.setLayoutParams(frameLayoutParams);
    }

    @Override
    protected void onPause() {
        super.onPause();
        paused = true;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        paused = false;
    }


    /**
     * Releases all players before the activity stops, so playback does not continue in the
     * background.
     */
    @Override
    protected void onStop() {
        JZVideoPlayer.releaseAllVideos();
        super.onStop();
    }

    /**
     * Shows a count above zero on the badge and hides it for zero or less, then posts a
     * single-item CommentListHolder keyed by infoCentreId so other lists can update.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateNewsCommentsNumEvent(UpdateNewsCommentsNumEvent commentValue) {
        if (commentValue.getValue() > 0) {
            tc_comment_num.setVisibility(View.VISIBLE);
            tc_comment_num.setText(String.valueOf(commentValue.getValue()));
        } else {
            tc_comment_num.setVisibility(View.GONE);
        }

        List<IsCommentsBean> commentsBeans = new ArrayList<>();
        IsCommentsBean isCommentsBean = new IsCommentsBean();
        isCommentsBean.setCommentsCount(commentValue.getValue());
        isCommentsBean.setCommentsId(infoCentreId);
        commentsBeans.add(isCommentsBean);
        EventBus.getDefault().post(new CommentListHolder(commentsBeans));
    }

    @Override
    public void getInformationDetailSuccess(InfoDetail infoDetail) {


    }

    /**
     * The hardware back key steps back in the web history while it can, and otherwise falls
     * through to the default handling. Unlike the navigation button, it does not check the launch
     * URL, post PageClosedEvent or open linkUrl.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) { // 重写点击返回键的方法
        if ((keyCode == KeyEvent.KEYCODE_BACK) && getWebView().canGoBack()) {
            getWebView().goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void delDynamicSuccess(String message) {

    }

    /**
     * Opens the share dialog from the server's JSON keys title, content, url and img, along with
     * the lifeshareId. The URL and image are used as they are, and the back setting is always
     * false.
     */
    @Override
    public void getShareInfoSuccess(String params) {
        JSONObject jsonObject = JSON.parseObject(params);
        String title = jsonObject.getString("title");
        String content = jsonObject.getString("content");
        String url = jsonObject.getString("url");
        String imgUrl = jsonObject.getString("img");
        Bundle data = new Bundle();
        data.putString("lifeshareId", lifeshareId);
        data.putString("url", url);
        data.putString("imageUrl", imgUrl);
        data.putString("content", content);
        data.putString("title", title);
        data.putBoolean("isShowSettingInShare", false);
        ShareDialog.newInstance(currentActivity, data);
    }

    /**
     * A null bean keeps the previous values. Otherwise favourite, like and count are replaced, and
     * the count is turned into text, so 0 becomes "0" and hides the badge. Favourite visibility
     * and cssType are not changed here.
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
                img_comment_collect.setImageResource(R.drawable.ic_collect);
            } else {
                img_comment_collect.setImageResource(R.drawable.ic_collet_on);
            }
        }
        if (!TextUtils.isEmpty(commentCount)) {
            if ("0".equals(commentCount)) {
                tc_comment_num.setVisibility(View.GONE);
            } else {
                tc_comment_num.setVisibility(View.VISIBLE);
                tc_comment_num.setText(commentCount);
            }
        } else {
            tc_comment_num.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(praiseState)) {
            /**是否点赞   0--否
             1--是 */
            if (praiseState.equals("0")) {
                img_comment_like.setImageResource(R.drawable.ic_tags_off);
            } else {
                img_comment_like.setImageResource(R.drawable.ic_tags_on);
            }
        }
    }

    /**
     * Flips the life-share like state. "0" becomes "1" with the +1 animation, and any other value
     * becomes "0" with the empty icon. praiseState is non-null here because btnClick returns early
     * when it is null. Afterwards the page is told through appInfoPraise with an empty argument.
     */
    @Override
    public void pariseSuccess(PraisesResultBean praisesResultBean) {
        if (praiseState.equals("0")) {
            praiseState = "1";
            lin_tag_anim.setVisibility(View.VISIBLE);
            rl_tag_anim.setVisibility(View.VISIBLE);
            img_comment_like.setImageResource(R.drawable.ic_tags_on);
            anim = AnimationUtils.loadAnimation(this, R.anim.add_score_anim);
            rl_tag_anim.startAnimation(anim);
            //模拟动画结束后 恢复初始状态
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (lin_tag_anim != null && rl_tag_anim != null) {
                        lin_tag_anim.setVisibility(View.GONE);
                        rl_tag_anim.setVisibility(View.GONE);
                    }
                }
            }, 1000);

        } else {
            praiseState = "0";
            img_comment_like.setImageResource(R.drawable.ic_tags_off);
        }
        //webJs处理
        getWebView().loadUrl("javascript:appInfoPraise('" + "" + "')");
    }

    /**
     * After a notice is deleted, a NoticeRemovedEvent is posted so other screens can update, and
     * this page closes.
     */
    @Override
    public void removeSuccess(String message) {
        EventBus.getDefault().post(new NoticeRemovedEvent());
        finish();
    }

    /**
     * Opens the text editor with the notice's HTML content, title and ids, using type "1".
     */
    @Override
    public void getDetailSuccess(BizNoticeDetailBean detailSuccess) {
        Bundle mBundle = new Bundle();
        mBundle.putString("type", "1");
        mBundle.putString("html_str", detailSuccess.getContent());
        mBundle.putString("bizorgId", bizorgId);
        mBundle.putString("cnId", cnId);
        mBundle.putString("title", detailSuccess.getTitle());
        Navigator.openWebTextEdit(currentActivity, mBundle);
    }
}
