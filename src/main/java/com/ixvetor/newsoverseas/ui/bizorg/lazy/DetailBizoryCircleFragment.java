/*
 * Shows the post feed of one bizorg inside a lazily loaded fragment and handles the actions a user
 * takes on each post. Pages come from searchFriendPresenter.getBozirg, using the id of the last
 * loaded post as the cursor, and arrive in SearchFriendSuccess, which fills snsList and the
 * adapter together. Item taps arrive through onItemAction, which records the tapped index in
 * currentPosition before a presenter call; the delete, praise and comment callbacks later read
 * that index. joinStatus decides whether the feed or the apply layout shows, and praise and
 * comment state is exchanged with other screens over EventBus between lazyLoad and onDestroy.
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
import app.event.PraiseListHolder;
import app.event.FocusChangedEvent;
import app.event.TextHolder;
import app.image2.AppUtils;
import menu.BottomMenuDialog;
import app.nav.Navigator;
import app.prefs.UserPrefs;
import com.ixvetor.libs.base.ui.adapters.BaseRecyclerAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ixvetor.libs.bean.BaseCricleBean;
import com.ixvetor.libs.bean.BaseSns;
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
import com.lib.greendao.entitys.InfoListBean;
import com.lib.greendao.entitys.VideoListBean;
import com.stfalcon.frescoimageviewer.data.ImageItem;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class DetailBizoryCircleFragment extends LazyLoadFragment implements IGetSearchFriendView,
        IFriendDynamicView, IAddFocusListView, IBlackListView, IGetNewsDetailView, BizorgSnsAdapter.SnsActionListener, IFollowCircleView {
    public static final String TAG = DetailBizoryCircleFragment.class.getSimpleName();

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.lay_none)
    View lay_none;
    @BindView(R.id.lay_apply)
    View lay_apply;
    @BindView(R.id.btn_apply)
    TextView btn_apply;

    /**
     * Deletes and praises posts; created in lazyLoad, so it is null until the first lazy load
     * runs.
     */
    private FriendDynamicPresenter friendDynamicPresenter;
    private BizorgSnsAdapter adapter;
    /**
     * Kept index-aligned with the adapter's data, because delete, praise and comment callbacks
     * index both by the same position; created on the first SearchFriendSuccess.
     */
    private List<BaseSns> snsList;
    /**
     * Set by onLoadMore and cleared in SearchFriendSuccess; it decides whether a response appends
     * a page or replaces the list.
     */
    private boolean isLoadingMore;
    private FollowCirclePresenter followCirclePresenter;
    private GetSearchFriendPresenter searchFriendPresenter;
    private AddFocusListPresent addFocusPresenter;
    private BlackListPresenter blackListPresenter;
    /**
     * Worked out in praise just before the request and read in pariseSuccess to set the new state;
     * true means the request takes the praise away.
     */
    private boolean isCurrentUserPraised;
    private String currentPublisher;
    /**
     * Read from UserPrefs in lazyLoad and compared with each post's publisher to choose between
     * the delete dialog and the shield/report menu.
     */
    private String currentMemberId;
    /**
     * Saved together with lifeshareType when a share is requested, because getShareInfoSuccess
     * only receives the JSON reply.
     */
    private String shareLifeshareId;
    //当前点击的条目位置
    private int currentPosition;
    private LayoutInflater layoutInflater;
    private String[] dialogItems;
    private GetNewsDetailPresenter newsDetailPresenter;
    private String lifeshareType;
    /**
     * Overwritten on every action on a non-local post and later sent with the share bundle.
     */
    private String shareMemberName;
    /**
     * Paging cursor: the id of the last post in the adapter when load-more fires; an empty string
     * asks for the first page.
     */
    private String lastLifeshareId;
    /**
     * "2" shows the feed, "1" shows a disabled pending button when the feed is empty, and any
     * other value shows an enabled apply button.
     */
    private String joinStatus;
    private String bizorgId;
    private String bizoryName;
    /**
     * Index into the adapter's data whose circle is marked as followed in addSuccess.
     */
    private int clickedPosition;
    /**
     * Null-checked before use, so the comment callbacks also work when no input dialog is open.
     */
    private CommentInputFragment commentDialog;

    /**
     * Places plain text on the system clipboard and confirms it with a long snackbar.
     */
    private void copyToClipboard(String content) {
        ClipboardManager cmb = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setText(content);
        SnackbarUtils.showLongSnackbar(getActivity(), activity.getString(R.string.wv_alert_copy_link_toast));
    }

    /**
     * Returns the text after the first "id=" up to the next "&", or to the end of the string; for
     * example "x?id=42&t=1" gives "42" and "x?id=42" also gives "42". It is called only for URLs
     * that contain getInformationPage.
     */
    private String extractIdFromUrl(String url) {
        String startKey = "id=";
        String endKey = "&";
        // The offset of 3 skips the three characters of "id=".
        String id = url.substring(url.indexOf(startKey) + 3, url.length());
        int endIndex = id.indexOf(endKey);
        return id.substring(0, endIndex >= 0 ? endIndex : id.length());
    }

    /**
     * Packs the name, id and flag under the keys that lazyLoad reads back; the flag becomes
     * joinStatus.
     */
    public static DetailBizoryCircleFragment newInstance(String name, String id, String flag) {
        Bundle args = new Bundle();
        args.putString("bizorgId", id);
        args.putString("joinStatus", flag);
        args.putString("bizoryName", name);

        DetailBizoryCircleFragment fragment = new DetailBizoryCircleFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Asks for confirmation, and only on a positive result (flag 1) records the index and requests
     * the delete; delDynamicSuccess then removes that same index.
     */
    private void showDeleteDialog(final int position, String[] items, String[] cancelItems, final BaseSns sns) {
        final TipsDialog tipsDialog = new TipsDialog(activity);
        tipsDialog.setTitleText(getString(R.string.tips));
        tipsDialog.showContent(getString(R.string.confirm_del));
        tipsDialog.setFalseText(getString(R.string.cancel));
        tipsDialog.setTrueText(getString(R.string.confirm_dialog_ok), 0);
        tipsDialog.setListener(new TipsDialog.OnTipsListener() {
            @Override
            public void onResult(int flag) {
                if (flag == 1) {
                    // The index is stored only when the user confirms, so cancelling leaves
                    // currentPosition as it was.
                    currentPosition = position;
                    friendDynamicPresenter.delDynamic(sns.getLifeshareId());
                }
            }
        });
        tipsDialog.show();
    }

    /**
     * Menu index 1 blocks the publisher after a login check and a second confirmation, passing
     * type "2"; index 2 opens the report screen unless the post belongs to the current member. The
     * click parameter shadows the outer position argument.
     */
    private void showShieldReportDialog(final int position, String[] items, String[] cancelItems, final BaseSns sns) {
        final MenuDialog menu = new MenuDialog(activity, items, cancelItems);
        menu.hideTips();
        menu.setListener(new MenuDialog.MenuListener() {
            @Override
            public void onItemClick(int position) {
                if (position == 1) {
                    if (!Navigator.ensureLoggedIn(activity)) {
                        return;
                    }
                    final TipsDialog tipsDialog = new TipsDialog(activity);
                    tipsDialog.setTitleText(getString(R.string.tips));
                    tipsDialog.showContent(getString(R.string.confirm_shielding));
                    tipsDialog.setFalseText(getString(R.string.cancel));
                    tipsDialog.setTrueText(getString(R.string.certain), 0);
                    tipsDialog.setListener(new TipsDialog.OnTipsListener() {
                        @Override
                        public void onResult(int flag) {
                            if (flag == 1) {
                                // Success is reported through addBlackSuccess, which only shows a
                                // snackbar; the feed is not reloaded here.
                                blackListPresenter.addBlackList(sns.getLifesharePublisher(), "2");
                            }

                        }
                    });
                    tipsDialog.show();
                } else if (position == 2) {
                    if (sns.getLifesharePublisher().equals(currentMemberId)) {
                        menu.dismiss();
                    } else {
                        Navigator.openReport(activity, "2", sns.getLifeshareId());
                    }
                }
                // Reached after either action and after any other index, so the menu closes
                // whichever item was chosen.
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
     * When joined, either shows the empty layout or replaces both the local list and the adapter
     * data with the given posts; when not joined, only the apply layout is visible.
     */
    public void showSnsList(List<BaseSns> snsList) {
        if (joinStatus.equals("2")) {
            lay_apply.setVisibility(View.GONE);
            if (snsList == null || snsList.size() == 0) {
                lay_none.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            } else {
                lay_none.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                this.snsList.clear();
                this.snsList.addAll(snsList);
                adapter.clearData();
                adapter.addData(snsList);
                adapter.notifyDataSetChanged();
            }
        } else {
            lay_apply.setVisibility(View.VISIBLE);
            lay_none.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Stores the new flag and reloads from the first page (empty cursor), so SearchFriendSuccess
     * redraws the layouts using that flag.
     */
    public void refreshJoinStatus(String flag) {
        joinStatus = flag;
        searchFriendPresenter.getBozirg("", bizorgId);
    }

    /**
     * After a login check, members whose profile reports HaveBizmemberData as "1" go straight to
     * the join application; everyone else first fills in member info, with mode "1".
     */
    @OnClick(R.id.btn_apply)
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.btn_apply:
                if (Navigator.ensureLoggedIn(activity)) {
                    if ("1".equals(UserPrefs.getUser(activity).getHaveBizmemberData())) {
                        Navigator.openApplyJoinBizorg(activity, bizoryName, bizorgId);
                    } else {
                        Navigator.openWriteInfoWithBizorg(activity, "1", bizoryName, bizorgId);
                    }
                }
                break;
        }
    }

    /**
     * Four cases, split on joinStatus and isLoadingMore: a load-more page is appended to both
     * lists; a first page replaces both lists or, when it is empty, shows the empty layout
     * (joined) or the styled apply button (not joined). Example: joinStatus "1" with an empty
     * first page gives a grey, disabled button showing the audit text.
     */
    @Override
    public void SearchFriendSuccess(FriendDynamic friendDynamicDeatl) {
        // The list is created here, so the callbacks that index snsList depend on at least one
        // page having arrived.
        if (snsList == null) {
            snsList = new ArrayList<>();
        }
        if (joinStatus.equals("2")) {
            lay_apply.setVisibility(View.GONE);
            // A load-more reply with a null list just ends loading mode and keeps the rows already
            // shown.
            if (isLoadingMore) {
                if (friendDynamicDeatl.getLifeSharelist() != null) {
                    this.snsList.addAll(friendDynamicDeatl.getLifeSharelist());
                    adapter.addData(friendDynamicDeatl.getLifeSharelist());
                }
                isLoadingMore = false;
            } else {
                // Null checks on the reply itself apply only to a first page; the load-more branch
                // reads getLifeSharelist directly.
                if (friendDynamicDeatl == null || friendDynamicDeatl.getLifeSharelist() == null || friendDynamicDeatl.getLifeSharelist().size() == 0) {
                    lay_none.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                } else {
                    lay_none.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    this.snsList.clear();
                    this.snsList.addAll(friendDynamicDeatl.getLifeSharelist());
                    adapter.clearData();
                    adapter.addData(friendDynamicDeatl.getLifeSharelist());
                }
            }
            // A single notify after any joined branch redraws appended, replaced or hidden rows.
            adapter.notifyDataSetChanged();
        } else {
            if (isLoadingMore) {
                if (friendDynamicDeatl.getLifeSharelist() != null) {
                    this.snsList.addAll(friendDynamicDeatl.getLifeSharelist());
                    adapter.addData(friendDynamicDeatl.getLifeSharelist());
                }
                isLoadingMore = false;
            } else {
                if (friendDynamicDeatl == null || friendDynamicDeatl.getLifeSharelist() == null || friendDynamicDeatl.getLifeSharelist().size() == 0) {
                    lay_apply.setVisibility(View.VISIBLE);
                    // "1" means an application is waiting for review, so the button is disabled
                    // and shown in grey.
                    if ("1".equals(joinStatus)) {
                        btn_apply.setText(activity.getResources().getString(R.string.to_audit));
                        btn_apply.setTextColor(getResources().getColor(R.color.gray_99));
                        btn_apply.setBackgroundResource(R.drawable.bg_hollow_fillet_rectangle_gray_24);
                        btn_apply.setEnabled(false);
                    } else {
                        btn_apply.setTextColor(getResources().getColor(R.color.colorRed_2));
                        btn_apply.setText(activity.getResources().getString(R.string.apply_to_join));
                        btn_apply.setBackgroundResource(R.drawable.bg_hollow_fillet_rectangle_red_24);
                        btn_apply.setEnabled(true);
                    }
                    lay_none.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.GONE);
                } else {
                    // Posts are shown even when the current user is not joined, if the server
                    // returned any.
                    recyclerView.setVisibility(View.VISIBLE);
                    this.snsList.clear();
                    this.snsList.addAll(friendDynamicDeatl.getLifeSharelist());
                    adapter.clearData();
                    adapter.addData(friendDynamicDeatl.getLifeSharelist());
                }
            }
        }

    }

    /**
     * Opens a bottom menu with a single copy row; tapping it copies the long-pressed text and
     * closes the menu.
     */
    @Override
    public void onContentLongClick(final String content) {
        BottomMenuDialog dialog = new BottomMenuDialog(activity);
        // Inflated against the dialog's container with attachToRoot false, so the layout params
        // fit the container but setContentView does the attaching.
        LinearLayout layout = (LinearLayout) layoutInflater.inflate(R.layout.sns_list_menu_item, dialog.getContainer(), false);
        TextView textView = layout.findViewById(R.id.title);
        textView.setText(activity.getString(R.string.copy));
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                copyToClipboard(content);
                dialog.dismiss();
            }
        });
        dialog.setContentView(layout);
        dialog.show();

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
    public void addFocusTopHrttSuccess(FocusFansResultBean data) {
        // Broadcasts a change in follow state so other screens can refresh their focus data.
        EventBus.getDefault().post(new FocusChangedEvent());
    }

    @Override
    public void addSuccess() {
        // Marks the circle of the post at clickedPosition as followed ("1") and redraws the list.
        adapter.getData().get(clickedPosition).getCircle().setCircleIsFollow("1");
        adapter.notifyDataSetChanged();
    }

    /**
     * Order matters: the arguments and presenters must exist before the first getBozirg call, and
     * the adapter must be attached before its load-more listener and item listener are set.
     */
    @Override
    public void lazyLoad(View view, Bundle savedInstanceState) {
        // Reads the keys written by newInstance; getArguments() must not be null here.
        bizorgId = getArguments().getString("bizorgId");
        currentMemberId = UserPrefs.getMemberId(activity);
        joinStatus = getArguments().getString("joinStatus");
        bizoryName = getArguments().getString("bizoryName");
        layoutInflater = LayoutInflater.from(activity);
        searchFriendPresenter = new GetSearchFriendPresenter(this);
        friendDynamicPresenter = new FriendDynamicPresenter(this);
        newsDetailPresenter = new GetNewsDetailPresenter(this);
        addFocusPresenter = new AddFocusListPresent(this);
        blackListPresenter = new BlackListPresenter(this);
        followCirclePresenter = new FollowCirclePresenter(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new BizorgSnsAdapter(activity);
        recyclerView.setAdapter(adapter);
        // Registered here and unregistered in onDestroy, so events are handled only after the
        // first lazy load.
        EventBus.getDefault().register(this);
        adapter.setLoadMoreView(R.layout.view_more, new BaseRecyclerAdapter.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                isLoadingMore = true;
                // The cursor is the id of the last loaded post; with 20 posts loaded it is the id
                // at index 19.
                lastLifeshareId = adapter.getItem(adapter.getDataCount() - 1).getLifeshareId();
                searchFriendPresenter.getBozirg(lastLifeshareId, bizorgId);
            }

            @Override
            public void onLoadFinished() {

            }
        });
        adapter.setListener(this);
        // The first page is requested with an empty cursor.
        searchFriendPresenter.getBozirg("", bizorgId);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_detail_bizorg;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onCircleClick(int position, BaseCricleBean bean) {

    }


    @Override
    public void shieldSuccess(Object data) {

    }


    /**
     * Local images keep their path as is, while remote ones are turned into full URLs with
     * AppUtils.buildFullUrl; the viewer then opens at the tapped index.
     */
    @Override
    public void onImagesClick(int position, List<BaseSnsImages> images) {
        ArrayList<ImageItem> imageItems = new ArrayList<>();
        for (BaseSnsImages image : images) {
            String imageUrl;
            if (image.isLocal) {
                imageUrl = image.lifeshareimgBigImg;
            } else {
                imageUrl = AppUtils.buildFullUrl(image.lifeshareimgBigImg);
            }

            ImageItem imageItem = new ImageItem(image.lifeshareimgId, imageUrl, image.isLocal);
            imageItems.add(imageItem);
        }

        ImageOverlayView overlayView = new ImageOverlayView(activity);
        overlayView.bind(2, position, imageItems, getActivity());
        Navigator.showImageViewer(activity, overlayView, imageItems, position);
    }

    @Override
    public void onVideoClick(int position, VideoListBean item) {
        // Plays only the tapped video, wrapped in a one-item list.
        List<VideoListBean> videos = new ArrayList<>();
        videos.add(item);
        Navigator.openVideoPlayerSeamless(activity, videos, 3, "", 0);

    }

    @Override
    public void onItemAction(View view, final BaseSns item, int position) {
        //如果是一个待发布的Item，那么不响应
        if (item.isLocal()) {
            return;
        }
        // Publisher and member name are stored for every action on a published post, not only for
        // sharing.
        currentPublisher = item.getLifesharePublisher();
        shareMemberName = item.getShareMemberName();

        switch (view.getId()) {
            case R.id.lin_like:
                // The index must be stored before praise runs, because pariseSuccess reads snsList
                // at currentPosition.
                currentPosition = position;
                praise(item.getLifeshareId(), item.getPraises());
                break;
            case R.id.img_close:
                // The author of the post gets the delete dialog; anyone else must be logged in
                // before the shield/report menu opens.
                if (item.getLifesharePublisher().equals(currentMemberId)) {
                    showDeleteDialog(position, activity.getResources().getStringArray(R.array.DynamicDialogDel), AppConfig.cancelLabels, item);
                } else {
                    if (!Navigator.ensureLoggedIn(activity)) {
                        return;
                    }
                    dialogItems = new String[]{activity.getString(R.string.shield), activity.getString(R.string.report)};

                    showShieldReportDialog(position, dialogItems, AppConfig.cancelLabels, item);
                }
                break;
            // Forwarded content is resolved in order: no source URL shows a snackbar; type "3" or
            // "5" plays the video, and type "5" only after audit status "1"; a shared member opens
            // that profile; a getInformationPage URL is looked up by id; any other URL opens in
            // the web page.
            case R.id.tv_share_content:
            case R.id.sns_share_linear:
            case R.id.tv_share://转发文章
                if (TextUtils.isEmpty(item.getLifeshareFromUrl())) {
                    SnackbarUtils.showLongSnackbar(activity, getString(R.string.url_null));
                } else {
                    if (!TextUtils.isEmpty(item.getLifeshareType()) && (item.getLifeshareType().equals("3") || item.getLifeshareType().equals("5"))) {
                        List<VideoListBean> videos = new ArrayList<>();
                        videos.add(item.getVideoInfo());
                        if (item.getLifeshareType().equals("5")) {
                            if ("1".equals(item.getAuditStatus())) {
                                Navigator.openVideoPlayerSeamless(getActivity(), videos, 3, "", 0);
                            } else {
                                SnackbarUtils.showLongSnackbar(getActivity(), "视频审核中...");
                            }
                        } else {
                            // Type "3" passes the video's info centre id to the player; type "5"
                            // passes an empty id.
                            Navigator.openVideoPlayerSeamless(getActivity(), videos, 0, item.getVideoInfo().getInfoCentreId(), 0);
                        }
                    } else {
                        if (item.getShareMemberInfo() != null && !TextUtils.isEmpty(item.getShareMemberInfo().getMemberId())) {
                            Navigator.openPersonnalAndFinish(activity, item.getShareMemberInfo().getMemberId());
                        } else {
                            if (item.getLifeshareFromUrl().contains("getInformationPage")) {
                                String infoId = extractIdFromUrl(item.getLifeshareFromUrl());
                                // The reply is handled in getInformationDetailSuccess, which picks
                                // the screen to open.
                                newsDetailPresenter.getInformationDetail(infoId,"");
                            } else {
                                Bundle bundle = new Bundle();
                                bundle.putString("state", "1");
                                if (item.getLifeshareFromUrl().contains("getVideoInfoPage")) {
                                    // The bundle already holds state "1", so getVideoInfoPage URLs
                                    // are shown the same way as any other page.
                                    bundle.putString("state", "1");//以1的样式展示
                                }
                                bundle.putString("url", item.getLifeshareFromUrl());
                                bundle.putBoolean("isShowSettingInShare", false);
                                // Carries the post's link, image, title and text to the web page,
                                // for use when it is shared from there.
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

                }
                break;
            case R.id.lin_comment:
                // The position is passed along with the post id to the detail screen.
                Navigator.openDynamicDetailByShare(getContext(), item.getLifeshareId(), position);
                break;
            case R.id.lin_share:
                // Sharing is allowed only when BizshareShowStatus is "0"; otherwise a snackbar
                // refuses the share.
                if ("0".equals(item.getBizshareShowStatus())) {
                    shareLifeshareId = item.getLifeshareId();
                    lifeshareType = item.getLifeshareType();
                    // The title, text, link and image come back in getShareInfoSuccess.
                    newsDetailPresenter.getShareInfo("lifeshare", item.getLifeshareId());
                } else {
                    SnackbarUtils.showLongSnackbar(activity, "该动态仅会内可看，不可分享");
                }
                break;
        }
    }

    @Override
    public void getShareInfoSuccess(String data) {
        // Reads the keys title, content, url and img; fastjson's getString returns null for a
        // missing key, so such values go into the bundle as null.
        JSONObject json = JSON.parseObject(data);
        String shareTitle = json.getString("title");
        String shareConent = json.getString("content");
        String shareUrl = json.getString("url");
        String shareImageUrl = json.getString("img");
        android.os.Bundle bundle = new Bundle();
        bundle.putString("lifeshareId", shareLifeshareId);
        bundle.putString("lifeshareType", lifeshareType);
        bundle.putString("url", shareUrl);
        bundle.putString("imageUrl", shareImageUrl);
        bundle.putString("content", shareConent);
        bundle.putString("title", shareTitle);
        bundle.putBoolean("isShowSettingInShare", false);
        bundle.putString("shareMemberName", shareMemberName);
        // Combines the server's share text with the id, type and member name stored when the share
        // was requested.
        ShareDialog.newInstance(getActivity(), bundle);
    }

    @Override
    public void getInformationDetailSuccess(InfoDetail data) {
        // A promotion ("1") treats infoContent as a URL to open in the web page; otherwise the
        // photo viewer is used when hasImg is "1" and the news detail screen in all other cases.
        if (TextUtils.equals("1", data.getIsPromotion())) {
            Bundle bundle = new Bundle();
            bundle.putString("url", data.getInfoContent());
            bundle.putString("state", "1");
            Navigator.openWebPage(activity, bundle);
        } else {
            if (TextUtils.equals("1", data.getHasImg())) {
                Navigator.showNewsPhotoViewer(activity, data.getInfoCentreId());
            } else {
                data.getInfoContent();
                Navigator.openNewsDetail(activity, data.getInfoContent(), data.getInfoCentreId());
            }
        }
    }

    @Override
    public void delDynamicSuccess(final String result) {
        // The same index is removed from both lists so that later positions stay aligned.
        snsList.remove(currentPosition);
        adapter.removeAt(currentPosition);
        adapter.notifyDataSetChanged();
        // Tells other screens that a post was deleted; this fragment's own TextHolder handler
        // reacts only to "2", so it does not reload.
        EventBus.getDefault().post(new TextHolder("0"));
    }

    /**
     * Scans the post's praises for the current member before the request; for example, praises by
     * members A and B with B logged in give true, so the request removes B's praise.
     */
    public void praise(final String lifeshareId, List<BaseSnsPraises> praises) {
        if (!Navigator.ensureLoggedIn(activity)) {
            return;
        }
        isCurrentUserPraised = false;
        for (BaseSnsPraises praise : praises) {
            if (praise.praiseMemberId.equals(currentMemberId)) {
                isCurrentUserPraised = true;
            }
        }
        friendDynamicPresenter.praise("", lifeshareId, isCurrentUserPraised);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PraiseListHolder event) {
        // Each post in the adapter is matched by lifeshareId against praiseId, and its flag, count
        // and praise list are copied from the matching entry.
        List<IsPraiseBean> paraiseList = event.getPraises();
        if (paraiseList != null && paraiseList.size() > 0) {
            List<BaseSns> list = adapter.getData();
            if (list != null) {
                for (int i = 0; i < list.size(); i++) {
                    for (int j = 0; j < paraiseList.size(); j++) {
                        if (list.get(i).getLifeshareId().equals(paraiseList.get(j).getPraiseId())) {
                            list.get(i).setPraise(paraiseList.get(j).isIspraise());
                            list.get(i).setPraisesCount(paraiseList.get(j).getPraiseCount());
                            list.get(i).getPraises().clear();
                            list.get(i).getPraises().addAll(paraiseList.get(j).getSnsPraises());
                        }
                    }
                }
            }
        }
        // The list is redrawn even when the event was empty or nothing matched.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        // Sends the current praise state of every loaded post back to other screens as
        // PraiseListHolder before this fragment goes away. Nothing is sent if no posts were
        // loaded.
        List<IsPraiseBean> list = new ArrayList<>();
        List<BaseSns> snslist = snsList;
        if (snslist != null && snslist.size() > 0) {
            for (int i = 0; i < snslist.size(); i++) {
                IsPraiseBean isPraiseBean = new IsPraiseBean();
                BaseSns sns = snslist.get(i);
                // Cleared first so the bean holds exactly this post's praises.
                isPraiseBean.getSnsPraises().clear();
                isPraiseBean.getSnsPraises().addAll(sns.getPraises());
                isPraiseBean.setPraiseId(sns.getLifeshareId());
                isPraiseBean.setIspraise(sns.isPraise());
                isPraiseBean.setPraiseCount(sns.getPraisesCount());
                list.add(isPraiseBean);
            }
            // Posted before unregistering, so on the main thread this fragment's own
            // PraiseListHolder handler also runs and writes back the same values.
            EventBus.getDefault().post(new PraiseListHolder(list));
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommentListHolder event) {
        // Posts are matched by lifeshareId against commentsId; the comments and count of each
        // matched post are replaced.
        List<IsCommentsBean> commentList = event.getComments();
        if (commentList != null && commentList.size() > 0) {
            List<BaseSns> list = adapter.getData();
            if (list != null) {
                for (int i = 0; i < list.size(); i++) {
                    for (int j = 0; j < commentList.size(); j++) {
                        if (list.get(i).getLifeshareId().equals(commentList.get(j).getCommentsId())) {
                            list.get(i).getComments().clear();
                            list.get(i).setCommentsCount(commentList.get(j).getCommentsCount());
                            list.get(i).getComments().addAll(commentList.get(j).getSnsComments());
                        }
                    }
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(TextHolder event) {
        // Only "2" reloads from the first page; any other text, including "0" from
        // delDynamicSuccess, is ignored.
        if (event.getText().equals("2")) {
            searchFriendPresenter.getBozirg("", bizorgId);
        }
    }


    @Override
    public void favorSuccess(String result) {

    }

    @Override
    public void delFavorSuccerss(String result) {

    }

    @Override
    public void praiseSuccess(PraiseCountBean praisesResultBean) {

    }

    @Override
    public void pariseSuccess(PraisesResultBean praisesResultBean) {
        // Uses the index stored when the like was tapped, takes the server's praise list and
        // count, and sets the flag opposite to the state before the request; for example
        // isCurrentUserPraised true gives isPraise false.
        BaseSns sns = snsList.get(currentPosition);
        sns.getPraises().clear();
        sns.getPraises().addAll(praisesResultBean.getPraises());
        sns.setPraisesCount(String.valueOf(praisesResultBean.getPraisesCount()));
        if (isCurrentUserPraised) {
            sns.setPraise(false);
        } else {
            sns.setPraise(true);
        }
        adapter.notifyDataSetChanged();

    }

    @Override
    public void cancelPraiseSuccess(PraiseCountBean result) {

    }

    @Override
    public void commentSuccess(CommentResultBean data) {

        // Replaces the comments of the post at currentPosition with the server's list; the comment
        // count is not changed here.
        BaseSns sns = snsList.get(currentPosition);
        sns.getComments().clear();
        sns.getComments().addAll(data.getComments());

        if (commentDialog != null) {
            commentDialog.clearInput();
            commentDialog.dismissSelf();
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void commentFail() {
        // The input is cleared and closed on failure as well, the same as on success.
        if (commentDialog != null) {
            commentDialog.clearInput();
            commentDialog.dismissSelf();
        }
    }

    @Override
    public void delCommentSuccess(CommentResultBean data) {

        // Like commentSuccess, refreshes the comments of the post at currentPosition and closes
        // any open input.
        BaseSns sns = snsList.get(currentPosition);
        sns.getComments().clear();
        sns.getComments().addAll(data.getComments());

        if (commentDialog != null) {
            commentDialog.clearInput();
            commentDialog.dismissSelf();
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void cancelSuccess() {

    }

    @Override
    public void cancleFocusTopHrttSuccess(FocusFansResultBean data) {
        // Cancelling a follow broadcasts the same event as adding one, so listeners reload their
        // follow state either way.
        EventBus.getDefault().post(new FocusChangedEvent());
    }
}
