/*
 * Shows a member's business-circle posts in a recycler list and handles the actions a user takes
 * on them. lazyLoad reads the fragment arguments, builds six presenters with this fragment as
 * their view, and requests the first page. Presenter callbacks such as getDynamicSuccess,
 * pariseSuccess, commentSuccess and delDynamicSuccess then update snsList and the adapter
 * together. Row taps arrive through onItemAction, which stores the row index in position before a
 * praise request, and the delete dialog does the same before a delete, so the later callback knows
 * which post to change. EventBus events keep praise and comment state in step with other screens,
 * and onDestroy posts this list's praise state out before unregistering.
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
import app.event.CommentListHolder;
import app.event.FocusChangedEvent;
import app.event.PraiseListHolder;
import app.event.TextHolder;
import app.image2.AppUtils;
import app.nav.Navigator;
import app.prefs.UserPrefs;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ixvetor.libs.bean.BaseCricleBean;
import com.ixvetor.libs.bean.BaseSns;
import com.ixvetor.libs.bean.BaseSnsImages;
import com.ixvetor.libs.bean.BaseSnsPraises;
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
import com.ixvetor.libs.httprequest.iviews.IMineDynamicView;
import com.ixvetor.libs.httprequest.presenters.AddFocusListPresent;
import com.ixvetor.libs.httprequest.presenters.BlackListPresenter;
import com.ixvetor.libs.httprequest.presenters.FollowCirclePresenter;
import com.ixvetor.libs.httprequest.presenters.FriendDynamicPresenter;
import com.ixvetor.libs.httprequest.presenters.GetNewsDetailPresenter;
import com.ixvetor.libs.httprequest.presenters.MineDynamicPresenter;
import com.ixvetor.libs.utils.SnackbarUtils;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.Lazy.LazyLoadFragment;
import com.ixvetor.newsoverseas.widgets.Dialog.ShareDialog;
import com.ixvetor.newsoverseas.widgets.ImageOverlayView;
import com.lib.greendao.entitys.InfoListBean;
import com.lib.greendao.entitys.VideoListBean;
import com.stfalcon.frescoimageviewer.data.ImageItem;

import com.ixvetor.libs.base.ui.adapters.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

import menu.BottomMenuDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements several presenter view interfaces so each presenter reports its results straight back
 * to this fragment; many of those callbacks have empty bodies here.
 */
public class MineBizoryCircleFragment extends LazyLoadFragment implements IMineDynamicView, IFriendDynamicView, IAddFocusListView, IBlackListView, IGetNewsDetailView, BizorgSnsAdapter.SnsActionListener, IFollowCircleView {

    public static final String TAG = MineBizoryCircleFragment.class.getSimpleName();
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private BizorgSnsAdapter adapter;
    private MineDynamicPresenter mineDynamicPresenter;
    private String latitude = "", longitude = "";
    /**
     * memberId is the member whose circle is listed and is also sent with praise, load-more and
     * share requests; joinStatus decides what is shown, and only "2" shows the post list instead
     * of the apply panel.
     */
    private String memberId, publisher, shareMemberName, joinStatus;
    private String[] menuItems;
    /**
     * isLoadingMore tells getDynamicSuccess to append instead of replace; isPraised carries, from
     * togglePraise to pariseSuccess, whether the user had already liked the post.
     */
    private boolean isLoadingMore, isPraised;
    /**
     * Kept in the same order as the adapter's rows, since the same lists are added to and removed
     * from both, so an index in position names the same post in either.
     */
    private List<BaseSns> snsList;
    /**
     * position is the row the next comment, praise or delete callback applies to; focusIndex is
     * the row read by addSuccess.
     */
    private int position, focusIndex;
    /**
     * lastLifeshareId is the paging cursor taken from the last loaded post and sent with load-more
     * requests.
     */
    private String lastLifeshareId, currentUserId, lifeshareType;
    private LayoutInflater inflater;
    /**
     * Hold the post chosen for sharing between the share request in onItemAction and the bundle
     * built in getShareInfoSuccess.
     */
    private String shareLifeshareId, memberName;
    private FriendDynamicPresenter friendDynamicPresenter;
    private GetNewsDetailPresenter newsDetailPresenter;
    private CommentInputFragment commentDialog;
    private AddFocusListPresent addFocusPresenter;
    private BlackListPresenter blackListPresenter;
    private FollowCirclePresenter followCirclePresenter;

