/*
 * Shows the posts filed under one tag, paging them from the server and letting the user praise,
 * comment on, reply to, share, report, blacklist or delete them. createApi builds a TagMainApi
 * request, with the last post's id as a cursor when appending. onDataLoaded merges the response
 * into dataList and hands it to FriendsDynamicAdapter, under a head view describing the tag.
 * Clicks reach the activity through the adapter listener. The presenters' callbacks then patch the
 * row at clickedPosition, so that field must be set before each request is sent. EventBus events
 * bring in comment updates and login changes, and onDestroy posts praise and comment snapshots
 * back out.
 */
package com.ixvetor.newsoverseas.ui.socialcontact;

import android.content.Context;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.config.AppConfig;
import app.dialog.CommentInputFragment;
import app.dialog.MenuDialog;
import app.dialog.TipsDialog;
import app.event.CommentListHolder;
import event.DynamicUpdateEvent;
import app.event.PraiseListHolder;
import app.event.TextHolder;
import app.image.ImageLoader;
import app.nav.Navigator;
import app.prefs.UserPrefs;
import app.subscriber.Subscriber;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;
import com.ixvetor.libs.bean.BaseSns;
import com.ixvetor.libs.bean.BaseSnsComments;
import com.ixvetor.libs.bean.BaseSnsImages;
import com.ixvetor.libs.bean.BaseSnsPraises;
import com.ixvetor.libs.bean.Tags;
import com.ixvetor.libs.httprequest.actionapi.AddBlackListApi;
import com.ixvetor.libs.httprequest.actionapi.TagMainApi;
import com.ixvetor.libs.httprequest.entities.CommentResultBean;
import com.ixvetor.libs.httprequest.entities.InfoDetail;
import com.ixvetor.libs.httprequest.entities.IsCommentsBean;
import com.ixvetor.libs.httprequest.entities.IsPraiseBean;
import com.ixvetor.libs.httprequest.entities.PraiseCountBean;
import com.ixvetor.libs.httprequest.entities.PraisesResultBean;
import com.ixvetor.libs.httprequest.entities.ShareInfo;
import com.ixvetor.libs.httprequest.entities.TagMain;
import com.ixvetor.libs.httprequest.iviews.IFriendDynamicView;
import com.ixvetor.libs.httprequest.iviews.IGetNewsDetailView;
import com.ixvetor.libs.httprequest.presenters.FriendDynamicPresenter;
import com.ixvetor.libs.httprequest.presenters.GetNewsDetailPresenter;
import com.ixvetor.libs.net.basehttp.IxvetorApi;
import com.ixvetor.libs.net.basehttp.HttpManager;
import com.ixvetor.libs.utils.PermissionUtils;
import com.ixvetor.libs.utils.SnackbarUtils;
import com.ixvetor.newsoverseas.events.AppActionEvent;
import com.ixvetor.newsoverseas.ui.adapters.FriendsDynamicAdapter;
import com.ixvetor.newsoverseas.ui.base.BasePullWithRecyclerActivity;
import com.ixvetor.newsoverseas.widgets.Dialog.ShareDialog;
import com.ixvetor.newsoverseas.widgets.ImageOverlayView;
import com.ixvetor.newsoverseas.widgets.OldSnsCommentLayout;
import com.ixvetor.plugin.sns.widget.SnsCommentFooter;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;
import com.lib.greendao.entitys.InfoListBean;
import com.stfalcon.frescoimageviewer.data.ImageItem;

import java.util.ArrayList;
import java.util.List;

import app.image2.AppUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.lcodecore.tkrefreshlayout.IHeaderView;

import menu.BottomMenuDialog;

import org.greenrobot.eventbus.ThreadMode;

/**
 * The activity implements the adapter's button listener and both presenters' view interfaces, so
 * every click and every async result lands on this one instance.
 */
public class TagMainActivity extends BasePullWithRecyclerActivity<TagMain> implements FriendsDynamicAdapter.OnItemBtnClickListener, IFriendDynamicView, IGetNewsDetailView {

