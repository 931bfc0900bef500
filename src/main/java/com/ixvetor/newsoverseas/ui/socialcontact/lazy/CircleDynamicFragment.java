/*
 * Shows the dynamics posted in one circle as a paged list and handles the actions on each item:
 * praise, comment, reply, delete, shield, report, share, and opening linked videos, news or web
 * pages. The fragment is the view for several presenters; it sends requests through them and they
 * call back into the success methods here. The shared position field carries the tapped row from a
 * click handler to the callback that updates that row, so it must be set before the request goes
 * out. snsList holds the same items as the adapter, and EventBus events from other screens patch
 * praise and comment state by matching dynamic ids.
 */
package com.ixvetor.newsoverseas.ui.socialcontact.lazy;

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

import com.ixvetor.libs.base.ui.adapters.BaseRecyclerAdapter;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.ixvetor.libs.httprequest.entities.ICircleDetailBean;
import com.ixvetor.libs.httprequest.entities.InfoDetail;
import com.ixvetor.libs.httprequest.entities.IsCommentsBean;
import com.ixvetor.libs.httprequest.entities.IsPraiseBean;
import com.ixvetor.libs.httprequest.entities.PraiseCountBean;
import com.ixvetor.libs.httprequest.entities.PraisesResultBean;
import com.ixvetor.libs.httprequest.iviews.IAddFocusListView;
import com.ixvetor.libs.httprequest.iviews.IBlackListView;
import com.ixvetor.libs.httprequest.iviews.ICircleView;
import com.ixvetor.libs.httprequest.iviews.IFollowCircleView;
import com.ixvetor.libs.httprequest.iviews.IFriendDynamicView;
import com.ixvetor.libs.httprequest.iviews.IGetNewsDetailView;
import com.ixvetor.libs.httprequest.presenters.AddFocusListPresent;
import com.ixvetor.libs.httprequest.presenters.BlackListPresenter;
import com.ixvetor.libs.httprequest.presenters.FollowCirclePresenter;
import com.ixvetor.libs.httprequest.presenters.FriendDynamicPresenter;
import com.ixvetor.libs.httprequest.presenters.GetCircleDetailPresenter;
import com.ixvetor.libs.httprequest.presenters.GetNewsDetailPresenter;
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

import app.config.AppConfig;

import app.dialog.CommentInputFragment;
import app.dialog.MenuDialog;
import app.dialog.TipsDialog;

import app.event.CommentListHolder;
import app.event.FocusChangedEvent;
import app.event.PraiseCountListHolder;
import app.event.PraiseListHolder;
import app.event.TextHolder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.image2.AppUtils;

import java.util.ArrayList;
import java.util.List;

import callback.ItemClickListener;

import app.nav.Navigator;

import org.greenrobot.eventbus.ThreadMode;

import menu.BottomMenuDialog;

import app.prefs.UserPrefs;

/**
 * @Description 圈子社群动态
 */
