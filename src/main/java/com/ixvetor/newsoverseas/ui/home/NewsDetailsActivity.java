/*
 * Shows one news article in a web view, with a native footer for comments, likes, favorites and
 * sharing, plus a video player that can sit above the page. initData2 gets the article id and page
 * URL from either a VIEW intent's query parameters or a "newsDetailsIntent" bundle, asks for share
 * info and loads the page. The favorite flag (isMark), the like flag (isPraise) and the comment
 * count come from the comment presenter's details response or from JSON passed to
 * onShowCommentBar, and refreshCommentState copies them onto the footer icons. User actions either
 * go to the presenters or are sent into the page as "javascript:" URLs. onResume rebuilds the
 * toolbar and the web/video container margins on every resume, choosing the layout by whether the
 * player is visible.
 */
package com.ixvetor.newsoverseas.ui.home;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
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
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ixvetor.libs.httprequest.entities.InfoDetail;
import com.ixvetor.libs.httprequest.entities.IsCommentsBean;
import com.ixvetor.libs.httprequest.entities.IsPraiseBean;
import com.ixvetor.libs.httprequest.entities.NewsCommentBean;
import com.ixvetor.libs.httprequest.entities.PraiseCountBean;
import com.ixvetor.libs.httprequest.iviews.IGetNewsDetailView;
import com.ixvetor.libs.httprequest.iviews.INewsCommentView;
import com.ixvetor.libs.httprequest.presenters.GetNewsDetailPresenter;
import com.ixvetor.libs.httprequest.presenters.NewsCommentPresent;
import com.ixvetor.libs.utils.DensityUtils;
import com.ixvetor.libs.utils.PermissionUtils;
import com.ixvetor.libs.utils.SnackbarUtils;
import com.ixvetor.libs.utils.SoftKeyboardResizer;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.base.BaseWebActivity;
import com.ixvetor.newsoverseas.widgets.Dialog.CommentDialog;
import com.ixvetor.newsoverseas.widgets.Dialog.CommentDlg;
import com.ixvetor.newsoverseas.widgets.Dialog.ShareDialog;
import com.galnovio.JZVideoPlayer;
import com.galnovio.JZVideoPlayerStandard;
import com.lib.greendao.entitys.InfoListBean;

import player.JzMediaInterface;
import video.VideoNoWifiEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import app.event.UpdateNewsCommentsNumEvent;
import app.event.PraiseListHolder;
import app.event.StartShareEvent;
import app.event.FollowStateChangeEvent;
import app.event.CleanCommentContentEvent;

import app.image2.AppUtils;
import app.core.AppConfig;
import app.nav.Navigator;
import app.prefs.AppPrefs;
import skin.support.content.res.SkinCompatResources;
import skin.support.widget.SkinCompatHelper;

/**
 * Handles the comment presenter's results, the news detail presenter's results and both comment
 * dialog listeners, so a single instance receives submissions from whichever dialog kind was
 * opened.
 */
public class NewsDetailsActivity extends BaseWebActivity implements INewsCommentView, CommentDlg.OnCommentListener, CommentDialog.OnCommentListener, IGetNewsDetailView {
	@BindView(R.id.video) JZVideoPlayerStandard videoPlayer;
	@BindView(R.id.fl_page) FrameLayout fl_page;
	@BindView(R.id.tv_addone) TextView tv_addone;
	@BindView(R.id.lin_tag_anim) LinearLayout lin_tag_anim;
	@BindView(R.id.rl_tag_anim) RelativeLayout rl_tag_anim;
	@BindView(R.id.ll_video_and_web) LinearLayout ll_video_and_web;
	@BindView(R.id.img_comment_like) ImageView img_comment_like;
	@BindView(R.id.ll_show_comment) View ll_show_comment;
	@BindView(R.id.img_comment_collect) ImageView img_comment_collect;
    @BindView(R.id.tc_comment_num) TextView tc_comment_num;
	@BindView(R.id.footer_comment_view) View footer_comment_view;
	@BindView(R.id.tv_comment) TextView tvCommnet;
	/**
	 * Relative page URL; AppUtils.buildFullUrl expands it before it is loaded or shared.
	 */
	private String url;
	/**
	 * Set only when the activity is opened from the bundle; it stays null on the VIEW-intent path.
	 */
	private InfoListBean infoListBean;
	/**
	 * Article id used for every presenter call; onShowCommentBar may replace it, and the presenter
	 * requests are skipped while it is null.
	 */
	private String infoCentreId;
	/**
	 * String flags where "0" means not favorited or not liked and "1" is stored after a successful
	 * request; while they are null, the footer icons and click handlers ignore them.
	 */
	private String isMark,isPraise;
	private NewsCommentPresent commentPresenter;
	private GetNewsDetailPresenter newsDetailPresenter;
	/**
	 * Kept as a string so it can be shown as given; the badge is hidden when it is empty or "0".
	 */
	private String commentCount;
    /**
     * The two dialog kinds; the tv_comment handler picks one by language id, and setPageType
     * always uses CommentDlg.
     */
    private CommentDlg commentDlg;
    private CommentDialog commentDialog;
    /**
     * Texts read from onShowCommentBar JSON and passed into each new comment dialog.
     */
    private String publishText, commentsText;
	// 是否可以清除评论内容
	private boolean commentContentCleared;
	private String replyTarget;
	/**
	 * Reused for both the favorite and the like animation; each click loads a new one.
	 */
	private Animation animation;
	/**
	 * paused gates startShare; audioPlaying picks the audio icon and which JavaScript audio call a
	 * click sends.
	 */
	private boolean paused, audioPlaying;