    @BindView(com.ixvetor.newsoverseas.R.id.fly_headbar)
    FrameLayout mFlyHeadbar;
    @BindView(com.ixvetor.newsoverseas.R.id.tag_del_hint)
    TextView tagDelHint;
    @BindView(com.ixvetor.newsoverseas.R.id.iv_share)
    ImageView ivShare;
    @BindView(com.ixvetor.newsoverseas.R.id.iv_join)
    ImageView ivJoin;
    @BindView(com.ixvetor.newsoverseas.R.id.tv_title2)
    TextView tvTitle;
    @BindView(com.ixvetor.newsoverseas.R.id.iv_back)
    ImageView ivBack;
    /**
     * Created in createHeadView, so it stays null until the first successful load builds the head
     * view. It is later rewritten both on reload and after a delete.
     */
    private TextView tagCountView;
    private View headView;
    /**
     * Read from the "isPublish" intent extra in initRecyclerView. When true, the join controls are
     * hidden in both the toolbar and the head view.
     */
    private boolean isPulish;
    /**
     * Index into dataList that links a click to the asynchronous result it triggers.
     * commentSuccess, pariseSuccess and delDynamicSuccess all read it. Only the most recent click
     * is remembered, so overlapping requests all patch whichever row was clicked last.
     */
    private int clickedPosition;
    private FriendDynamicPresenter friendDynamicPresenter;
    /**
     * The dataList size after the previous load. onDataLoaded compares against it to detect a page
     * that added nothing.
     */
    private int lastDataCount;
    private FriendsDynamicAdapter dynamicAdapter;
    private View footView;
    private LayoutInflater inflater;
    private ImageLoader imageLoader;
    private Tags tag;
    private CommentInputFragment commentFooter;
    /**
     * Filled in createAdapter and replaced on login events, with "" when logged out. Comparing it
     * to publisher and comment member ids decides whether own-content or other-content actions are
     * offered.
     */
    private String currentMemberId;
    /**
     * publisherId and memberName are captured on every item click and used later by
     * getShareInfoSuccess, which has no other way to know which post was shared.
     */
    private String publisherId;
    private String memberName;
    /**
     * Marker view inside the head view whose on-screen y position drives the toolbar style switch
     * in the scroll listener.
     */
    private TextView lineView;
    private ShareInfo shareInfo;
    private GetNewsDetailPresenter newsDetailPresenter;
    /**
     * Toolbar background height, measured in onWindowFocusChanged. It stays 0 until the window
     * first gains focus.
     */
    private int headbarBottom;
    /**
     * Created lazily in onDataLoaded, so it is null before the first load arrives.
     */
    private List<BaseSns> dataList;

    @Override
    public IHeaderView createHeaderView() {
        // Configures the pull layout as a floating refresh header, 140 tall and stretching to at
        // most 240, with over-scroll turned off, then returns a ProgressLayout as the header view.
        mPullView.setFloatRefresh(true);
        mPullView.setOverScrollRefreshShow(false);
        mPullView.setHeaderHeight(140);
        mPullView.setMaxHeadHeight(240);
        mPullView.setEnableOverScroll(false);
        mPullView.setOverScrollHeight(200);
        return new ProgressLayout(currentActivity);
    }

    /**
     * 复制链接到粘贴板
     */
    private void copyToClipboard(String content) {
        // Uses the old text-only android.text.ClipboardManager, then shows a snackbar confirming
        // the copy.
        ClipboardManager clip = (ClipboardManager) currentActivity.getSystemService(Context.CLIPBOARD_SERVICE);
        clip.setText(content);
        SnackbarUtils.showLongSnackbar(currentActivity, currentActivity.getString(com.ixvetor.newsoverseas.R.string.wv_alert_copy_link_toast));
    }

    /**
     * 显示评论输入框
     */
    private void showCommentFooter(final BaseSns bean) {
        // One input fragment is reused for both comments and replies. Each call replaces its send
        // listener, so whichever of showCommentFooter and showReplyFooter ran last decides where
        // the text goes.
        if (commentFooter == null)
            commentFooter = new CommentInputFragment();
        // Not being logged in ends the call here, after the fragment exists but before any
        // listener or hint is set.
        if (!Navigator.ensureLoggedIn(currentActivity)) {
            return;
        }
        // Resets the per-post show-comment-foot flag on every loaded post, so no inline footer
        // remains marked as open while the dialog input is used.
        if (dataList != null) {
            for (BaseSns bean1 : dataList
            ) {
                bean1.setIsShowCommentFoot(0);
            }
        }
        commentFooter.setCommentListener(new SnsCommentFooter.OnSendCommentListener() {
            @Override
            public void onSendComment(String content) {

                // Sends a top-level "typt_comment" on this post. The refreshed comment list comes
                // back through commentSuccess, which writes it into the row at clickedPosition.
                friendDynamicPresenter.comment("typt_comment", bean.getLifeshareId(), content, null, null);
                commentFooter.hideKeyboardAndReset();
            }
        });
        if (!TextUtils.isEmpty(bean.getLifeshareContent())) {
            bean.getLifeshareContent();
        }

        // Hints longer than 15 characters keep their first 12 plus "...". For example, "Comment//"
        // plus a 10-letter name plus ":" is 20 characters and becomes "Comment//abc...", exactly
        // 15.
        String hint = currentActivity.getString(com.ixvetor.newsoverseas.R.string.comment) + "//" + bean.getMemberName() + ":";
        if (hint.length() > 15) {
            hint = hint.substring(0, 12) + "...";
        }
        // The hint is set through a static method, so it is held by the class rather than by this
        // fragment instance.
        CommentInputFragment.setCommentHint(hint);
        commentFooter.show(getSupportFragmentManager(), "commentfoot");
    }

    private String extractInfoId(String lifeshareFromUrl) {
        // Takes everything after the first "id=" and cuts it at the next "&", or at the end when
        // there is none. For example, "page?id=42&t=1" gives "42" and "page?id=42" also gives
        // "42".
        String afterId = lifeshareFromUrl.substring(lifeshareFromUrl.indexOf("id=") + 3, lifeshareFromUrl.length());
        int pos = afterId.indexOf("&");
        if (pos < 0)
            pos = afterId.length();
        return
                afterId.substring(0, pos);
    }