public class CircleDynamicFragment extends LazyLoadFragment
        implements ICircleView, IFriendDynamicView, IAddFocusListView, IBlackListView, IGetNewsDetailView, CircleDynamicAdapter.DynamicItemListener, IFollowCircleView {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.tv_none)
    TextView tv_none;
    @BindView(R.id.lay_no_data)
    View lay_no_data;

    /**
     * Bound from the layout but not read anywhere in this class.
     */
    @BindView(R.id.lay_apply)
    View lay_apply;

    /**
     * Set from the fragment arguments in lazyLoad; it scopes every dynamic-list request and the
     * publish action.
     */
    private String circleId;
    /**
     * Re-read from UserPrefs before each item or comment action, so a login that happens while the
     * fragment is open is picked up; it is empty when no member is logged in.
     */
    private String currentMemberId;
    private String myMemberId;
    private CircleDynamicAdapter adapter;
    /**
     * Created on the first circleDynamicSuccess call and null until then. It holds the same
     * BaseSns objects as the adapter, so an index into it must match the adapter row.
     */
    private List<BaseSns> snsList;
    private GetCircleDetailPresenter circlePresenter;
    private FriendDynamicPresenter friendDynamicPresenter;
    private CommentInputFragment commentFragment;
    /**
     * Stored on a comment long press but never read in this class.
     */
    private BaseSnsComments pendingComments;
    /**
     * Row index of the dynamic that the pending request targets. The delete, praise and comment
     * callbacks read it to find the item to update, so a second action started before the first
     * callback would redirect that callback.
     */
    private int position;
    public static final String TAG = CircleDynamicFragment.class.getSimpleName();
    private GetNewsDetailPresenter newsDetailPresenter;
    private AddFocusListPresent focusListPresenter;
    private BlackListPresenter blackListPresenter;

    /**
     * The fields from here to shareMemberName are stored when the share button is tapped.
     * getShareInfoSuccess reads them later, because the share-info response carries only title,
     * content, url and image.
     */
    private String lifeshareId;
    private String memberName;
    private String shareMemberName;
    private String publisherId;
    private String lifeshareType;
    /**
     * True when the member had already praised the item at the time of the request; pariseSuccess
     * uses it to flip the item's praised state.
     */
    private boolean isPraised;
    private FollowCirclePresenter followPresenter;
    private LayoutInflater inflater;
    /**
     * Rebuilt for each non-owner close tap as {shield, report} before the menu is shown.
     */
    private String[] menuItems;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_circle_dynamic;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void lazyLoad(View view, Bundle savedInstanceState) {
        // Member ids are read here and read again before item and comment actions.
        myMemberId = UserPrefs.getMemberId(activity);
        circleId = getArguments().getString("circleId");
        currentMemberId = UserPrefs.getMemberId(activity);
        inflater = LayoutInflater.from(activity);
        circlePresenter = new GetCircleDetailPresenter(this);
        friendDynamicPresenter = new FriendDynamicPresenter(this);
        newsDetailPresenter = new GetNewsDetailPresenter(this);
        focusListPresenter = new AddFocusListPresent(this);
        blackListPresenter = new BlackListPresenter(this);
        followPresenter = new FollowCirclePresenter(this);

        circlePresenter.getCircleDynamic(circleId, "");
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new CircleDynamicAdapter(activity);
        recyclerView.setAdapter(adapter);

        // Registered here and unregistered in onDestroy; the three onEventMainThread handlers
        // depend on this registration.
        EventBus.getDefault().register(this);

        adapter.setLoadMoreView(R.layout.view_more, new BaseRecyclerAdapter.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Tells circleDynamicSuccess to append the next response instead of replacing the
                // list; it is reset there once the page arrives.
                loadingMore = true;
                // page after the last loaded dynamic
                String lifeshareId = adapter.getItem(adapter.getDataCount() - 1).getLifeshareId();
                circlePresenter.getCircleDynamic(circleId, lifeshareId);
            }

            @Override
            public void onLoadFinished() {

            }
        });

        adapter.setListener(this);
    }

    /**
     * The id is stored under the "circleId" key, which lazyLoad reads back.
     */
    public static CircleDynamicFragment newInstance(String field) {
        Bundle bundle = new Bundle();
        bundle.putString("circleId", field);
        CircleDynamicFragment fragment = new CircleDynamicFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Returns the text after the first "id=" up to the next "&" or the end. For example,
     * "page?id=42&lang=en" gives start index 8 after "id=", a rest of "42&lang=en", and a result
     * of "42". Without a "&" the whole rest is returned.
     */
    private String extractId(String url) {
        String idStr = "id=";
        String subFrom = url.substring(url.indexOf(idStr) + idStr.length(), url.length());
        int to = subFrom.indexOf("&");
        to = to < 0 ? subFrom.length() : to;
        return subFrom.substring(0, to);
    }

    /**
     * Row whose circle addSuccess marks as followed.
     */
    private int focusPosition;

    /**
     * The row index is stored only when the member confirms (index 1). That keeps a cancelled
     * dialog from changing the target of another pending callback.
     */
    private void showDeleteDialog(final int pos, String[] menuItems, String[] cancelLabels, final BaseSns sns) {
        TipsDialog delTipsDialog = new TipsDialog(activity);
        delTipsDialog.setTitleText(getString(R.string.confirm_del));
        delTipsDialog.setFalseText(getString(R.string.cancel));
        delTipsDialog.setTrueText(getString(R.string.confirm_dialog_ok), activity.getResources().getColor(R.color.search_key_color));
        delTipsDialog.setListener(new TipsDialog.OnTipsListener() {
            @Override
            public void onResult(int index) {
                if (index == 1) {
                    position = pos;
                    // delDynamicSuccess removes the row at position once the server confirms.
                    friendDynamicPresenter.delDynamic(sns.getLifeshareId());
                }
            }

        });
        delTipsDialog.show();
    }

    /**
     * Menu item 1 asks for confirmation and then shields the publisher. Menu item 2 opens a
     * report, but only when the publisher is not the current member.
     */
    private void showMoreMenu(final int pos, String[] menuItems, String[] cancelLabels, final BaseSns sns) {
        final MenuDialog menu = new MenuDialog(activity, menuItems, cancelLabels);
        menu.hideTips();
        menu.setListener(new MenuDialog.MenuListener() {
            @Override
            public void onItemClick(int position) {
                if (position == 1) {
                    // Shielding needs a logged-in member. If the login check fails, the method
                    // returns before the dismiss at the end, so the menu stays open.
                    if (!Navigator.ensureLoggedIn(activity)) {
                        return;
                    }
                    TipsDialog shieldDialog = new TipsDialog(activity);
                    shieldDialog.setTitleText(getString(R.string.confirm_shielding));
                    shieldDialog.setFalseText(getString(R.string.cancel));
                    shieldDialog.setTrueText(getString(R.string.certain), activity.getResources().getColor(R.color.search_key_color));
                    shieldDialog.setListener(new TipsDialog.OnTipsListener() {
                        @Override
                        public void onResult(int index) {
                            if (index == 1) {
                                // Adds the publisher of the dynamic, not the dynamic itself, to
                                // the black list; the "2" type is passed as the presenter expects.
                                blackListPresenter.addBlackList(sns.getLifesharePublisher(), "2");
                            }
                        }

                    });
                    shieldDialog.show();
                } else if (position == 2) {
                    if (sns.getLifesharePublisher().equals(myMemberId)) {
                        menu.dismiss();
                    } else {
                        Navigator.openReport(activity, "2", sns.getLifeshareId());
                    }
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

    /**
     * Shows copy plus a second entry. The second entry reports someone else's comment or deletes
     * the member's own comment. Nothing is shown when no member is logged in.
     */
    private void showCommentMenu(final BaseSnsComments comment) {
        myMemberId = currentMemberId = UserPrefs.getMemberId(activity);
        if (TextUtils.isEmpty(currentMemberId)) {
            return;
        }
        // The two arrays give the second entry its label: snsConfirmList1 for someone else's
        // comment and snsConfirmList2 for the member's own. The switch below branches on the same
        // comparison.
        String[] items = !currentMemberId.equals(comment.lscommentMemberId)
                ?
                activity.getResources().getStringArray(R.array.snsConfirmList1)
                :
                activity.getResources().getStringArray(R.array.snsConfirmList2);
        new ListDialog.ListDialogBuilder(activity)
                .addItems(items, new ItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        switch (position) {
                            // copy
                            case 0:
                                copyToClipboard(comment.lscommentContent);
                                break;

                            // report, or delete an own comment
                            case 1:
                                if (!currentMemberId.equals(comment.lscommentMemberId)) {
                                    Navigator.openReport(activity, "3", comment.lscommentId);
                                } else {
                                    // Deletion uses the same comment endpoint with the
                                    // "typt_del_comment" action and passes only the dynamic and
                                    // comment ids. The result arrives in delCommentSuccess, which
                                    // updates the row at position.
                                    friendDynamicPresenter.comment("typt_del_comment", comment.lscommentLifeshareId, null, comment.lscommentId, null);
                                }
                                break;
                        }
                    }
                })
                .createAndShow();
    }


    /**
     * Replaces both snsList and the adapter data with listBeen. The empty-state view is shown for
     * a null or empty list, while the list itself stays visible.
     */
    public void refreshList(List<BaseSns> listBeen) {
        if (listBeen == null || listBeen.size() == 0) {
            lay_no_data.setVisibility(View.VISIBLE);
        } else {
            lay_no_data.setVisibility(View.GONE);
        }
        recyclerView.setVisibility(View.VISIBLE);
        snsList.clear();
        snsList.addAll(listBeen);
        adapter.clearData();
        adapter.addData(listBeen);
        adapter.notifyDataSetChanged();
    }

    /**
     * The input fragment is created once and reused for comments and replies. Each call replaces
     * its send listener, so the most recent target wins.
     */
    private void showCommentFooter(final BaseSns sns) {
        if (commentFragment == null) {
            commentFragment = new CommentInputFragment();
        }
        if (!Navigator.ensureLoggedIn(activity)) {
            return;
        }
        // Resets the comment-footer flag on every loaded item before the footer opens.
        if (snsList != null) {
            for (BaseSns smodel : snsList) {
                smodel.setIsShowCommentFoot(0);
            }
        }
        commentFragment.setCommentListener(new SnsCommentFooter.OnSendCommentListener() {
            @Override
            public void onSendComment(String content) {
                // Posts a new top-level comment with the "typt_comment" action. The reply and
                // parent ids are null because the comment answers the dynamic itself.
                friendDynamicPresenter.comment("typt_comment", sns.getLifeshareId(), content, null, null);
                commentFragment.hideKeyboardAndReset();
            }

        });

        final String hint = activity.getString(R.string.comment) + "//" + sns.getMemberName() + ":";

        // Hints over 15 characters are cut to their first 12 plus "...", which gives exactly 15.
        // For example, a 22-character hint keeps characters 0 to 11 and adds the three dots.
        if (hint.length() > 15) {
            CommentInputFragment.setCommentHint(hint.substring(0, 12) + "...");
        } else {
            CommentInputFragment.setCommentHint(hint);
        }
        commentFragment.show(getChildFragmentManager(), "commentfoot");

    }

    @Override
    public void onContentLongClick(final String content) {
        final BottomMenuDialog menu = new BottomMenuDialog(activity);
        LinearLayout menuLayout = (LinearLayout) inflater.inflate(R.layout.sns_list_menu_item, menu.getMenuContainer(), false);
        TextView copy = menuLayout.findViewById(R.id.title);
        copy.setText(activity.getString(R.string.copy));
        menuLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                copyToClipboard(content);
                menu.dismiss();
            }
        });

        menu.setContentView(menuLayout);
        menu.show();
    }

    private void copyToClipboard(String url) {
        // Uses the text clipboard API, which stores plain text only, and then confirms the copy
        // with a snackbar.
        ClipboardManager clip = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        clip.setText(url);
        SnackbarUtils.showLongSnackbar(getActivity(), activity.getString(R.string.wv_alert_copy_link_toast));
    }

    private void showReplyFooter(final BaseSnsComments repModel) {
        if (commentFragment == null) {
            commentFragment = new CommentInputFragment();
        }
        commentFragment.setCommentListener(new SnsCommentFooter.OnSendCommentListener() {

            @Override
            public void onSendComment(String content) {
                // The "typt_review_comments" action sends the parent comment id and its father
                // member id, so the reply is attached under that comment.
                friendDynamicPresenter.comment("typt_review_comments", repModel.lscommentLifeshareId, content, repModel.lscommentId, repModel.lscommentFatherMemberId);
                commentFragment.hideKeyboardAndReset();
            }

        });
        // The hint uses the same rule as the comment footer: over 15 characters it becomes the
        // first 12 plus "...".
        final String hint = activity.getString(R.string.reply) + "//" + repModel.memberName1 + ":";
        if (hint.length() > 15) {
            CommentInputFragment.setCommentHint(hint.substring(0, 12) + "...");
        } else {
            CommentInputFragment.setCommentHint(hint);
        }
        commentFragment.show(getChildFragmentManager(), "commentfoot");
    }

    /**
     * True only while a load-more request is in flight; set by onLoadMore and cleared when the
     * page arrives.
     */
    private boolean loadingMore;

    @Override
    public void circleDynamicSuccess(FriendDynamic friendDynamic) {
        if (snsList == null) {
            snsList = new ArrayList<BaseSns>();
        }
        // The append path leaves the empty-state view as it is, so a short or empty extra page
        // does not hide the items already loaded.
        if (loadingMore == true) {
            if (friendDynamic.getLifeSharelist() != null) {
                snsList.addAll(friendDynamic.getLifeSharelist());
                adapter.addData(friendDynamic.getLifeSharelist());
            }
            loadingMore = false;
        } else {
            if (friendDynamic.getLifeSharelist() == null || friendDynamic.getLifeSharelist().size() == 0) {
                lay_no_data.setVisibility(View.VISIBLE);
            } else {
                lay_no_data.setVisibility(View.GONE);
            }
            recyclerView.setVisibility(View.VISIBLE);
            snsList.clear();
            adapter.clearData();
            if (friendDynamic.getLifeSharelist() != null) {
                snsList.addAll(friendDynamic.getLifeSharelist());
                adapter.addData(friendDynamic.getLifeSharelist());
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void circleDetailSuccess(ICircleDetailBean circleDetailBean) {

    }

    @Override
    public void praiseSuccess(PraiseCountBean praiseBean) {
    }

    @Override
    public void cancelPraiseSuccess(PraiseCountBean praiseBean) {
    }

    @Override
    public void delFavorSuccerss(String result) {
    }

    @Override
    public void favorSuccess(String result) {
    }

    /**
     * Removes the same index from snsList and the adapter so the two stay aligned. It then posts
     * TextHolder("0") for other screens listening for a change.
     */
    @Override
    public void delDynamicSuccess(String result) {
        snsList.remove(position);
        adapter.removeItem(position);
        adapter.notifyDataSetChanged();
        EventBus.getDefault().post(new TextHolder("0"));
    }

    /**
     * Replaces the item's praise list and count with the server's. The praised flag is inverted
     * from the state recorded in praise(): praised before means un-praised now.
     */
    @Override
    public void pariseSuccess(PraisesResultBean praiseBean) {
        BaseSns snsModel = snsList.get(position);
        snsModel.setPraisesCount(String.valueOf(praiseBean.getPraisesCount()));
        snsModel.getPraises().clear();
        snsModel.getPraises().addAll(praiseBean.getPraises());
        if (isPraised) {
            snsModel.setPraise(false);
        } else {
            snsModel.setPraise(true);
        }
        adapter.notifyItemChanged(position);
    }

    /**
     * Replaces the row's comments, count and more-comments flag with the server's copy instead of
     * adding the new comment locally. It then clears and closes the input.
     */
    @Override
    public void commentSuccess(CommentResultBean commentBean) {
        BaseSns snsModel = snsList.get(position);
        snsModel.getComments().clear();
        snsModel.getComments().addAll(commentBean.getComments());
        snsModel.setCommentsCount(commentBean.getCommentsCount());
        snsModel.setIsMoreComments(commentBean.getIsMoreComments());
        if (commentFragment != null) {
            commentFragment.clearInput();
            commentFragment.dismissSelf();
        }
        adapter.notifyItemChanged(position);
    }

    /**
     * Uses the same replacement as commentSuccess, so after a delete the row shows exactly what
     * the server returned.
     */
    @Override
    public void delCommentSuccess(CommentResultBean commentBean) {
        BaseSns snsModel = snsList.get(position);
        snsModel.getComments().clear();
        snsModel.getComments().addAll(commentBean.getComments());
        snsModel.setCommentsCount(commentBean.getCommentsCount());
        snsModel.setIsMoreComments(commentBean.getIsMoreComments());
        if (commentFragment != null) {
            commentFragment.clearInput();
            commentFragment.dismissSelf();
        }
        adapter.notifyItemChanged(position);
    }

    @Override
    public void shieldSuccess(Object result) {
    }

    /**
     * On failure the input is cleared and closed as well, so the typed text is not kept.
     */
    @Override
    public void commentFail() {
        if (commentFragment != null) {
            commentFragment.clearInput();
            commentFragment.dismissSelf();
        }
    }

    @Override
    public void onCircleClick(int position, BaseCricleBean circleModel) {

    }

    @Override
    public void onCommentClick(int position, BaseSns snsModel, BaseSnsComments comments, OldSnsCommentLayout onCommentItemClickListener) {
        if (!Navigator.ensureLoggedIn(activity)) {
            return;
        }
        myMemberId = currentMemberId = UserPrefs.getMemberId(activity);
        this.position = position;
        if (TextUtils.equals(currentMemberId, comments.lscommentMemberId)) {
            showCommentMenu(comments);
        } else {
            showReplyFooter(comments);
        }
    }

    @Override
    public void onImageClick(int pos, List<BaseSnsImages> mediaList) {
        ArrayList<ImageItem> imageList = new ArrayList<>();
        for (BaseSnsImages media : mediaList) {
            String imgUrl = media.isLocal ? media.lifeshareimgBigImg : AppUtils.buildFullUrl(media.lifeshareimgBigImg);
            ImageItem imageItem = new ImageItem(media.lifeshareimgId, imgUrl, media.isLocal);
            imageList.add(imageItem);
        }
        ImageOverlayView mImageOverlay = new ImageOverlayView(activity);
        mImageOverlay.bind(2, pos, imageList, getActivity());

        Navigator.showImageViewer(activity, mImageOverlay, imageList, pos);
    }

    @Override
    public void onItemActionClick(View v, final BaseSns sns, final int position) {
        if (sns.isLocal()) {
            return;
        }
        myMemberId = currentMemberId = UserPrefs.getMemberId(activity);

        publisherId = sns.getLifesharePublisher();
        shareMemberName = sns.getShareMemberName();

        switch (v.getId()) {
            case R.id.lin_like:
                this.position = position;
                praise(sns.getLifeshareId(), sns.getPraises());
                break;
            case R.id.img_close:
                // The member's own dynamic gets a delete confirmation. Anyone else's dynamic gets
                // the shield or report menu after a login check.
                if (sns.getLifesharePublisher().equals(myMemberId)) {
                    showDeleteDialog(position, activity.getResources().getStringArray(R.array.DynamicDialogDel), AppConfig.cancelLabels, sns);
                } else {
                    if (!Navigator.ensureLoggedIn(activity)) {
                        return;
                    }
                    menuItems = new String[]{activity.getString(R.string.shield), activity.getString(R.string.report)};
                    showMoreMenu(position, menuItems, AppConfig.cancelLabels, sns);
                }
                break;
            case R.id.lin_comment:
                // When the item already has comments, the tap opens the detail screen if the audit
                // status is "1", or shows a pending-review snackbar otherwise. The inline footer
                // opens only for an item without comments.
                if (sns.getComments() != null && sns.getComments().size() > 0) {
                    if ("1".equals(sns.getAuditStatus())) {
                        Navigator.openDynamicDetail(activity, sns.getLifeshareType(), sns.getLifeshareId(), position);
                    } else {
                        SnackbarUtils.showLongSnackbar(activity, "视频审核中...");
                    }
                    return;
                }
                this.position = position;
                showCommentFooter(sns);
                break;
            case R.id.lin_share:
                lifeshareId = sns.getLifeshareId();
                lifeshareType = sns.getLifeshareType();
                memberName = sns.getMemberName();
                // Only fetches share data here. The dialog opens in getShareInfoSuccess, using the
                // fields stored just above.
                newsDetailPresenter.getShareInfo("lifeshare", sns.getLifeshareId());
                break;
            case R.id.sns_share_linear:
            case R.id.tv_share:
            case R.id.tv_share_content:
                if (TextUtils.isEmpty(sns.getLifeshareFromUrl())) {
                    SnackbarUtils.showLongSnackbar(activity, getString(R.string.url_null));
                    return;
                }
                // Types "3" and "5" play the attached video. Type "5" is opened with mode 3 and no
                // info id, and type "3" with mode 0 and the video's info centre id.
                if (!TextUtils.isEmpty(sns.getLifeshareType()) && (sns.getLifeshareType().equals("3") || sns.getLifeshareType().equals("5"))) {
                    List<VideoListBean> videoList = new ArrayList<>();
                    videoList.add(sns.getVideoInfo());
                    if (sns.getLifeshareType().equals("5")) {
                        Navigator.openVideoPlayerSeamless(getActivity(), videoList, 3, "", 0L);
                    } else {
                        Navigator.openVideoPlayerSeamless(getActivity(), videoList, 0, sns.getVideoInfo().getInfoCentreId(), 0L);
                    }
                } else {
                    // For other types, a shared member id opens that member's page. A
                    // "getInformationPage" link loads news detail by its id. Any other link opens
                    // a web page with a summary built from the dynamic's link fields.
                    if (sns.getShareMemberInfo() != null && !TextUtils.isEmpty(sns.getShareMemberInfo().getMemberId())) {
                        Navigator.openPersonnalAndFinish(activity, sns.getShareMemberInfo().getMemberId());
                        return;
                    }
                    if (sns.getLifeshareFromUrl().contains("getInformationPage")) {
                        String informationId = extractId(sns.getLifeshareFromUrl());
                        newsDetailPresenter.getInformationDetail(informationId, "");
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("state", "1");
                    if (sns.getLifeshareFromUrl().contains("getVideoInfoPage")) {
                        bundle.putString("state", "1");
                    }
                    bundle.putString("url", sns.getLifeshareFromUrl());
                    bundle.putBoolean("isShowSettingInShare", false);
                    InfoListBean infoListBean = new InfoListBean();
                    infoListBean.setAiToUrl(sns.getLifeshareUrl());
                    infoListBean.setFistValidImage(sns.getLifeshareUrlImg());
                    infoListBean.setInfoTitle(sns.getLifeshareUrlTitle());
                    infoListBean.setSubContent(sns.getLifeshareContent());
                    bundle.putSerializable("infos", infoListBean);
                    Navigator.openWebPage(activity, bundle);
                }

                break;
        }
    }

    /**
     * Scans the item's praises for the current member to decide whether this request adds or
     * removes a praise. The result is kept in isPraised for pariseSuccess.
     */
    public void praise(final String lifeshareId, List<BaseSnsPraises> snsPraisesList) {
        if (!Navigator.ensureLoggedIn(activity)) {
            return;
        }
        isPraised = false;
        for (BaseSnsPraises sp : snsPraisesList) {
            if (sp.praiseMemberId.equals(myMemberId)) {
                isPraised = true;
            }
        }
        friendDynamicPresenter.praise(currentMemberId, lifeshareId, isPraised);
    }

    @Override
    public void addFocusTopHrttSuccess(FocusFansResultBean focusFansResultBean) {
        // Posts FocusChangedEvent so other screens can refresh after a follow or unfollow.
        EventBus.getDefault().post(new FocusChangedEvent());
    }

    @Override
    public void cancleFocusTopHrttSuccess(FocusFansResultBean focusFansResultBean) {
        EventBus.getDefault().post(new FocusChangedEvent());
    }

    @Override
    public void addBlackSuccess(String result) {
        SnackbarUtils.showLongSnackbar(activity, activity.getString(R.string.add_blacklist_success));
    }

    @Override
    public void removeBlackSuccess(String result) {
        SnackbarUtils.showLongSnackbar(activity, activity.getString(R.string.remove_blacklist_success));
    }

    @Override
    public void onVideoClick(int position, VideoListBean bean, String auditStatus) {
        List<VideoListBean> videoList = new ArrayList<>();
        videoList.add(bean);
        if ("1".equals(auditStatus)) {
            Navigator.openVideoPlayerSeamless(activity, videoList, 3, "", 0L);
        } else {
            SnackbarUtils.showLongSnackbar(activity, "视频审核中...");
        }
    }

    @Override
    public void getInformationDetailSuccess(InfoDetail infoDetail) {
        if (TextUtils.equals("1", infoDetail.getIsPromotion())) {
            Bundle bundle = new Bundle();
            bundle.putString("url", infoDetail.getInfoContent());
            bundle.putString("state", "1");
            Navigator.openWebPage(activity, bundle);
        } else if (TextUtils.equals("1", infoDetail.getHasImg())) {
            Navigator.showNewsPhotoViewer(activity, infoDetail.getInfoCentreId());
        } else {
            String WebUrl = infoDetail.getInfoContent();
            Navigator.openNewsDetail(activity, WebUrl, infoDetail.getInfoCentreId());
        }
    }

    @Override
    public void onCommentLongClick(int position, BaseSnsComments comments) {
        this.position = position;
        pendingComments = comments;
        showCommentMenu(comments);
    }

    @Override
    public void cancelSuccess() {
    }

    @Override
    public void getShareInfoSuccess(String result) {
        JSONObject data = JSON.parseObject(result);
        String title = data.getString("title");
        String content = data.getString("content");
        String url = data.getString("url");
        String imageUrl = data.getString("img");
        Bundle bundle = new Bundle();
        bundle.putString("lifeshareId", lifeshareId);
        bundle.putString("memberName", memberName);
        bundle.putString("shareMemberName", shareMemberName);
        bundle.putString("lifeshareType", lifeshareType);
        bundle.putString("url", url);
        bundle.putString("imageUrl", imageUrl);
        bundle.putString("content", content);
        bundle.putString("title", title);
        bundle.putBoolean("isShowSettingInShare", false);
        bundle.putString("memberId", currentMemberId);
        ShareDialog.newInstance(getActivity(), bundle);
    }

    @OnClick({R.id.btn_add})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_add:
                if (!Navigator.ensureLoggedIn(activity)) {
                    return;
                }
                Navigator.openPublishDynamic(activity, circleId);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommentListHolder event) {
        List<IsCommentsBean> comments = event.getComments();
        int position = 0;
        if (comments != null && comments.size() > 0) {
            List<BaseSns> datalist = adapter.getDataList();
            if (datalist != null) {
                for (int i = 0; i < datalist.size(); i++) {
                    for (int j = 0; j < comments.size(); j++) {
                        if (datalist.get(i).getLifeshareId().equals(comments.get(j).getCommentsId())) {
                            position = i;
                            datalist.get(i).getComments().clear();
                            datalist.get(i).setCommentsCount(comments.get(j).getCommentsCount());
                            datalist.get(i).setIsMoreComments(comments.get(j).getIsMoreComments());
                            datalist.get(i).getComments().addAll(comments.get(j).getSnsComments());
                        }
                    }
                }
            }
        }
        adapter.notifyItemChanged(position);
    }

    @Override
    public void onDestroy() {
        List<IsPraiseBean> isPraisesList = new ArrayList<>();
        if (snsList != null && snsList.size() > 0) {
            for (int i = 0; i < snsList.size(); i++) {
                IsPraiseBean isPraiseBean = new IsPraiseBean();
                BaseSns snsModel = snsList.get(i);
                isPraiseBean.getSnsPraises().clear();
                isPraiseBean.getSnsPraises().addAll(snsModel.getPraises());
                isPraiseBean.setPraiseId(snsModel.getLifeshareId());
                isPraiseBean.setIspraise(snsModel.isPraise());
                isPraiseBean.setPraiseCount(snsModel.getPraisesCount());
                isPraisesList.add(isPraiseBean);
            }
            EventBus.getDefault().post(new PraiseListHolder(isPraisesList));
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PraiseListHolder event) {
        List<IsPraiseBean> praises = event.getPraises();
        int position = 0;
        if (praises != null && praises.size() > 0) {
            List<BaseSns> datalist = adapter.getDataList();
            if (datalist != null) {
                for (int i = 0; i < datalist.size(); i++) {
                    for (int j = 0; j < praises.size(); j++) {
                        if (datalist.get(i).getLifeshareId().equals(praises.get(j).getPraiseId())) {
                            position = i;
                            datalist.get(i).setPraise(praises.get(j).isIspraise());
                            datalist.get(i).getPraises().clear();
                            datalist.get(i).getPraises().addAll(praises.get(j).getSnsPraises());
                        }
                    }
                }
            }
            adapter.notifyItemChanged(position);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PraiseCountListHolder event) {
        List<IsPraiseBean> praises = event.getPraises();
        if (praises != null && praises.size() > 0) {
            List<BaseSns> datalist = adapter.getDataList();
            if (datalist != null) {
                for (int i = 0; i < datalist.size(); i++) {
                    for (int j = 0; j < praises.size(); j++) {
                        if (datalist.get(i).getLifeshareId().equals(praises.get(j).getPraiseId())) {
                            datalist.get(i).setPraise(praises.get(j).isIspraise());
                            datalist.get(i).getPraises().clear();
                            datalist.get(i).setPraisesCount(praises.get(j).getPraiseCount());
                            datalist.get(i).getPraises().addAll(praises.get(j).getSnsPraises());
                        }
                    }
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void addSuccess() {
        adapter.getDataList().get(focusPosition).getCircle().setCircleIsFollow("1");
        adapter.notifyDataSetChanged();
    }
}
