/*
 * Shows a scrollable feed of posts for one bizorg, identified by the "bizorgId" argument. Data and
 * interaction are set up only in lazyLoad. Pages are fetched through the search-friend presenter
 * with the last post's lifeshareId as a cursor; its callback either replaces or appends to both
 * snsList and the adapter. Row actions reach onItemAction and the other OnSnsActionListener
 * methods, which call presenters. The presenter results come back through the view-interface
 * callbacks, which locate the affected row through the shared clickPosition field. Praise and
 * comment state is also synchronised with other screens through EventBus, registered in lazyLoad
 * and unregistered in onDestroy.
 */
package com.ixvetor.newsoverseas.ui.bizorg.lazy;

import android.content.Context;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.config.AppConfig;
import app.dialog.CommentInputFragment;
import app.dialog.MenuDialog;
import app.dialog.TipsDialog;
import event.RefreshLayoutEvent;
import app.event.FocusChangedEvent;
import app.event.CommentListHolder;
import app.event.PraiseListHolder;
import app.event.TextHolder;
import app.image2.AppUtils;
import callback.ItemClickListener;
import app.nav.Navigator;
import app.prefs.UserPrefs;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ixvetor.libs.bean.BaseCricleBean;
import com.ixvetor.libs.bean.BaseSns;
import com.ixvetor.libs.bean.BaseSnsComments;
import com.ixvetor.libs.bean.BaseSnsImages;
import com.ixvetor.libs.bean.BaseSnsPraises;
import com.ixvetor.libs.httprequest.entities.CommentResultBean;
import com.ixvetor.libs.httprequest.entities.FocusFansResultBean;
import com.ixvetor.libs.httprequest.entities.FriendDynamic;
import com.ixvetor.libs.httprequest.entities.InfoDetail;
import com.ixvetor.libs.httprequest.entities.IsCommentsBean;
import com.ixvetor.libs.httprequest.entities.IsPraiseBean;
import com.ixvetor.libs.httprequest.entities.PraiseCountBean;
import com.ixvetor.libs.httprequest.entities.PraisesResultBean;
import com.ixvetor.libs.httprequest.iviews.IAddFocusListView;
import com.ixvetor.libs.httprequest.iviews.IBlackListView;
import com.ixvetor.libs.httprequest.iviews.IFollowCircleView;
import com.ixvetor.libs.httprequest.iviews.IFriendDynamicView;
import com.ixvetor.libs.httprequest.iviews.IGetNewsDetailView;
import com.ixvetor.libs.httprequest.iviews.IGetSearchFriendView;
import com.ixvetor.libs.httprequest.presenters.AddFocusListPresent;
import com.ixvetor.libs.httprequest.presenters.BlackListPresenter;
import com.ixvetor.libs.httprequest.presenters.FollowCirclePresenter;
import com.ixvetor.libs.httprequest.presenters.FriendDynamicPresenter;
import com.ixvetor.libs.httprequest.presenters.GetNewsDetailPresenter;
import com.ixvetor.libs.httprequest.presenters.GetSearchFriendPresenter;
import com.ixvetor.libs.utils.SnackbarUtils;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.Lazy.LazyLoadFragment;
import com.ixvetor.newsoverseas.widgets.Dialog.ShareDialog;
import com.ixvetor.newsoverseas.widgets.ImageOverlayView;
import com.ixvetor.newsoverseas.widgets.ListDialog;
import com.ixvetor.newsoverseas.widgets.OldSnsCommentLayout;
import com.ixvetor.plugin.sns.widget.SnsCommentFooter;
import com.lib.greendao.entitys.InfoListBean;
import com.lib.greendao.entitys.VideoListBean;
import com.stfalcon.frescoimageviewer.data.ImageItem;

import com.ixvetor.libs.base.ui.adapters.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import menu.BottomMenuDialog;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Every presenter is built with this fragment as its view, so each interface implemented here is
 * the route by which that presenter's results arrive.
 */
