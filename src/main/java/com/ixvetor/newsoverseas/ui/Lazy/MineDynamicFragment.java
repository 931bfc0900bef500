/*
 * Shows one member's posts in a lazily loaded list and turns taps on each row into presenter
 * requests: delete, follow, block, report, praise, comment, share and opening linked content. The
 * presenters' success callbacks then patch the matching row. lazyLoad must run first: it reads the
 * arguments, builds the presenters and adapter, requests the first page and registers for EventBus
 * events, which onDestroy unregisters. snsList mirrors the adapter's data, and selectedPosition
 * records which row an asynchronous request belongs to. Follow and block states are held as
 * strings and re-broadcast through FollowStateEvent whenever they change.
 */
package com.ixvetor.newsoverseas.ui.Lazy;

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

import app.dialog.CommentInputFragment;
import app.dialog.MenuDialog;
import app.dialog.TipsDialog;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import app.image2.AppUtils;
import app.config.AppConfig;
import app.prefs.UserPrefs;
import app.nav.Navigator;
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
import com.ixvetor.newsoverseas.widgets.Dialog.ShareDialog;
import com.ixvetor.newsoverseas.widgets.ImageOverlayView;
import com.lib.greendao.entitys.InfoListBean;
import com.lib.greendao.entitys.VideoListBean;
import com.stfalcon.frescoimageviewer.data.ImageItem;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import app.event.CommentListHolder;
import app.event.FollowChangedEvent;
import app.event.FollowStateEvent;
import app.event.PraiseListHolder;
import app.event.FocusChangedEvent;
import app.event.TextHolder;

import menu.BottomMenuDialog;
import com.ixvetor.libs.base.ui.adapters.BaseRecyclerAdapter;

/**
 * 会员发布的动态列表界面
 */

public class MineDynamicFragment extends LazyLoadFragment implements IMineDynamicView, IFriendDynamicView, IAddFocusListView, IBlackListView, IGetNewsDetailView, SnsListAdapter.OnSnsActionListener, IFollowCircleView {
    public static final String TAG = MineDynamicFragment.class.getSimpleName();
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private MineDynamicPresenter dynamicPresenter;
    private FriendDynamicPresenter friendDynamicPresenter;
    private GetNewsDetailPresenter newsDetailPresenter;
    private AddFocusListPresent addFocusPresenter;
    private BlackListPresenter blackListPresenter;
    private FollowCirclePresenter followCirclePresenter;
    /**
     * Row index that addSuccess reads to mark that row's circle as followed.
     */
    private int circlePosition;

    private SnsListAdapter adapter;
    private LayoutInflater inflater;
    private String memberId;
    /**
     * Empty until lazyLoad overwrites both coordinates from the arguments; they are passed
     * unchanged to every page request.
     */
    private String latitude = "";
    private String longitude = "";
    private String tophrttId;
    private String publisherId;
    /**
     * Row index saved before a delete or praise request, so the later success callback patches or
     * removes the same row in both snsList and the adapter.
     */
    private int selectedPosition;
    /**
     * Set by praise() just before the request; pariseSuccess uses it to decide whether the row's
     * praise flag becomes false or true.
     */
    private boolean praisedByMe;
    private List<BaseSns> snsList;
    private CommentInputFragment commentDialog;
    private String lastLifeshareId;
    /**
     * Set by the load-more listener so getDynamicSuccess appends the page instead of replacing the
     * list, and cleared once the page is appended.
     */
    private boolean loadingMore;
    /**
     * Server follow code: "0" and "2" are handled as not following, "1" and "3" as following; it
     * picks both the menu label and the follow or unfollow call.
     */
    private String followState;
    /**
     * "1" means the publisher is blocked; any other value is handled as not blocked.
     */
    private String blackState;
    private String[] dialogOptions;
    private String myMemberId;
    private String memberName;
    private String shareMemberName;

    private String shareLifeshareId;    // 分享的LifeShareId
    private String shareLifeshareType;  // 分享的LifeShareId类型

    /**
     * Puts the text on the clipboard through the older text ClipboardManager API, then confirms
     * with a snackbar. onContentCopy calls it.
     */
    private void copyLink(String textThatWillBeCopied) {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(
                Context.CLIPBOARD_SERVICE);
        clipboard.setText(textThatWillBeCopied);
        SnackbarUtils.showLongSnackbar(getActivity(), activity.getString(R.string.wv_alert_copy_link_toast));
    }