    @BindView(R.id.lay_none)
    View lay_none;
    @BindView(R.id.tv_none)
    TextView tv_none;
    @BindView(R.id.lay_apply)
    View lay_apply;


    /**
     * Puts the text on the system clipboard and confirms with a long snackbar; called from the
     * copy entry of onContentLongClick.
     */
    private void copyToClipboard(String text) {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setText(text);
        SnackbarUtils.showLongSnackbar(this.getActivity(), activity.getString(R.string.wv_alert_copy_link_toast));
    }

    //截取链接的id
    private String extractIdFromUrl(String url) {
        // Takes the value after the first "id=" up to the next "&" or the end; for
        // "page?id=42&lang=en", params is "42&lang=en" and "42" is returned.
        int paramsStart = url.indexOf("id=");
        String params = url.substring(paramsStart + 3, url.length());

        // strip any extra parameters
        int andIndex = params.indexOf("&");
        // With no further parameter the whole remainder is the id.
        if (andIndex < 0) {
            andIndex = params.length();
        }

        return params.substring(0, andIndex);
    }

    /**
     * Arguments survive fragment re-creation; lazyLoad reads memberId and joinStatus back from
     * them.
     */
    public static MineBizoryCircleFragment newInstance(String memberId, String joinStatus) {
        Bundle args = new Bundle();
        args.putString("memberId", memberId);
        args.putString("joinStatus", joinStatus);
        MineBizoryCircleFragment fragment = new MineBizoryCircleFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_question;
    }

    /**
     * Asks for confirmation and only on result 1 records the row in position and asks the
     * presenter to delete the post; delDynamicSuccess then removes that row. strConsts and
     * cancelLabels are not read here.
     */
    private void showDeleteDialog(int position, String[] strConsts, String[] cancelLabels, BaseSns sns) {
        TipsDialog dialog = new TipsDialog(activity);
        dialog.setTitleText(getString(R.string.confirm_del));
        dialog.setFalseText(getString(R.string.cancel));
        dialog.setTrueText(getString(R.string.confirm_dialog_ok), activity.getResources().getColor(R.color.search_key_color));
        dialog.setListener(new TipsDialog.OnTipsListener() {
            @Override
            public void onResult(int result) {
                if (result == 1) {
                    MineBizoryCircleFragment.this.position = position;
                    friendDynamicPresenter.delDynamic(sns.getLifeshareId());
                }
            }
        });

        dialog.show();
    }

    @Override
    public void shieldSuccess(Object success) {

    }

    /**
     * Menu for another member's post. Item 1 checks login, asks for confirmation and then
     * blacklists the publisher with type "2"; item 2 opens the report screen unless the publisher
     * is the current user. The menu is dismissed after any item.
     */
    private void showMoreDialog(int position, String[] items, String[] cancelLabels, BaseSns sns) {
        MenuDialog itemMenuDialog = new MenuDialog(activity, items, cancelLabels);
        itemMenuDialog.hideTips();
        itemMenuDialog.setListener(new MenuDialog.MenuListener() {
            @Override
            public void onItemClick(int position) {
                switch (position) {
                    case 1:
                        // Returning here skips the dismiss at the end of onItemClick, so the menu
                        // stays open.
                        if (!Navigator.ensureLoggedIn(MineBizoryCircleFragment.this.activity))
                            return;
                        TipsDialog dialog = new TipsDialog(activity);
                        dialog.setTitleText(getString(R.string.confirm_shielding));
                        dialog.setFalseText(getString(R.string.cancel));
                        dialog.setTrueText(getString(R.string.certain), activity.getResources().getColor(R.color.search_key_color));
                        dialog.setListener(new TipsDialog.OnTipsListener() {
                            @Override
                            public void onResult(int result) {
                                if (result == 1) {
                                    blackListPresenter.addBlackList(sns.getLifesharePublisher(), "2");
                                }
                            }
                        });
                        dialog.show();
                        break;
                    case 2:
                        if (sns.getLifesharePublisher().equals(currentUserId)) {
                            itemMenuDialog.dismiss();
                        } else {
                            Navigator.openReport(MineBizoryCircleFragment.this.activity, "2", sns.getLifeshareId());
                        }
                        break;
                }
                itemMenuDialog.dismiss();
            }

            @Override
            public void onCancelClick(int position) {
                itemMenuDialog.dismiss();
            }
        });
        itemMenuDialog.show();
    }

