/*
 * Shows one member's mixed feed in a RecyclerView and handles every action on its rows. Article
 * rows have type "1" and are keyed by infoCentreId; all other rows are keyed by lifeshareId.
 * lazyLoad reads the arguments, builds the presenters and adapter, requests the first page and
 * registers on EventBus. A click stores clickedPosition and calls a presenter; the matching
 * success callback later uses that index to patch the item in articles or in the adapter data.
 * Follow and block state drive the menu labels and are broadcast after each change, and praise and
 * comment counts are exchanged with other screens through EventBus holder events.
 */
package com.ixvetor.newsoverseas.ui.Lazy;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ixvetor.libs.bean.BaseCricleBean;
import com.ixvetor.libs.bean.BaseSnsImages;
import com.ixvetor.libs.bean.BaseSnsPraises;
import com.ixvetor.libs.httprequest.entities.ArticleDynamicEntity;
import com.ixvetor.libs.httprequest.entities.ArticleEntity;
import com.ixvetor.libs.httprequest.entities.CommentResultBean;
import com.ixvetor.libs.httprequest.entities.FocusFansResultBean;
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
import com.ixvetor.libs.httprequest.iviews.IMineArticleDynamicView;
import com.ixvetor.libs.httprequest.iviews.IMineArticleView;
import com.ixvetor.libs.httprequest.presenters.AddFocusListPresent;
import com.ixvetor.libs.httprequest.presenters.BlackListPresenter;
import com.ixvetor.libs.httprequest.presenters.FollowCirclePresenter;
import com.ixvetor.libs.httprequest.presenters.FriendDynamicPresenter;
import com.ixvetor.libs.httprequest.presenters.GetNewsDetailPresenter;
import com.ixvetor.libs.httprequest.presenters.MineArticleDynamicPresenter;
import com.ixvetor.libs.httprequest.presenters.MineArticlePresenter;
import com.ixvetor.libs.utils.SnackbarUtils;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.widgets.Dialog.ShareDialog;
import com.ixvetor.newsoverseas.widgets.ImageOverlayView;
import com.lib.greendao.entitys.InfoListBean;
import com.lib.greendao.entitys.VideoListBean;
import com.stfalcon.frescoimageviewer.data.ImageItem;

import app.config.AppConfig;

import app.dialog.CommentInputFragment;
import app.dialog.ContactMenuDialog;
import app.dialog.MenuDialog;
import app.dialog.TipsDialog;

import app.event.CommentListHolder;
import app.event.FocusChangedEvent;
import app.event.FollowChangedEvent;
import app.event.FollowStateEvent;
import app.event.PraiseListHolder;
import app.event.TextHolder;

import java.util.ArrayList;
import java.util.List;

import menu.BottomMenuDialog;

import app.nav.Navigator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.prefs.UserPrefs;

import com.ixvetor.libs.base.ui.adapters.BaseRecyclerAdapter;

import app.image2.AppUtils;

/**
 * Implements one view interface per presenter it owns, so each presenter reports back through the
 * matching callbacks in this class; callbacks this screen has no use for are left with empty
 * bodies.
 */