	/**
	 * Walks only the direct children of the decor view and returns true when one of them has the
	 * resource entry name "navigationBarBackground". Children without an id are skipped because
	 * getResourceEntryName cannot resolve View.NO_ID.
	 */
	public static boolean hasNavigationBar(AppCompatActivity activity) {
		ViewGroup vp = (ViewGroup) activity.getWindow().getDecorView();
		if (vp != null) {
			for (int i = 0; i < vp.getChildCount(); i++) {
				vp.getChildAt(i).getContext().getPackageName();
				if (vp.getChildAt(i).getId() != View.NO_ID) {
					String id = activity.getResources().getResourceEntryName(vp.getChildAt(i).getId());
					if ("navigationBarBackground".equals(id)) {
						return true;
					}
				}
			}
		}
		return false;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.aty_newsdetail;
	}

	/**
	 * Redraws the footer from the three state fields. For example, isMark "1" shows the filled
	 * collect icon and commentCount "12" shows the badge with "12". An empty isMark or isPraise
	 * leaves that icon as it was.
	 */
	private void refreshCommentState() {
		if (!TextUtils.isEmpty(isMark)) {
			if (isMark.equals("0")) {
				img_comment_collect.setImageResource(R.drawable.ic_collect);
			} else {
				img_comment_collect.setImageResource(R.drawable.ic_collet_on);
			}
		}

		if (TextUtils.isEmpty(commentCount)||"0".equals(commentCount)) {
			tc_comment_num.setVisibility(View.GONE);
		} else {
			tc_comment_num.setVisibility(View.VISIBLE);
			tc_comment_num.setText(commentCount);
		}

		if (!TextUtils.isEmpty(isPraise)) {
			if (isPraise.equals("0")) {
				img_comment_like.setImageResource(R.drawable.ic_tags_off);
			} else {
				img_comment_like.setImageResource(R.drawable.ic_tags_on);
			}
		}
	}

	/**
	 * Read from the bundle; when true, onResume replaces the share icon with a "next" button.
	 */
	private boolean newsPreview = false;

	/**
	 * Prefers the share info held in shareBean. Without it, the dialog is built from infoListBean,
	 * but only if that bean has an article id, and this fallback also turns on the report option.
	 * If neither source is available, no dialog opens.
	 */
	private void showShareDialog() {
		if (shareBean != null) {
			Bundle bundle = new Bundle();
			bundle.putString("url", shareBean.getUrl());
			bundle.putString("informTagId", shareBean.getInfoCentreId());
			bundle.putString("title", shareBean.getTitle());
			bundle.putBoolean("is_show_rq_code_headline", shareBean.isShowQRCodeBtn());
			bundle.putString("content", shareBean.getContent());
			// TextUtils.equals treats null as unequal, so poster generation is on only for the
			// exact value "1".
			bundle.putBoolean("generatePoster", TextUtils.equals("1", shareBean.getIsPosterSharing()));
			bundle.putBoolean("isNews", true);
			bundle.putInt("transmitType", 1);
			bundle.putString("imageUrl", AppUtils.buildFullUrl(shareBean.getImg()));
			bundle.putInt("state", 0);
			bundle.putString("informType", "7");
			if (!TextUtils.isEmpty(shareBean.getMemberId())) {
				bundle.putString("memberId", shareBean.getMemberId());
			}
			if (!TextUtils.isEmpty(shareBean.getTopHrttId())) {
				bundle.putString("tophrttId", shareBean.getTopHrttId());
				bundle.putString("topname", shareBean.getTopName());
			}
			// When the share info says "1", extra top-channel share URL and logo keys are added.
			if ("1".equals(shareBean.getIsTophtrrInfo())) {
				bundle.putString("tophrttShare", shareBean.getTopHrttUrl());
				bundle.putString("topLogoUrl", shareBean.getTopLogoUrl());
				bundle.putString("isHrttTop", "1");
			}
			ShareDialog.newInstance(this, bundle);
		} else if (infoListBean != null && !TextUtils.isEmpty(infoListBean.getInfoCentreId())) {
			Bundle bundle = new Bundle();
			bundle.putString("url", AppUtils.buildFullUrl(url));
			bundle.putString("imageUrl", AppUtils.buildFullUrl(infoListBean.getFistValidImage()));
			bundle.putString("title", infoListBean.getInfoTitle());
			bundle.putString("content", infoListBean.getSubContent());
			bundle.putBoolean("isNews", true);
			bundle.putInt("transmitType", 1);
			bundle.putInt("state", 0);
			bundle.putString("informType", "7");
			bundle.putString("informTagId", infoListBean.getInfoCentreId());
			bundle.putBoolean("isShowReport", true);
			if (shareBean != null && !TextUtils.isEmpty(shareBean.getMemberId())) {
				bundle.putString("memberId", shareBean.getMemberId());
			}
			if (shareBean != null && !TextUtils.isEmpty(shareBean.getTopHrttId())) {
				bundle.putString("tophrttId", shareBean.getTopHrttId());
				bundle.putString("topname", shareBean.getTopName());
			}
			ShareDialog.newInstance(this, bundle);
		}
	}