    @Override
    protected void initData() {

    }

    /**
     * Replaces the whole list. Posts liked by currentUserId get their praise flag set before they reach
     * the adapter. snsList must already exist here, because this method does not create it.
     */
    public void showDynamicList(List<BaseSns> list) {
        // Any joinStatus other than "2" hides both the list and the empty view and shows the apply
        // panel instead.
        if (joinStatus.equals("2")) {
            lay_apply.setVisibility(View.GONE);
            if (list != null && list.size() != 0) {
                lay_none.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                // Marks each post whose praise list contains currentUserId so its like button
                // shows as pressed; praises from members A and B with currentUserId B set the flag
                // to true.
                for (int i = 0; i < list.size(); i++) {
                    for (BaseSnsPraises praises : list.get(i).getPraises()) {
                        if (praises.praiseMemberId.equals(currentUserId)) {
                            list.get(i).setPraise(true);
                        }
                    }
                }
                snsList.clear();
                snsList.addAll(list);
                adapter.clearData();
                adapter.addData(list);
                adapter.notifyDataSetChanged();
            } else {
                lay_none.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                tv_none.setText("一条商圈都没有");
            }
        } else {
            lay_apply.setVisibility(View.VISIBLE);
            lay_none.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void lazyLoad(View view, Bundle savedInstanceState) {
        // All setup happens here rather than in initData, which is empty.
        currentUserId = UserPrefs.getMemberId(activity);
        memberId = getArguments().getString("memberId");
        joinStatus = getArguments().getString("joinStatus");
        latitude = getArguments().getString("latitude");
        longitude = getArguments().getString("longitude");
        inflater = LayoutInflater.from(activity);
        // Presenters are built before the first request so its callbacks can use them; each takes
        // this fragment as its view.
        mineDynamicPresenter = new MineDynamicPresenter(this);
        friendDynamicPresenter = new FriendDynamicPresenter(this);
        newsDetailPresenter = new GetNewsDetailPresenter(this);
        addFocusPresenter = new AddFocusListPresent(this);
        blackListPresenter = new BlackListPresenter(this);
        followCirclePresenter = new FollowCirclePresenter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new BizorgSnsAdapter(activity);
        recyclerView.setAdapter(adapter);
        // An empty cursor asks for the first page.
        mineDynamicPresenter.getBizorg(memberId, "", latitude, longitude);
        // Matched by the unregister call in onDestroy.
        EventBus.getDefault().register(this);
        // When the list end is reached, the id of the adapter's last item becomes the cursor for
        // the next page and isLoadingMore makes getDynamicSuccess append that page.
        adapter.setLoadMoreView(R.layout.view_more, new BaseRecyclerAdapter.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                isLoadingMore = true;
                lastLifeshareId = ((BaseSns) adapter.getItem(adapter.getDataCount() - 1)).getLifeshareId();
                mineDynamicPresenter.getBizorg(memberId, lastLifeshareId, latitude, longitude);
            }

            @Override
            public void onLoadFinished() {

            }
        });

        adapter.setListener(this);
    }