    /**
     * Returns the text between the first "id=" and the next '&', or the end of the string.
     * Example: "page?id=42&x=1" gives start 8, targetStr "42&x=1", idLength 2, result "42". If
     * "id=" is absent, indexOf returns -1, so the substring starts at index 2.
     */
    private String extractId(String shareLink) {
        int start = shareLink.indexOf("id=") + 3;
        String targetStr = shareLink.substring(start, shareLink.length());
        int idLength = targetStr.indexOf("&") < 0 ? targetStr.length() : targetStr.indexOf("&");
        return targetStr.substring(0, idLength);
    }

    /**
     * Packs the values under the keys that lazyLoad reads back; the block flag travels as
     * "isBlack" and ends up in blackState.
     */
    public static MineDynamicFragment newInstance(String memberName, String memberId, String tophrttId, String latitude,
                                                  String longitude, String followState, String isBlack) {
        Bundle args = new Bundle();
        args.putString("memberId", memberId);
        args.putString("tophrttId", tophrttId);
        args.putString("latitude", latitude);
        args.putString("longitude", longitude);
        args.putString("followState", followState);
        args.putString("isBlack", isBlack);
        args.putString("memberName", memberName);
        MineDynamicFragment fragment = new MineDynamicFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Asks for confirmation; only result 1 stores the row index and requests deletion, and
     * delDynamicSuccess then removes that row.
     */
    private void showDeleteDialog(final int position, String[] values, String[] valuesCancel, final BaseSns
            baseSns) {
        final TipsDialog tipsDialog = new TipsDialog(activity);
        tipsDialog.setTitleText(getString(R.string.confirm_del));
        tipsDialog.setFalseText(getString(R.string.cancel));
        tipsDialog.setTrueText(getString(R.string.confirm_dialog_ok), activity.getResources().getColor(R.color
                .search_key_color));
        tipsDialog.setListener(new TipsDialog.OnTipsListener() {
            @Override
            public void onResult(int result) {
                if (result == 1) {
                    selectedPosition = position;
                    friendDynamicPresenter.delDynamic(baseSns.getLifeshareId());
                }
            }
        });
        tipsDialog.show();
    }

    /**
     * Items 0, 1 and 2 match the label order built in onItemAction: follow, block, report. The
     * listener's position parameter is the clicked menu item and hides the row position passed in
     * here.
     */
    private void showMoreMenu(final int position, final String[] values, String[] valuesCancel, final BaseSns
            baseSns) {
        final MenuDialog menu = new MenuDialog(activity, values, valuesCancel);
        menu.showZeroOption();
        // With blackState "1", a hint explains what unblocking brings back.
        if (blackState.equals("1")) {
            menu.setTips("将看到该用户的社区与私信消息");
        }
        menu.setListener(new MenuDialog.MenuListener() {
            @Override
            public void onItemClick(int position) {
                switch (position) {
                    case 0:   // 关注
                        // "1" or "3" means already following, so item 0 unfollows; this matches
                        // the cancel_focus label chosen in onItemAction.
                        if (followState.equals("1") || followState.equals("3")) {
                            // 取消关注
                            addFocusPresenter.cancleFocusTopHrtt("", baseSns.getLifesharePublisher());
                        } else {
                            //添加关注
                            addFocusPresenter.addFocusTopHrtt("", baseSns.getLifesharePublisher());
                        }
                        break;
                    case 1: { // 屏蔽
                        // Only blocking requires login here; returning at this point skips the
                        // dismiss below and leaves the menu open.
                        if (!Navigator.ensureLoggedIn(activity)) return;
                        if ("1".equals(blackState)) {
                            blackListPresenter.removeBlackList(baseSns.getLifesharePublisher());
                        } else {
                            // 进行屏蔽操作
                            final TipsDialog tipsDialog = new TipsDialog(activity);
                            tipsDialog.setTitleText(getString(R.string.confirm_into_report));
                            tipsDialog.setFalseText(getString(R.string.cancel));
                            tipsDialog.setTrueText(getString(R.string.certain), activity.getResources().getColor(R.color
                                    .search_key_color));
                            tipsDialog.setListener(new TipsDialog.OnTipsListener() {
                                @Override
                                public void onResult(int result) {
                                    if (result == 1) {
                                        // Blocking happens only after a second confirmation dialog
                                        // returns 1; unblocking above needs no confirmation.
                                        blackListPresenter.addBlackList(baseSns.getLifesharePublisher(), "1");
                                    }
                                }
                            });
                            tipsDialog.show();
                        }
                        break;
                    }
                    case 2: { // 举报
                        //进行判断，如果是自己，取消操作
                        if (baseSns.getLifesharePublisher().equals(myMemberId)) {
                            menu.dismiss();
                        } else {
                            // Opens the report screen only when the third label really is the
                            // report string.
                            if (activity.getString(R.string.report).equals(values[2])) {
                                // 调转到举报界面
                                Navigator.openReport(activity, "2", baseSns.getLifeshareId());
                            }
                        }
                    }
                    break;
                    default:
                        break;
                }
                // Every handled item, and any other index, closes the menu afterwards.
                menu.dismiss();
            }

            @Override
            public void onCancelClick(int position) {
                menu.dismiss();
            }
        });
        menu.show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_question;
    }

    /**
     * Lets a host screen push a new block state so the next menu shows the right labels.
     */
    public void setBlackState(String blackState) {
        this.blackState = blackState;
    }

    /**
     * Replaces both lists wholesale. A row gets its praise flag when myMemberId appears among its
     * praises.
     */
    public void refreshSnsList(List<BaseSns> baseSnsX) {
        for (int i = 0; i < baseSnsX.size(); i++) {
            for (BaseSnsPraises baseSnsPraises : baseSnsX.get(i).getPraises()) {
                if (baseSnsPraises.praiseMemberId.equals(myMemberId)) {
                    baseSnsX.get(i).setPraise(true);
                }
            }
        }
        // snsList and the adapter are replaced together because the callbacks index snsList by the
        // adapter position; flags are only ever set to true here, never reset.
        snsList.clear();
        snsList.addAll(baseSnsX);
        adapter.clear();
        adapter.addAll(baseSnsX);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void initData() {
    }

    public void setFollowState(String followState) {
        this.followState = followState;
    }

    /**
     * Matches rows to beans by lifeshareId == praiseId and replaces each matched row's praise flag
     * and praiser list. The praise count is left as it is. Returns without refreshing if either
     * list is empty or the adapter has no data.
     */
    public void updatePraises(List<IsPraiseBean> isPraiseBeans) {
        if (isPraiseBeans == null || isPraiseBeans.size() <= 0) {
            return;
        }
        if (adapter == null || adapter.getAllData() == null || adapter.getAllData().size() <= 0) {
            return;
        }
        if (isPraiseBeans.size() > 0) {
            List<BaseSns> baseSns = adapter.getAllData();
            if (baseSns != null) {
                for (int i = 0; i < baseSns.size(); i++) {
                    for (int k = 0; k < isPraiseBeans.size(); k++) {
                        if (baseSns.get(i).getLifeshareId().equals(isPraiseBeans.get(k).getPraiseId())) {
                            baseSns.get(i).setPraise(isPraiseBeans.get(k).isIspraise());
                            baseSns.get(i).getPraises().clear();
                            baseSns.get(i).getPraises().addAll(isPraiseBeans.get(k).getSnsPraises());
                        }
                    }
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onContentCopy(String content) {
        BottomMenuDialog menuDialog = new BottomMenuDialog(activity);
        LinearLayout menuItemView = (LinearLayout) inflater.inflate(R.layout.sns_list_menu_item, menuDialog.getContentContainer(),
                false);
        TextView textView = menuItemView.findViewById(R.id.title);
        textView.setText(activity.getString(R.string.copy));
        menuItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                copyLink(content);
                menuDialog.dismiss();
            }
        });
        menuDialog.setContentView(menuItemView);
        menuDialog.show();
    }

    @Override
    public void addBlackSuccess(String s) {
        SnackbarUtils.showLongSnackbar(activity, activity.getString(R.string.add_blacklist_success));
        blackState = "1";
        EventBus.getDefault().post(new FollowStateEvent(followState, blackState));
    }

    @Override
    public void addFocusTopHrttSuccess(FocusFansResultBean data) {
        EventBus.getDefault().post(new FocusChangedEvent());
        followState = data.getFollowState();
        EventBus.getDefault().post(new FollowStateEvent(followState, blackState));
        EventBus.getDefault().post(new FollowChangedEvent(tophrttId, data.getFollowState()));
    }

    @Override
    public void addSuccess() {
        adapter.getAllData().get(circlePosition).getCircle().setCircleIsFollow("1");
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onImageClick(int currentPosition, List<BaseSnsImages> images) {
        ArrayList<ImageItem> imageList = new ArrayList<>();
        for (BaseSnsImages item : images) {
            String url = item.isLocal ? item.lifeshareimgBigImg : AppUtils.buildFullUrl(item.lifeshareimgBigImg);
            imageList.add(new ImageItem(item.lifeshareimgId, url, item.isLocal));
        }
        ImageOverlayView overlayView = new ImageOverlayView(activity);
        overlayView.bind(2, currentPosition, imageList, getActivity());
        Navigator.showImageViewer(activity, overlayView, imageList, currentPosition);
    }

    @Override
    public void onItemAction(View view, final BaseSns baseSns, final int position) {
        if (baseSns.isLocal()) {
            return;
        }
        publisherId = baseSns.getLifesharePublisher();
        shareMemberName = baseSns.getShareMemberName();
        switch (view.getId()) {
            case R.id.img_close: // 关闭按钮
            {
                // On the viewer's own post the close button offers deletion, with no login check
                // and no follow or block menu.
                if (baseSns.getLifesharePublisher().equals(myMemberId)) {
                    showDeleteDialog(position, activity.getResources().getStringArray(R.array.DynamicDialogDel), AppConfig.cancelLabels, baseSns);
                    return;
                }
                if (!Navigator.ensureLoggedIn(activity)) {
                    return;
                }
                // Picks the first two labels from follow and block state. Example: followState "2"
                // and blackState "1" give focus, cancel_shield, report. For any other followState,
                // dialogOptions keeps whatever it held before.
                if (followState.equals("0") || followState.equals("2")) {
                    dialogOptions = new String[]{activity.getString(R.string.focus), activity.getString(R.string
                            .shield), activity.getString(R.string.report)};
                    if ("1".equals(blackState)) {
                        dialogOptions = new String[]{activity.getString(R.string.focus), activity.getString(R.string
                                .cancel_shield), activity.getString(R.string.report)};
                    }
                } else if (followState.equals("1") || followState.equals("3")) {
                    dialogOptions = new String[]{activity.getString(R.string.cancel_focus), activity.getString(R.string
                            .shield), activity.getString(R.string.report)};
                    if ("1".equals(blackState)) {
                        dialogOptions = new String[]{activity.getString(R.string.cancel_focus), activity.getString(R
                                .string.cancel_shield), activity.getString(R.string.report)};
                    }
                }
                showMoreMenu(position, dialogOptions, AppConfig.cancelLabels, baseSns);
            }
            break;
            case R.id.lin_like: // 点赞
            {
                // Stores the row before the asynchronous praise request so pariseSuccess patches
                // the same row.
                selectedPosition = position;
                praise(baseSns.getLifeshareId(), baseSns.getPraises());
            }
            break;
            case R.id.lin_comment: // 评论
            {
                Navigator.openDynamicDetail(getContext(), baseSns.getLifeshareType(), baseSns.getLifeshareId(),
                        position);
            }
            break;
            case R.id.lin_share: //分享
            {
                // The share id and type are stashed because getShareInfoSuccess arrives later and
                // needs them to build the share dialog.
                shareLifeshareId = baseSns.getLifeshareId();
                shareLifeshareType = baseSns.getLifeshareType();
                newsDetailPresenter.getShareInfo("lifeshare", baseSns.getLifeshareId());
                break;
            }

            case R.id.tv_share_content:
            case R.id.tv_share:
            case R.id.sns_share_linear:
                // A tap on the embedded shared content needs a source URL; without one only a
                // snackbar is shown.
                if (TextUtils.isEmpty(baseSns.getLifeshareFromUrl())) {
                    SnackbarUtils.showLongSnackbar(activity, getString(R.string.url_null));
                    return;
                }
                // Types "3" and "5" are videos. Type 5 plays only when auditStatus is "1", and
                // otherwise shows an under-review notice; type 3 plays with the video's
                // infoCentreId.
                if (!TextUtils.isEmpty(baseSns.getLifeshareType()) && (baseSns.getLifeshareType().equals("3") ||
                        baseSns.getLifeshareType().equals("5"))) { // 视频动态
                    List<VideoListBean> videoListBeans = new ArrayList<>();
                    videoListBeans.add(baseSns.getVideoInfo());
                    if (baseSns.getLifeshareType().equals("5")) {
                        if ("1".equals(baseSns.getAuditStatus())) {
                            Navigator.openVideoPlayerSeamless(getActivity(), videoListBeans, 3, "", 0L);
                        } else {
                            SnackbarUtils.showLongSnackbar(getActivity(), "视频审核中...");
                        }
                    } else {
                        Navigator.openVideoPlayerSeamless(getActivity(), videoListBeans, 0,
                                baseSns.getVideoInfo().getInfoCentreId(), 0L);
                    }
                    return;
                }
                // If the shared item carries a member id, that member's page opens; otherwise the
                // URL decides between a news detail lookup and a web page.
                if (baseSns.getShareMemberInfo() != null && !TextUtils.isEmpty
                        (baseSns.getShareMemberInfo().getMemberId())) {  // 能够获得到分享者的member_id时进入其主页
                    Navigator.openPersonnalAndFinish(activity, baseSns.getShareMemberInfo().getMemberId());
                } else {//其他消息类型的地址
                    // News-page links are resolved by id through the presenter, and
                    // getInformationDetailSuccess then chooses the screen to open.
                    if (baseSns.getLifeshareFromUrl().contains("getInformationPage")) {
                        String id = extractId(baseSns.getLifeshareFromUrl());
                        newsDetailPresenter.getInformationDetail(id, "");
                    } else {
                        Bundle bundle = new Bundle();
                        // state is "1" whether or not the URL is a video page.
                        bundle.putString("state", "1");  //如果是url就为1
                        if (baseSns.getLifeshareFromUrl().contains("getVideoInfoPage")) {
                            bundle.putString("state", "1");
                        }
                        bundle.putString("url", baseSns.getLifeshareFromUrl());
                        bundle.putBoolean("isShowSettingInShare", false);
                        // Passes the post's link title, image and text along with the URL so the
                        // web page has them.
                        InfoListBean infos = new InfoListBean();
                        infos.setAiToUrl(baseSns.getLifeshareUrl());
                        infos.setFistValidImage(baseSns.getLifeshareUrlImg());
                        infos.setInfoTitle(baseSns.getLifeshareUrlTitle());
                        infos.setSubContent(baseSns.getLifeshareContent());
                        bundle.putSerializable("infos", infos);
                        Navigator.openWebPage(activity, bundle);
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void praiseSuccess(PraiseCountBean praiseCountBean) {
    }

    @Override
    public void cancelPraiseSuccess(PraiseCountBean praiseCountBean) {

    }

    @Override
    public void cancelSuccess() {

    }

    @Override
    public void cancleFocusTopHrttSuccess(FocusFansResultBean focusFansResultBean) {
        EventBus.getDefault().post(new FocusChangedEvent());
        followState = "0";
        EventBus.getDefault().post(new FollowStateEvent(followState, blackState));
        EventBus.getDefault().post(new FollowChangedEvent(tophrttId, "0"));
    }

    @Override
    public void commentFail() {
        if (commentDialog != null) {
            commentDialog.clearInput();
            commentDialog.dismissSelf();
        }
    }

    @Override
    public void commentSuccess(CommentResultBean data) {
        BaseSns baseSns = snsList.get(selectedPosition);
        baseSns.getComments().clear();
        baseSns.getComments().addAll(data.getComments());
        baseSns.setCommentsCount(data.getCommentsCount());
        if (commentDialog != null) {
            commentDialog.clearInput();
            commentDialog.dismissSelf();
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onCircleClick(int position, BaseCricleBean baseCricleBean) {
        Navigator.openCicleDetail(activity, baseCricleBean.getCircleId());
    }

    @Override
    public void delCommentSuccess(CommentResultBean resultBean) {
        BaseSns baseSns = snsList.get(selectedPosition);
        baseSns.getComments().clear();
        baseSns.getComments().addAll(resultBean.getComments());
        baseSns.setCommentsCount(resultBean.getCommentsCount());
        if (commentDialog != null) {
            commentDialog.clearInput();
            commentDialog.dismissSelf();
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void delDynamicSuccess(String s) {
        snsList.remove(selectedPosition);
        adapter.remove(selectedPosition);
        adapter.notifyDataSetChanged();
        EventBus.getDefault().post(new TextHolder("0"));
    }

    @Override
    public void delFavorSuccerss(String data) {
    }

    @Override
    public void favorSuccess(String data) {
    }

    @Override
    public void getDynamicSuccess(List<BaseSns> baseSnsX) {
        if (snsList == null) {
            snsList = new ArrayList<>();
        }
        for (int i = 0; i < baseSnsX.size(); i++) {
            for (BaseSnsPraises baseSnsPraises : baseSnsX.get(i).getPraises()) {
                if (baseSnsPraises.praiseMemberId.equals(myMemberId)) {
                    baseSnsX.get(i).setPraise(true);
                }
            }
        }
        if (loadingMore) {
            snsList.addAll(baseSnsX);
            adapter.addAll(baseSnsX);
            loadingMore = false;
        } else {
            snsList.clear();
            snsList.addAll(baseSnsX);
            adapter.clear();
            adapter.addAll(baseSnsX);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getInformationDetailSuccess(InfoDetail infoDetails) {
        if (TextUtils.equals("1", infoDetails.getIsPromotion())) {
            Bundle bundle = new Bundle();
            bundle.putString("url", infoDetails.getInfoContent());
            bundle.putString("state", "1");
            Navigator.openWebPage(activity, bundle);
        } else if (TextUtils.equals("1", infoDetails.getHasImg())) {
            Navigator.showNewsPhotoViewer(activity, infoDetails.getInfoCentreId());
        } else {
            infoDetails.getInfoContent();
            Navigator.openNewsDetail(activity, infoDetails.getInfoContent(), infoDetails.getInfoCentreId());
        }
    }

    @Override
    public void getShareInfoSuccess(String data) {
        String title = "";
        String content = "";
        String url = "";
        String img = "";
        JSONObject jsonObject = JSON.parseObject(data);
        title = jsonObject.getString("title");
        content = jsonObject.getString("content");
        url = jsonObject.getString("url");
        img = jsonObject.getString("img");

        Bundle bundle = new Bundle();
        bundle.putString("lifeshareId", shareLifeshareId);
        bundle.putString("lifeshareType", shareLifeshareType);
        bundle.putString("url", url);
        bundle.putString("imageUrl", img);
        bundle.putString("content", content);
        bundle.putString("title", title);
        bundle.putBoolean("isShowSettingInShare", false);
        bundle.putString("memberName", memberName);
        bundle.putString("shareMemberName", shareMemberName);
        ShareDialog.newInstance(getActivity(), bundle);
    }

    @Override
    public void onVideoClick(int currentPosition, VideoListBean videoInfo, String auditStatus) {
        List<VideoListBean> list = new ArrayList<>();
        list.add(videoInfo);
        if ("1".equals(auditStatus)) {
            Navigator.openVideoPlayerSeamless(activity, list, 3, "", 0L);
        } else {
            SnackbarUtils.showLongSnackbar(activity, "视频审核中...");
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PraiseListHolder praiseListEvent) {
        List<IsPraiseBean> isPraiseBeans = praiseListEvent.getPraises();
        if (isPraiseBeans == null || isPraiseBeans.size() <= 0) {
            adapter.notifyDataSetChanged();
            return;
        }
        List<BaseSns> baseSns = adapter.getAllData();
        if (baseSns != null) {
            for (int i = 0; i < baseSns.size(); i++) {
                for (int k = 0; k < isPraiseBeans.size(); k++) {
                    if (baseSns.get(i).getLifeshareId().equals(isPraiseBeans.get(k).getPraiseId())) {
                        baseSns.get(i).setPraise(isPraiseBeans.get(k).isIspraise());
                        baseSns.get(i).getPraises().clear();
                        baseSns.get(i).setPraisesCount(isPraiseBeans.get(k).getPraiseCount());
                        baseSns.get(i).getPraises().addAll(isPraiseBeans.get(k).getSnsPraises());
                    }
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void pariseSuccess(PraisesResultBean data) {
        BaseSns baseSns = snsList.get(selectedPosition);
        baseSns.getPraises().clear();
        baseSns.getPraises().addAll(data.getPraises());
        baseSns.setPraisesCount(String.valueOf(data.getPraisesCount()));
        if (praisedByMe) {       // 如果之前就赞过，则取消赞
            baseSns.setPraise(false);
        } else {
            baseSns.setPraise(true);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void removeBlackSuccess(String s) {
        SnackbarUtils.showLongSnackbar(activity, activity.getString(R.string.remove_blacklist_success));
        blackState = "0";
        EventBus.getDefault().post(new FollowStateEvent(followState, blackState));
    }

    @Override
    public void shieldSuccess(Object data) {
    }

    @Override
    public void lazyLoad(View view, Bundle savedInstanceState) {
        myMemberId = UserPrefs.getMemberId(activity);
        memberId = getArguments().getString("memberId");
        memberName = getArguments().getString("memberName");
        tophrttId = getArguments().getString("tophrttId");
        latitude = getArguments().getString("latitude");
        longitude = getArguments().getString("longitude");
        followState = getArguments().getString("followState");
        blackState = getArguments().getString("isBlack");

        inflater = LayoutInflater.from(activity);
        dynamicPresenter = new MineDynamicPresenter(this);
        friendDynamicPresenter = new FriendDynamicPresenter(this);
        newsDetailPresenter = new GetNewsDetailPresenter(this);
        addFocusPresenter = new AddFocusListPresent(this);
        blackListPresenter = new BlackListPresenter(this);
        followCirclePresenter = new FollowCirclePresenter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new SnsListAdapter(activity);
        recyclerView.setAdapter(adapter);
        dynamicPresenter.getDynamic(memberId, "", latitude, longitude);
        EventBus.getDefault().register(this);

        adapter.setLoadMoreView(R.layout.view_more, new BaseRecyclerAdapter.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadingMore = true;
                // The last loaded row's lifeshareId serves as the cursor for the next page.
                lastLifeshareId = adapter.getItem(adapter.getDataCount() - 1).getLifeshareId();
                dynamicPresenter.getDynamic(memberId, lastLifeshareId, latitude, longitude);
            }

            @Override
            public void onLoadFinished() {

            }
        });
        adapter.setListener(this);
    }

    /**
     * Requires login, then sets praisedByMe by searching the praiser list for the viewer's member
     * id. The presenter receives that flag together with the profile's memberId.
     */
    public void praise(String lifeshareId, List<BaseSnsPraises> baseSnsPraisesList) {
        if (!Navigator.ensureLoggedIn(activity)) return;
        praisedByMe = false;
        for (BaseSnsPraises baseSnsPraises : baseSnsPraisesList) {
            if (baseSnsPraises.praiseMemberId.equals(myMemberId)) {
                praisedByMe = true;
            }
        }
        friendDynamicPresenter.praise(memberId, lifeshareId, praisedByMe);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommentListHolder commentEvent) {
        List<IsCommentsBean> isCommentsBeans = commentEvent.getComments();
        if (isCommentsBeans == null || isCommentsBeans.size() <= 0) {
            adapter.notifyDataSetChanged();
            return;
        }
        List<BaseSns> baseSns = adapter.getAllData();
        if (baseSns != null) {
            for (int i = 0; i < baseSns.size(); i++) {
                for (int k = 0; k < isCommentsBeans.size(); k++) {
                    if (baseSns.get(i).getLifeshareId().equals(isCommentsBeans.get(k).getCommentsId())) {
                        baseSns.get(i).getComments().clear();
                        baseSns.get(i).setCommentsCount(isCommentsBeans.get(k).getCommentsCount());
                        baseSns.get(i).getComments().addAll(isCommentsBeans.get(k).getSnsComments());
                    }
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(TextHolder textEvent) {
        if (textEvent.getText().equals("2")) {
            dynamicPresenter.getDynamic(memberId, "", latitude, longitude);
        }
    }

}