	@Override
	protected void initData2() {
		super.initData2();
		Intent intent = getIntent();
		String action = intent.getAction();
		commentPresenter = new NewsCommentPresent(this);
		newsDetailPresenter = new GetNewsDetailPresenter ( this);
		JZVideoPlayer.setMediaInterface(new JzMediaInterface());
		if (Intent.ACTION_VIEW.equals(action)) {
			Uri data = intent.getData();
			if (data != null) {
				infoCentreId = data.getQueryParameter("id");
				newsDetailPresenter.getShareInfo("news",infoCentreId);
				url = data.getQueryParameter("url");
				loadPageWithParams(AppUtils.buildFullUrl(url));
			}
		} else {
			Bundle bundle = getIntent().getBundleExtra("newsDetailsIntent");
			infoListBean = (InfoListBean) bundle.getSerializable("InfoListBean");
			url = bundle.getString("url");
			newsPreview = bundle.getBoolean("newsPreview");
			infoCentreId = bundle.getString("infoCentreId");
			newsDetailPresenter.getShareInfo("news",infoCentreId);
			loadPageWithParams(AppUtils.buildFullUrl(url));
		}
		// Swipe-back is turned off while the player is fullscreen and turned on again when it
		// leaves fullscreen or its back control is pressed.
		videoPlayer.setFullScreenListener(new JZVideoPlayer.FullScreenListener() {
			@Override
			public void onFullScreenChange(boolean b) {
				if (b) {
					swipeBackLayout.setSwipeBackEnabled(false);
				} else {
					swipeBackLayout.setSwipeBackEnabled(true);
				}
			}
		});

		videoPlayer.setBackListener(new JZVideoPlayerStandard.BackListener() {
			@Override
			public void onBack() {
				swipeBackLayout.setSwipeBackEnabled(true);
			}
		});

        // The keyboard resizing helper is attached only when the status bar is translucent.
        if (PermissionUtils.isTranslucentStatusBar()) {
			SoftKeyboardResizer.assist(this);
		}

		// The second right toolbar slot starts hidden; onResume and onPlayVideo set it up.
		getToolBarHelper().getRightText2().setVisibility(View.GONE);
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Lets startShare ignore share events while this activity is not in the foreground.
		paused = true;
	}