    @Override
    public void getDynamicSuccess(List<BaseSns> list) {
        // Handles both the first page and later pages; joinStatus "2" shows posts, anything else
        // shows the apply panel.
        if (joinStatus.equals("2")) {
            lay_apply.setVisibility(View.GONE);
            // Created on the first result only, so showDynamicList and the callbacks that index
            // snsList rely on this having run.
            if (snsList == null)
                snsList = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                for (BaseSnsPraises praises : list.get(i).getPraises()) {
                    if (praises.praiseMemberId.equals(currentUserId)) {
                        list.get(i).setPraise(true);
                    }
                }
            }
            // A load-more page is appended even when empty, and the flag is cleared so the next
            // result replaces the list again.
            if (isLoadingMore) {
                snsList.addAll(list);
                adapter.addData(list);
                isLoadingMore = false;
            } else {
                // Only an empty first page shows the empty view with its message; an empty later
                // page leaves the loaded posts in place.
                if (list.size() == 0) {
                    lay_none.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                    tv_none.setText("一条商圈都没有");
                } else {
                    lay_none.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    snsList.clear();
                    snsList.addAll(list);
                    adapter.clearData();
                    adapter.addData(list);
                }
            }
            adapter.notifyDataSetChanged();
        } else {
            lay_apply.setVisibility(View.VISIBLE);
            lay_none.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void commentSuccess(CommentResultBean result) {
        // Replaces the post's comments with the server's list and count, then clears and closes
        // the input dialog if one exists. position must already name the commented row.
        BaseSns sns = snsList.get(position);
        sns.getComments().clear();
        sns.getComments().addAll(result.getComments());
        sns.setCommentsCount(result.getCommentsCount());
        if (commentDialog != null) {
            commentDialog.clearInput();
            commentDialog.dismissSelf();
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void delCommentSuccess(CommentResultBean result) {
        // Same refresh as commentSuccess, applied after a comment is deleted.
        BaseSns sns = snsList.get(position);
        sns.getComments().clear();
        sns.getComments().addAll(result.getComments());
        sns.setCommentsCount(result.getCommentsCount());
        if (commentDialog != null) {
            commentDialog.clearInput();
            commentDialog.dismissSelf();
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void pariseSuccess(PraisesResultBean result) {
        // Takes the new praise list and count from the server, then flips the like flag from the
        // state togglePraise saw: if isPraised was true the request undid a like, so the flag
        // becomes false.
        BaseSns sns = snsList.get(position);
        sns.getPraises().clear();
        sns.getPraises().addAll(result.getPraises());//点赞
        sns.setPraisesCount(String.valueOf(result.getPraisesCount()));
        if (isPraised) {
            sns.setPraise(false);
        } else {
            sns.setPraise(true);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void commentFail() {
        if (commentDialog != null) {
            commentDialog.clearInput();
            commentDialog.dismissSelf();
        }
    }

    @Override
    public void delDynamicSuccess(String result) {
        // position was set when the delete was confirmed; removing from both snsList and the
        // adapter keeps their indexes aligned. TextHolder "0" is then posted, and this fragment's
        // own TextHolder handler reloads only on "2".
        snsList.remove(position);
        adapter.removeItem(position);
        adapter.notifyDataSetChanged();
        EventBus.getDefault().post(new TextHolder("0"));
    }

    /**
     * Checks login, then scans the post's praises for currentUserId; isPraised ends true if any
     * entry matches and is passed to the presenter, whose result arrives in pariseSuccess.
     */
    public void togglePraise(String lifeshareId, List<BaseSnsPraises> praises) {
        if (!Navigator.ensureLoggedIn(activity))
            return;
        isPraised = false;
        for (BaseSnsPraises praise : praises) {
            if (praise.praiseMemberId.equals(currentUserId)) {
                isPraised = true;
            }
        }
        friendDynamicPresenter.praise(memberId, lifeshareId, isPraised);
    }

    @Override
    public void onItemAction(View v, BaseSns item, int position) {
        if (item.isLocal()) return;//local item cannot be actioned on
        // Stored on every action; shareMemberName later goes into the share bundle.
        publisher = item.getLifesharePublisher();
        shareMemberName = item.getShareMemberName();
        switch (v.getId()) {
            case R.id.lin_like://点赞
                // Set before the request so pariseSuccess updates this row.
                this.position = position;
                togglePraise(item.getLifeshareId(), item.getPraises());
                break;
            case R.id.lin_comment://对应于动态列表中的动态一行中有评论列表头部的点击事件，跳转到动态详情
                Navigator.openDynamicDetailByShare(getContext(), item.getLifeshareId(), position);
                break;
            case R.id.tv_share:
            case R.id.sns_share_linear:
            case R.id.tv_share_content: {
                // A shared item without a source URL cannot be opened, so only a snackbar is
                // shown.
                if (TextUtils.isEmpty(item.getLifeshareFromUrl())) {
                    SnackbarUtils.showLongSnackbar(activity, getString(R.string.url_null));
                    return;
                }
                // Types "3" and "5" are videos: type "5" plays only when its audit status is "1"
                // and otherwise shows an in-review message, while type "3" plays with its info
                // centre id.
                if (!(TextUtils.isEmpty(item.getLifeshareType())) && (item.getLifeshareType().equals("3") || item.getLifeshareType().equals("5"))) {
                    List<VideoListBean> array = new ArrayList<>();
                    array.add(item.getVideoInfo());
                    if (item.getLifeshareType().equals("5")) {
                        if ("1".equals(item.getAuditStatus())) {
                            Navigator.openVideoPlayerSeamless(getActivity(), array, 3, "", 0);
                        } else {
                            SnackbarUtils.showLongSnackbar(getActivity(), "视频审核中...");
                        }
                    } else {
                        Navigator.openVideoPlayerSeamless(getActivity(), array, 0, item.getVideoInfo().getInfoCentreId(), 0);
                    }
                } else if (item.getShareMemberInfo() != null && !TextUtils.isEmpty(item.getShareMemberInfo().getMemberId())) {
                    Navigator.openPersonnalAndFinish(activity, item.getShareMemberInfo().getMemberId());
                } else {
                    // Information pages are resolved through a detail request, answered in
                    // getInformationDetailSuccess; any other URL opens in the web page with the
                    // post's link, image, title and content in an InfoListBean.
                    if (item.getLifeshareFromUrl().contains("getInformationPage")) {
                        String infoCenterId = extractIdFromUrl(item.getLifeshareFromUrl());
                        newsDetailPresenter.getInformationDetail(infoCenterId, "");
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("state", "1");
                        if (item.getLifeshareFromUrl().contains("getVideoInfoPage")) {
                            bundle.putString("state", "1");
                        }
                        bundle.putString("url", item.getLifeshareFromUrl());
                        bundle.putBoolean("isShowSettingInShare", false);
                        InfoListBean infoListBean = new InfoListBean();
                        infoListBean.setAiToUrl(item.getLifeshareUrl());
                        infoListBean.setFistValidImage(item.getLifeshareUrlImg());
                        infoListBean.setInfoTitle(item.getLifeshareUrlTitle());
                        infoListBean.setSubContent(item.getLifeshareContent());
                        bundle.putSerializable("infos", infoListBean);
                        Navigator.openWebPage(activity, bundle);
                    }
                }
            }
            break;
            case R.id.lin_share://分享
                // Only status "0" may be shared; the post's id, type and author are kept in fields
                // until the share info arrives in getShareInfoSuccess, and other statuses get a
                // members-only snackbar.
                if ("0".equals(item.getBizshareShowStatus())) {
                    shareLifeshareId = item.getLifeshareId();
                    lifeshareType = item.getLifeshareType();
                    memberName = item.getMemberName();
                    newsDetailPresenter.getShareInfo("lifeshare", item.getLifeshareId());
                } else {
                    SnackbarUtils.showLongSnackbar(activity, "该动态仅会内可看，不可分享");
                }
                break;
            case R.id.img_close:
                // Own posts offer deletion; other members' posts offer shield and report after a
                // login check.
                if (item.getLifesharePublisher().equals(currentUserId)) {//删除自己动态
                    showDeleteDialog(position, this.activity.getResources().getStringArray(R.array.DynamicDialogDel), AppConfig.cancelLabels, item);
                } else {//屏蔽
                    if (!Navigator.ensureLoggedIn(activity))
                        return;
                    menuItems = new String[]{activity.getString(R.string.shield), activity.getString(R.string.report)};
                    showMoreDialog(position, menuItems, AppConfig.cancelLabels, item);
                }
                break;
        }
    }

    @Override
    public void getShareInfoSuccess(String object) {
        // Reads title, content, url and img from the server JSON and combines them with the fields
        // stored when the share was chosen, plus memberId.
        JSONObject json = JSON.parseObject(object);
        String title = json.getString("title");
        String content = json.getString("content");
        String url = json.getString("url");
        String img_url = json.getString("img");
        Bundle bundle = new Bundle();
        bundle.putString("lifeshareId", shareLifeshareId);
        bundle.putString("memberName", memberName);
        bundle.putString("shareMemberName", shareMemberName);
        bundle.putString("lifeshareType", lifeshareType);
        bundle.putString("url", url);
        bundle.putString("imageUrl", img_url);
        bundle.putString("content", content);
        bundle.putString("title", title);
        bundle.putBoolean("isShowSettingInShare", false);
        bundle.putString("memberId", memberId);
        ShareDialog.newInstance(getActivity(), bundle);
    }

    @Override
    public void getInformationDetailSuccess(InfoDetail infoDetail) {
        // Promotions open infoContent as a URL in the web page; otherwise items with images open
        // the photo viewer and the rest open the news detail.
        if (TextUtils.equals("1", infoDetail.getIsPromotion())) {//要跳到webview的URL
            Bundle bundle = new Bundle();
            bundle.putString("url", infoDetail.getInfoContent());
            bundle.putString("state", "1");
            Navigator.openWebPage(activity, bundle);
        } else {
            if (TextUtils.equals("1", infoDetail.getHasImg())) {
                Navigator.showNewsPhotoViewer(activity, infoDetail.getInfoCentreId());
            } else {
                Navigator.openNewsDetail(activity, infoDetail.getInfoContent(), infoDetail.getInfoCentreId());
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommentListHolder event) {
        // Applies comment changes made on other screens: each loaded post whose id equals a
        // commentsId gets that entry's count and comments. The adapter is refreshed even when the
        // event is empty.
        List<IsCommentsBean> isCommentList = event.getComments();
        if (isCommentList != null && isCommentList.size() > 0) {
            List<BaseSns> list = adapter.getData();
            if (list != null) {
                for (int i = 0; i < list.size(); i++) {
                    for (int j = 0; j < isCommentList.size(); j++) {
                        if (list.get(i).getLifeshareId().equals(isCommentList.get(j).getCommentsId())) {
                            list.get(i).getComments().clear();
                            list.get(i).setCommentsCount(isCommentList.get(j).getCommentsCount());
                            list.get(i).getComments().addAll(isCommentList.get(j).getSnsComments());
                        }
                    }
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(TextHolder object) {
        // Only text "2" reloads the first page, with the same empty cursor used in lazyLoad.
        if (object.getText().equals("2")) {
            mineDynamicPresenter.getBizorg(memberId, "", latitude, longitude);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PraiseListHolder event) {
        // Same matching as the comment handler, by praiseId, and it also copies the liked flag
        // from each matching entry.
        List<IsPraiseBean> isPraiseList = event.getPraises();
        if (isPraiseList != null && isPraiseList.size() > 0) {
            List<BaseSns> list = adapter.getData();
            if (list != null) {
                for (int i = 0; i < list.size(); i++) {
                    for (int j = 0; j < isPraiseList.size(); j++) {
                        if (list.get(i).getLifeshareId().equals(isPraiseList.get(j).getPraiseId())) {
                            list.get(i).setPraise(isPraiseList.get(j).isIspraise());
                            list.get(i).getPraises().clear();
                            list.get(i).setPraisesCount(isPraiseList.get(j).getPraiseCount());
                            list.get(i).getPraises().addAll(isPraiseList.get(j).getSnsPraises());
                        }
                    }
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        // Packs each post's praises, id, liked flag and count into a PraiseListHolder for other
        // subscribers; nothing is posted when snsList is null or empty. Posting happens before
        // unregistering.
        List<IsPraiseBean> isPraiseList = new ArrayList<>();
        if (snsList != null && snsList.size() > 0) {
            for (int i = 0; i < snsList.size(); i++) {
                IsPraiseBean item = new IsPraiseBean();
                BaseSns sns = snsList.get(i);
                item.getSnsPraises().clear();
                item.getSnsPraises().addAll(sns.getPraises());
                item.setPraiseId(sns.getLifeshareId());
                item.setIspraise(sns.isPraise());
                item.setPraiseCount(sns.getPraisesCount());
                isPraiseList.add(item);
            }
            EventBus.getDefault().post(new PraiseListHolder(isPraiseList));
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void addFocusTopHrttSuccess(FocusFansResultBean object) {
        // Focus changes are broadcast as FocusChangedEvent for other subscribers; cancelling focus
        // below does the same.
        EventBus.getDefault().post(new FocusChangedEvent());
    }

    @Override
    public void delFavorSuccerss(String favor) {

    }

    @Override
    public void cancleFocusTopHrttSuccess(FocusFansResultBean object) {
        EventBus.getDefault().post(new FocusChangedEvent());
    }

    @Override
    public void favorSuccess(String favor) {

    }

    @Override
    public void praiseSuccess(PraiseCountBean result) {

    }

    @Override
    public void cancelPraiseSuccess(PraiseCountBean result) {

    }

    @Override
    public void cancelSuccess() {

    }

    @Override
    public void addSuccess() {
        // Marks the circle of the post at focusIndex as followed by setting "1".
        BaseSns item = (BaseSns) adapter.getData().get(focusIndex);
        item.getCircle().setCircleIsFollow("1");
        adapter.notifyDataSetChanged();
    }

    @Override
    public void addBlackSuccess(String banner) {
        SnackbarUtils.showLongSnackbar(activity, activity.getString(R.string.add_blacklist_success));
    }

    @Override
    public void removeBlackSuccess(String banner) {
        SnackbarUtils.showLongSnackbar(activity, activity.getString(R.string.remove_blacklist_success));
    }

    @Override
    public void onCircleClick(int position, BaseCricleBean circle) {
    }

    @Override
    public void onImagesClick(int position, List<BaseSnsImages> images) {
        // Local images keep their stored path; remote ones get a full URL from
        // AppUtils.buildFullUrl. Each item keeps the image id and local flag.
        ArrayList<ImageItem> list = new ArrayList<>();
        for (BaseSnsImages image : images) {
            String url;
            if (image.isLocal) {
                url = image.lifeshareimgBigImg;
            } else {
                url = AppUtils.buildFullUrl(image.lifeshareimgBigImg);
            }
            list.add(new ImageItem(image.lifeshareimgId, url, image.isLocal));
        }
        ImageOverlayView overlay = new ImageOverlayView(activity);
        // The overlay is bound to the same list and start index that the image viewer receives.
        overlay.bind(2, position, list, getActivity());
        Navigator.showImageViewer(activity, overlay, list, position);
    }

    @Override
    public void onContentLongClick(String content) {
        // Bottom menu with a single copy entry that puts the long-pressed text on the clipboard
        // and then closes the menu.
        BottomMenuDialog dialog = new BottomMenuDialog(activity);
        LinearLayout root = (LinearLayout) inflater.inflate(R.layout.sns_list_menu_item, dialog.getContainer(), false);
        TextView title = root.findViewById(R.id.title);
        title.setText(activity.getString(R.string.copy));
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                copyToClipboard(content);
                dialog.dismiss();
            }
        });

        dialog.setContentView(root);
        dialog.show();
    }

    @Override
    public void onVideoClick(int position, VideoListBean video) {
        List<VideoListBean> array = new ArrayList<>();
        array.add(video);
        // Plays the single video with the same arguments used for audited type "5" posts in
        // onItemAction.
        Navigator.openVideoPlayerSeamless(activity, array, 3, "", 0);
    }
}