    private void initFootView() {
        // Inflated against mRecyclerView so it gets matching layout params, but not attached; the
        // adapter attaches it when setFootView is called.
        footView = LayoutInflater.from(currentActivity).inflate(com.ixvetor.newsoverseas.R.layout.foot_tag_main, mRecyclerView, false);
    }

    private View createHeadView(final Tags tagInfo) {
        // Called only once, from onDataLoaded when headView is still null. It puts the tag title
        // into both the head view and the toolbar title, and shows the count followed by the
        // count_tag suffix.
        View view = LayoutInflater.from(currentActivity).inflate(com.ixvetor.newsoverseas.R.layout.headview_tag_main, null);
        ImageView headImg = view.findViewById(com.ixvetor.newsoverseas.R.id.iv_bg_head);
        TextView tagNameView = view.findViewById(com.ixvetor.newsoverseas.R.id.tv_tag_name);
        tagCountView = view.findViewById(com.ixvetor.newsoverseas.R.id.tv_tag_num);
        TextView tvJoin = view.findViewById(com.ixvetor.newsoverseas.R.id.tv_join);
        lineView = view.findViewById(com.ixvetor.newsoverseas.R.id.tv_line);
        tagNameView.setText(tagInfo.getLstTitle());
        tvTitle.setText(tagInfo.getLstTitle());
        tagCountView.setText(tagInfo.getCount() + currentActivity.getString(com.ixvetor.newsoverseas.R.string.count_tag));
        // In publish mode the join text is hidden but still keeps its space in the layout.
        if (isPulish) {
            tvJoin.setVisibility(View.INVISIBLE);
        }
        tvJoin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Navigator.ensureLoggedIn(currentActivity)) {
                    return;
                }
                // Opens the publish screen prefilled with this tag, only for logged-in users.
                Navigator.openPublishDynamicWithTags(currentActivity, tagInfo);
            }
        });
        // The background image is loaded only when the tag carries a non-empty URL; otherwise the
        // layout's default stays.
        if (!TextUtils.isEmpty(tagInfo.getBackgroundImage())) {
            imageLoader.loadImageWithLoading(tagInfo.getBackgroundImage(), headImg);
        }
        return view;
    }

    private void showReplyFooter(final BaseSnsComments repliedComment) {
        if (commentFooter == null)
            commentFooter = new CommentInputFragment();
        commentFooter.setCommentListener(new SnsCommentFooter.OnSendCommentListener() {
            @Override
            public void onSendComment(String content) {
                // A reply sends "typt_review_comments" with the comment's post id, its own id and
                // its father member id. Like a new comment, it relies on clickedPosition having
                // been set by onCommentClick.
                friendDynamicPresenter.comment("typt_review_comments", repliedComment.lscommentLifeshareId, content, repliedComment.lscommentId, repliedComment.lscommentFatherMemberId);
                commentFooter.hideKeyboardAndReset();
            }
        });
        String hint = currentActivity.getString(com.ixvetor.newsoverseas.R.string.reply) + "//" + repliedComment.memberName1 + ":";
        if (hint.length() > 15) {
            hint = hint.substring(0, 12) + "...";
        }
        CommentInputFragment.setCommentHint(hint);
        commentFooter.show(getSupportFragmentManager(), "commentfoot");
    }

    private void showDeleteDialog(final int position, String[] items, String[] cancelItems, final BaseSns sns) {
        final TipsDialog dialog = new TipsDialog(currentActivity);
        dialog.setTitleText(getString(com.ixvetor.newsoverseas.R.string.tips));
        dialog.showContent(getString(com.ixvetor.newsoverseas.R.string.confirm_del));
        dialog.setFalseText(getString(com.ixvetor.newsoverseas.R.string.cancel));
        dialog.setTrueText(getString(com.ixvetor.newsoverseas.R.string.confirm_dialog_ok), 0);
        dialog.setListener(new TipsDialog.OnTipsListener() {
            @Override
            public void onResult(int which) {
                switch (which) {
                    case 1: {
                        // Only result 1, the confirm button, stores the row position and sends the
                        // delete. delDynamicSuccess later removes dataList[clickedPosition].
                        clickedPosition = position;
                        //delete
                        friendDynamicPresenter.delDynamic(sns.getLifeshareId());
                        break;
                    }
                }
            }
        });
        dialog.show();

    }

    private void showDynamicMenu(final int position, final String[] items, String[] cancelItems, final BaseSns sns) {
        // Option 1 asks for confirmation and then blacklists the post's publisher. Option 2 opens
        // a report unless the post is the user's own.
        final MenuDialog menuDialog = new MenuDialog(currentActivity, items, cancelItems);
        menuDialog.setListener(new MenuDialog.MenuListener() {
            @Override
            public void onItemClick(int which) {

                switch (which) {
                    case 1: {
                        //黑名单
                        if (!Navigator.ensureLoggedIn(currentActivity)) {
                            // This early return skips the menuDialog.dismiss() at the end of the
                            // listener, so the menu stays open while the login flow runs.
                            return;
                        }
                        final TipsDialog confirmDialog = new TipsDialog(currentActivity);
                        confirmDialog.setTitleText(getString(com.ixvetor.newsoverseas.R.string.tips));
                        confirmDialog.showContent(getString(com.ixvetor.newsoverseas.R.string.confirm_into_report));
                        confirmDialog.setFalseText(getString(com.ixvetor.newsoverseas.R.string.cancel));
                        confirmDialog.setTrueText(getString(com.ixvetor.newsoverseas.R.string.certain), 0);
                        confirmDialog.setListener(new TipsDialog.OnTipsListener() {
                            @Override
                            public void onResult(int which) {
                                switch (which) {
                                    case 1:
                                        // On success the list is reloaded so the blacklisted
                                        // publisher's posts can drop out. Errors are ignored
                                        // without any message.
                                        AddBlackListApi blackListApi = new AddBlackListApi(new Subscriber() {
                                            @Override
                                            public void onNext(Object o) throws Exception {
                                                requestLoadMore();
                                            }

                                            @Override
                                            public void onError(Throwable t) {

                                            }
                                        }, currentActivity);
                                        // The blacklist target is the post's publisher id, with
                                        // business type "1".
                                        blackListApi.setBlackListId(sns.getLifesharePublisher());
                                        blackListApi.setBlackBusType("1");
                                        HttpManager.getInstance().postAction(blackListApi);
                                        break;

                                    case 2:
                                        break;
                                }
                            }
                        });
                        confirmDialog.show();
                    }
                    break;
                    case 2: {
                        // On the user's own post this option only closes the menu. Otherwise the
                        // report opens only when items[1] equals the localized "report" label, so
                        // the check matches on label text rather than on the index alone.
                        if (sns.getLifesharePublisher().equals(currentMemberId)) {
                            menuDialog.dismiss();
                        } else if (currentActivity.getString(com.ixvetor.newsoverseas.R.string.report).equals(items[1])) {
                            // Type "2" reports a post by its lifeshare id; showCommentMenu uses
                            // type "3" for comments.
                            Navigator.openReport(currentActivity, "2", sns.getLifeshareId());
                        }
                    }
                    break;
                    default:
                        break;
                }
                menuDialog.dismiss();
            }

            @Override
            public void onCancelClick(int which) {
                menuDialog.dismiss();
            }
        });
        menuDialog.show();
    }

    private void showCommentMenu(final BaseSnsComments selectedComment) {
        // Does nothing for logged-out users, whose member id is empty.
        if (TextUtils.isEmpty(currentMemberId)) return;
        final BottomMenuDialog dialog = new BottomMenuDialog(currentActivity);
        LinearLayout copyLayout = (LinearLayout) inflater.inflate(com.ixvetor.newsoverseas.R.layout.sns_list_menu_item, dialog.getContentContainer(), false);
        TextView copyTitle = copyLayout.findViewById(com.ixvetor.newsoverseas.R.id.title);
        copyTitle.setText(currentActivity.getString(com.ixvetor.newsoverseas.R.string.copy));
        copyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //复制
                copyToClipboard(selectedComment.lscommentContent);
                dialog.dismiss();
            }
        });
        // Copy is always offered. Report is added for other people's comments and delete for the
        // user's own, so exactly one of those two appears.
        dialog.setContentView(copyLayout);

        if (!currentMemberId.equals(selectedComment.lscommentMemberId)) {
            LinearLayout reportLayout = (LinearLayout) inflater.inflate(com.ixvetor.newsoverseas.R.layout.sns_list_menu_item, dialog.getContentContainer(), false);
            TextView reportTitle = reportLayout.findViewById(com.ixvetor.newsoverseas.R.id.title);
            reportTitle.setText(currentActivity.getString(com.ixvetor.newsoverseas.R.string.report));
            reportLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //举报
                    Navigator.openReport(currentActivity, "3", selectedComment.lscommentId);
                    dialog.dismiss();

                }
            });

            dialog.setContentView(reportLayout);
        }
        //删除
        if (currentMemberId.equals(selectedComment.lscommentMemberId)) {
            LinearLayout deleteLayout = (LinearLayout) inflater.inflate(com.ixvetor.newsoverseas.R.layout.sns_list_menu_item, dialog.getContentContainer(), false);
            TextView deleteTitle = deleteLayout.findViewById(com.ixvetor.newsoverseas.R.id.title);
            deleteTitle.setText(currentActivity.getString(com.ixvetor.newsoverseas.R.string.del));
            deleteLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //delete
                    friendDynamicPresenter.comment("typt_del_comment", selectedComment.lscommentLifeshareId, null, selectedComment.lscommentId, null);
                    dialog.dismiss();
                }
            });

            dialog.setContentView(deleteLayout);
        }

        dialog.show();
    }

    /**
     * Set in handlePraise just before the request and read back in pariseSuccess to decide the new
     * praise flag, so it holds only the latest toggle.
     */
    private boolean isPraised;

    /**
     * The first argument is the post's lifeshare id when called from onItemViewClick. The method
     * scans the post's praises for one by the current member and passes that state so the
     * presenter can praise or un-praise.
     */
    public void handlePraise(String lifesharePublisher, List<BaseSnsPraises> praises) {
        if (!Navigator.ensureLoggedIn(currentActivity)) {
            return;
        }
        isPraised = false;
        for (BaseSnsPraises praiseItem : praises
        ) {
            if (praiseItem.praiseMemberId.equals(currentMemberId)) {
                isPraised = true;
            }
        }
        friendDynamicPresenter.praise(currentMemberId, lifesharePublisher, isPraised);
    }

    @Override
    protected void initData2() {
        // Pads the header bar by the status bar height on devices where PermissionUtils reports
        // padding is needed, so the bar is not drawn under it.
        if (PermissionUtils.needsPadding()) {
            mFlyHeadbar.setPadding(0, PermissionUtils.getStatusBarHeight(currentActivity), 0, 0);
        }
        imageLoader = new ImageLoader(currentActivity);
        inflater = LayoutInflater.from(currentActivity);
        friendDynamicPresenter = new FriendDynamicPresenter(this);
        newsDetailPresenter = new GetNewsDetailPresenter(this);
        // Needs dynamicAdapter to exist already, which happens in createAdapter.
        dynamicAdapter.setOnBtnClickListener(this);
    }

    @Override
    public void onTextLongClick(final String content) {
        //复制
        final BottomMenuDialog dialog = new BottomMenuDialog(currentActivity);
        LinearLayout copyLayout = (LinearLayout) inflater.inflate(com.ixvetor.newsoverseas.R.layout.sns_list_menu_item, dialog.getContentContainer(), false);
        TextView copyTitle = copyLayout.findViewById(com.ixvetor.newsoverseas.R.id.title);
        copyTitle.setText(currentActivity.getString(com.ixvetor.newsoverseas.R.string.copy));
        copyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //复制
                copyToClipboard(content);
                dialog.dismiss();
            }
        });
        dialog.setContentView(copyLayout);
        dialog.show();
    }

    @Override
    protected void onDataLoaded(TagMain bean) {
        List<BaseSns> list = bean.getList();
        // A response with neither a list nor a tag means the tag has been deleted. The deleted
        // hint is shown and the call returns without touching the list or the head view.
        if (list == null && bean.getTag() == null) {
            //标签已被删除
            tagDelHint.setVisibility(View.VISIBLE);
            return;
        }
        // shareInfo is replaced on every load and feeds the toolbar share button in onViewClicked.
        shareInfo = bean.getShareInfo();
        if (dataList == null) {
            dataList = new ArrayList<>();
        }
        if (list == null) {
            list = new ArrayList<>();
        }
        // When isRefreshing() is true, the response is the next page (see the cursor in createApi)
        // and is appended. Otherwise the list is replaced, and only then is the tag taken from the
        // response.
        if (isRefreshing()) {
            dataList.addAll(list);
        } else {
            tag = bean.getTag();
            dataList.clear();
            dataList.addAll(list);
        }
        // The head view is built on the first load. Later loads only rewrite the count text from
        // the current tag.
        if (headView == null) {
            headView = createHeadView(tag);
            dynamicAdapter.setHeadView(headView);
        } else if (tagCountView != null) {
            tagCountView.setText(tag.getCount() + currentActivity.getString(com.ixvetor.newsoverseas.R.string.count_tag));
        }
        // The foot view is set when fewer than 5 posts are loaded in total, or when a load left
        // the size unchanged. For example, 12 posts before and an empty next page leaves 12, which
        // matches lastDataCount. Nothing here removes the footer once it is set.
        if (dataList.size() < 5 || dataList.size() == lastDataCount) {
            if (footView == null)
                initFootView();
            dynamicAdapter.setFootView(footView);
        }
        dynamicAdapter.updata(dataList);
        lastDataCount = dataList.size();

        // Marks every post whose praise list has an entry by the current member. This only sets
        // the flag to true and never clears it.
        for (int i = 0; i < dataList.size(); i++) {
            List<BaseSnsPraises> praises = dataList.get(i).getPraises();
            for (BaseSnsPraises praiseItem : praises
            ) {
                if (praiseItem.praiseMemberId.equals(currentMemberId)) {
                    dataList.get(i).setPraise(true);
                }
            }
        }

    }

    @Override
    public void onImagesClick(int position, List<BaseSnsImages> imgUrls) {
        ArrayList<ImageItem> images = new ArrayList<>();
        for (BaseSnsImages bean : imgUrls) {
            // Local images keep their raw path; remote ones are turned into full URLs by
            // AppUtils.buildFullUrl before the viewer opens at the tapped position.
            String url = bean.isLocal ? bean.lifeshareimgBigImg : AppUtils.buildFullUrl(bean.lifeshareimgBigImg);
            images.add(new ImageItem(bean.lifeshareimgId, url, bean.isLocal));
        }
        ImageOverlayView view = new ImageOverlayView(currentActivity);
        view.bind(2, position, images, this);
        Navigator.showImageViewer(currentActivity, view, images, position);
    }


    @Override
    protected void initRecyclerView() {
        super.initRecyclerView();
        // Read here so isPulish is ready before onDataLoaded calls createHeadView.
        isPulish = getIntent().getBooleanExtra("isPublish", false);
        getToolBarHelper().applyTransparentStyle();
        if (isPulish) {
            ivJoin.setVisibility(View.GONE);
        }
        getToolBarHelper().setNavigationIcon(0, null);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int[] locations = new int[2];
                if (lineView != null) {
                    // Compares the marker line's screen y with the toolbar height. For example,
                    // with headbarBottom 200 and the line at y 180, the toolbar turns opaque with
                    // dark icons and a visible title. At y 250 it goes back to transparent with
                    // gray icons and a hidden title.
                    lineView.getLocationOnScreen(locations);
                    int y = locations[1];

                    if (y <= headbarBottom) {
                        getToolBarHelper().restoreDefaultStyle();
                        ivJoin.setAlpha(1f);
                        ivBack.setImageResource(com.ixvetor.newsoverseas.R.drawable.big_back_black);
                        ivShare.setImageResource(com.ixvetor.newsoverseas.R.drawable.ic_bizorg_more);
                        tvTitle.setAlpha(1f);
                    } else {
                        getToolBarHelper().applyTransparentStyle();
                        ivJoin.setAlpha(0f);
                        ivBack.setImageResource(com.ixvetor.newsoverseas.R.drawable.back_bg_gray);
                        ivShare.setImageResource(com.ixvetor.newsoverseas.R.drawable.bg_menu_gray);
                        tvTitle.setAlpha(0f);
                    }
                }


            }
        });
    }

    @Override
    public boolean isAutoRefresh() {
        // No automatic refresh on start; onResume calls requestLoadMore instead, every time the
        // screen resumes.
        return false;
    }

    @Override
    public void onItemViewClick(View view, BaseSns bean, int position) {
        // Posts marked local ignore every click.
        if (bean.isLocal()) {
            return;
        }
        // Stored for the share dialog, which getShareInfoSuccess builds after the network reply.
        publisherId = bean.getLifesharePublisher();
        memberName = bean.getMemberName();
        switch (view.getId()) {
            case com.ixvetor.newsoverseas.R.id.img_close:
                //箭头更多
                if (bean.getLifesharePublisher().equals(currentMemberId)) {
                    showDeleteDialog(position, currentActivity.getResources().getStringArray(com.ixvetor.newsoverseas.R.array.DynamicDialogDel), AppConfig.cancelLabels, bean);
                } else {
                    if (!Navigator.ensureLoggedIn(currentActivity)) {
                        return;
                    }
                    showDynamicMenu(position, currentActivity.getResources().getStringArray(com.ixvetor.newsoverseas.R.array.DynamicDialogTop), AppConfig.cancelLabels, bean);
                }
                break;
            case com.ixvetor.newsoverseas.R.id.lin_like:
                // Set before the praise request so that pariseSuccess patches this row.
                clickedPosition = position;
                //点赞
                handlePraise(bean.getLifeshareId(), bean.getPraises());
                break;
            case com.ixvetor.newsoverseas.R.id.lin_comment:
                clickedPosition = position;
                //评论
                showCommentFooter(bean);
                break;
            case com.ixvetor.newsoverseas.R.id.lin_share:
                //分享
                newsDetailPresenter.getShareInfo("lifeshare", bean.getLifeshareId());
                break;
            case com.ixvetor.newsoverseas.R.id.sns_share_linear:
                // Opens the post's linked source. Links to information pages fetch the detail by
                // extracted id and route in getInformationDetailSuccess; any other link opens a
                // web page carrying an InfoListBean built from the post's fields.
                if (TextUtils.isEmpty(bean.getLifeshareFromUrl())) {
                    SnackbarUtils.showLongSnackbar(currentActivity, getString(com.ixvetor.newsoverseas.R.string.url_null));
                    return;
                }
                if (bean.getLifeshareFromUrl().contains("getInformationPage")) {
                    String id = extractInfoId(bean.getLifeshareFromUrl());
                    newsDetailPresenter.getInformationDetail(id, "");
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("state", "1");
                    if (bean.getLifeshareFromUrl().contains("getVideoInfoPage")) {
                        bundle.putString("state", "1");
                    }
                    bundle.putString("url", bean.getLifeshareFromUrl());
                    bundle.putBoolean("isShowSettingInShare", false);
                    InfoListBean infoListBean = new InfoListBean();
                    infoListBean.setAiToUrl(bean.getLifeshareUrl());
                    infoListBean.setFistValidImage(bean.getLifeshareUrlImg());
                    infoListBean.setInfoTitle(bean.getLifeshareUrlTitle());
                    infoListBean.setSubContent(bean.getLifeshareContent());
                    bundle.putSerializable("infos", infoListBean);
                    //分享出去的分享链接
                    Navigator.openWebPage(currentActivity, bundle);
                }
                break;
        }
    }

    @Override
    public void commentSuccess(CommentResultBean bean) {
        // Replaces the clicked post's comments and count with the server's copy, then clears and
        // closes the input.
        BaseSns infoItem = dataList.get(clickedPosition);
        infoItem.getComments().clear();
        infoItem.getComments().addAll(bean.getComments());
        infoItem.setCommentsCount(bean.getCommentsCount());
        if (commentFooter != null) {
            commentFooter.clearInput();
            commentFooter.dismissSelf();
        }
        dynamicAdapter.notifyDataSetChanged();
    }

    @Override
    public void commentFail() {
        if (commentFooter != null) {
            commentFooter.clearInput();
            commentFooter.dismissSelf();
        }
    }

    @Override
    public void delDynamicSuccess(String result) {
        // Removes the row at clickedPosition and shows the remaining list size as the tag count,
        // not a server count. It then posts an empty TextHolder event.
        dataList.remove(clickedPosition);
        dynamicAdapter.updata(dataList);
        if (tagCountView != null) {
            tagCountView.setText(dataList.size() + currentActivity.getString(com.ixvetor.newsoverseas.R.string.count_tag));
        }
        EventBus.getDefault().post(new TextHolder(""));
    }

    @Override
    public void onCommentClick(int position, BaseSns bean, BaseSnsComments cmt, OldSnsCommentLayout view) {
        if (!Navigator.ensureLoggedIn(currentActivity)) {
            return;
        }
        clickedPosition = position;

        // Tapping one's own comment opens the comment menu; tapping anyone else's opens a reply
        // input.
        if (TextUtils.equals(currentMemberId, cmt.lscommentMemberId)) {
            showCommentMenu(cmt);
        } else {
            showReplyFooter(cmt);
        }
    }

    @Override
    public void onCommentLongClick(int position, BaseSnsComments cmt) {
        // A long press always opens the menu, which itself checks ownership to offer delete or
        // report.
        clickedPosition = position;
        showCommentMenu(cmt);
    }

    @Override
    protected RecyclerView.Adapter<BaseViewHolder> createAdapter() {
        // The member id is read here, and the adapter receives dataList as it stands at this
        // moment.
        currentMemberId = UserPrefs.getMemberId(currentActivity);
        dynamicAdapter = new FriendsDynamicAdapter(currentActivity, dataList, currentMemberId);
        return dynamicAdapter;
    }

    @Override
    public void getInformationDetailSuccess(InfoDetail infoDetail) {
        // Promotions ("1") open their content as a web URL. Items with images ("1") open the photo
        // viewer. Everything else opens the news detail screen.
        if (TextUtils.equals("1", infoDetail.getIsPromotion())) {
            Bundle bundle = new Bundle();
            bundle.putString("url", infoDetail.getInfoContent());
            bundle.putString("state", "1");
            Navigator.openWebPage(currentActivity, bundle);
        } else {
            if (TextUtils.equals("1", infoDetail.getHasImg())) {
                Navigator.showNewsPhotoViewer(currentActivity, infoDetail.getInfoCentreId());
            } else {
                infoDetail.getInfoContent();
                Navigator.openNewsDetail(currentActivity, infoDetail.getInfoContent(), infoDetail.getInfoCentreId());
            }
        }
    }

    @Override
    public void getShareInfoSuccess(String result) {
        // Parses the share reply as JSON with title, content, url and img fields. The QR code
        // option is shown only when the current member published the shared post.
        JSONObject jsonObject=JSON.parseObject(result);
        String title = jsonObject.getString("title");
        String content = jsonObject.getString("content");
        String URL = jsonObject.getString("url");
        String img = jsonObject.getString("img");
        Bundle shareArgs = new Bundle();
        shareArgs.putString("url", URL);
        shareArgs.putString("imageUrl", img);
        shareArgs.putString("content", content);
        shareArgs.putString("title", title);
        shareArgs.putString("memberName", memberName);
        shareArgs.putBoolean("isShowSettingInShare", false);
        shareArgs.putBoolean("is_show_rq_code", UserPrefs.getMemberId(currentActivity).equals(publisherId));
        ShareDialog.newInstance(this, shareArgs);
    }

    @Override
    public void delCommentSuccess(CommentResultBean bean) {

    }

    @Override
    protected IxvetorApi createApi() {
        // The "lstId" intent extra selects the tag. When appending, the last loaded post's id is
        // sent as the paging cursor.
        String lstId = getIntent().getStringExtra("lstId");

        TagMainApi api = new TagMainApi(this.dataObserver, this);
        if (isRefreshing() && dataList.size() > 0) {
            api.setLifeshareId(dataList.get(dataList.size() - 1).getLifeshareId());
        }
        if (!TextUtils.isEmpty(lstId)) {
            api.setLstId(lstId);
        }
        return api;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(DynamicUpdateEvent t) {
        throw null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommentListHolder t) {
        // For each incoming entry, finds posts whose lifeshare id equals its commentsId and
        // replaces their comments and count. The adapter is notified even when nothing matched.
        List<IsCommentsBean> datas = t.getComments();
        if (datas != null && datas.size() > 0) {
            List<BaseSns> old = dynamicAdapter.getList();
            if (old != null) {
                for (int i = 0; i < old.size(); i++) {
                    for (int j = 0; j < datas.size(); j++) {
                        if (old.get(i).getLifeshareId().equals(datas.get(j).getCommentsId())) {
                            old.get(i).getComments().clear();
                            old.get(i).setCommentsCount(datas.get(j).getCommentsCount());
                            old.get(i).getComments().addAll(datas.get(j).getSnsComments());
                        }
                    }
                }
            }
        }
        dynamicAdapter.notifyDataSetChanged();
    }

    @Override
    public void favorSuccess(String result) {
    }

    @Override
    public void delFavorSuccerss(String result) {
    }

    @Override
    public void praiseSuccess(PraiseCountBean praiseCountBean) {

    }

    @Override
    public void cancelPraiseSuccess(PraiseCountBean praiseCountBean) {

    }

    @Override
    public void pariseSuccess(PraisesResultBean bean) {
        // Copies the server's praises and count into the clicked row, then flips the flag: a post
        // that was praised becomes unpraised, and the other way round.
        BaseSns infoItem = dataList.get(clickedPosition);
        infoItem.getPraises().clear();
        infoItem.getPraises().addAll(bean.getPraises());
        infoItem.setPraisesCount(String.valueOf(bean.getPraisesCount()));

        if (isPraised) {
            infoItem.setPraise(false);
        } else {
            infoItem.setPraise(true);
        }

        dynamicAdapter.notifyDataSetChanged();
    }

    @Override
    protected int getLayoutId() {
        return com.ixvetor.newsoverseas.R.layout.activity_tag_main;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AppActionEvent event) {
        // On login, the member id is reread; on logout it becomes "". The adapter gets the new id,
        // the list reloads and scrolls back to the top.
        switch (event.action) {
            case LoginAction:
                if ((Boolean) event.data) {
                    currentMemberId = UserPrefs.getMemberId(currentActivity);
                } else {
                    currentMemberId = "";
                }
                dynamicAdapter.setMemberId(currentMemberId);
                requestLoadMore();
                mRecyclerView.scrollToPosition(0);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, which also picks up posts published from the join screen.
        requestLoadMore();
    }

    @Override
    public void shieldSuccess(Object object) {
        // A successful shield reloads the list.
        requestLoadMore();
    }

    @OnClick({com.ixvetor.newsoverseas.R.id.iv_join, com.ixvetor.newsoverseas.R.id.iv_back, com.ixvetor.newsoverseas.R.id.iv_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.ixvetor.newsoverseas.R.id.iv_join:
                if (!Navigator.ensureLoggedIn(currentActivity)) {
                    return;
                }
                Navigator.openPublishDynamicWithTags(currentActivity, tag);
                break;
            case com.ixvetor.newsoverseas.R.id.iv_back:
                finish();
                break;
            case com.ixvetor.newsoverseas.R.id.iv_share:
                // The share button does nothing until a load has supplied shareInfo. Its URLs are
                // expanded with buildFullUrl before the dialog opens.
                if (shareInfo == null) return;
                Bundle shareArgs = new Bundle();
                shareArgs.putString("url", AppUtils.buildFullUrl(shareInfo.getUrl()));
                shareArgs.putString("imageUrl", AppUtils.buildFullUrl(shareInfo.getImageUrl()));
                shareArgs.putString("title", shareInfo.getTitle());
                shareArgs.putBoolean("isShowSettingInShare", false);
                shareArgs.putString("content", shareInfo.getContent());
                ShareDialog.newInstance(this, shareArgs);
                break;
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The toolbar height is read once the window has focus, so the scroll listener compares
        // against a measured value.
        if (hasFocus) {
            headbarBottom = getToolBarHelper().getBackgroundHeight();

        }
    }

    @Override
    protected void onDestroy() {
        // Before teardown, and only when posts are loaded, posts one praise snapshot and one
        // comment snapshot per post, keyed by lifeshare id. Other screens can use them to sync
        // their copies of the same posts.
        if (dataList != null && dataList.size() > 0) {
            List<IsPraiseBean> praiseBeans = new ArrayList<>();
            for (int i = 0; i < dataList.size(); i++) {
                IsPraiseBean bean = new IsPraiseBean();
                BaseSns oldBean = dataList.get(i);
                bean.getSnsPraises().clear();
                bean.getSnsPraises().addAll(oldBean.getPraises());
                bean.setPraiseId(oldBean.getLifeshareId());
                bean.setIspraise(oldBean.isPraise());
                bean.setPraiseCount(oldBean.getPraisesCount());
                praiseBeans.add(bean);
            }
            EventBus.getDefault().post(new PraiseListHolder(praiseBeans));
            List<IsCommentsBean> commentsBeans = new ArrayList<>();
            for (int i = 0; i < dataList.size(); i++) {
                IsCommentsBean bean = new IsCommentsBean();
                BaseSns oldBean = dataList.get(i);
                bean.getSnsComments().clear();
                bean.getSnsComments().addAll(oldBean.getComments());
                bean.setCommentsId(oldBean.getLifeshareId());
                commentsBeans.add(bean);
            }
            EventBus.getDefault().post(new CommentListHolder(commentsBeans));
        }

        super.onDestroy();
    }

}