	@Override
	protected void onStop() {
		super.onStop();
		// Stops and releases any playing video once the activity is no longer visible.
		JZVideoPlayer.releaseAllVideos();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// For the player states checked below, the player is hidden and released, and the page is
		// told through appClosePlayerWin that the player window is closed.
		paused = false;
		// 根据播放器状态关闭播放窗口，恢复 webView
		if (videoPlayer.currentState == 0 ||
				videoPlayer.currentScreen == 7 ||
				videoPlayer.currentScreen == 6
				) {
			videoPlayer.setVisibility(View.GONE);
			JZVideoPlayer.releaseAllVideos();
			getWebView().loadUrl("javascript:appClosePlayerWin()");
		}

		// Clears the second right slot's background, icon and text unless the page is fullscreen.
		if (!isFullscreen) {
			getToolBarHelper().getRightText2().setBackground(null);
			getToolBarHelper().getRightText2().setCompoundDrawables(null, null, null, null);
			getToolBarHelper().getRightText2().setText("");
		}

		// With the video showing, the toolbar is transparent and the container has no top margin,
		// so the player sits under the toolbar. A 50dp bottom margin leaves room for the footer.
		if (videoPlayer.getVisibility() == View.VISIBLE) {
			getToolBarHelper().applyTransparentStyle();
			getToolBarHelper().getToolbar().setNavigationIcon(R.drawable.ic_back_light);
			Drawable right = getResources().getDrawable(R.drawable.base_action_bar_share_light);
			right.setBounds(0, 0, right.getMinimumWidth(), right.getMinimumHeight());
			getToolBarHelper().getRightText().setCompoundDrawables(null, null, right, null);

			FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
					FrameLayout.LayoutParams.MATCH_PARENT,
					FrameLayout.LayoutParams.MATCH_PARENT
			);
			layoutParams.setMargins(0, 0, 0, DensityUtils.dp2px(currentActivity, 50.0F));
			ll_video_and_web.setLayoutParams(layoutParams);

			getToolBarHelper().setToolbarVisibility(View.VISIBLE);
			getToolBarHelper().getRightText2().setVisibility(View.VISIBLE);
			getToolBarHelper().getRightText2().setBackground(null);
			getToolBarHelper().getRightText2().setText("");
			// The close icon is given a null listener here, so after a resume that slot shows the
			// icon without a click action.
			getToolBarHelper().setRightText2Icon(R.drawable.video_close, null);
		} else {
			// Without video, the container is inset by the 50dp toolbar, plus the status bar
			// height when the status bar is translucent. For example, with 50dp as 150px and a
			// 72px status bar, the top margin is 222px and the bottom margin is 150px.
			getToolBarHelper().setToolbarBackgroundResource(R.drawable.base_bg_actionbar);

			FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
			if (PermissionUtils.isTranslucentStatusBar()) {
				layoutParams.setMargins(0, PermissionUtils.getStatusBarHeight(currentActivity) + DensityUtils.dp2px(currentActivity, 50.0F), 0, DensityUtils.dp2px(currentActivity, 50.0F));
			} else {
				layoutParams.setMargins(0, DensityUtils.dp2px(currentActivity, 50.0F), 0, DensityUtils.dp2px(currentActivity, 50.0F));
			}
			ll_video_and_web.setLayoutParams(layoutParams);

			// In preview mode, "next" returns result code 6 to the caller and closes the activity.
			if (newsPreview) {
				getToolBarHelper().getRightText().setBackground(currentActivity.getResources().getDrawable(R.drawable.bg_login_btn));
				getToolBarHelper().getRightText().setTextColor(currentActivity.getResources().getColor(R.color.white));
				getToolBarHelper().setRightText(currentActivity.getString(R.string.next), new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						setResult(6);
						finish();
					}
				});
			} else {
				getToolBarHelper().setRightIcon(R.drawable.ic_bizorg_detail_more, new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						showShareDialog();
					}
				});
				getToolBarHelper().getRightText().setPadding(0, 0, 0, 0);
			}

			// The audio button's icon follows audioPlaying. A click sends the matching pause or
			// play call to the page, swaps the icon and then flips the flag. A skinned drawable is
			// used when SkinCompatHelper reports a nonzero id; otherwise the app resource is used.
			int res = audioPlaying ? R.drawable.ic_voice_playing : R.drawable.ic_voice_play;
			getToolBarHelper().setRightText2Icon(res, new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (audioPlaying) {
						getWebView().loadUrl("javascript:appPauseInfoAudio()");
						Drawable drawable;
						if (SkinCompatHelper.checkResourceId(R.drawable.ic_voice_play) != 0) {
							drawable = SkinCompatResources.getInstance().getDrawable(R.drawable.ic_voice_play);
						} else {
							drawable = currentActivity.getResources().getDrawable(R.drawable.ic_voice_play);
						}
						drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
						getToolBarHelper().getRightText2().setCompoundDrawables(null, null, drawable, null);
					} else {
						getWebView().loadUrl("javascript:appPlayInfoAudio()");
						Drawable drawable;
						if (SkinCompatHelper.checkResourceId(R.drawable.ic_voice_playing) != 0) {
							drawable = SkinCompatResources.getInstance().getDrawable(R.drawable.ic_voice_playing);
						} else {
							drawable = currentActivity.getResources().getDrawable(R.drawable.ic_voice_playing);
						}
						drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
						getToolBarHelper().getRightText2().setCompoundDrawables(null, null, drawable, null);
					}
					audioPlaying = !audioPlaying;
				}
			});
		}

		// 刷新评论、点赞、收藏状态
		if (infoCentreId != null) {
			commentPresenter.getNewsCommentDetails(infoCentreId);
		}

		// The title color follows the night-theme preference, but only while the title is visible.
		if (getToolBarHelper().getTitleText().getVisibility() == View.VISIBLE) {
			if (AppPrefs.isThemeNight(this)) {
				getToolBarHelper().getTitleText().setTextColor(getResources().getColor(R.color.nightTextColor));
			} else {
				getToolBarHelper().getTitleText().setTextColor(getResources().getColor(R.color.news_detail_name));
			}
		}

		// This block runs after both branches above, so its margins are the ones that stay in
		// place. The bottom 50dp is reserved only while the comment footer is visible.
		FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
		if (footer_comment_view.getVisibility() == View.VISIBLE) {
			if (PermissionUtils.isTranslucentStatusBar()) {
				layoutParams.setMargins(0, PermissionUtils.getStatusBarHeight(currentActivity) + DensityUtils.dp2px(currentActivity, 50.0F), 0, DensityUtils.dp2px(currentActivity, 50.0F));
			} else {
				layoutParams.setMargins(0, DensityUtils.dp2px(currentActivity, 50.0F), 0, DensityUtils.dp2px(currentActivity, 50.0F));
			}
		} else {
			if (PermissionUtils.isTranslucentStatusBar()) {
				layoutParams.setMargins(0, PermissionUtils.getStatusBarHeight(currentActivity) + DensityUtils.dp2px(currentActivity, 50.0F), 0, 0);
			} else {
				layoutParams.setMargins(0, DensityUtils.dp2px(currentActivity, 50.0F), 0, 0);
			}
		}
		ll_video_and_web.setLayoutParams(layoutParams);
	}
    
	@Override
	public void setPageType(final String replyId, final String detailsId) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				commentDlg = CommentDlg.newInstance(commentsText, publishText, commentContentCleared, replyId, detailsId);
				commentDlg.setHint(replyId);
				replyTarget = replyId;
				commentDlg.show2(NewsDetailsActivity.this);
				commentDlg.setListener(NewsDetailsActivity.this);
			}
		});
	}

	/**
	 * The favorite and like buttons first require a login, and they do nothing while infoCentreId
	 * is null.
	 */
	@OnClick({R.id.fl_comment, R.id.img_comment_like, R.id.img_comment_collect, R.id.img_transpond, R.id.tv_comment})
	public void btnClick(View view) {
		switch (view.getId()) {
			case R.id.fl_comment:// 点击评论列表图标
				// Opening the comment list is handled by the page itself.
				getWebView().loadUrl("javascript:appJumpComment()");
				break;
			case R.id.img_comment_collect: // 收藏
				if (!Navigator.ensureLoggedIn(currentActivity)) {
					return;
				}
				if (infoCentreId != null) {
					// For "0", the filled icon and animation appear before the request finishes,
					// and the same icon is set again after 300ms. For "1", only the delete request
					// is sent, and the icon changes back in commentDelMarkSuccess.
					if (isMark != null && isMark.equals("0")) {
						commentPresenter.commentMark(infoCentreId);
						animation = AnimationUtils.loadAnimation(this, R.anim.add_collect_anim);
						img_comment_collect.startAnimation(animation);
						img_comment_collect.setImageResource(R.drawable.ic_collet_on);
						new Handler().postDelayed(new Runnable() {
							@Override
							public void run() {
								img_comment_collect.setImageResource(R.drawable.ic_collet_on);
							}
						}, 300);
					} else if (isMark != null && isMark.equals("1")) {
						commentPresenter.commentDelMark(infoCentreId);
					}
				}
				break;
			case R.id.img_transpond: // 转发
				showShareDialog();
				break;
			case R.id.img_comment_like://点赞
				if (!Navigator.ensureLoggedIn(currentActivity)) {
					return;
				}
				if (infoCentreId != null) {
					// Shows the +1 overlay for 1000ms and then sends the like request. The delayed
					// hide checks that the views are still bound. There is no un-like path: a
					// liked article only shows a snackbar.
					if (isPraise != null && isPraise.equals("0")) { // 0代表没点赞
						lin_tag_anim.setVisibility(View.VISIBLE);
						rl_tag_anim.setVisibility(View.VISIBLE);
						img_comment_like.setImageResource(R.drawable.ic_tags_on);
						animation = AnimationUtils.loadAnimation(this, R.anim.add_score_anim);
						rl_tag_anim.startAnimation(animation);
						new Handler().postDelayed(new Runnable() {
							@Override
							public void run() {
								if (lin_tag_anim != null && rl_tag_anim != null) {
									lin_tag_anim.setVisibility(View.GONE);
									rl_tag_anim.setVisibility(View.GONE);
								}
							}
						}, 1000);
						commentPresenter.commentPraise(infoCentreId);
					} else if (isPraise != null) {
						String content = getString(R.string.u_had_praised);
						SnackbarUtils.showLongSnackbar(this, content);
					}
				}
				break;
			case R.id.tv_comment:
				// Language ids 1 and 7 use CommentDialog, which is reused unless the clean-comment
				// preference is set or no dialog exists yet. All other languages get a new
				// CommentDlg each time. Both paths set pageType "1".
				int languageId = AppPrefs.getLanguageId(AppConfig.application);
				if (languageId == 1 || languageId == 7) {
					pageType = "1";
					if (AppPrefs.isCleanComment() || commentDialog == null) {
						commentDialog = CommentDialog.newInstance(commentsText, publishText, commentContentCleared, null);
					}
					commentDialog.setHint(null);
					commentDialog.showDialog(this);
					commentDialog.setExtraParam("1");
					commentDialog.setListener(this);
				} else {
					pageType = "1";
					commentDlg = CommentDlg.newInstance(commentsText, publishText, commentContentCleared, null, "1");
					commentDlg.setHint(null);
					commentDlg.show2(this);
					commentDlg.setListener(this);
				}
				// The clear request is reset after the dialog is created, so it applies to one
				// opening only.
				commentContentCleared = false;
				AppPrefs.setCleanComment(false);
				break;
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void cleanCommentContentEvent(CleanCommentContentEvent event) {
		commentContentCleared = true;
		AppPrefs.setCleanComment(true);
		AppPrefs.setCleanComment2(true);
	}

	@Override
	public void commentDelMarkSuccess() {
		img_comment_collect.setImageResource(R.drawable.ic_collect);
		isMark = "0";
		SnackbarUtils.showLongSnackbar(this, getString(R.string.cancel_collect));
	}

	@Override
	public void commentMarkSuccess() {
		img_comment_collect.setImageResource(R.drawable.ic_collet_on);
		isMark = "1";
		SnackbarUtils.showShortSnackbar(this,getString(R.string.do_collect));
	}

	@Override
	public void commentPraiseSuccess(PraiseCountBean praiseCountBean) {
		img_comment_like.setImageResource(R.drawable.ic_tags_on);
		isPraise = "1";
		getWebView().loadUrl("javascript:appInfoPraise('" + praiseCountBean.getPraiseCountStr() + "')");
		// 通知点赞状态、数量的变化
		List<IsPraiseBean> list = new ArrayList<>();
		IsPraiseBean isPraiseBean = new IsPraiseBean();
		isPraiseBean.setPraiseId(infoCentreId);
		isPraiseBean.setPraiseCount(praiseCountBean.getPraiseCountStr());
		if (isPraise.equals("1")) {
			isPraiseBean.setIspraise(true);
		}
		list.add(isPraiseBean);
		EventBus.getDefault().post(new PraiseListHolder(list));
	}

	@Override
	public void getNewsCommentDetailsSuccess(NewsCommentBean newsCommentBean) {
		if (newsCommentBean != null) {
			isMark = newsCommentBean.getIsMark();
			isPraise = newsCommentBean.getIsPraise();
			commentCount = String.valueOf(newsCommentBean.getCommentCount());
		}
        
        if (!TextUtils.isEmpty(isMark)) {
            if (isMark.equals("0")) {
                img_comment_collect.setImageResource(R.drawable.ic_collect);
            } else {
                img_comment_collect.setImageResource(R.drawable.ic_collet_on);
            }
        }

		if (TextUtils.isEmpty(commentCount)||"0".equals(commentCount)) {
			tc_comment_num.setVisibility(View.GONE);
		} else {
			tc_comment_num.setVisibility(View.VISIBLE);
			tc_comment_num.setText(commentCount);
		}

		if (!TextUtils.isEmpty(isPraise)) {
			if (isPraise.equals("0")) {
				img_comment_like.setImageResource(R.drawable.ic_tags_off);
			} else {
				img_comment_like.setImageResource(R.drawable.ic_tags_on);
			}
		}
	}

	@Override
	public void getShareInfoSuccess(String shareBean) {
	}

	// 转义放入 JavaScript 单引号字符串中的内容
	private static String escapeJs(String value) {
		if (value == null) {
			return null;
		}
		return value.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r");
	}

	/**
	 * 处理评论或者回复
	 *
	 * @param replyInfo     用户输入的内容
	 */
	@Override
	public void onSubmit(String replyInfo, String replyId) {
		pageType = replyId;
		getWebView().loadUrl("javascript:appAddComments('" + escapeJs(replyInfo) + "', '', '', '" + pageType + "')");
		tvCommnet.setText("");
		hideKeyboardIfShown();
		if (commentDlg != null) {
			commentDlg.dismissDialog();
		}
		if (commentDialog != null) {
			commentDialog.dismissDialog();
		}
	}

	@Override
	public void onPublish(String replyInfo, String replyId, String commentsId, String pageType) {
		this.pageType = pageType;
		getWebView().loadUrl("javascript:appAddComments('" + escapeJs(replyInfo) + "', '" + replyId + "', '" + commentsId + "', '" + this.pageType + "')");
		tvCommnet.setText("");
		hideKeyboardIfShown();
		if (commentDlg != null) {
			commentDlg.dismissDialog();
		}
		if (commentDialog != null) {
			commentDialog.dismissDialog();
		}
	}

	@Override
	public void onDismiss() {
		if (getWebView() != null) {
			getWebView().loadUrl("javascript:appClearReplyData()");
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(VideoNoWifiEvent event) {
		AppPrefs.setVideoNoWifi(currentActivity, true);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void followStateChangeEent(FollowStateChangeEvent event) {
		if (isFullscreen) {
			LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) getToolBarHelper().getFollowText().getLayoutParams();
			layoutParams.width = DensityUtils.dp2px(currentActivity, 70.0F);
			layoutParams.height = DensityUtils.dp2px(currentActivity, 24.0F);
			getToolBarHelper().getFollowText().setLayoutParams(layoutParams);
			getToolBarHelper().getFollowText().setGravity(Gravity.CENTER);
			getToolBarHelper().getFollowText().setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
			if (AppPrefs.getFocusState().equals("0") || AppPrefs.getFocusState().equals("2")) {
				getToolBarHelper().getFollowText().setBackground(com.ixvetor.libs.utils.AppUtils.getDrawableCompat(currentActivity,R.drawable.bg_hollow_fillet_rectangle_ff4343_15));
				getToolBarHelper().getFollowText().setText(getString(R.string.focus));
				getToolBarHelper().getFollowText().setTextColor(com.ixvetor.libs.utils.AppUtils.getColorCompat(currentActivity,R.color.mian_title_color));
				getToolBarHelper().getFollowText().setVisibility(View.VISIBLE);
			} else if (AppPrefs.getFocusState().equals("1") || AppPrefs.getFocusState().equals("3")) {
				getToolBarHelper().getFollowText().setBackground(com.ixvetor.libs.utils.AppUtils.getDrawableCompat(currentActivity,R.drawable.bg_hollow_fillet_rectangle_cccccc_15));
				getToolBarHelper().getFollowText().setTextColor(com.ixvetor.libs.utils.AppUtils.getColorCompat(currentActivity,R.color.news_c_gray));
				getToolBarHelper().getFollowText().setText(getString(R.string.has_focus));
				getToolBarHelper().getFollowText().setVisibility(View.VISIBLE);
			}
		}
	}

	@Override
	public void onPlayVideo(String url, String sizeUnit) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				getToolBarHelper().applyTransparentStyle();
				getToolBarHelper().setToolbarVisibility(View.VISIBLE);
				getToolBarHelper().getToolbar().setNavigationIcon(R.drawable.ic_back_light);
				Drawable right = getResources().getDrawable(R.drawable.base_action_bar_share_light);
				right.setBounds(0, 0, right.getMinimumWidth(), right.getMinimumHeight());
				getToolBarHelper().getRightText().setCompoundDrawables(null, null, right, null);

				FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
						FrameLayout.LayoutParams.MATCH_PARENT,
						FrameLayout.LayoutParams.MATCH_PARENT
				);
				if (PermissionUtils.isTranslucentStatusBar()) {
					layoutParams.setMargins(0, PermissionUtils.getStatusBarHeight(currentActivity), 0, DensityUtils.dp2px(currentActivity,50.0F));
				} else {
					layoutParams.setMargins(0, 0, 0, DensityUtils.dp2px(currentActivity,50.0F));
				}
				ll_video_and_web.setLayoutParams(layoutParams);
				getToolBarHelper().getRightText2().setVisibility(View.VISIBLE);
				getToolBarHelper().getRightText2().setBackground(null);
				getToolBarHelper().getRightText2().setText("");
				getToolBarHelper().setRightText2Icon(R.drawable.video_close, new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						getToolBarHelper().restoreDefaultStyle();
						getToolBarHelper().setNavigationIcon(R.drawable.big_back_black, null);
						getToolBarHelper().setRightIcon(R.drawable.ic_bizorg_more, null);

						videoPlayer.setVisibility(View.GONE);
						JZVideoPlayer.releaseAllVideos();
						getWebView().loadUrl("javascript:appClosePlayerWin()");

						FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
						if (PermissionUtils.isTranslucentStatusBar()) {
							layoutParams.setMargins(0, DensityUtils.dp2px(currentActivity, 50.0F) + PermissionUtils.getStatusBarHeight(currentActivity), 0, DensityUtils.dp2px(currentActivity, 50.0F));
						} else {
							layoutParams.setMargins(0, DensityUtils.dp2px(currentActivity, 50.0F), 0, DensityUtils.dp2px(currentActivity, 50.0F));
						}
						ll_video_and_web.setLayoutParams(layoutParams);

						getToolBarHelper().setToolbarBackgroundResource(R.drawable.base_bg_actionbar);
						getToolBarHelper().getRightText2().setBackground(null);
						getToolBarHelper().getRightText2().setCompoundDrawables(null, null, null, null);
						getToolBarHelper().getRightText2().setText("");
					}
				});
				videoPlayer.setVisibility(View.VISIBLE);
				videoPlayer.setVideoSize(sizeUnit);
				// The player title comes from the share info when it has loaded, and is empty
				// otherwise.
				videoPlayer.setUp(url, 0, "", shareBean != null ? shareBean.getTitle() : "", "", "", sizeUnit);
				// The one-shot layout listener removes itself on the first pass, then uses the
				// measured player height as the swipe offset.
				videoPlayer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
					@Override
					public void onGlobalLayout() {
						videoPlayer.getViewTreeObserver().removeGlobalOnLayoutListener(this);
						setSwipeOffset(videoPlayer.getHeight());
					}
				});
				videoPlayer.startVideo();
			}
		});
	}

	@Override
	public void onShowCommentBar(final String params) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (footer_comment_view == null) {
					return;
				}
				footer_comment_view.setVisibility(View.VISIBLE);

				FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
				if (PermissionUtils.isTranslucentStatusBar()) {
					layoutParams.setMargins(0, DensityUtils.dp2px(currentActivity, 50.0F) + PermissionUtils.getStatusBarHeight(currentActivity), 0, DensityUtils.dp2px(currentActivity, 50.0F));
				} else {
					layoutParams.setMargins(0, DensityUtils.dp2px(currentActivity, 50.0F), 0, DensityUtils.dp2px(currentActivity, 50.0F));
				}
				ll_video_and_web.setLayoutParams(layoutParams);

				if (TextUtils.isEmpty(params)) {
					return;
				}
				JSONObject jsonObject = JSON.parseObject(params);
				if (jsonObject.containsKey("infoCentreId")) {
					infoCentreId = jsonObject.getString("infoCentreId");
				}
				if (jsonObject.containsKey("isPraise")) {
					isPraise = jsonObject.getString("isPraise");
				}
				if (jsonObject.containsKey("isMark")) {
					isMark = jsonObject.getString("isMark");
				}
				if (jsonObject.containsKey("commentCountStr")) {
					commentCount = jsonObject.getString("commentCountStr");
				}
				jsonObject.containsKey("inputDefaultText");
				if (jsonObject.containsKey("publishText")) {
					publishText = jsonObject.getString("publishText");
				}
				if (jsonObject.containsKey("commentsText")) {
					commentsText = jsonObject.getString("commentsText");
				}

				refreshCommentState();
			}
		});
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onUpdateNewsCommentsNumEvent(UpdateNewsCommentsNumEvent event) {
		if (event.getValue() > 0) {
			tc_comment_num.setVisibility(View.VISIBLE);
			tc_comment_num.setText(String.valueOf(event.getValue()));
		} else {
			tc_comment_num.setVisibility(View.GONE);
		}
		List<IsCommentsBean> list = new ArrayList<>();
		IsCommentsBean bean = new IsCommentsBean();
		bean.setCommentsCount(event.getValue());
		bean.setCommentsId(infoCentreId);
		list.add(bean);
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		if (hasNavigationBar(this)) {
			fl_page.setPadding(0, 0, 0, PermissionUtils.getNavigationBarHeight(currentActivity));
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void startShare(StartShareEvent event) {
		if (!paused) {
			showShareDialog();
		}
	}

	@Override
	public void cancelPraiseSuccess(PraiseCountBean praiseCountBean) {
	}

	@Override
	public void delFavorSuccerss(String s) {
	}

	@Override
	public void favorSuccess(String s) {
	}

	@Override
	public void getInformationDetailSuccess(InfoDetail infoDetail) {
	}

	@Override
	public void praiseSuccess(PraiseCountBean praiseCountBean) {
	}
}
