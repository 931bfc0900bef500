/*
 * Shows a pull-to-refresh feed of posts under a header of followed circles and notices, and
 * handles the actions a row raises: praise, comment, reply, delete, shield, report, share, contact
 * and media playback. createRequest builds each page request, with the last loaded post as the
 * paging cursor, and onDataLoaded merges the returned page into dynamicList, which the adapter
 * renders. Presenters run the network calls and answer through the I*View callbacks, and EventBus
 * subscribers keep rows in step with changes made on other screens. Several callbacks read fields
 * such as clickedPosition, praiseActive and the share* values, so each user action must set them
 * before it starts the request whose answer reads them.
 */
package com.ixvetor.newsoverseas.ui.socialcontact;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.greenrobot.eventbus.Subscribe;
import app.config.AppConfig;
import app.dialog.CommentInputFragment;
import app.dialog.ContactMenuDialog;
import app.dialog.MenuDialog;
import app.dialog.SimpleMenuDialog;
import app.dialog.TipsDialog;
import app.event.PraiseListHolder;
import app.event.PraiseSuccessEvent;
import app.event.CommentListHolder;
import app.event.FollowChangedEvent;
import app.event.RequestResultEvent;
import app.event.ScrollTopRefreshEvent;
import event.CircleQuitEvent;
import event.NoLoginEvent;
import app.event.RefreshListEvent;
import app.image2.AppUtils;
import callback.ItemClickListener;
import app.nav.Navigator;
import app.prefs.UserPrefs;
import app.subscriber.Subscriber;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ixvetor.libs.bean.BaseCricleBean;
import com.ixvetor.libs.bean.BaseSns;
import com.ixvetor.libs.bean.BaseSnsComments;
import com.ixvetor.libs.bean.BaseSnsImages;
import com.ixvetor.libs.bean.BaseSnsPraises;
import com.ixvetor.libs.httprequest.actionapi.AddBlackListApi;
import com.ixvetor.libs.httprequest.actionapi.FriendDynamicFocusApi;
import com.ixvetor.libs.httprequest.entities.CircleAllListBean;
import com.ixvetor.libs.httprequest.entities.CommentResultBean;
import com.ixvetor.libs.httprequest.entities.FriendDynamic;
import com.ixvetor.libs.httprequest.entities.InfoDetail;
import com.ixvetor.libs.httprequest.entities.IsCommentsBean;
import com.ixvetor.libs.httprequest.entities.IsPraiseBean;
import com.ixvetor.libs.httprequest.entities.NoticeListBean;
import com.ixvetor.libs.httprequest.entities.PraiseCountBean;
import com.ixvetor.libs.httprequest.entities.PraisesResultBean;
import com.ixvetor.libs.httprequest.iviews.IFollowCircleView;
import com.ixvetor.libs.httprequest.iviews.IFriendDynamicView;
import com.ixvetor.libs.httprequest.iviews.IGetCircleListView;
import com.ixvetor.libs.httprequest.iviews.IGetNewsDetailView;
import com.ixvetor.libs.httprequest.presenters.FollowCirclePresenter;
import com.ixvetor.libs.httprequest.presenters.FriendDynamicPresenter;
import com.ixvetor.libs.httprequest.presenters.GetCircleListPresenter;
import com.ixvetor.libs.httprequest.presenters.GetNewsDetailPresenter;
import com.ixvetor.libs.net.basehttp.IxvetorApi;
import com.ixvetor.libs.net.basehttp.HttpManager;
import com.ixvetor.libs.utils.PermissionUtils;
import com.ixvetor.libs.utils.SnackbarUtils;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.events.AppActionEvent;
import com.ixvetor.newsoverseas.ui.adapters.CircleListAdapter2;
import com.ixvetor.newsoverseas.ui.adapters.NoticeListAdapter;
import com.ixvetor.newsoverseas.ui.adapters.SnsAdapter;
import com.ixvetor.newsoverseas.ui.base.BasePullWithRecyclerFragment;
import com.ixvetor.newsoverseas.widgets.Dialog.PublishPostOrServiceDialog;
import com.ixvetor.newsoverseas.widgets.Dialog.ShareDialog;
import com.ixvetor.newsoverseas.widgets.ImageOverlayView;
import com.ixvetor.newsoverseas.widgets.ListDialog;
import com.ixvetor.newsoverseas.widgets.OldSnsCommentLayout;
import com.ixvetor.plugin.sns.widget.SnsCommentFooter;
import com.galnovio.JZVideoPlayer;
import com.lib.greendao.entitys.InfoListBean;
import com.lib.greendao.entitys.VideoListBean;
import com.stfalcon.frescoimageviewer.data.ImageItem;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * @Desc 朋友圈发布列表
 */