public class MineArticleDynamicFragment extends LazyLoadFragment implements
        IMineArticleDynamicView,
        IMineArticleView, IAddFocusListView,
        IBlackListView,
        IFriendDynamicView,
        IGetNewsDetailView,
        ArticleDynamicAdapter.ArticleDynamicListener,
        IFollowCircleView {

    public static final String TAG3 = MineArticleDynamicFragment.class.getSimpleName();
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * memberId is the owner of the feed being shown, memberName is passed on to the share dialog,
     * and lastArticleId is the paging cursor: the id of the last loaded item, sent with each
     * load-more request.
     */
    private String memberId, lastArticleId, memberName;
    /**
     * Both start from the fragment arguments and are updated by the follow and block callbacks.
     * followState "1" or "3" is treated as followed and "0" or "2" as not followed; blackState "1"
     * is treated as blocked.
     */
    private String followState, blackState;
    private String tophrttId;
    /**
     * Rebuilt on each close-icon click, always with three labels in the order follow, block,
     * report, which matches menu positions 0, 1 and 2 in showMoreMenu.
     */
    private String[] dialogItems;
    /**
     * Id of the logged-in user, read once in lazyLoad and compared against praisers, publishers
     * and memberId.
     */
    private String currentMemberId;
    private ArticleDynamicAdapter adapter;
    private MineArticleDynamicPresenter mineArticleDynamicPresenter;
    /**
     * Set before a delete, praise or comment request is sent. The success callback uses this
     * index, so it must still point at the same row when the reply arrives.
     */
    private int clickedPosition;
    /**
     * Kept in step with the adapter data by the load, refresh and delete paths. The comment and
     * praise callbacks read rows from this list, while updatePraiseState and the event handlers
     * read adapter.getData().
     */
    private List<ArticleDynamicEntity> articles;
    private ContactMenuDialog permissionDialog;
    private LayoutInflater inflater;
    /**
     * Set by praiseLifeshare and read by pariseSuccess to decide which way the row's praised flag
     * flips.
     */
    private boolean alreadyPraised;
    private FriendDynamicPresenter friendDynamicPresenter;
    private GetNewsDetailPresenter getNewsDetailPresenter;
    /**
     * The share reply only carries JSON, so the id of the row being shared is kept here until
     * getShareInfoSuccess builds the dialog.
     */
    private String shareLifeshareId;
    private FollowCirclePresenter followCirclePresenter;
    private AddFocusListPresent addFocusListPresenter;
    private CommentInputFragment commentDialog;
    /**
     * Captured on every action click and consumed later by getShareInfoSuccess.
     */
    private String lifeshareType, shareMemberName;

    private String[] permissions = new String[]{Manifest.permission.CALL_PHONE};

    /**
     * True from onLoadMore until the next getArticleDynamicSuccess, and it decides whether that
     * page is appended or replaces the list.
     */
    private boolean loadingMore;

    private MineArticlePresenter mineArticlePresenter;

    private BlackListPresenter blackListPresenter;

    private int position;

    private Intent pendingIntent;

    private String publisher;

    /**
     * Used by the long-press copy menu. It writes plain text through the legacy setText call and
     * then confirms with a snackbar.
     */
    private void copyToClipboard(final String foo) {
        ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setText(foo);
        SnackbarUtils.showLongSnackbar(getActivity(), activity.getString(R.string.wv_alert_copy_link_toast));
    }

    /**
     * Example: for "…getInformationPage?id=42&x=1", start lands just after "id=", newUrl is
     * "42&x=1", end is 2, and the result is "42". With no '&', the whole tail is returned.
     */
    private String extractIdFromUrl(String url) {
        // Value of the "id" parameter, up to the next '&'
        int start = url.indexOf("id=") + 3;
        String newUrl = url.substring(start, url.length());
        int end = newUrl.indexOf("&");
        if (end < 0) {
            end = newUrl.length();
        }
        return newUrl.substring(0, end);

    }

    /**
     * The keys written here are the ones lazyLoad reads back; "isBlack" is what fills blackState.
     */
    public static MineArticleDynamicFragment newInstance(String memberName, String memberId, String tophrttId, String followState, String isBlack) {
        Bundle args = new Bundle();
        args.putString("memberId", memberId);
        args.putString("tophrttId", tophrttId);
        args.putString("followState", followState);
        args.putString("memberName", memberName);
        args.putString("isBlack", isBlack);
        MineArticleDynamicFragment fragment = new MineArticleDynamicFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Only a TipsDialog result of 1 (the confirm button) sends the delete. The row index is stored
     * first, so delDynamicSuccess can remove that row.
     */
    private void showDeleteDialog(final int position, String[] option, String[] negative, final ArticleDynamicEntity entity) {
        TipsDialog titleMenuDialog = new TipsDialog(activity);
        titleMenuDialog.setTitleText(getString(R.string.tips));
        titleMenuDialog.showContent(getString(R.string.confirm_del));
        titleMenuDialog.setFalseText(getString(R.string.cancel));
        titleMenuDialog.setTrueText(getString(R.string.confirm_dialog_ok), 0);
        titleMenuDialog.setListener(new TipsDialog.OnTipsListener() {
            @Override
            public void onResult(int isClick) {
                // Any other result, such as cancel, falls through the switch and does nothing.
                switch (isClick) {
                    case 1:
                        clickedPosition = position;
                        friendDynamicPresenter.delDynamic(entity.getLifeshareId());
                        break;
                }
            }
        });
        titleMenuDialog.show();
    }

    /**
     * The position parameter of the inner onItemClick is the menu index and shadows the row
     * position passed in here.
     */
    private void showMoreMenu(final int position, final String[] menuItems, String[] menuCancel, final ArticleDynamicEntity articleEntity) {
        final MenuDialog menuDialog = new MenuDialog(activity, menuItems, menuCancel);
        menuDialog.showZeroOption();
        // The hint line is shown only while the member is blocked, when entry 1 reads as unblock.
        if (blackState.equals("1")) {
            menuDialog.setTips("将看到该用户的社区与私信消息");
        }
        menuDialog.setListener(new MenuDialog.MenuListener() {
            @Override
            public void onItemClick(int position) {
                switch (position) {
                    case 0:
                        // Entry 0 toggles the follow. Article rows act on memberId, the feed
                        // owner; other rows act on the post's publisher.
                        if (followState.equals("1") || followState.equals("3")) {
                            if (articleEntity.getType().equals("1")) {
                                addFocusListPresenter.cancleFocusTopHrtt("", memberId);
                            } else {
                                addFocusListPresenter.cancleFocusTopHrtt("", articleEntity.getLifesharePublisher());
                            }
                        } else {
                            if (articleEntity.getType().equals("1")) {
                                addFocusListPresenter.addFocusTopHrtt("", memberId);
                            } else {
                                addFocusListPresenter.addFocusTopHrtt("", articleEntity.getLifesharePublisher());
                            }
                        }
                        break;

                    // Entry 1 needs a login. Unblocking is sent at once, while blocking waits for
                    // a second confirmation dialog.
                    case 1:
                        if (!Navigator.ensureLoggedIn(activity)) {
                            return;
                        }
                        if (blackState.equals("1")) {
                            if (articleEntity.getType().equals("1")) {
                                blackListPresenter.removeBlackList(memberId);
                            } else {
                                blackListPresenter.removeBlackList(articleEntity.getLifesharePublisher());
                            }
                        } else {
                            TipsDialog titleMenuDialog = new TipsDialog(activity);
                            titleMenuDialog.setTitleText(getString(R.string.tips));
                            titleMenuDialog.showContent(getString(R.string.confirm_shielding));
                            titleMenuDialog.setFalseText(getString(R.string.cancel));
                            titleMenuDialog.setTrueText(getString(R.string.certain), 0);
                            titleMenuDialog.setListener(new TipsDialog.OnTipsListener() {
                                @Override
                                public void onResult(int isClick) {
                                    switch (isClick) {
                                        case 1:
                                            if (articleEntity.getType().equals("1")) {
                                                blackListPresenter.addBlackList(memberId, "1");
                                            } else {
                                                blackListPresenter.addBlackList(articleEntity.getLifesharePublisher(), "1");
                                            }
                                            break;
                                    }
                                }
                            });
                            titleMenuDialog.show();
                        }
                        break;

                    // Entry 2 only reports content from someone else. It also checks that the
                    // third label really is the report string before opening the report screen
                    // with the article or lifeshare id.
                    case 2:
                        if (articleEntity.getType().equals("1")) {
                            if (memberId.equals(currentMemberId)) {
                                menuDialog.dismiss();
                            } else {
                                if (activity.getString(R.string.report).equals(menuItems[2])) {
                                    Navigator.openReport(activity, "7", articleEntity.getInfoCentreId());
                                }
                            }
                        } else {
                            if (articleEntity.getLifesharePublisher().equals(currentMemberId)) {
                                menuDialog.dismiss();
                            } else {
                                if (activity.getString(R.string.report).equals(menuItems[2])) {
                                    Navigator.openReport(activity, "2", articleEntity.getLifeshareId());
                                }

                            }
                        }


                        break;
                }
                // The menu is dismissed after any entry, including the branches that already
                // dismissed it.
                menuDialog.dismiss();
            }

            @Override
            public void onCancelClick(int position) {
                menuDialog.dismiss();
            }
        });
        menuDialog.show();
    }

    @Override
    protected int getLayoutId() {
        // Reuses a shared layout; it only needs to contain a view with id recycler_view for the
        // binding.
        return R.layout.fragment_question;
    }

    /**
     * Items are marked praised when a praiser equals currentMemberId. Only type "1" items shown on the
     * user's own profile get mySelf false; all others get true.
     */
    public void refreshArticles(List<ArticleDynamicEntity> newsList) {
        // A match only ever sets the flag to true. Rows with no praise from the current user keep
        // whatever flag they already had.
        for (int i = 0; i < newsList.size(); i++) {
            for (BaseSnsPraises praise : newsList.get(i).getPraises()) {
                if (praise.praiseMemberId.equals(currentMemberId)) {
                    newsList.get(i).setPraises(true);
                }
            }
        }
        // Example: an article row on the user's own profile (memberId equals currentMemberId) gets
        // mySelf false; the same row on another member's profile gets true.
        for (int i = 0; i < newsList.size(); i++) {
            if (newsList.get(i).getType().equals("1") && memberId.equals(currentMemberId)) {
                newsList.get(i).setMySelf(false);
            } else {
                newsList.get(i).setMySelf(true);
            }
        }
        // Replaces the contents of both lists rather than appending, unlike the load-more path.
        articles.clear();
        articles.addAll(newsList);
        adapter.clearData();
        adapter.addData(newsList);
        adapter.notifyDataSetChanged();
    }

    /**
     * Only stores the value. The menus read it on the next click, and no event is posted.
     */
    public void setBlackState(String blackState) {
        this.blackState = blackState;
    }

    public void setFollowState(String followState) {
        this.followState = followState;
    }

    /**
     * Merges praise results from elsewhere into the shown rows. It returns early on null or empty
     * input, or when the adapter or its data is missing or empty. Each row is compared with each
     * holder. Article rows matched by infoCentreId take the count and always get isPraise "1".
     * Other rows matched by lifeshareId take the holder's flag and a full replacement of their
     * praiser list.
     */
    public void updatePraiseState(List<IsPraiseBean> holders) {
        if (holders == null) {
            return;
        }
        if (holders.size() <= 0) {
            return;
        }
        if (adapter == null) {
            return;
        }
        if (adapter.getData() == null) {
            return;
        }
        if (adapter.getData().size() <= 0) {
            return;
        }
        if (holders.size() > 0) {
            List<ArticleDynamicEntity> list = adapter.getData();
            if (list != null) {
                for (int i = 0; i < list.size(); i++) {
                    for (int j = 0; j < holders.size(); j++) {
                        if (list.get(i).getType().equals("1")) {
                            if (list.get(i).getInfoCentreId().equals(holders.get(j).getPraiseId())) {
                                list.get(i).setPraiseCount(holders.get(j).getPraiseCount());
                                list.get(i).setIsPraise("1");
                            }
                        } else {
                            if (list.get(i).getLifeshareId().equals(holders.get(j).getPraiseId())) {
                                list.get(i).setPraises(holders.get(j).isIspraise());
                                list.get(i).getPraises().clear();
                                list.get(i).getPraises().addAll(holders.get(j).getSnsPraises());
                            }
                        }
                    }
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Builds a one-entry bottom menu with the inflater created in lazyLoad, so it only works after
     * lazyLoad has run.
     */
    @Override
    public void onTextLongClick(final String text) {
        final BottomMenuDialog menuDialog = new BottomMenuDialog(activity);
        LinearLayout itemView = (LinearLayout) inflater
                .inflate(R.layout.sns_list_menu_item, menuDialog.getContainer(), false);
        TextView title = itemView.findViewById(R.id.title);
        title.setText(activity.getString(R.string.copy));
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                copyToClipboard(text);
                menuDialog.dismiss();
            }
        });
        menuDialog.setContentView(itemView);
        menuDialog.show();
    }

    /**
     * Only blackState changes. The unchanged followState is re-sent with it so that listeners get
     * both values together.
     */
    @Override
    public void addBlackSuccess(String s) {
        SnackbarUtils.showLongSnackbar(activity, activity.getString(R.string.add_blacklist_success));
        blackState = "1";
        EventBus.getDefault().post(new FollowStateEvent(followState, blackState));
    }

    /**
     * Posts three events in order: a plain FocusChangedEvent, a FollowStateEvent carrying the new
     * follow and block pair, and a FollowChangedEvent keyed by tophrttId.
     */
    @Override
    public void addFocusTopHrttSuccess(FocusFansResultBean bean) {
        EventBus.getDefault().post(new FocusChangedEvent());
        followState = bean.getFollowState();
        EventBus.getDefault().post(new FollowStateEvent(followState, blackState));
        EventBus.getDefault().post(new FollowChangedEvent(tophrttId, bean.getFollowState()));
    }

    /**
     * Follow-circle callback: marks the circle of the row at index position as followed and
     * redraws.
     */
    @Override
    public void addSuccess() {
        adapter.getData().get(position).getCircle().setCircleIsFollow("1");
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onImagesClick(int position, List<BaseSnsImages> images) {
        ArrayList<ImageItem> imageItems = new ArrayList<>();
        for (BaseSnsImages image : images) {
            final String url = image.isLocal ? image.lifeshareimgBigImg : AppUtils.buildFullUrl(image.lifeshareimgBigImg);
            imageItems.add(new ImageItem(image.lifeshareimgId, url, image.isLocal));
        }

        ImageOverlayView imageOverlayView = new ImageOverlayView(activity);
        imageOverlayView.bind(2, position, imageItems, getActivity());
        Navigator.showImageViewer(activity, imageOverlayView, imageItems, position);
    }

    /**
     * Sets the follow state to "0" without reading the response, then posts the same three events
     * as a follow.
     */
    @Override
    public void cancleFocusTopHrttSuccess(FocusFansResultBean bean) {
        EventBus.getDefault().post(new FocusChangedEvent());
        followState = "0";
        EventBus.getDefault().post(new FollowStateEvent(followState, blackState));
        EventBus.getDefault().post(new FollowChangedEvent(tophrttId, "0"));
    }

    /**
     * On failure the comment dialog is cleared and closed, and no row is changed.
     */
    @Override
    public void commentFail() {
        if (commentDialog != null) {
            commentDialog.clearInput();
            commentDialog.dismissSelf();
        }
    }

    /**
     * Praise result for an article row. It updates the count and flag at clickedPosition, then
     * broadcasts one holder keyed by infoCentreId with an empty praiser list. This fragment is
     * subscribed too, so its own handler applies the same values again.
     */
    @Override
    public void commentPraiseSuccess(PraiseCountBean holder) {
        adapter.getData().get(clickedPosition).setPraiseCount(holder.getPraiseCountStr());
        adapter.getData().get(clickedPosition).setIsPraise("1");
        adapter.notifyDataSetChanged();
        List<IsPraiseBean> list = new ArrayList<>();
        IsPraiseBean bean = new IsPraiseBean();
        bean.getSnsPraises().clear();
        bean.setPraiseId(adapter.getData().get(clickedPosition).getInfoCentreId());
        bean.setPraiseCount(holder.getPraiseCountStr());
        list.add(bean);
        EventBus.getDefault().post(new PraiseListHolder(list));
    }

    /**
     * Replaces the row's comment list and count with the server's full copy instead of adding the
     * new comment locally.
     */
    @Override
    public void commentSuccess(CommentResultBean holder) {
        ArticleDynamicEntity dynamicEntity = articles.get(clickedPosition);
        dynamicEntity.getComments().clear();
        dynamicEntity.getComments().addAll(holder.getComments());
        dynamicEntity.setCommentCount(String.valueOf(holder.getCommentsCount()));
        if (commentDialog != null) {
            commentDialog.clearInput();
            commentDialog.dismissSelf();
        }

        adapter.notifyDataSetChanged();
    }

    @Override
    public void onCircleClick(int position, BaseCricleBean circle) {
        Navigator.openCicleDetail(activity, circle.getCircleId());
    }

    /**
     * Same replacement as commentSuccess: the server returns the list as it is after the delete.
     */
    @Override
    public void delCommentSuccess(CommentResultBean holder) {
        ArticleDynamicEntity dynamicEntity = articles.get(clickedPosition);
        dynamicEntity.getComments().clear();
        dynamicEntity.getComments().addAll(holder.getComments());
        dynamicEntity.setCommentCount(String.valueOf(holder.getCommentsCount()));
        if (commentDialog != null) {
            commentDialog.clearInput();
            commentDialog.dismissSelf();
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Removes the row at the stored index from both lists so they stay aligned. The "2" broadcast
     * is ignored by this fragment's own TextHolder handler, which only reloads on "0".
     */
    @Override
    public void delDynamicSuccess(String s) {
        articles.remove(clickedPosition);
        adapter.removeItem(clickedPosition);
        adapter.notifyDataSetChanged();
        EventBus.getDefault().post(new TextHolder("2"));
    }

    @Override
    public void onActionClick(View view, final ArticleDynamicEntity entity, int position) {
        // Rows flagged as local take no action at all.
        if (entity.isLocal()) {
            return;
        }
        // Stored before the switch, because the share callback later reads these values.
        lifeshareType = entity.getType();
        publisher = entity.getLifesharePublisher();
        shareMemberName = entity.getShareMemberName();
        switch (view.getId()) {
            case R.id.img_close:
                // Only the user's own type "2" posts offer delete. Every other row needs a login
                // and gets the follow, block and report menu.
                if (entity.getType().equals("2") && entity.getLifesharePublisher().equals(currentMemberId)) {
                    showDeleteDialog(position, activity.getResources().getStringArray(R.array.DynamicDialogDel), AppConfig.cancelLabels, entity);
                } else {
                    if (!Navigator.ensureLoggedIn(activity)) {
                        return;
                    }
                    // Example: followState "2" with blackState "1" gives the labels focus,
                    // cancel_shield and report.
                    if (followState.equals("0") || followState.equals("2")) {
                        dialogItems = new String[]{activity.getString(R.string.focus), activity.getString(R.string.shield), activity.getString(R.string.report)};
                        if ("1".equals(blackState)) {
                            dialogItems = new String[]{activity.getString(R.string.focus), activity.getString(R.string.cancel_shield), activity.getString(R.string.report)};
                        }
                    } else if (followState.equals("1") || followState.equals("3")) {
                        dialogItems = new String[]{activity.getString(R.string.cancel_focus), activity.getString(R.string.shield), activity.getString(R.string.report)};
                        if ("1".equals(blackState)) {
                            dialogItems = new String[]{activity.getString(R.string.cancel_focus), activity.getString(R.string.cancel_shield), activity.getString(R.string.report)};
                        }
                    }
                    showMoreMenu(position, dialogItems, AppConfig.cancelLabels, entity);
                }
                break;

            // Article praises go through MineArticlePresenter and return in commentPraiseSuccess.
            // Other rows toggle through praiseLifeshare and return in pariseSuccess.
            case R.id.lin_like:
                clickedPosition = position;
                if (lifeshareType.equals("1")) {
                    if (!Navigator.ensureLoggedIn(activity)) {
                        return;
                    }
                    mineArticlePresenter.commentPraise(entity.getInfoCentreId());
                } else {
                    praiseLifeshare(entity.getLifeshareId(), entity.getPraises());
                }
                break;
            case R.id.lin_comment:
                // An article opens its detail only when its vod URL or vod id is empty; an article
                // with both set does nothing here.
                if (lifeshareType.equals("1")) {
                    if (TextUtils.isEmpty(entity.getQqvodUrl()) || TextUtils.isEmpty(entity.getQqvodId())) {
                        Navigator.openNewsDetail(getContext(), entity.getInfoContent(), entity.getInfoCentreId());
                    }
                } else {
                    Navigator.openDynamicDetail(getContext(), entity.getType(), entity.getLifeshareId(), position);
                }

                break;
            // Asks the server for share data under "news" or "lifeshare". getShareInfoSuccess then
            // opens the dialog with the fields stored above.
            case R.id.lin_share:
                if (lifeshareType.equals("1")) {
                    shareLifeshareId = entity.getInfoCentreId();
                    getNewsDetailPresenter.getShareInfo("news", entity.getInfoCentreId());
                } else {
                    shareLifeshareId = entity.getLifeshareId();
                    getNewsDetailPresenter.getShareInfo("lifeshare", entity.getLifeshareId());
                }
                break;
            case R.id.sns_share_linear:
            case R.id.tv_share:
            case R.id.tv_share_content:
                // Tapping the embedded shared content needs a source URL and shows a snackbar
                // without one.
                if (TextUtils.isEmpty(entity.getLifeshareFromUrl())) {
                    SnackbarUtils.showLongSnackbar(getActivity(), getString(R.string.url_null));
                    return;
                }
                // Lifeshare types "3" and "5" open the video player with the row's single video.
                // Type "5" passes no id, while type "3" passes the video's infoCentreId.
                if (!TextUtils.isEmpty(entity.getLifeshareType()) && (entity.getLifeshareType().equals("3") || entity.getLifeshareType().equals("5"))) {
                    List<VideoListBean> list = new ArrayList<>();
                    list.add(entity.getVideoInfo());
                    if (entity.getLifeshareType().equals("5")) {
                        Navigator.openVideoPlayerSeamless(getActivity(), list, 3, "", 0L);
                    } else {
                        Navigator.openVideoPlayerSeamless(getActivity(), list, 0, entity.getVideoInfo().getInfoCentreId(), 0L);
                    }
                } else {
                    // Otherwise the target is chosen in this order: the shared member's profile, a
                    // news detail fetched by id when the URL contains "getInformationPage", or
                    // else a web page carrying an InfoListBean for sharing.
                    if (entity.getShareMemberInfo() != null && !TextUtils.isEmpty(entity.getShareMemberInfo().getMemberId())) {
                        Navigator.openPersonnalByMember(activity, entity.getShareMemberInfo().getMemberId());
                    } else {
                        if (entity.getLifeshareFromUrl().contains("getInformationPage")) {
                            String id = extractIdFromUrl(entity.getLifeshareFromUrl());
                            // The answer arrives in getInformationDetailSuccess, which picks the
                            // screen to open.
                            getNewsDetailPresenter.getInformationDetail(id, "");
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString("state", "1");
                            if (entity.getLifeshareFromUrl().contains("getVideoInfoPage")) {
                                bundle.putString("state", "1");
                            }
                            bundle.putString("url", entity.getLifeshareFromUrl());
                            bundle.putBoolean("isShowSettingInShare", false);
                            InfoListBean infoListBean = new InfoListBean();
                            infoListBean.setAiToUrl(entity.getLifeshareUrl());
                            infoListBean.setFistValidImage(entity.getLifeshareUrlImg());
                            infoListBean.setInfoTitle(entity.getLifeshareUrlTitle());
                            infoListBean.setSubContent(entity.getLifeshareContent());
                            bundle.putSerializable("infos", infoListBean);
                            Navigator.openWebPage(activity, bundle);
                        }
                    }

                }
                break;
        }
    }

    @Override
    public void onVideoClick(int position, VideoListBean video) {
        List<VideoListBean> videoLists = new ArrayList<>();
        videoLists.add(video);
        Navigator.openVideoPlayerSeamless(activity, videoLists, 3, "", 0L);
    }

    @Override
    public void getArticleSuccess(List<ArticleEntity> articles) {

    }

    /**
     * Marks praise and mySelf the same way refreshArticles does. Example: with 10 rows shown and
     * loadingMore true, a page of 10 is appended to give 20; otherwise the 10 rows are replaced.
     */
    @Override
    public void getArticleDynamicSuccess(List<ArticleDynamicEntity> articleDynamic) {

        // articles is created on first use here, because no other code path allocates it.
        if (articles == null) {
            articles = new ArrayList<>();
        }
        for (int i = 0; i < articleDynamic.size(); i++) {
            for (BaseSnsPraises praise : articleDynamic.get(i).getPraises()) {
                if (praise.praiseMemberId.equals(currentMemberId)) {
                    articleDynamic.get(i).setPraises(true);
                }
            }
        }
        for (int i = 0; i < articleDynamic.size(); i++) {
            if (articleDynamic.get(i).getType().equals("1") && memberId.equals(currentMemberId)) {
                articleDynamic.get(i).setMySelf(false);
            } else {
                articleDynamic.get(i).setMySelf(true);
            }
        }

        if (loadingMore) {
            articles.addAll(articleDynamic);
            adapter.addData(articleDynamic);
            // Resetting the flag makes the next reply, such as a TextHolder reload, replace the
            // list instead of appending.
            loadingMore = false;
        } else {
            articles.clear();
            articles.addAll(articleDynamic);
            adapter.clearData();
            adapter.addData(articleDynamic);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void lazyLoad(View rootView, Bundle savedInstanceState) {
        // The arguments must be read before the first request, because getArticleDynamic needs
        // memberId.
        currentMemberId = UserPrefs.getMemberId(activity);
        memberId = getArguments().getString("memberId");
        memberName = getArguments().getString("memberName");
        tophrttId = getArguments().getString("tophrttId");
        followState = getArguments().getString("followState");
        blackState = getArguments().getString("isBlack");
        inflater = LayoutInflater.from(activity);
        // Every presenter is created before any request, since replies call back into this
        // fragment.
        mineArticleDynamicPresenter = new MineArticleDynamicPresenter(this);
        friendDynamicPresenter = new FriendDynamicPresenter(this);
        getNewsDetailPresenter = new GetNewsDetailPresenter(this);
        addFocusListPresenter = new AddFocusListPresent(this);
        mineArticlePresenter = new MineArticlePresenter(this);
        blackListPresenter = new BlackListPresenter(this);
        followCirclePresenter = new FollowCirclePresenter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new ArticleDynamicAdapter(activity);
        recyclerView.setAdapter(adapter);
        // An empty cursor asks for the first page.
        mineArticleDynamicPresenter.getArticleDynamic(memberId, "");
        EventBus.getDefault().register(this);
        adapter.setLoadMoreView(R.layout.view_more, new BaseRecyclerAdapter.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadingMore = true;
                // The next page is requested after the id of the last item now in the adapter.
                lastArticleId = adapter.getItem(adapter.getDataCount() - 1).getId();
                mineArticleDynamicPresenter.getArticleDynamic(memberId, lastArticleId);
            }
            @Override
            public void onLoadFinished() {
            }
        });
        adapter.setListener(this);
    }

    @Override
    protected void initData() {
    }

    /**
     * Needs a login. It scans the praisers for the current user and sends the result, so the
     * presenter knows whether to praise or unpraise. The stored flag also tells pariseSuccess
     * which way to flip.
     */
    public void praiseLifeshare(final String lifeshareId, List<BaseSnsPraises> praises) {
        if (!Navigator.ensureLoggedIn(activity)) {
            return;
        }
        alreadyPraised = false;
        for (BaseSnsPraises praise : praises) {
            if (praise.praiseMemberId.equals(currentMemberId)) {
                alreadyPraised = true;
            }
        }
        friendDynamicPresenter.praise(memberId, lifeshareId, alreadyPraised);
    }

    /**
     * Replaces the praiser list and count from the response, then sets the flag to the opposite of
     * alreadyPraised. Example: alreadyPraised true leads to setPraises(false).
     */
    @Override
    public void pariseSuccess(PraisesResultBean holder) {
        ArticleDynamicEntity dynamicEntity = articles.get(clickedPosition);
        dynamicEntity.getPraises().clear();
        dynamicEntity.getPraises().addAll(holder.getPraises());
        dynamicEntity.setPraisesCount(String.valueOf(holder.getPraisesCount()));
        List<BaseSnsPraises> list = new ArrayList<>();
        if (alreadyPraised) {
            dynamicEntity.setPraises(false);
        } else {
            dynamicEntity.setPraises(true);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getChannelSuccess(List<ArticleEntity> newsBeen) {
    }

    @Override
    public void favorSuccess(String message) {
    }

    @Override
    public void delFavorSuccerss(String message) {
    }

    @Override
    public void praiseSuccess(PraiseCountBean holder) {
    }

    /**
     * Mirrors addBlackSuccess with blackState "0".
     */
    @Override
    public void removeBlackSuccess(String s) {
        SnackbarUtils.showLongSnackbar(activity, activity.getString(R.string.remove_blacklist_success));
        blackState = "0";
        EventBus.getDefault().post(new FollowStateEvent(followState, blackState));
    }

    /**
     * Before unregistering, publishes every item's praise list, count and flag keyed by lifeshareId so
     * other screens can resync. Nothing is posted when the list is null or empty.
     */
    @Override
    public void onDestroy() {
        // The event is posted while this fragment is still registered, so its own PraiseListHolder
        // handler may receive it too.
        List<ArticleDynamicEntity> result = articles;
        if (result != null) {
            if (result.size() > 0) {
                List<IsPraiseBean> list = new ArrayList<>();
                for (int i = 0; i < articles.size(); i++) {
                    IsPraiseBean bean = new IsPraiseBean();
                    ArticleDynamicEntity entity = articles.get(i);
                    bean.getSnsPraises().clear();
                    bean.getSnsPraises().addAll(entity.getPraises());
                    bean.setPraiseId(entity.getLifeshareId());
                    bean.setIspraise(entity.isPraises());
                    bean.setPraiseCount(entity.getPraisesCount());
                    list.add(bean);
                }
                EventBus.getDefault().post(new PraiseListHolder(list));
            }
        }
        // Unregistering before super.onDestroy stops later events from reaching a destroyed
        // fragment.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PraiseListHolder praiseListHolder) {
        List<IsPraiseBean> homePraiseListHolder = praiseListHolder.getPraises();
        if (homePraiseListHolder != null && homePraiseListHolder.size() > 0) {
            List<ArticleDynamicEntity> list = adapter.getData();
            if (list != null) {
                for (int i = 0; i < list.size(); i++) {
                    for (int j = 0; j < homePraiseListHolder.size(); j++) {
                        if (list.get(i).getType().equals("1")) {
                            if (list.get(i).getInfoCentreId().equals(homePraiseListHolder.get(j).getPraiseId())) {
                                list.get(i).setPraiseCount(homePraiseListHolder.get(j).getPraiseCount());
                                list.get(i).setIsPraise("1");
                            }
                        } else {
                            if (list.get(i).getLifeshareId().equals(homePraiseListHolder.get(j).getPraiseId())) {
                                list.get(i).setPraises(homePraiseListHolder.get(j).isIspraise());
                                list.get(i).getPraises().clear();
                                list.get(i).setPraiseCount(homePraiseListHolder.get(j).getPraiseCount());
                                list.get(i).getPraises().addAll(homePraiseListHolder.get(j).getSnsPraises());
                            }
                        }
                    }
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (pendingIntent != null) {
            activity.startActivity(pendingIntent);
            permissionDialog.dismiss();
        }
    }

    @Override
    public void cancelPraiseSuccess(PraiseCountBean holder) {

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
            String url = infoDetail.getInfoContent();
            Navigator.openNewsDetail(activity, infoDetail.getInfoContent(), infoDetail.getInfoCentreId());
        }
    }

    @Override
    public void cancelSuccess() {
    }

    @Override
    public void getShareInfoSuccess(String json) {
        JSONObject jsonObject = JSON.parseObject(json);
        String title = jsonObject.getString("title");
        String content = jsonObject.getString("content");
        String url = jsonObject.getString("url");
        String img = jsonObject.getString("img");
        Bundle bundle = new Bundle();
        bundle.putString("lifeshareId", shareLifeshareId);
        bundle.putString("lifeshareType", lifeshareType);
        bundle.putString("url", url);
        bundle.putString("imageUrl", img);
        bundle.putString("content", content);
        bundle.putString("title", title);
        bundle.putString("memberName", memberName);
        bundle.putBoolean("isShowSettingInShare", false);
        bundle.putString("shareMemberName", shareMemberName);
        ShareDialog.newInstance(getActivity(), bundle);
    }

    @Override
    public void shieldSuccess(Object object) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommentListHolder commentListHolder) {
        List<IsCommentsBean> homeCommentListHolder = commentListHolder.getComments();
        if (homeCommentListHolder != null && homeCommentListHolder.size() > 0) {
            List<ArticleDynamicEntity> list = adapter.getData();
            if (list != null) {
                for (int i = 0; i < list.size(); i++) {
                    for (int j = 0; j < homeCommentListHolder.size(); j++) {
                        if (list.get(i).getType().equals("1")) {
                            if (list.get(i).getInfoCentreId().equals(homeCommentListHolder.get(j).getCommentsId())) {
                                list.get(i).setCommentCount(String.valueOf(homeCommentListHolder.get(j).getCommentsCount()));
                            }
                        } else {
                            if (list.get(i).getLifeshareId().equals(homeCommentListHolder.get(j).getCommentsId())) {
                                list.get(i).getComments().clear();
                                list.get(i).getComments().addAll(homeCommentListHolder.get(j).getSnsComments());
                            }
                        }
                    }
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(TextHolder textHolder) {
        if (textHolder.getText().equals("0")) {
            mineArticleDynamicPresenter.getArticleDynamic(memberId, "");
        }
    }
}