public class SerHomeBizoryCircleFragment extends LazyLoadFragment implements IGetSearchFriendView, IFriendDynamicView, IAddFocusListView, IBlackListView, IGetNewsDetailView, MineBizorgAdapter.OnSnsActionListener, IFollowCircleView {
    /**
     * Assigned in lazyLoad and read by onContentLongClick, so it is null until lazyLoad has run.
     */
    private LayoutInflater inflater;
    public static final String TAG = SerHomeBizoryCircleFragment.class.getSimpleName();
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.lay_default)
    View lay_default;

    private MineBizorgAdapter adapter;
    private GetSearchFriendPresenter searchFriendPresenter;
    private String bizorgId;
    private List<BaseSns> snsList;
    private int currentPosition;
    private AddFocusListPresent addFocusPresenter;
    private BlackListPresenter blackListPresenter;
    private String currentMemberId;
    private String[] menuItems;
    private FriendDynamicPresenter friendDynamicPresenter;
    /**
     * Row index into snsList that the pending praise, comment and delete callbacks modify. It is
     * set just before each request, so only the most recent selection is kept.
     */
    private int clickPosition;
    private GetNewsDetailPresenter newsDetailPresenter;
    /**
     * Captured in onItemAction when a share is requested and read back in getShareInfoSuccess,
     * because the share-info response carries only title, content, url and img.
     */
    private String shareLifeshareId;
    private String lifeshareType;
    private String publisherId;
    /**
     * Created on the first reply and reused afterwards; only its listener and hint change per
     * reply.
     */
    private CommentInputFragment commentFooter;
    private String joinStatus;
    private String bizoryName;
    /**
     * Paging cursor: the lifeshareId of the last loaded row, sent with the next page request.
     */
    private String lastLifeshareId;
    /**
     * Tells SearchFriendSuccess whether the incoming page should be appended (true) or should
     * replace the list (false). It is reset as soon as an appended page arrives.
     */
    private boolean isLoadingMore;
    /**
     * Whether the current member had already praised the row when the request was sent.
     * pariseSuccess stores the opposite value as the row's new state.
     */
    private boolean isPraised;
    private FollowCirclePresenter followCirclePresenter;
    private String shareMemberName;

    @Override
    protected void initData() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_circle;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Holds the same preference value as currentMemberId. It is used by the comment-menu and reply
     * paths, while currentMemberId is used by post ownership and praise checks.
     */
    private String loginMemberId;

    @Override
    public void lazyLoad(View view, Bundle savedInstanceState) {
        loginMemberId = UserPrefs.getMemberId(activity);
        // getArguments() must be non-null here; a missing "bizorgId" key leaves bizorgId null for
        // every page request.
        bizorgId = getArguments().getString("bizorgId");
        currentMemberId = UserPrefs.getMemberId(activity);
        joinStatus = getArguments().getString("joinStatus");
        bizoryName = getArguments().getString("bizoryName");
        inflater = LayoutInflater.from(activity);
        searchFriendPresenter = new GetSearchFriendPresenter(this);
        friendDynamicPresenter = new FriendDynamicPresenter(this);
        newsDetailPresenter = new GetNewsDetailPresenter(this);
        addFocusPresenter = new AddFocusListPresent(this);
        blackListPresenter = new BlackListPresenter(this);
        followCirclePresenter = new FollowCirclePresenter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new MineBizorgAdapter(activity);
        recyclerView.setAdapter(adapter);
        // Registration happens here rather than in a creation callback, so the @Subscribe handlers
        // receive nothing until the lazy load has run.
        EventBus.getDefault().register(this);
        adapter.setLoadMoreView(R.layout.view_more, new BaseRecyclerAdapter.LoadMoreListener() { // 加载更多
            @Override
            public void onLoadMore() {
                // Load-more runs only when at least one row exists. With 10 rows, the cursor is
                // taken from getItem(9).
                if (adapter != null && adapter.getData() != null && adapter.getDataCount() > 0) {
                    isLoadingMore = true;
                    lastLifeshareId = adapter.getItem(adapter.getDataCount() - 1).getLifeshareId();
                    // The response reaches SearchFriendSuccess with isLoadingMore still true, so
                    // it is appended.
                    searchFriendPresenter.getBozirg(lastLifeshareId, bizorgId);
                }
            }

            @Override
            public void onLoadFinished() {
            }
        });
        adapter.setListener(this);
        // An empty cursor requests the first page; with isLoadingMore false, the result replaces
        // whatever is shown.
        searchFriendPresenter.getBozirg("", bizorgId);
    }

    @Override
    public void onItemAction(View view, BaseSns t, final int position) {
        // Local posts are ignored for every action, including like, share and delete.
        if (t.isLocal()) return;
        // Recorded for every action; getShareInfoSuccess later puts shareMemberName into the share
        // bundle.
        publisherId = t.getLifesharePublisher();
        shareMemberName = t.getShareMemberName();
        switch (view.getId()) {
            case R.id.lin_like:
                clickPosition = position;
                // clickPosition must be set before the request so that pariseSuccess updates this
                // row.
                praiseDynamic(t.getLifeshareId(), t.getPraises());
                break;
            case R.id.lin_share:
                // Only a show status of "0" allows sharing; any other value, including null, shows
                // the not-shareable snackbar.
                if ("0".equals(t.getBizshareShowStatus())) {
                    shareLifeshareId = t.getLifeshareId();
                    lifeshareType = t.getLifeshareType();
                    // The answer arrives in getShareInfoSuccess, which combines it with the two
                    // fields captured just above.
                    newsDetailPresenter.getShareInfo("lifeshare", t.getLifeshareId());
                } else {
                    SnackbarUtils.showLongSnackbar(activity, "该动态仅会内可看，不可分享");
                }
                break;
            case R.id.lin_comment:
                // Comments are written on the detail screen, which receives the post id and its
                // row position, not through the inline footer.
                Navigator.openDynamicDetailByShare(getContext(), t.getLifeshareId(), position);
                break;
            case R.id.img_close:
                // The post's author gets a delete confirmation; anyone else must be logged in and
                // then gets the shield/report menu.
                if (t.getLifesharePublisher().equals(currentMemberId)) {
                    String[] items = activity.getResources().getStringArray(R.array.DynamicDialogDel);
                    showDeleteConfirm(position, items, AppConfig.cancelLabels, t);
                } else {
                    if (!Navigator.ensureLoggedIn(activity)) return;
                    String[] items = new String[2];
                    items[0] = activity.getString(R.string.shield);
                    items[1] = activity.getString(R.string.report);
                    menuItems = items;
                    showDynamicMenu(position, menuItems, AppConfig.cancelLabels, t);
                }
                break;
            case R.id.tv_share:
            case R.id.tv_share_content:
            case R.id.sns_share_linear:
                // Link-type rows need a source URL; without one, a snackbar is shown and no
                // navigation happens.
                if (TextUtils.isEmpty(t.getLifeshareFromUrl())) {
                    SnackbarUtils.showLongSnackbar(activity, getString(R.string.url_null));
                    return;
                }
                // Types "3" and "5" open the video player. Every other type, or an empty type,
                // falls through to the profile or web handling below.
                if (!TextUtils.isEmpty(t.getLifeshareType()) && (t.getLifeshareType().equals("3") || t.getLifeshareType().equals("5"))) {
                    List<VideoListBean> videos = new ArrayList<>();
                    VideoListBean videosBean = t.getVideoInfo();
                    if (videosBean != null) {
                        videos.add(videosBean);
                    }
                    // Type "5" plays only when the audit status is "1", and then uses the qqvod
                    // bean when no videoInfo is present. Otherwise the in-review snackbar is
                    // shown.
                    if (t.getLifeshareType().equals("5")) {
                        if ("1".equals(t.getAuditStatus())) {
                            if (t.getVideoInfo() == null) {
                                VideoListBean videoListBean = t.getQqvod();
                                videos.add(videoListBean);
                            }
                            Navigator.openVideoPlayerSeamless(getActivity(), videos, 3, "", 0L);
                        } else {
                            SnackbarUtils.showLongSnackbar(getActivity(), "视频审核中...");
                        }
                    } else {
                        Navigator.openVideoPlayerSeamless(getActivity(), videos, 0, t.getVideoInfo().getInfoCentreId(), 0L);
                    }
                } else {
                    // A shared member with a non-empty id takes precedence over the URL and opens
                    // that member's page.
                    if (t.getShareMemberInfo() != null && !TextUtils.isEmpty(t.getShareMemberInfo().getMemberId())) {
                        Navigator.openPersonnalAndFinish(activity, t.getShareMemberInfo().getMemberId());
                    } else {
                        //分享新闻
                        if (t.getLifeshareFromUrl().contains("getInformationPage")) {
                            String url = t.getLifeshareFromUrl();
                            String infoCentreId = extractIdFromUrl(url);
                            newsDetailPresenter.getInformationDetail(infoCentreId, "");
                        } else {
                            // Any other URL opens in the web page, with an InfoListBean built from
                            // the post's link fields. "state" ends up "1" on both branches.
                            Bundle bundle = new Bundle();
                            bundle.putString("state", "1");
                            if (t.getLifeshareFromUrl().contains("getVideoInfoPage")) {
                                bundle.putString("state", "1");
                            }
                            bundle.putString("url", t.getLifeshareFromUrl());
                            bundle.putBoolean("isShowSettingInShare", false);
                            InfoListBean bean = new InfoListBean();
                            bean.setAiToUrl(t.getLifeshareUrl());
                            bean.setFistValidImage(t.getLifeshareUrlImg());
                            bean.setInfoTitle(t.getLifeshareUrlTitle());
                            bean.setSubContent(t.getLifeshareContent());
                            bundle.putSerializable("infos", bean);
                            Navigator.openWebPage(activity, bundle);
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void pariseSuccess(PraisesResultBean data) {
        // The count and praise list are replaced with the server's values, and the flag becomes
        // the opposite of isPraised. For example, if the member was in the list before the
        // request, isPraised is true and the row becomes not praised.
        BaseSns bean = snsList.get(clickPosition);
        bean.setPraisesCount(String.valueOf(data.getPraisesCount()));
        bean.getPraises().clear();
        bean.getPraises().addAll(data.getPraises());
        if (isPraised)
            bean.setPraise(false);
        else
            bean.setPraise(true);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void commentFail() {
        // On failure the footer is cleared and closed, but the row is left unchanged.
        if (commentFooter != null) {
            commentFooter.clearInput();
            commentFooter.dismissSelf();
        }
    }

    @Override
    public void commentSuccess(CommentResultBean data) {
        // The comment list and count are replaced wholesale from the response, and then only the
        // row at clickPosition is redrawn.
        BaseSns bean = snsList.get(clickPosition);
        bean.getComments().clear();
        bean.setCommentsCount(data.getCommentsCount());
        bean.getComments().addAll(data.getComments());
        if (commentFooter != null) {
            commentFooter.clearInput();
            commentFooter.dismissSelf();
        }
        adapter.notifyItemChanged(clickPosition);
    }

    @Override
    public void delCommentSuccess(CommentResultBean data) {
        // Handled like commentSuccess: the row chosen by selectRowByLifeshareId receives the
        // server's full comment list and count.
        BaseSns bean = snsList.get(clickPosition);
        bean.getComments().clear();
        bean.getComments().addAll(data.getComments());
        bean.setCommentsCount(data.getCommentsCount());
        if (commentFooter != null) {
            commentFooter.clearInput();
            commentFooter.dismissSelf();
        }
        adapter.notifyItemChanged(clickPosition);
    }

    @Override
    public void delFavorSuccerss(String message) {

    }

    @Override
    public void favorSuccess(String favoriteId) {

    }

    @Override
    public void cancleFocusTopHrttSuccess(FocusFansResultBean bean) {
        // Both focus results broadcast the same FocusChangedEvent; the bean is not inspected.
        EventBus.getDefault().post(new FocusChangedEvent());
    }

    @Override
    public void addFocusTopHrttSuccess(FocusFansResultBean bean) {
        //关注成功
        EventBus.getDefault().post(new FocusChangedEvent());
    }

    @Override
    public void onCommentClick(BaseSns t, BaseSnsComments reviewBean, OldSnsCommentLayout view) {
        if (!Navigator.ensureLoggedIn(activity)) return;
        // Tapping one's own comment opens the copy/delete menu; tapping anyone else's opens a
        // reply input.
        if (TextUtils.equals(loginMemberId, reviewBean.lscommentMemberId)) {
            showCommentMenu(reviewBean);
        } else {
            showReplyFooter(reviewBean);
        }
    }

    @Override
    public void onCommentLongClick(BaseSnsComments reviewBean) {
        // Unlike a tap, a long press opens the menu for any comment, with no login check here;
        // showCommentMenu returns early when no member id is stored.
        showCommentMenu(reviewBean);
    }

    @Override
    public void onImagesClick(int position, List<BaseSnsImages> images) {
        // Local images keep their big-image path as is, while remote ones are made absolute
        // through AppUtils.buildFullUrl.
        ArrayList<ImageItem> imageItems = new ArrayList<>();
        for (BaseSnsImages bean : images) {
            imageItems.add(new ImageItem(bean.lifeshareimgId, (bean.isLocal ? bean.lifeshareimgBigImg : AppUtils.buildFullUrl(bean.lifeshareimgBigImg)), bean.isLocal));
        }

        ImageOverlayView overlayView = new ImageOverlayView(activity);
        overlayView.bind(2, position, imageItems, getActivity());
        Navigator.showImageViewer(activity, overlayView, imageItems, position);
    }

    @Override
    public void onVideoClick(int position, VideoListBean infor) {
        List<VideoListBean> videos = new ArrayList<>();
        videos.add(infor);
        Navigator.openVideoPlayerSeamless(activity, videos, 3, "", 0);
    }

    @Override
    public void onContentLongClick(String text) {
        // A bottom menu with a single "copy" entry; tapping it copies the text and closes the
        // menu.
        BottomMenuDialog shareDialog = new BottomMenuDialog(activity);
        LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.sns_list_menu_item, shareDialog.getContentParent(), false);
        TextView title = layout.findViewById(R.id.title);
        title.setText(activity.getString(R.string.copy));
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                copyText(text);
                shareDialog.dismiss();

            }
        });
        shareDialog.setContentView(layout);
        shareDialog.show();
    }

    @Override
    public void addBlackSuccess(String message) {//加入黑名单
        SnackbarUtils.showLongSnackbar(activity, activity.getString(R.string.add_blacklist_success));
    }

    @Override
    public void removeBlackSuccess(String message) {//移除黑名单
        SnackbarUtils.showLongSnackbar(activity, activity.getString(R.string.remove_blacklist_success));
    }

    @Override
    public void shieldSuccess(Object messageObj) {

    }

    @Override
    public void SearchFriendSuccess(FriendDynamic bean) {
        // Created on the first response so that later callbacks indexing snsList have a list to
        // use.
        if (snsList == null) {
            snsList = new ArrayList<>();
        }
        // An appended page that has a null list adds nothing, but RefreshLayoutEvent is still
        // posted.
        if (isLoadingMore) {
            isLoadingMore = false;
            if (bean.getLifeSharelist() != null) {
                snsList.addAll(bean.getLifeSharelist());
                adapter.addData(bean.getLifeSharelist());
            }
            EventBus.getDefault().post(new RefreshLayoutEvent());
        } else {
            // On a first page or reload, an empty or null result shows the default view. snsList
            // and the adapter then keep their previous contents, hidden behind it.
            if (bean == null || bean.getLifeSharelist() == null || bean.getLifeSharelist().size() == 0) {
                lay_default.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            } else {
                lay_default.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                // snsList and the adapter are filled from the same response, so that a row index
                // means the same post in both.
                snsList.clear();
                snsList.addAll(bean.getLifeSharelist());
                adapter.clearData();
                adapter.addData(bean.getLifeSharelist());
            }
        }
        // Runs on every path, including the empty one.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void addSuccess() {
        // Marks the circle of the row at currentPosition as followed ("1") and redraws the list.
        BaseSns bean = adapter.getData().get(currentPosition);
        bean.getCircle().setCircleIsFollow("1");
        adapter.notifyDataSetChanged();
    }

    @Override
    public void cancelSuccess() {

    }

    private void showReplyFooter(BaseSnsComments reviewBean) {
        // The listener is replaced on each call so that it captures the reviewBean of the comment
        // being answered now.
        if (commentFooter == null)
            commentFooter = new CommentInputFragment();
        SnsCommentFooter.OnSendCommentListener commentListener = new SnsCommentFooter.OnSendCommentListener() {
            @Override
            public void onSendComment(String inputContent) {
                BaseSnsComments bean = reviewBean;
                // The row is found by lifeshareId rather than by adapter position, so that
                // commentSuccess updates the post that owns this comment.
                selectRowByLifeshareId(bean.lscommentLifeshareId);
                // Arguments: the comment type, the post id, the typed text, the comment being
                // answered, and that comment's father member id.
                friendDynamicPresenter.comment("typt_review_comments", bean.lscommentLifeshareId, inputContent, bean.lscommentId, bean.lscommentFatherMemberId);
                commentFooter.dismissSelf();
            }
        };
        commentFooter.setCommentListener(commentListener);
        String hint = activity.getString(R.string.reply);
        // The hint is the reply label, "//", the author name and ":". Above 15 characters it is
        // cut to 12 plus "...": a 20-character hint becomes 15 characters.
        hint = hint + "//" + reviewBean.memberName1 + ":";
        if (hint.length() > 15) {
            hint = hint.substring(0, 12) + "...";
            CommentInputFragment.setCommentHint(hint);
        } else {
            CommentInputFragment.setCommentHint(hint);
        }
        commentFooter.show(getChildFragmentManager(), "commentfoot");
    }

    private void copyText(String text) {
        // Uses the android.text ClipboardManager, whose setText replaces the clipboard's current
        // content.
        ClipboardManager clip = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        clip.setText(text); // 复制
        SnackbarUtils.showLongSnackbar(getActivity(), activity.getString(R.string.wv_alert_copy_link_toast));
    }

    private void showDeleteConfirm(final int position, String[] items, String[] cancels, final BaseSns t) {
        TipsDialog tipsDialog = new TipsDialog(activity);
        tipsDialog.setTitleText(getString(R.string.tips));
        tipsDialog.showContent(getString(R.string.confirm_del));
        tipsDialog.setFalseText(getString(R.string.cancel));
        tipsDialog.setTrueText(getString(R.string.confirm_dialog_ok), 0);
        // The dialog reports 1 for confirm and 0 for cancel. clickPosition is set only on confirm,
        // so delDynamicSuccess removes exactly the confirmed row.
        tipsDialog.setListener(result -> {
            switch (result) {
                case 1:// 确认
                    clickPosition = position;
                    friendDynamicPresenter.delDynamic(t.getLifeshareId());
                    break;
                case 0:// 取消
                    break;
            }
        });
        tipsDialog.show();
    }

    private void showDynamicMenu(final int position, String[] items, String[] cancels, final BaseSns t) {
        final MenuDialog menuDialog = new MenuDialog(activity, items, cancels);
        menuDialog.hideTips();
        menuDialog.setListener(new MenuDialog.MenuListener() {
            @Override
            public void onItemClick(int position) {
                // This position parameter shadows the row position and is the index of the chosen
                // menu entry.
                switch (position) {
                    case 0:
                        break;
                    case 1: {
                        if (!Navigator.ensureLoggedIn(activity)) return;// 屏蔽
                        TipsDialog tipsDialog = new TipsDialog(activity);
                        tipsDialog.setTitleText(getString(R.string.tips));
                        tipsDialog.showContent(getString(R.string.confirm_shielding));
                        tipsDialog.setFalseText(getString(R.string.cancel));
                        tipsDialog.setTrueText(getString(R.string.certain), 0);
                        tipsDialog.setListener(result -> {
                            switch (result) {
                                case 1:
                                    // Adds the post's publisher to the blacklist with type "2";
                                    // the result arrives in addBlackSuccess.
                                    blackListPresenter.addBlackList(t.getLifesharePublisher(), "2");
                                    break;
                                case 0:
                                    break;
                            }
                        });
                        tipsDialog.show();
                        break;
                    }
                    case 2:// 举报
                        // When the publisher is the current member, the menu is closed instead of
                        // opening the report screen.
                        if (t.getLifesharePublisher().equals(currentMemberId)) {// 自己
                            menuDialog.dismiss();
                        } else {
                            Navigator.openReport(activity, "2", t.getLifeshareId());
                        }
                        break;
                    case 3:
                        break;
                }
                // Closes the menu after every entry except when the login check in case 1 returns
                // early.
                menuDialog.dismiss();
            }

            @Override
            public void onCancelClick(int position) {
                menuDialog.dismiss();
            }
        });
        menuDialog.show();
    }

    /**
     * 点赞/取消
     */
    public void praiseDynamic(String lifeshareId, List<BaseSnsPraises> snsPraises) {
        // Requires a login. isPraised is reset and then set when any praise in the list belongs to
        // the current member. For example, with praises from A and B and current member B, it
        // becomes true. The presenter receives that flag so that it can add or remove the praise.
        if (!Navigator.ensureLoggedIn(activity)) return;
        isPraised = false;
        for (BaseSnsPraises praisesBean : snsPraises) {
            if (praisesBean.praiseMemberId.equals(currentMemberId)) {
                isPraised = true;
            }
        }
        friendDynamicPresenter.praise("", lifeshareId, isPraised);
    }

    private void showCommentMenu(BaseSnsComments reviewBean) {
        // Nothing happens without a stored member id. Otherwise the entry list depends on
        // authorship: index 0 always copies, and index 1 reports someone else's comment or deletes
        // one's own.
        if (TextUtils.isEmpty(loginMemberId)) return;
        String[] items;
        if (!loginMemberId.equals(reviewBean.lscommentMemberId)) {
            items = activity.getResources().getStringArray(R.array.snsConfirmList1);
        } else {
            items = activity.getResources().getStringArray(R.array.snsConfirmList2);
        }
        new ListDialog.ListDialogBuilder(activity).addItems(items, new ItemClickListener() {
            @Override
            public void onItemClick(int index) {
                switch (index) {
                    case 0:
                        copyText(reviewBean.lscommentContent);
                        break;
                    case 1:
                        if (!loginMemberId.equals(reviewBean.lscommentMemberId)) {
                            //举报评论
                            Navigator.openReport(activity, "3", reviewBean.lscommentId);
                        } else {
                            //删除评论
                            selectRowByLifeshareId(reviewBean.lscommentLifeshareId);
                            // Deletion goes through the comment call with the "typt_del_comment"
                            // type and no text. The row is selected first so that the callback
                            // updates the owning post.
                            friendDynamicPresenter.comment("typt_del_comment", reviewBean.lscommentLifeshareId, null, reviewBean.lscommentId, null);
                        }
                        break;
                }
            }
        }).createAndShow();
    }


    @Override
    public void onDestroy() {
        // Before the fragment goes away, each row's praise state is packed into an IsPraiseBean
        // keyed by lifeshareId. This is the form consumed by onEventMainThread(PraiseListHolder).
        // Nothing is posted when the list is null or empty.
        List<IsPraiseBean> praiseLists = new ArrayList<>();
        if (snsList != null && snsList.size() > 0) {
            for (int i = 0; i < snsList.size(); i++) {
                IsPraiseBean praiseBean = new IsPraiseBean();
                BaseSns bean = snsList.get(i);
                praiseBean.getSnsPraises().clear();
                praiseBean.getSnsPraises().addAll(bean.getPraises());
                praiseBean.setPraiseId(bean.getLifeshareId());
                praiseBean.setIspraise(bean.isPraise());
                praiseBean.setPraiseCount(bean.getPraisesCount());
                praiseLists.add(praiseBean);
            }
            EventBus.getDefault().post(new PraiseListHolder(praiseLists));
        }
        // Unregisters after posting, so this fragment's own handlers cannot receive the
        // PraiseListHolder.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void getShareInfoSuccess(String info) {
        // The share info is a JSON object with title, content, url and img keys; missing keys
        // become null bundle values.
        JSONObject object = JSON.parseObject(info);
        String title = object.getString("title");
        String content = object.getString("content");
        String url = object.getString("url");
        String img = object.getString("img");
        Bundle bundle = new Bundle();
        bundle.putString("lifeshareId", shareLifeshareId);
        bundle.putString("lifeshareType", lifeshareType);
        bundle.putString("url", url);
        bundle.putString("imageUrl", img);
        bundle.putString("content", content);
        bundle.putString("title", title);
        bundle.putBoolean("isShowSettingInShare", false);
        bundle.putString("shareMemberName", shareMemberName);
        ShareDialog.newInstance(getActivity(), bundle);
    }

    @Override
    public void getInformationDetailSuccess(InfoDetail info) {
        // Three routes: a promotion flag of "1" opens the content as a web URL, an image flag of
        // "1" opens the photo viewer, and anything else opens the news detail screen.
        if (TextUtils.equals("1", info.getIsPromotion())) {//是专题
            Bundle bundleH5Topic = new Bundle();
            bundleH5Topic.putString("url", info.getInfoContent());
            bundleH5Topic.putString("state", "1");
            Navigator.openWebPage(activity, bundleH5Topic);
        } else if (TextUtils.equals("1", info.getHasImg())) {//组图展示
            Navigator.showNewsPhotoViewer(activity, info.getInfoCentreId());
        } else {
            String url = info.getInfoContent();
            Navigator.openNewsDetail(activity, info.getInfoContent(), info.getInfoCentreId());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PraiseListHolder praiseHolder) {
        // Rows are matched to incoming entries by comparing lifeshareId with praiseId, and each
        // matched row takes the flag, count and praise list. Every row is compared with every
        // entry.
        List<IsPraiseBean> praiseBeans = praiseHolder.getPraises();
        if (praiseBeans != null && praiseBeans.size() > 0) {
            List<BaseSns> dataBeans =
                    adapter.getData();
            if (dataBeans != null) {
                for (int i = 0; i < dataBeans.size(); i++) {
                    for (int k = 0; k < praiseBeans.size(); k++) {
                        if (dataBeans.get(i).getLifeshareId().equals(praiseBeans.get(k).getPraiseId())) {
                            dataBeans.get(i).setPraise(praiseBeans.get(k).isIspraise());
                            dataBeans.get(i).getPraises().clear();
                            dataBeans.get(i).setPraisesCount(praiseBeans.get(k).getPraiseCount());
                            dataBeans.get(i).getPraises().addAll(praiseBeans.get(k).getSnsPraises());
                        }
                    }
                }
            }
        }
        // Redraws even when the event carried no entries.
        adapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommentListHolder commentHolder) {
        // Works like the praise handler, except that the comment entries are matched by commentsId
        // and update the comment list and count.
        List<IsCommentsBean> comments = commentHolder.getComments();
        if (comments != null && comments.size() > 0) {
            List<BaseSns> dataBeans =
                    adapter.getData();
            if (dataBeans != null) {
                for (int i = 0; i < dataBeans.size(); i++) {
                    for (int k = 0; k < comments.size(); k++) {
                        if (dataBeans.get(i).getLifeshareId().equals(comments.get(k).getCommentsId())) {
                            dataBeans.get(i).getComments().clear();
                            dataBeans.get(i).setCommentsCount(comments.get(k).getCommentsCount());
                            dataBeans.get(i).getComments().addAll(comments.get(k).getSnsComments());
                        }
                    }
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(TextHolder changedEvent) {
        // Only the text "2" triggers a reload from the first page; this replaces the list because
        // isLoadingMore is false.
        if (changedEvent.getText().equals("2")) {
            searchFriendPresenter.getBozirg("", bizorgId);
        }
    }

    @Override
    public void cancelPraiseSuccess(PraiseCountBean countBean) {//取消点赞

    }

    @Override
    public void delDynamicSuccess(String data) {
        // Removes the row at clickPosition, set on confirmation in showDeleteConfirm, from both
        // snsList and the adapter so that the two stay aligned.
        snsList.remove(clickPosition);
        adapter.removeItem(clickPosition);
        adapter.notifyDataSetChanged();
        // Posts "0", which this fragment's own TextHolder handler ignores, and tells
        // other subscribers that a dynamic was removed.
        EventBus.getDefault().post(new TextHolder("0"));
    }

    @Override
    public void praiseSuccess(PraiseCountBean bean) {
    }

    @Override
    public void onCircleClick(int position, BaseCricleBean bean) {

    }

    private void selectRowByLifeshareId(String lifeshareId) {
        // Linear search by post id. When no row matches, clickPosition keeps its previous value.
        for (int i = 0; i < snsList.size(); i++) {
            if (TextUtils.equals(snsList.get(i).getLifeshareId(), lifeshareId)) {
                clickPosition = i;
                return;
            }
        }
    }

    private String extractIdFromUrl(String url) {
        // For "getInformationPage?id=42&lang=en", the start index points just past "id=", subStr
        // is "42&lang=en", endIndex is 2, and the result is "42". Without an "&", the rest of the
        // string is returned.
        int startIndex = url.indexOf("id=") + 3;  // 加3是因为"id="的长度为3
        String subStr = url.substring(startIndex, url.length());
        int endIndex = subStr.indexOf("&");
        if (endIndex < 0) {
            endIndex = subStr.length();
        }
        return subStr.substring(0, endIndex);
    }
}