public class FriendsFocusDynamicFragment extends BasePullWithRecyclerFragment<FriendDynamic>
        implements IFriendDynamicView, IGetNewsDetailView, SnsAdapter.OnSnsActionListener,
        IGetCircleListView, CircleListAdapter2.CircleClickListener, NoticeListAdapter.NoticeClickListener, IFollowCircleView {
    private SnsAdapter adapter;
    /**
     * Backing list of posts handed to the adapter through updata; onDataLoaded replaces or appends
     * to it, and comment, praise and delete callbacks index into it with clickedPosition.
     */
    private List<BaseSns> dynamicList;
    private FriendDynamicPresenter dynamicPresenter;
    /**
     * Holds the comment chosen by the last long press; onCommentLongClick stores it before opening
     * the comment options.
     */
    private BaseSnsComments pendingComments;
    private LayoutInflater inflater;
    /**
     * One input sheet reused for both new comments and replies; each show replaces its send
     * listener, so the latest target post or comment is the one sent to.
     */
    private CommentInputFragment commentFooter;
    private GetNewsDetailPresenter newsDetailPresenter;
    private LayoutInflater listInflater;
    /**
     * The four share* fields are captured when the share button is tapped and read later in
     * getShareInfoSuccess, once the share info request returns.
     */
    private String shareLifeshareId;
    private String shareLifeshareType;
    private String shareMemberName;
    private String shareNickName;
    /**
     * Feed kind read from the fragment arguments in initData3 and passed to every circle list
     * request and to the page request; "1" is the only value that shows the login prompt instead
     * of loading.
     */
    private String pageType;
    private BaseSns selfSns;

    private String memberId;
    /**
     * List index of the post the current request is about; set before praise, comment, reply,
     * delete and video actions and read by their success callbacks, so a second action before the
     * first answer returns retargets the update.
     */
    private int clickedPosition;
    /**
     * True when the member was already in the post's praise list at the time of the request, so
     * pariseSuccess sets the flag to the opposite state.
     */
    private boolean praiseActive;

    private String publisherId;

    private String shareMemberId;

    private ContactMenuDialog contactMenuDialog;
    /**
     * Permission set passed to PermissionUtils with request code 0, the same code
     * onRequestPermissionsResult checks.
     */
    private String[] callPermissions = {Manifest.permission.CALL_PHONE};
    /**
     * Call intent waiting for the phone permission; non-null only between a permission prompt and
     * its result.
     */
    private Intent callIntent;
    @BindView(R.id.img_add)
    ImageView imgAdd;
    /**
     * Set to true at the end of setup in initData3.
     */
    private boolean hasInitialized = false;


    @BindView(R.id.btn_login)
    TextView btn_login;

    private View headLayout, noticeLayout;
    private RecyclerView batterRecycler, noticeRecycler;
    private TextView titleView;

    private CircleListAdapter2 circleAdapter;
    private NoticeListAdapter noticeAdapter;
    @BindView(R.id.lay_no_focus)
    View lay_no_focus;

    @BindView(R.id.lay_no_login)
    LinearLayout lay_no_login;

    private View focusLayout;
    /**
     * visibleCount is last visible position minus first, recomputed after each data load; with
     * positions 2 to 6 on screen it becomes 4.
     */
    private int visibleCount = 1;
    private int scrollOffset = 0;

    private GetCircleListPresenter circleListPresenter;

    private boolean needRefresh;


    private FollowCirclePresenter followPresenter;
    private String followCircleId;


    /**
     * Puts the text on the clipboard through the legacy android.text ClipboardManager, then shows
     * a confirmation snackbar; used both for copying comments and for long-pressed text.
     */
    private void copyLink(String link) {

        ClipboardManager cmb = (ClipboardManager)hostContext.getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setText(link);
        SnackbarUtils.showLongSnackbar(getActivity(), hostContext.getString(R.string.wv_alert_copy_link_toast));
    }
    /**
     * Opens the comment sheet for a post; it stops quietly when the login check fails, after the
     * sheet object has been created, so only the showing is skipped.
     */
    private void showCommentFooter(final BaseSns sns) {
        if (commentFooter == null) {
            commentFooter = new CommentInputFragment();
        }
        if (!Navigator.ensureLoggedIn(hostContext)) {
            return;
        }
        // Clears the comment footer flag on every loaded post so no row keeps its own inline
        // footer open while the shared sheet is up.
        if(dynamicList!=null && dynamicList.size()>0) {
            for (BaseSns entity : dynamicList)
                entity.setIsShowCommentFoot(0);
        }

        commentFooter.setCommentListener(new SnsCommentFooter.OnSendCommentListener() {
            @Override
            public void onSendComment(String content) {
                // The listener captures this post, so the comment is sent to the post the sheet
                // was opened for, with no parent comment or parent member.
                dynamicPresenter.comment("typt_comment", sns.getLifeshareId(), content, null, null);
                commentFooter.hideKeyboardAndReset();
            }
        });
        String finalHint = "";
        String content = "";

        if(!TextUtils.isEmpty(sns.getLifeshareContent())){
            content = sns.getLifeshareContent();
        }

        // Hint is the localized comment label, then "//", the author name and a colon.
        finalHint = hostContext.getString(R.string.comment)+"//" + sns.getMemberName() + ":";

        // Hints over 15 characters keep their first 12 and gain "...", making 15; for example
        // "Comment//abcdefghi:" (19 characters) becomes "Comment//abc...".
        int maxLenght = 15;
        if (finalHint.length() > maxLenght) {
            CommentInputFragment.setCommentHint(finalHint.substring(0, maxLenght - 3) + "...");
        } else {
            CommentInputFragment.setCommentHint(finalHint);
        }
        commentFooter.show(getChildFragmentManager(), "commentfoot");
    }



    /**
     * Returns the value of the first "id=" parameter, up to the next "&" or the end;
     * "page?id=42&t=1" gives "42", "page?id=7" gives "7", and an empty or null URL gives an empty
     * string.
     */
    private String extractInfoId(String url) {

        if (!TextUtils.isEmpty(url)) {

            int start = url.indexOf("id=");
            // Cuts off everything up to and including "id=", so the search for "&" below only sees
            // the text after the id.
            url = url.substring(start + 3, url.length());
            int end = url.indexOf("&");
            if (end < 0) {
                end = url.length();
            }
            return url.substring(0, end);
        } else {
            return "";
        }


    }

    /**
     * Builds the list header: a horizontal row of circles, a notice list and a title, then
     * installs it on the adapter, so adapter must already exist when this runs.
     */
    private void initHeadView(){
        View view = LayoutInflater.from(hostContext).inflate(R.layout.head_circle_list,mPullView,false);
        headLayout = view.findViewById(R.id.lay_head);
        noticeLayout = view.findViewById(R.id.lay_notice);
        // The notice block starts hidden; QuertyNoticeListSuccess only fills the notice list.
        noticeLayout.setVisibility(View.GONE);
        batterRecycler = view.findViewById(R.id.batter_recyle);
        noticeRecycler = view.findViewById(R.id.notice_recyle);

        TextView rl_look_all = view.findViewById(R.id.tv_look_all);

        focusLayout = view.findViewById(R.id.ll_focus);

        titleView = view.findViewById(R.id.tv_title);

        circleAdapter = new CircleListAdapter2(hostContext,new ArrayList<CircleAllListBean.CircleListBean>());
        noticeAdapter = new NoticeListAdapter(hostContext,new ArrayList<NoticeListBean>());
        circleAdapter.setOnCircleClickListener(this);
        noticeAdapter.setOnNoticeClickListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(hostContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        batterRecycler.setLayoutManager(layoutManager);
        // The "look all" link opens the full circle list for this feed's pageType.
        rl_look_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigator.postMoreCircleList(hostContext,pageType);
            }
        });
        batterRecycler.setAdapter(circleAdapter);
        noticeRecycler.setAdapter(noticeAdapter);
        adapter.setHeadView(view);
    }

    /**
     * Stores pageType in the arguments bundle, where initData3 reads it back under the same key.
     */
    public static FriendsFocusDynamicFragment newInstance(String pageType) {
        Bundle bundle = new Bundle();
        bundle.putString("pageType", pageType);

        FriendsFocusDynamicFragment fragment = new FriendsFocusDynamicFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Opens the same input sheet as a reply to a comment; no login check is made here, so callers
     * check first, as onCommentClick does.
     */
    private void showReplyFooter(final BaseSnsComments comment) {
        if (commentFooter == null) {
            commentFooter = new CommentInputFragment();
        }

        commentFooter.setCommentListener(new SnsCommentFooter.OnSendCommentListener() {
            @Override
            public void onSendComment(String content) {
                // Replies carry the post id, the replied comment id and that comment's parent
                // member id, with the type "typt_review_comments" instead of "typt_comment".
                dynamicPresenter.comment("typt_review_comments", comment.lscommentLifeshareId, content, comment.lscommentId, comment.lscommentFatherMemberId);
                commentFooter.hideKeyboardAndReset();
            }
        });
        String finalHint = "";
        String replay = hostContext.getString(R.string.reply);
        finalHint = replay + "//" + comment.memberName1 + ":";
        int maxLenght = 15;
        if (finalHint.length() > maxLenght) {
            CommentInputFragment.setCommentHint(finalHint.substring(0, maxLenght - 3) + "...");
        } else {
            CommentInputFragment.setCommentHint(finalHint);
        }
        commentFooter.show(getChildFragmentManager(), "commentfoot");
    }


    /**
     * Asks for confirmation before deleting an own post; on confirm (result 1) it stores the
     * position so delDynamicSuccess removes that row from dynamicList.
     */
    private void showDeleteDialog(final int position, final String[] items, final String[] cancels, final BaseSns sns) {
        final TipsDialog tipsDialog = new TipsDialog(hostContext);
        tipsDialog.setTitleText(getString(R.string.confirm_del));
        tipsDialog.setFalseText(getString(R.string.cancel));
        tipsDialog.setTrueText(getString(R.string.sns_app_delete), hostContext.getResources().getColor(R.color.search_key_color));
        tipsDialog.setListener(new TipsDialog.OnTipsListener() {
            @Override
            public void onResult(int result) {
                if (result == 1) {
                    clickedPosition = position;
                    dynamicPresenter.delDynamic(sns.getLifeshareId());
                }
            }
        });
        tipsDialog.show();

    }

    /**
     * Menu for another member's post; item 1 asks to shield the publisher and item 2 reports the
     * post, and the menu closes after any item.
     */
    private void showDynamicOptions(final int position, final String[] items, final String[] cancels, final BaseSns sns) {
        final MenuDialog dialog = new MenuDialog(hostContext,items,cancels);
        dialog.setListener(new MenuDialog.MenuListener() {
            @Override
            public void onItemClick(int id) {
                if (id == 2){
                    // When the post is the member's own there is nothing to report, so item 2 only
                    // closes the menu.
                    if (sns.getLifesharePublisher().equals(memberId)) {
                        dialog.dismiss();
                    } else {
                        //举报
                        if (hostContext.getString(R.string.report).equals(items[1])){
                            Navigator.openReport(hostContext, "2", sns.getLifeshareId());
                        }

                    }
                }
                if(id == 1){
                    if (!Navigator.ensureLoggedIn(hostContext)) {
                        return;
                    }
                    // Shielding needs a second confirmation; on confirm the publisher is sent to
                    // the blacklist API with type "1", the feed reloads on success, and errors are
                    // ignored.
                    final TipsDialog tipsDialog = new TipsDialog(hostContext);
                    tipsDialog.setTitleText(getString(R.string.confirm_shielding));
                    tipsDialog.setFalseText(getString(R.string.cancel));
                    tipsDialog.setTrueText(getString(R.string.certain), hostContext.getResources().getColor(R.color.search_key_color));
                    tipsDialog.setListener(new TipsDialog.OnTipsListener() {
                        @Override
                        public void onResult(int result) {
                            if (result == 1) {
                                AddBlackListApi api = new AddBlackListApi(new Subscriber() {
                                    @Override
                                    public void onError(Throwable ex) {

                                    }

                                    @Override
                                    public void onNext(Object result) throws Exception {
                                        refresh();
                                    }
                                }, hostContext);
                                api.setBlackListId(sns.getLifesharePublisher());
                                api.setBlackBusType("1");
                                HttpManager.getInstance().postAction(api);
                            }
                        }
                    });
                    tipsDialog.show();
                }
                dialog.dismiss();

            }

            @Override
            public void onCancelClick(int id) {
                dialog.dismiss();
            }


        });
        dialog.show();


    }






    /**
     * Shows copy plus report-or-delete options for a comment; nothing happens without a logged-in
     * member id, since ownership is decided by comparing it to the comment's author.
     */
    private void showCommentOptions(final BaseSnsComments comment) {
        if (TextUtils.isEmpty(memberId)) {
            return;
        }
        String[] items;
        // Other people's comments get the snsConfirmList1 labels and own comments snsConfirmList2;
        // position 1 below runs the matching report or delete.
        if (!memberId.equals(comment.lscommentMemberId)) {
            items = hostContext.getResources().getStringArray(R.array.snsConfirmList1);

        } else {
            items = hostContext.getResources().getStringArray(R.array.snsConfirmList2);
        }
        new ListDialog.ListDialogBuilder(hostContext)
                .addItems(items, new ItemClickListener() {
                    @Override
                    public void onItemClick(int pos) {
                        switch (pos) {
                            case 0:
                                copyLink(comment.lscommentContent);
                                //复制
                                break;
                            case 1:
                                if (!memberId.equals(comment.lscommentMemberId)) {
                                    Navigator.openReport(hostContext, "3", comment.lscommentId);
                                } else {
                                    // Deleting goes through the comment call with
                                    // "typt_del_comment" and answers in delCommentSuccess, which
                                    // rewrites the comments of the post at clickedPosition.
                                    dynamicPresenter.comment("typt_del_comment", comment.lscommentLifeshareId, null, comment.lscommentId, null);
                                }
                                break;
                        }
                    }
                }).createAndShow();
    }

    /**
     * Starts the first refresh one second after setup by posting to the pull view, which also puts
     * it after the current layout pass.
     */
    private void initData() {
        mPullView.postDelayed(new Runnable() {
            @Override
            public void run() {
                refresh();
            }
        }, 1000);
    }

    /**
     * Setup: reads pageType, creates the four presenters, wires the adapter listener, then either
     * shows the login prompt or starts loading, and finally builds the header.
     */
    @Override
    protected void initData3() {

        pageType = getArguments().getString("pageType");
        listInflater = LayoutInflater.from(hostContext);

        inflater = LayoutInflater.from(hostContext);


        dynamicPresenter = new FriendDynamicPresenter(this);
        newsDetailPresenter = new GetNewsDetailPresenter(this);
        followPresenter = new FollowCirclePresenter(this);
        circleListPresenter = new GetCircleListPresenter(this);
        adapter.setListener(this);
        hasInitialized  = true;

        // For pageType "1" without a stored user only the login layout is shown and the pending
        // refresh is closed; with a user only the circle list is requested here.
        if (pageType.equals("1")) {
            if(!UserPrefs.hasUser(hostContext)) {
                    //未登陆
                    lay_no_login.setVisibility(View.VISIBLE);
                    lay_no_focus.setVisibility(View.GONE);
                    mPullView.setVisibility(View.GONE);
                    mPullView.finishRefreshing();
            }else {
                circleListPresenter.getGetCircle(pageType, "");
            }

        } else {
            // Other feed kinds load with or without a user: a delayed page refresh plus the circle
            // header, with the list visible.
            initData();

            circleListPresenter.getGetCircle(pageType,"");
            lay_no_login.setVisibility(View.GONE);
            lay_no_focus.setVisibility(View.GONE);
            mPullView.setVisibility(View.VISIBLE);
        }
        // Runs after the presenters exist and after adapter.setListener, so adapter must be
        // created before initData3 runs.
        initHeadView();

    }

    @Override
    public void onNoticeClick(NoticeListBean bean) {
        Bundle bundle = new Bundle();
        bundle.putString("url", bean.getLifeshareUrl());
        bundle.putString("state", "1");
        Navigator.openWebPage(hostContext, bundle);

    }

    @Override
    public void onCircleClick(CircleAllListBean.CircleListBean bean) {
        Navigator.openCicleDetail((Activity) hostContext,bean.getCircleId());
    }

    /**
     * Shows the followed-circles strip with its title only when the circle list is non-null and
     * non-empty, then always asks for the notice list, whose answer arrives in
     * QuertyNoticeListSuccess.
     */
    @Override
    public void GetCircleListSuccess(CircleAllListBean bean) {

        //判断是否显示加入的圈子
        if(bean.getCircleList()!=null ){
            if(bean.getCircleList().size()>0){
                titleView.setText(bean.getCircleTitle());
                focusLayout.setVisibility(View.VISIBLE);
                circleAdapter.setList(bean.getCircleList());
            }else
                focusLayout.setVisibility(View.GONE);


        }else{
            focusLayout.setVisibility(View.GONE);
        }
        //查询小喇叭
        circleListPresenter.quertyCircleNoticeList();



    }

    /**
     * Reads the member id when the adapter is made, so the adapter and the ownership checks start
     * from the same id; the login event later updates both.
     */
    @Override
    protected SnsAdapter createAdapter() {
        memberId = UserPrefs.getMemberId(hostContext);

        return adapter = new SnsAdapter(hostContext, dynamicList, memberId);
    }

    /**
     * Sets a fresh vertical layout manager on the notice list each time notices arrive, then
     * replaces the notice data.
     */
    @Override
    public void QuertyNoticeListSuccess(List<NoticeListBean> list) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(hostContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        noticeRecycler.setLayoutManager(layoutManager);
        noticeAdapter.setList(list);


    }

    /**
     * Receives one page: stops all video players, decides between the empty view and the list on a
     * first page, merges the page, marks the member's praises, records visible positions and
     * reloads the circle header.
     */
    @Override
    protected void onDataLoaded(FriendDynamic data) {
        JZVideoPlayer.releaseAllVideos();

        if (dynamicList == null) {
            dynamicList = new ArrayList<>();
        }

        // The empty view is only decided on a first page; an empty later page leaves the current
        // view as it is.
        if (!isLoadingMore()) {
            //对加载更多判断
            if ((data.getLifeSharelist() == null || data.getLifeSharelist().size() == 0)) {
                lay_no_focus.setVisibility(View.VISIBLE);
                mPullView.setVisibility(View.GONE);
            } else {
                lay_no_focus.setVisibility(View.GONE);
                mPullView.setVisibility(View.VISIBLE);
            }
        }


        // Loading more appends after the current posts; any other load clears the list first, so a
        // refresh never keeps stale rows.
        if (isLoadingMore()) {
            if (data.getLifeSharelist() != null) {
                dynamicList.addAll(data.getLifeSharelist());
            }
        } else {
            dynamicList.clear();
            if (data.getLifeSharelist() != null) {
                dynamicList.addAll(data.getLifeSharelist());
            }
        }
        adapter.updata(dynamicList);



        // only the first item is checked
        for (BaseSns dynamic : dynamicList) {
            // A post by the current member is copied into selfSns with name, tags, small image and
            // distance "0m".
            if (dynamic.getLifesharePublisher().equals(memberId)) {
                selfSns = new BaseSns();
                selfSns.setMemberName(dynamic.getMemberName());
                selfSns.setDistanceStr("0m");
                selfSns.setMemberTags(dynamic.getMemberTags());
                selfSns.setMemberSmallImg(dynamic.getMemberSmallImg());
            }
            break;
        }


        // Marks a post praised when the member appears in its praise list; this loop only sets
        // true and never clears a flag, and it assumes each post's praise list is non-null.
        for (int i = 0; i < dynamicList.size(); i++) {
            List<BaseSnsPraises> praises = dynamicList.get(i).getPraises();
            for (BaseSnsPraises praise : praises) {
                if (praise.praiseMemberId.equals(memberId)) {
                    dynamicList.get(i).setPraise(true);
                }
            }

        }
        RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            int first = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();

            firstVisiblePos = first;
            visibleCount = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition() - first;
        }

        // Each page load also reloads the circle header, which in turn reloads the notices.
        circleListPresenter.getGetCircle(pageType,"");
    }

    private int firstVisiblePos;

    /**
     * Returns the page request, or null when no user is stored.
     */
    @Override
    protected IxvetorApi createRequest() {

        if (UserPrefs.hasUser(hostContext)) {
            FriendDynamicFocusApi api = new FriendDynamicFocusApi(observer, this);
            api.setPageType(pageType);

            // When loading more, the id of the last post already shown is sent as the cursor; a
            // first page sends none.
            if (isLoadingMore() && (dynamicList != null && dynamicList.size() > 0)) {
                api.setLifeshareId(dynamicList.get(dynamicList.size() - 1).getLifeshareId());
            }
            return api;
        } else {
            return null;
        }

    }


    /**
     * Long-pressed text gets a small menu whose second entry copies it; any choice or cancel
     * closes the menu.
     */
    @Override
    public void onTextLongClick(final String text) {
        final SimpleMenuDialog dialog =  new SimpleMenuDialog(hostContext);
        dialog.setTwoText(hostContext.getString(R.string.copy));
        dialog.setListener(new SimpleMenuDialog.SimpleMenuListener() {
            @Override
            public void onItemClick(int position) {
                if(position==2){
                    copyLink(text);
                }
                dialog.dismiss();
            }

            @Override
            public void onCancelClick(int position) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Marks every loaded post whose circle id equals followCircleId as followed ("1"), redraws the
     * list and reloads the circle header.
     */
    @Override
    public void addSuccess() {
        for(int i=0;i<adapter.getList().size();i++){
            if(adapter.getList().get(i).getCircle()!=null){
                if(followCircleId.equals(adapter.getList().get(i).getCircle().getCircleId()))
                    adapter.getList().get(i).getCircle().setCircleIsFollow("1");
            }
        }
        adapter.notifyDataSetChanged();
        needRefresh = true;
        circleListPresenter.getGetCircle(pageType,"");
    }

    /**
     * Builds image items for the viewer: local images use their path as is, remote ones pass
     * through AppUtils.buildFullUrl; pos selects the image shown first.
     */
    @Override
    public void onImageClick(int pos, List<BaseSnsImages> snsImages) {
        ArrayList<ImageItem> imageItems = new ArrayList<>();
        for (BaseSnsImages images : snsImages) {
            String url = images.isLocal ? images.lifeshareimgSmallImg : AppUtils.buildFullUrl(images.lifeshareimgSmallImg);
            ImageItem item = new ImageItem(images.lifeshareimgId, url, images.isLocal);
            imageItems.add(item);
        }
        ImageOverlayView viewHolder = new ImageOverlayView(hostContext);
        viewHolder.bind(2, pos, imageItems, getActivity());
        Navigator.showImageViewer(hostContext, viewHolder, imageItems, pos);
    }

    /**
     * Routes a tap on a post's controls by view id; local posts are ignored, and the publisher and
     * shared-member fields are captured first for every other post.
     */
    @Override
    public void onOperateClick(View v, final BaseSns sns, final int pos) {
        if (sns.isLocal()) return;
        publisherId = sns.getLifesharePublisher(); //帖子的会员id
        shareMemberName = sns.getShareMemberName();
        shareMemberId = sns.getShareMemberId();


        switch (v.getId()) {
            case R.id.lin_like:
                clickedPosition = pos;
                praise(sns.getLifeshareId(), sns.getPraises());
                break;

            // The close control deletes an own post and otherwise opens the shield and report
            // menu, which needs a login.
            case R.id.img_close:
                if (sns.getLifesharePublisher().equals(memberId)) {
                    showDeleteDialog(pos, hostContext.getResources().getStringArray(R.array.DynamicDialogDel), AppConfig.cancelLabels,sns);
                } else {
                    if (!Navigator.ensureLoggedIn(hostContext)) {
                        return;
                    }
                    showDynamicOptions(pos, hostContext.getResources().getStringArray(R.array.DynamicDialogTop), AppConfig.cancelLabels,sns);
                }
                break;

            case R.id.lin_comment:
                clickedPosition = pos;
                showCommentFooter(sns);
                break;

            // Sharing first asks for share info; the saved share fields are combined with that
            // answer in getShareInfoSuccess.
            case R.id.lin_share:
                shareLifeshareId = sns.getLifeshareId();
                shareLifeshareType = sns.getLifeshareType();
                shareNickName = sns.getMemberName();
                newsDetailPresenter.getShareInfo("lifeshare",sns.getLifeshareId());
                break;



            // The three share areas open the shared content: a snackbar when there is no source
            // URL, otherwise video, a member page, an article or a web page.
            case R.id.sns_share_linear:
            case R.id.tv_share:
            case R.id.tv_share_content: {
                if (TextUtils.isEmpty(sns.getLifeshareFromUrl())) {
                    SnackbarUtils.showLongSnackbar(getActivity(), getString(R.string.url_null));
                    return;
                }

                //判断是否是仅视频和直播分享
                if(!TextUtils.isEmpty(sns.getLifeshareType()) && (sns.getLifeshareType().equals("3")||sns.getLifeshareType().equals("5"))){
                    List<VideoListBean> mList = new ArrayList<>();
                    mList.add(sns.getVideoInfo());
                    if(sns.getLifeshareType().equals("5")){
                        Navigator.openVideoPlayerSeamless((Activity) hostContext, mList, 3,"",0L);
                    }else{
                        Navigator.openVideoPlayerSeamless((Activity) hostContext, mList, 0,sns.getVideoInfo().getInfoCentreId(),0L);
                    }

                }else{
                    // A share that names a member with a non-empty id opens that member's page
                    // instead of the URL.
                    if(sns.getShareMemberInfo()!=null && !TextUtils.isEmpty(sns.getShareMemberInfo().getMemberId())){
                        Navigator.openPersonnalByMember(hostContext,sns.getShareMemberInfo().getMemberId());
                    }else{
                        // Article links are resolved through getInformationDetail, and
                        // getInformationDetailSuccess picks the screen; other URLs open in the web
                        // view with the link's title, image and text.
                        if (sns.getLifeshareFromUrl().contains("getInformationPage")) {
                            //资讯
                            String id = extractInfoId(sns.getLifeshareFromUrl());
                            newsDetailPresenter.getInformationDetail(id,"");
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString("state", "1");
                            if (sns.getLifeshareFromUrl().contains("getVideoInfoPage")) {
                                bundle.putString("state", "1");
                            }
                            bundle.putString("url", sns.getLifeshareFromUrl());
                            bundle.putBoolean("isShowSettingInShare", false);
                            InfoListBean infolist = new InfoListBean();
                            infolist.setAiToUrl(sns.getLifeshareUrl());
                            infolist.setFistValidImage(sns.getLifeshareUrlImg());
                            infolist.setInfoTitle(sns.getLifeshareUrlTitle());
                            infolist.setSubContent(sns.getLifeshareContent());
                            bundle.putSerializable("infos", infolist);
                            Navigator.openWebPage(hostContext, bundle);
                        }
                    }

                }


            }

        }
    }

    /**
     * On a failed comment the input is cleared and the sheet closed, leaving the post data
     * untouched.
     */
    @Override
    public void commentFail() {
        if (commentFooter != null) {
            commentFooter.clearInput();
            commentFooter.dismissSelf();
        }
    }

    /**
     * Replaces the comments, count and more-comments flag of the post at clickedPosition with the
     * server's result, then closes the sheet.
     */
    @Override
    public void commentSuccess(CommentResultBean result) {

        BaseSns dynamic = dynamicList.get(clickedPosition);
        dynamic.getComments().clear();
        dynamic.getComments().addAll(result.getComments());
        dynamic.setCommentsCount(result.getCommentsCount());
        dynamic.setIsMoreComments(result.getIsMoreComments());


        if (commentFooter != null) {
            commentFooter.clearInput();
            commentFooter.dismissSelf();
        }
        // Row numbers are list index plus one, matching the head view set on the adapter in
        // initHeadView.
        adapter.notifyItemChanged(clickedPosition + 1);
    }

    @Override
    public void onCircleClick(int pos, BaseCricleBean entity) {
        Navigator.openCicleDetail((Activity) hostContext,entity.getCircleId());
    }


    /**
     * Auto refresh runs only when a user is stored.
     */
    @Override
    public boolean isAutoRefreshEnabled() {
        if(UserPrefs.hasUser(hostContext)) {
            return true;
        }else {
            return false;
        }
    }

    /**
     * Same update as commentSuccess, applied after a comment deletion so the post shows the
     * server's remaining comments.
     */
    @Override
    public void delCommentSuccess(CommentResultBean result) {
        BaseSns dynamic = dynamicList.get(clickedPosition);
        dynamic.getComments().clear();
        dynamic.getComments().addAll(result.getComments());
        dynamic.setCommentsCount(result.getCommentsCount());
        dynamic.setIsMoreComments(result.getIsMoreComments());


        if (commentFooter != null) {
            commentFooter.clearInput();
            commentFooter.dismissSelf();
        }
        adapter.notifyItemChanged(clickedPosition + 1);
    }

    /**
     * Removes the row chosen in showDeleteDialog; clickedPosition must still point at that post
     * when the answer comes.
     */
    @Override
    public void delDynamicSuccess(String msg) {
        dynamicList.remove(clickedPosition);
        adapter.updata(dynamicList);
    }

    /**
     * Tapping a comment needs a login; own comments open the options menu, others open the reply
     * sheet.
     */
    @Override
    public void onCommentClick(int pos, BaseSns item, BaseSnsComments comment, final OldSnsCommentLayout commentLayout) {
        if (!Navigator.ensureLoggedIn(hostContext)) {
            return;
        }
        clickedPosition = pos;
        if (TextUtils.equals(memberId, comment.lscommentMemberId)) {
            //评论自己
            showCommentOptions(comment);
        } else {
            showReplyFooter(comment);
        }
    }

    /**
     * Routes an article: promoted ones ("1") open their content as a URL in the web view, ones
     * with images ("1") open the photo viewer, the rest open the news detail with their content.
     */
    @Override
    public void getInformationDetailSuccess(InfoDetail result) {

        if (TextUtils.equals("1", result.getIsPromotion())) {
            //跳转内部网页
            Bundle bundle = new Bundle();
            bundle.putString("url", result.getInfoContent());
            bundle.putString("state", "1");
            Navigator.openWebPage(hostContext, bundle);
        } else if (TextUtils.equals("1", result.getHasImg())) {
            Navigator.showNewsPhotoViewer((Activity) hostContext, result.getInfoCentreId());
        } else {
            result.getInfoContent();
            Navigator.openNewsDetail(hostContext, result.getInfoContent(), result.getInfoCentreId());
        }
    }

    /**
     * Reads title, content, url and img from the JSON answer and merges them with the share fields
     * saved on tap into the bundle for the share dialog.
     */
    @Override
    public void getShareInfoSuccess(String jsonData) {
        JSONObject jsObj = JSON.parseObject(jsonData);
        String title = jsObj.getString("title");
        String msg = jsObj.getString("content");
        String url = jsObj.getString("url");
        String imgUrl = jsObj.getString("img");
        Bundle bundle = new Bundle();
        bundle.putString("lifeshareId", shareLifeshareId);
        bundle.putString("memberName", shareNickName);
        bundle.putString("shareMemberName", shareMemberName);
        bundle.putString("lifeshareType", shareLifeshareType);
        bundle.putString("url", url);
        bundle.putBoolean("dynamic_gone",true);
        bundle.putString("imageUrl", imgUrl);
        bundle.putString("content", msg);
        bundle.putString("title", title);
        bundle.putBoolean("isShowSettingInShare", false);
        bundle.putString("memberId",shareMemberId);
        ShareDialog.newInstance(getActivity(), bundle);
    }

    /**
     * Long-pressing any comment opens the options, whose items depend on whether the member wrote
     * it.
     */
    @Override
    public void onCommentLongClick(int pos, BaseSnsComments comment) {
        clickedPosition = pos;
        pendingComments = comment;
        showCommentOptions(comment);
    }

    /**
     * Type "5" videos play in mode 3 only once audited ("1") and otherwise show a snackbar; other
     * types play in mode 0 with the video's info centre id.
     */
    @Override
    public void onVideoClick(int pos, VideoListBean infoBean,String lifeshareType,String auditStatus) {
        clickedPosition = pos;
        List<VideoListBean> mList = new ArrayList<>();
        mList.add(infoBean);



        if(lifeshareType.equals("5")){
            if("1".equals(auditStatus)){
                Navigator.openVideoPlayerSeamless((Activity) hostContext, mList, 3,"",0L);
            }else{
                SnackbarUtils.showLongSnackbar((Activity)hostContext, "视频审核中...");
            }
        }else{
            Navigator.openVideoPlayerSeamless((Activity) hostContext, mList, 0,infoBean.getInfoCentreId(),0L);
        }


    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Reacts to result events only when they succeed; -18 is ignored, -17 drops the first post, 17
     * refreshes and scrolls to the top, and any other code refreshes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RequestResultEvent event) {
        if (!event.isSuccess()) {
            return;
        }
        switch (event.getCode()) {
            case -18:
                break;

            case -17:
                dynamicList.remove(0);
                adapter.updata(dynamicList);
                break;

            case 17:
                refresh();
                mRecyclerView.scrollToPosition(0);
                break;

            default:
                refresh();
                break;
        }
    }

    /**
     * Resolves the call request raised with code 0; a denied prompt still clears callIntent, so a
     * later result cannot dial an old number.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // callIntent is set in onContactClick's call listener before permission is requested, so
        // the call chosen there starts once the prompt returns with the permission granted.
        if (requestCode == 0 && callIntent != null) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                hostContext.startActivity(callIntent);
                contactMenuDialog.dismiss();
            }
            callIntent = null;
        }
    }

    /**
     * Both add buttons need a login before the publish dialog opens; the login button starts the
     * one-tap login.
     */
    @OnClick({R.id.btn_login, R.id.img_add, R.id.btn_add})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.img_add:
            case R.id.btn_add: {
                if (!Navigator.ensureLoggedIn(hostContext)) {
                    return;
                }
                PublishPostOrServiceDialog.newInstance().showDialog((Activity) hostContext);
            }
            break;
            case R.id.btn_login: {
                Navigator.loginWithOneTap(hostContext);
            }
            break;
        }


    }

    /**
     * Applies the server's praise count and list to the post at clickedPosition, then sets the
     * flag to the opposite of praiseActive and redraws.
     */
    @Override
    public void pariseSuccess(PraisesResultBean result) {
        BaseSns dynamic = dynamicList.get(clickedPosition);

        dynamic.setPraisesCount(String.valueOf(result.getPraisesCount()));
        dynamic.getPraises().clear();
        dynamic.getPraises().addAll(result.getPraises());
        if (praiseActive) {
            //取消点赞
            dynamic.setPraise(false);
        } else {
            dynamic.setPraise(true);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void cancelPraiseSuccess(PraiseCountBean prasisesCount) {

    }

    @Override
    public void cancelSuccess() {

    }

    @Override
    public void praiseSuccess(PraiseCountBean favors) {

    }

    @Override
    public void favorSuccess(String msg) {

    }

    @Override
    public void delFavorSuccerss(String msg) {

    }


    /**
     * Works out whether the member already praised the post, stores it in praiseActive, and passes
     * it to the presenter so the request toggles the praise.
     */
    public void praise(String id, List<BaseSnsPraises> praises) {
        if (!Navigator.ensureLoggedIn(hostContext)) {
            return;
        }

        praiseActive = false;

        for (BaseSnsPraises praise : praises) {
            if (praise.praiseMemberId.equals(memberId)) {
                praiseActive = true;
            }
        }

        dynamicPresenter.praise(memberId, id, praiseActive);


    }

    /**
     * Pauses video when the page is hidden and redraws rows when it is shown; adapter can still be
     * null at this point, hence the check.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser) {
            JZVideoPlayer.goOnPlayOnPause();
        } else {
            //刷新数据使数据重新加载
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Reloads the feed once a shield succeeds.
     */
    @Override
    public void shieldSuccess(Object o) {
        refresh();
    }

    /**
     * With no phone and no WeChat number, opens chat from the member JSON when it holds a member
     * id; otherwise shows a menu to call or copy the contact.
     */
    @Override
    public void onContactClick(final BaseSns item) {
        if (TextUtils.isEmpty(item.getTel()) && TextUtils.isEmpty(item.getWxNum())) {
            //没有电话号码也没有微信号，直接进咨询界面
            String memberJson = item.getMemberJson();
            JSONObject member = JSON.parseObject(memberJson);
            String userId = member.getString("memberId");
            String nickName = member.getString("memberPetName");
            String avatar = member.getString("memberBigImg");

            String isLimitChat = member.getString("isLimitChat");
            String chatPwd = member.getString("chatPwd");
            if (userId != null) {

                Navigator.openChatLimited(hostContext, nickName,
                        userId, isLimitChat, chatPwd, true);

            }

        } else {
            contactMenuDialog = new ContactMenuDialog(hostContext, item.getTel(), item.getWxNum());
            contactMenuDialog.setListener(new ContactMenuDialog.OnCallListener() {
                @Override
                public void onCall(String number) {
                    callIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + number));

                    // When checkAndRequest returns false the call starts at once and the intent is
                    // dropped; otherwise the intent waits for onRequestPermissionsResult.
                    if (!PermissionUtils.checkAndRequest(getActivity(), callPermissions, 0)) {
                        hostContext.startActivity(callIntent);
                        contactMenuDialog.dismiss();
                        callIntent = null;
                    }

                }
            });
            contactMenuDialog.show();

        }

    }

    /**
     * A praise made elsewhere marks each matching post praised with the new count; events with an
     * empty id or count are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PraiseSuccessEvent event) {

        if(TextUtils.isEmpty(event.getLifeshareId())||TextUtils.isEmpty(event.getPraisesCount()))
            return;

        for(int i=0;i<adapter.getList().size();i++){
            if(event.getLifeshareId().equals(adapter.getList().get(i).getLifeshareId())) {
                adapter.getList().get(i).setPraise(true);
                adapter.getList().get(i).setPraisesCount(event.getPraisesCount());
            }

        }
        adapter.notifyDataSetChanged();

    }

    /**
     * Switches to the login prompt, hiding both the list and the empty view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(NoLoginEvent event) {
        lay_no_login.setVisibility(View.VISIBLE);
        lay_no_focus.setVisibility(View.GONE);
        mPullView.setVisibility(View.GONE);


    }

    /**
     * On login, shows the list, reloads the circles, sets the member id from the event flag (true
     * reads it from prefs, false clears it), passes it to the adapter and reloads from the top.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AppActionEvent event) {
        switch (event.action) {
            case LoginAction:

                lay_no_login.setVisibility(View.GONE);
                lay_no_focus.setVisibility(View.GONE);
                mPullView.setVisibility(View.VISIBLE);



                circleListPresenter.getGetCircle(pageType,"");

                if((Boolean)event.data) {
                    memberId = UserPrefs.getMemberId(hostContext);
                }else{
                    memberId = "";
                }
                adapter.setMemberId(memberId);
                refresh();
                mRecyclerView.scrollToPosition(0);


                break;
            default:
                break;
        }
    }

    /**
     * Scrolls to the top and starts a pull refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ScrollTopRefreshEvent event) {
        mRecyclerView.scrollToPosition(0);
        mPullView.startRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshListEvent event) {
        refresh();
    }


    /**
     * Copies praise state, count and praise list onto every post whose id matches an entry; an
     * empty or null list changes nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PraiseListHolder event) {
        List<IsPraiseBean> praiseBeans = event.getPraises();
        if (praiseBeans != null && praiseBeans.size() > 0) {
            List<BaseSns> dynamics = adapter.getList();
            if (dynamics != null) {
                for (int i = 0; i < dynamics.size(); i++) {
                    for (int j = 0; j < praiseBeans.size(); j++) {
                        //判断id是否一致
                        if (dynamics.get(i).getLifeshareId().equals(praiseBeans.get(j).getPraiseId())) {
                            dynamics.get(i).setPraise(praiseBeans.get(j).isIspraise());
                            dynamics.get(i).setPraisesCount(praiseBeans.get(j).getPraiseCount());
                            dynamics.get(i).getPraises().clear();
                            dynamics.get(i).getPraises().addAll(praiseBeans.get(j).getSnsPraises());
                        }
                    }
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Copies comment count, more flag and comments onto each post whose id matches; pos ends at
     * the last match.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommentListHolder event) {
        List<IsCommentsBean> commentsBeans = event.getComments();

        int pos = 0;
        if (commentsBeans != null && commentsBeans.size() > 0) {
            List<BaseSns> dynamics = adapter.getList();
            if (dynamics != null) {
                for (int i = 0; i < dynamics.size(); i++) {
                    for (int j = 0; j < commentsBeans.size(); j++) {
                        //判断id是否一致
                        if (dynamics.get(i).getLifeshareId().equals(commentsBeans.get(j).getCommentsId())) {
                            BaseSns dynamic = dynamics.get(i);
                            dynamic.getComments().clear();
                            dynamic.setCommentsCount(commentsBeans.get(j).getCommentsCount());
                            dynamic.setIsMoreComments(commentsBeans.get(j).getIsMoreComments());
                            dynamic.getComments().addAll(commentsBeans.get(j).getSnsComments());
                            pos = i;
                        }
                    }
                }
            }

        }
        // Row pos plus one is refreshed even when nothing matched, and then it is row 1.
        adapter.notifyItemChanged(pos + 1);

    }

    /**
     * On leaving a circle, refreshes from the top, reloads the circle header and removes the first
     * loaded post tied to that circle.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CircleQuitEvent event) {
        //更新关注
        needRefresh = true;

        mRecyclerView.scrollToPosition(0);
        mPullView.startRefresh();

        circleListPresenter.getGetCircle(pageType,"");


        for(int i=0;i<adapter.getList().size();i++){
            if(adapter.getList().get(i).getCircle()!=null && adapter.getList().get(i).getCircle().getCircleId().equals(event.getCircleId())) {
                adapter.getList().remove(i);
                adapter.notifyDataSetChanged();
                break;
            }

        }


    }

    /**
     * Follow changes reload the feed from the top.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FollowChangedEvent event) {
        //更新关注
        mRecyclerView.scrollToPosition(0);
        mPullView.startRefresh();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.frg_friends_focus_dynamic;
    }
}
