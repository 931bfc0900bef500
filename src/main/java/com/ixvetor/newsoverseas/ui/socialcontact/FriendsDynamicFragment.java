/*
 * Shows a pull-to-refresh, paged feed of social posts (BaseSns) under a header of banners, a paged
 * grid of service modules, a marquee and a notice strip. The base class asks createRequest for
 * each page and hands the reply to onDataLoaded, which fills snsList; snsList is the list the
 * SnsAdapter renders. Presenter replies arrive through the implemented view interfaces, and
 * EventBus events from other screens patch posts in place. Row actions store the target index in
 * currentPosition before the async request, and the success callbacks read it back. The adapter's
 * header takes row 0, so post i is drawn at adapter row i + 1. createAdapter must run before
 * initData3, and initData3 builds the presenters before initHeaderView uses them.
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
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.config.AppConfig;
import app.dialog.CommentInputFragment;
import app.dialog.ContactMenuDialog;
import app.dialog.MenuDialog;
import app.dialog.SimpleMenuDialog;
import app.dialog.TipsDialog;
import app.event.CircleFollowEvent;
import app.event.CommentListHolder;
import event.FragmentShownEvent;
import app.event.PraiseListHolder;
import app.event.PraiseSuccessEvent;
import event.RefreshEvent;
import app.event.RequestResultEvent;
import app.event.ScrollTopRefreshEvent;
import app.image2.AppUtils;
import callback.ItemClickListener;
import app.nav.Navigator;
import app.prefs.AppPrefs;
import app.prefs.AppPreferences;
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
import com.ixvetor.libs.httprequest.actionapi.FriendDynamicApi;
import com.ixvetor.libs.httprequest.entities.CircleAllListBean;
import com.ixvetor.libs.httprequest.entities.CommentResultBean;
import com.ixvetor.libs.httprequest.entities.FriendDynamic;
import com.ixvetor.libs.httprequest.entities.InfoDetail;
import com.ixvetor.libs.httprequest.entities.IsCommentsBean;
import com.ixvetor.libs.httprequest.entities.IsPraiseBean;
import com.ixvetor.libs.httprequest.entities.LifeDataNewBean;
import com.ixvetor.libs.httprequest.entities.NoticeListBean;
import com.ixvetor.libs.httprequest.entities.PraiseCountBean;
import com.ixvetor.libs.httprequest.entities.PraisesResultBean;
import com.ixvetor.libs.httprequest.iviews.IFollowCircleView;
import com.ixvetor.libs.httprequest.iviews.IFriendDynamicView;
import com.ixvetor.libs.httprequest.iviews.IGetBannerListView;
import com.ixvetor.libs.httprequest.iviews.IGetCircleListView;
import com.ixvetor.libs.httprequest.iviews.IGetLifeDataNewView;
import com.ixvetor.libs.httprequest.iviews.IGetNewsDetailView;
import com.ixvetor.libs.httprequest.presenters.FollowCirclePresenter;
import com.ixvetor.libs.httprequest.presenters.FriendDynamicPresenter;
import com.ixvetor.libs.httprequest.presenters.GetBannerListPresenter;
import com.ixvetor.libs.httprequest.presenters.GetCircleListPresenter;
import com.ixvetor.libs.httprequest.presenters.GetLifeDataNewPresenter;
import com.ixvetor.libs.httprequest.presenters.GetNewsDetailPresenter;
import com.ixvetor.libs.net.basehttp.IxvetorApi;
import com.ixvetor.libs.net.basehttp.HttpManager;
import com.ixvetor.libs.utils.PermissionUtils;
import com.ixvetor.libs.utils.SnackbarUtils;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.events.AppActionEvent;
import com.ixvetor.newsoverseas.ui.adapters.BannerPagerAdapter;
import com.ixvetor.newsoverseas.ui.adapters.CircleListAdapter2;
import com.ixvetor.newsoverseas.ui.adapters.LifeTopModuleAdapter;
import com.ixvetor.newsoverseas.ui.adapters.NoticeListAdapter;
import com.ixvetor.newsoverseas.ui.adapters.PageViewAdapter;
import com.ixvetor.newsoverseas.ui.adapters.LifeBannerAdapter;
import com.ixvetor.newsoverseas.ui.adapters.SnsAdapter;
import com.ixvetor.newsoverseas.ui.base.BasePullWithRecyclerFragment;
import com.ixvetor.newsoverseas.widgets.AlternatingSpacingDecoration;
import com.ixvetor.newsoverseas.widgets.Dialog.PublishPostOrServiceDialog;
import com.ixvetor.newsoverseas.widgets.Dialog.ShareDialog;
import com.ixvetor.newsoverseas.widgets.ImageOverlayView;
import com.ixvetor.newsoverseas.widgets.ListDialog;
import com.ixvetor.newsoverseas.widgets.MarqueeTextView;
import com.ixvetor.newsoverseas.widgets.OldSnsCommentLayout;
import com.ixvetor.newsoverseas.widgets.WrapContentHeightViewPager;
import com.ixvetor.plugin.sns.widget.SnsCommentFooter;
import com.daimajia.slider.NumberIndicater;
import com.daimajia.slider.SliderLayout;
import com.galnovio.JZVideoPlayer;
import com.lib.greendao.bean.NewBanner;
import com.lib.greendao.entitys.InfoListBean;
import com.lib.greendao.entitys.VideoListBean;
import com.stfalcon.frescoimageviewer.data.ImageItem;

import app.event.LoginStateEvent;

import it.sephiroth.android.library.tooltip.Tooltip;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FriendsDynamicFragment extends BasePullWithRecyclerFragment<FriendDynamic>
        implements IFriendDynamicView, IGetNewsDetailView, SnsAdapter.OnSnsActionListener,IGetCircleListView, CircleListAdapter2.CircleClickListener, NoticeListAdapter.NoticeClickListener, IFollowCircleView, IGetBannerListView, IGetLifeDataNewView {

    /**
     * Renders snsList below the header view set in initHeaderView; the event handlers also read
     * posts back through its getList().
     */
    private SnsAdapter snsAdapter;
    /**
     * Built from the first loaded post, and only when the current member published that post.
     */
    private BaseSns selfSns;
    private LayoutInflater inflater;
    private CommentInputFragment commentFooter;
    private FriendDynamicPresenter dynamicPresenter;
    private GetNewsDetailPresenter newsDetailPresenter;
    /**
     * True when the current member is already in the post's praises, so the pending praise request
     * is an un-praise; pariseSuccess reads it to set the new flag.
     */
    private boolean isPraiseClick;
    /**
     * Index into snsList of the post targeted by the latest praise, comment, reply or delete;
     * success callbacks use it, and add 1 for the header row.
     */
    private int currentPosition;
    private String publisherId;
    /**
     * Holds the loaded posts; it stays null until the first onDataLoaded, load-more appends to it
     * and refresh replaces its contents.
     */
    private List<BaseSns> snsList;
    private LayoutInflater layoutInflater;
    /**
     * Set when the share button is tapped, together with shareType, shareMemberName, shareNickName
     * and shareMemberId, so getShareInfoSuccess can build the share bundle once the async reply
     * arrives.
     */
    private String shareLifeshareId;

    private String shareMemberName;
    private String shareType;
    private String shareMemberId;
    /**
     * Kept as fields with callIntent so onRequestPermissionsResult can place the call and close
     * the dialog after the permission prompt.
     */
    private ContactMenuDialog callDialog;
    private Intent callIntent;
    private RecyclerView noticeRecycler;
    private GetCircleListPresenter circleListPresenter;
    @BindView(R.id.btn_login)
    TextView btn_login;
    /**
     * Taken from the fragment arguments; "1" makes the feed wait for a logged-in user, and it is
     * also sent with every feed request.
     */
    private String pageType;
    private NoticeListAdapter noticeAdapter;
    private FollowCirclePresenter followCirclePresenter;
    private boolean needRefreshCircles;
    private View noticeLayout;
    @BindView(R.id.img_add)
    ImageView imgAdd;
    private String followCircleId;
    /**
     * The comment last tapped or long-pressed; its post index is kept in currentPosition.
     */
    private BaseSnsComments selectedComments;
    private String shareNickName;


    private SliderLayout bannerSlider;
    private NumberIndicater bannerIndicator;
    private BannerPagerAdapter bannerAdapter;
    private GetBannerListPresenter bannerListPresenter;

    private RecyclerView smallBannerRecycler;
    private LifeBannerAdapter smallBannerAdapter;

    @BindView(R.id.lay_no_login)
    LinearLayout lay_no_login;
    @BindView(R.id.point)
    View point;

    private View noDataLayout;

    private MarqueeTextView marqueeExchange;
    private View exchangeLayout;

    private View serviceSortLayout;
    private WrapContentHeightViewPager serviceViewPager;
    private LinearLayout dotContainer;
    private int pageCount;
    private List<View> servicePageViews;
    private LifeDataNewBean lifeData;
    private GetLifeDataNewPresenter lifeDataPresenter;
    /**
     * Has a single entry, so onRequestPermissionsResult looks only at grantResults[0].
     */
    private String[] callPermissions = {Manifest.permission.CALL_PHONE};
    private List<String> shareTypeList;


    /**
     * Empty or null when nobody is logged in; showCommentMenu returns early in that case, and
     * ownership checks compare against it.
     */
    private String currentMemberId;
    private Tooltip.ClosePolicy tooltipPosition = Tooltip.ClosePolicy.TOUCH_ANYWHERE_CONSUME;
    private boolean initialized = false;

    /**
     * Writes through the legacy android.text ClipboardManager and then confirms with a long
     * snackbar.
     */
    private void copyToClipboard(String text) {
        ClipboardManager cmb = (ClipboardManager) hostContext.getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setText(text);
        SnackbarUtils.showLongSnackbar(getActivity(), hostContext.getString(R.string.wv_alert_copy_link_toast));
    }

    /**
     * The footer is created once and reused; each call binds a new send listener to this post, so
     * the footer sends for the last post it was opened on.
     */
    private void showSnsComment(final BaseSns sns) {
        if (commentFooter == null) {
            commentFooter = new CommentInputFragment();
        }
        // The footer exists before this login check, so a logged-out tap returns with the footer
        // created but not shown.
        if(!Navigator.ensureLoggedIn(hostContext)){
            return;
        }
        // Clears the inline comment-footer flag on every loaded post, so no row keeps showing its
        // own footer while the dialog is up.
        if (snsList != null) {
            for (BaseSns item : snsList) {
                item.setIsShowCommentFoot(0);
            }
        }

        commentFooter.setCommentListener(new SnsCommentFooter.OnSendCommentListener() {
            @Override
            public void onSendComment(String comment) {
                // "typt_comment" adds a top-level comment; the parent comment id and father member
                // id are null because this is not a reply.
                dynamicPresenter.comment("typt_comment",sns.getLifeshareId(), comment, null,null);
                commentFooter.hideKeyboardAndReset();
            }
        });

        String shareInfo = "";
        if (!TextUtils.isEmpty(sns.getLifeshareContent())) {
            shareInfo = sns.getLifeshareContent();
        }

        // Hints longer than 15 characters are cut to 12 plus "...", so they stay at 15; e.g.
        // "Comment//Alexander:" (19 chars) becomes "Comment//Ale...".
        String commentHint = hostContext.getString(R.string.comment) + "//" + sns.getMemberName() + ":";
        if (commentHint.length() > 15) {
            // setCommentHint is static, so the hint has to be set before show; it applies to the
            // next time the footer is shown.
            CommentInputFragment.setCommentHint(commentHint.substring(0, 12) + "...");
        } else {
            CommentInputFragment.setCommentHint(commentHint);
        }

        commentFooter.show(getChildFragmentManager(), "commentfoot");
    }
    /**
     * Returns the text after the first "id=" up to the next "&" or the end; e.g.
     * "page?id=42&lang=en" gives "42" and "page?id=42" gives "42". A null or empty input gives "".
     */
    private String extractLifeshareId(String from){
        String lifeshareId = "";
        //寻找lifeshareId字符串
        if(!TextUtils.isEmpty(from)) {
            String findLifeshareIdString = "id=";
            int last = from.indexOf(findLifeshareIdString);
            String afterId = from.substring(last + findLifeshareIdString.length(), from.length());

            int index = afterId.indexOf("&");
            if (index < 0) {
                lifeshareId = afterId.substring(0, afterId.length());
            } else {
                lifeshareId = afterId.substring(0, index);
            }
        }
        return lifeshareId;
    }
    /**
     * Builds the list header once: a full-width banner slider, a two-column small-banner grid, a
     * paged service grid with dots, a marquee and a notice strip. It then hands the header to
     * snsAdapter as row 0.
     */
    private void initHeaderView(){
        View head = LayoutInflater.from(hostContext).inflate(R.layout.head_banner_list,mPullView,false);

        bannerSlider = head.findViewById(R.id.slider);
        bannerIndicator = head.findViewById(R.id.ind_num);
        // Hidden until getBannerListSuccess receives type "2" banners.
        bannerSlider.setVisibility(View.GONE);
        // 获取屏幕信息
        DisplayMetrics dm = new DisplayMetrics();
        this.getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) bannerSlider.getLayoutParams(); //取控件layout当前的布局参数
        // The height is screen width / 2.3 and is truncated to int; e.g. a 1080 px wide screen
        // gives 469 px.
        linearParams.height = (int)(dm.widthPixels/2.3);// 获取屏幕像素
        linearParams.width = dm.widthPixels;// 获取屏幕像素
        bannerSlider.setLayoutParams(linearParams);
        bannerAdapter = new BannerPagerAdapter(getActivity(), 0);
        bannerSlider.setAdapter(bannerAdapter);
        // The slider auto-cycles every 4000 ms once startAutoCycle runs, which happens only when
        // there is more than one banner.
        bannerSlider.setDuration(4000);


        smallBannerRecycler = head.findViewById(R.id.rv_small_banner);
        noDataLayout = head.findViewById(R.id.lay_no_data);
        marqueeExchange = head.findViewById(R.id.ll_exchange);
        exchangeLayout = head.findViewById(R.id.lay_exchange);
        serviceSortLayout = head.findViewById(R.id.lay_service_sort);
        GridLayoutManager layoutManager = new GridLayoutManager(hostContext,2);
        smallBannerRecycler.setLayoutManager(layoutManager);
        smallBannerRecycler.addItemDecoration(new AlternatingSpacingDecoration(hostContext));
        // Starts empty and is filled when type "5" banners arrive; the recycler is made visible at
        // the same time.
        smallBannerAdapter = new LifeBannerAdapter(hostContext,new ArrayList<>());
        smallBannerRecycler.setAdapter(smallBannerAdapter);

        serviceViewPager = head.findViewById(R.id.viewpager);
        dotContainer = head.findViewById(R.id.ll_dot);
        View btn_add = head.findViewById(R.id.btn_add);

        // Publishing requires login; ensureLoggedIn returns false for a guest, and the tap is then
        // dropped.
        btn_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!Navigator.ensureLoggedIn(hostContext)){
                    return;
                }
                PublishPostOrServiceDialog.newInstance().showDialog((Activity) hostContext);
            }
        });

        // Starts the request for the service modules and marquee text; getLifeDataSucess fills the
        // views looked up above.
        lifeDataPresenter.getLifeDataNew();
        noticeRecycler = head.findViewById(R.id.notice_recyle);
        noticeLayout = head.findViewById(R.id.lay_notice);
        // Starts empty; QuertyNoticeListSuccess fills it and sets the horizontal layout manager.
        noticeAdapter = new NoticeListAdapter(hostContext, new ArrayList<>());
        noticeAdapter.setOnNoticeClickListener(this);
        LinearLayoutManager linearManager = new LinearLayoutManager(hostContext);
        linearManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        noticeRecycler.setAdapter(noticeAdapter);

        // From here on adapter positions are shifted by one relative to snsList.
        snsAdapter.setHeadView(head);
    }

    /**
     * Stores pageType in the arguments, where initData3 reads it back.
     */
    public static FriendsDynamicFragment newInstance(String pageType) {
        Bundle args = new Bundle();
        args.putString("pageType", pageType);
        FriendsDynamicFragment fragment = new FriendsDynamicFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean onBackPressedSupport() {
        return super.onBackPressedSupport();
    }

    /**
     * Shares the footer and hint rules of showSnsComment, but sends a reply linked to the tapped
     * comment.
     */
    private void showReplyComment(final BaseSnsComments comment){
        if (commentFooter == null) {
            commentFooter = new CommentInputFragment();
        }
        commentFooter.setCommentListener(new SnsCommentFooter.OnSendCommentListener() {
            @Override
            public void onSendComment(String content) {
                // "typt_review_comments" replies to a comment: it passes the comment's post, the
                // comment id as parent and the comment's father member id.
                dynamicPresenter.comment("typt_review_comments", comment.lscommentLifeshareId, content, comment.lscommentId, comment.lscommentFatherMemberId);
                commentFooter.hideKeyboardAndReset();
            }
        });

        String commentHint = hostContext.getString(R.string.reply) + "//" + comment.memberName1 + ":";
        if (commentHint.length() > 15) {
            CommentInputFragment.setCommentHint(commentHint.substring(0, 12) + "...");
        } else {
            CommentInputFragment.setCommentHint(commentHint);
        }
        commentFooter.show(getChildFragmentManager(), "commentfoot");
    }
    /**
     * Index of the highlighted dot; onPageSelected uses it to switch the old dot back to normal.
     */
    private int currentDotIndex = 0;

    /**
     * Appends one dot per service page, highlights the first and moves the highlight as pages
     * change; it needs pageCount >= 1, because dot 0 is read directly.
     */
    private void setupDots() {
        for (int i = 0; i < pageCount; i++) {
            View dot = layoutInflater.inflate(R.layout.dot, null);
            dotContainer.addView(dot);
        }

        // Posted so that the wrap-content pager measures again once its pages are attached and can
        // take the height of its content.
        serviceViewPager.post(new Runnable() {
            @Override
            public void run() {
                serviceViewPager.requestLayout();
            }
        });

        View dot =  dotContainer.getChildAt(0);
        View v_dot =  dot.findViewById(R.id.v_dot);
        v_dot.setBackgroundResource(R.drawable.dot_red_selected);

        serviceViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                View oldDot = dotContainer.getChildAt(currentDotIndex);
                View oldV_dot =  oldDot.findViewById(R.id.v_dot);
                oldV_dot.setBackgroundResource(R.drawable.dot_normal);

                View newDot = dotContainer.getChildAt(position);
                View newV_dot =  newDot.findViewById(R.id.v_dot);
                newV_dot.setBackgroundResource(R.drawable.dot_red_selected);

                currentDotIndex = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Asks for confirmation and then deletes the post; result 1 means the confirm button.
     */
    private void showDeleteDialog(final int position,String[] setting, String[] titles, final BaseSns sns) {
        final TipsDialog tipsDialog = new TipsDialog(hostContext);
        tipsDialog.setTitleText(getString(R.string.confirm_del));
        tipsDialog.setFalseText(getString(R.string.cancel));
        tipsDialog.setTrueText(getString(R.string.sns_app_delete), hostContext.getResources().getColor(R.color.search_key_color));
        tipsDialog.setListener(new TipsDialog.OnTipsListener() {
            @Override
            public void onResult(int result) {
                if (result == 1) {
                    // Stored just before the request so delDynamicSuccess removes this index from
                    // snsList.
                    currentPosition = position;
                    dynamicPresenter.delDynamic(sns.getLifeshareId());
                }
            }
        });
        tipsDialog.show();
    }

    /**
     * Menu for someone else's post. Item 1 shields the publisher after a confirm dialog; item 2
     * opens a report when the second label is the report string.
     */
    private void showPublisherMenu(final int position,final String[] setting, final String[] titles, final BaseSns sns) {


        final MenuDialog menuDialog = new MenuDialog(hostContext, setting,titles);
        menuDialog.setListener(new MenuDialog.MenuListener() {
            @Override
            public void onItemClick(int position1) {

                switch (position1){
                    case 1:
                        if(!Navigator.ensureLoggedIn(hostContext)){
                            return;
                        }
                        final TipsDialog tipsDialog = new TipsDialog(hostContext);
                        tipsDialog.setTitleText(getString(R.string.confirm_shielding));
                        tipsDialog.setFalseText(getString(R.string.cancel));
                        tipsDialog.setTrueText(getString(R.string.certain), hostContext.getResources().getColor(R.color.search_key_color));
                        tipsDialog.setListener(new TipsDialog.OnTipsListener() {
                            @Override
                            public void onResult(int result) {
                                if(result == 1){
                                    // Blacklists the publisher with bus type "1"; on success the
                                    // feed reloads so their posts drop out, and errors are
                                    // ignored.
                                    AddBlackListApi api = new AddBlackListApi(new Subscriber() {
                                        @Override
                                        public void onNext(Object o) throws Exception {
                                            refresh();
                                        }

                                        @Override
                                        public void onError(Throwable e) {

                                        }
                                    }, hostContext);
                                    api.setBlackListId(sns.getLifesharePublisher());
                                    api.setBlackBusType("1");
                                    HttpManager.getInstance().postAction(api);
                                }
                            }
                        });
                        tipsDialog.show();
                        break;
                    case 2:
                        // Own posts only close the menu here; reports are opened only for other
                        // members' posts.
                        if(sns.getLifesharePublisher().equals(currentMemberId)){
                            menuDialog.dismiss();
                        } else if(hostContext.getString(R.string.report).equals(setting[1])){
                            Navigator.openReport(hostContext,"2",sns.getLifeshareId());
                        }
                        break;
                }
                // Runs after every handled item, including the shield branch, so the menu closes
                // while the confirm dialog stays open.
                menuDialog.dismiss();
            }

            @Override
            public void onCancelClick(int position1) {
                menuDialog.dismiss();
            }
        });
        menuDialog.show();
    }
    /**
     * Does nothing for a guest. Item 0 copies the comment text in both menus; item 1 reports
     * someone else's comment or deletes the member's own.
     */
    private void showCommentMenu(final BaseSnsComments comment) {
        if (TextUtils.isEmpty(currentMemberId)) {
            return;
        }

        String[] stringArray = null;

        if (!currentMemberId.equals(comment.lscommentMemberId)) {
            stringArray = hostContext.getResources().getStringArray(R.array.snsConfirmList1);
        } else {
            stringArray = hostContext.getResources().getStringArray(R.array.snsConfirmList2);
        }

        ListDialog.ListDialogBuilder builder= new ListDialog.ListDialogBuilder(hostContext);
        builder.addItems(stringArray, new ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                switch (position) {
                    case 0:
                        copyToClipboard(comment.lscommentContent);
                        break;
                    case 1:
                        if(!currentMemberId.equals(comment.lscommentMemberId)){
                            Navigator.openReport(hostContext,"3",comment.lscommentId);
                        }else{
                            // "typt_del_comment" deletes by comment id; the reply arrives in
                            // delCommentSuccess, which rebuilds the comments of
                            // snsList[currentPosition].
                            dynamicPresenter.comment("typt_del_comment",comment.lscommentLifeshareId, null, comment.lscommentId,null);
                        }
                        break;
                }
            }
        }).createAndShow();
    }
    /**
     * Entry point for setup after the view is bound: it reads pageType, builds every presenter,
     * wires the adapter listener and builds the header.
     */
    @Override
    protected void initData3() {
        pageType = getArguments().getString("pageType");
        layoutInflater = LayoutInflater.from(hostContext);
        inflater = LayoutInflater.from(hostContext);
        dynamicPresenter = new FriendDynamicPresenter(this);
        newsDetailPresenter = new GetNewsDetailPresenter(this);
        followCirclePresenter = new FollowCirclePresenter(this);
        circleListPresenter = new GetCircleListPresenter(this);
        bannerListPresenter = new GetBannerListPresenter(this);
        lifeDataPresenter = new GetLifeDataNewPresenter(this);
        snsAdapter.setListener(this);
        initialized = true;
        // For pageType "1" a guest sees the login prompt and no feed load is scheduled; a member
        // gets only the notice query here. Other page types always load the feed and hide the
        // prompt.
        if(pageType.equals("1")){
            if(!UserPrefs.hasUser(hostContext)){
                lay_no_login.setVisibility(View.VISIBLE);
            }else{
                circleListPresenter.quertyCircleNoticeList();
            }
        }else{
            initData();
            circleListPresenter.quertyCircleNoticeList();
            lay_no_login.setVisibility(View.GONE);
        }

        // Must come after the presenters are built, because the header starts lifeDataPresenter's
        // request at once.
        initHeaderView();

        if (!AppPreferences.isServiceRemind()) {
            AppPreferences.setServiceRemind(true);
        }
    }

    /**
     * Refreshes 1000 ms later, posted on the pull view, so the view is laid out before the first
     * load.
     */
    private void initData(){
        mPullView.postDelayed(new Runnable() {
            @Override
            public void run() {
                refresh();
            }
        },1000);
    }


    @Override
    public void onNoticeClick(NoticeListBean item) {
        Navigator.openDynamicDetail(hostContext,"",item.getLifeshareId(),0);
    }

    @Override
    public void onCircleClick(CircleAllListBean.CircleListBean bean) {
        Navigator.openCicleDetail((Activity) hostContext,bean.getCircleId());
    }

    /**
     * After circles are fetched the notice strip is queried again; nothing here uses the circle
     * list itself.
     */
    @Override
    public void GetCircleListSuccess(CircleAllListBean circleAllListBean) {
        circleListPresenter.quertyCircleNoticeList();
    }

    @Override
    protected SnsAdapter createAdapter() {
        // Captures the member id at adapter creation; the LoginAction event later replaces it in
        // both this field and the adapter.
        currentMemberId = UserPrefs.getMemberId(hostContext);
        snsAdapter = new SnsAdapter(hostContext, snsList, currentMemberId);
        return snsAdapter;
    }

    /**
     * The horizontal layout manager is set on each reply; a null or empty list hides the notice
     * strip.
     */
    @Override
    public void QuertyNoticeListSuccess(List<NoticeListBean> list) {
        LinearLayoutManager linearManager = new LinearLayoutManager(hostContext);
        linearManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        noticeRecycler.setLayoutManager(linearManager);
        if(list == null||list.size() == 0){
            noticeLayout.setVisibility(View.GONE);
        }else{
            noticeAdapter.setList(list);
            noticeLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Called with each page reply; it merges the page into snsList, refreshes the adapter,
     * restores praise flags and records the visible range.
     */
    @Override
    protected void onDataLoaded(FriendDynamic friendDynamic) {
        // Stops any inline video first, because the rows playing it are about to be rebound.
        JZVideoPlayer.releaseAllVideos();

        if (snsList == null) {
            snsList = new ArrayList<>();
        }
        // Kept for the next load-more request, which sends it back as the selfdefining id list.
        shareTypeList = friendDynamic.getShareTypeList();


        // Load-more appends; a refresh replaces the list and shows the empty view when the page
        // has no posts.
        if(isLoadingMore()){
            if (friendDynamic.getLifeSharelist() != null) snsList.addAll(friendDynamic.getLifeSharelist());
        }else{
            if(friendDynamic.getLifeSharelist() == null|| friendDynamic.getLifeSharelist().size() == 0){
                noDataLayout.setVisibility(View.VISIBLE);
            }else{
                noDataLayout.setVisibility(View.GONE);
            }
            snsList.clear();
            if (friendDynamic.getLifeSharelist() != null) snsList.addAll(friendDynamic.getLifeSharelist());
        }
        snsAdapter.updata(snsList);
        // only the first item is checked
        for (BaseSns sns:snsList) {
            if(sns.getLifesharePublisher().equals(currentMemberId)){
                selfSns = new BaseSns();
                selfSns.setMemberName(sns.getMemberName());
                selfSns.setDistanceStr("0m");
                selfSns.setMemberTags(sns.getMemberTags());
                selfSns.setMemberSmallImg(sns.getMemberSmallImg());
            }
            break;
        }

        // Sets the praise flag on each post whose praises include the current member; this loop
        // only sets the flag and never clears it.
        for (int h=0;h<snsList.size();h++){

            for (BaseSnsPraises isPraiseBean:snsList.get(h).getPraises()) {
                if(isPraiseBean.praiseMemberId.equals(currentMemberId)){
                    snsList.get(h).setPraise(true);
                }
            }
        }
        // Records the first visible row and how many rows follow it, as row numbers that include
        // the header.
        RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            firstVisiblePosition = linearLayoutManager.findFirstVisibleItemPosition();
            visibleItemCount = linearLayoutManager.findLastVisibleItemPosition() - firstVisiblePosition;
        }
        circleListPresenter.quertyCircleNoticeList();
    }

    /**
     * Builds the feed request for the base class. A refresh sends only pageType; a load-more also
     * sends cursors taken from the loaded posts.
     */
    @Override
    protected IxvetorApi createRequest() {
        FriendDynamicApi api = new FriendDynamicApi(observer, this);
        api.setPageType(pageType);
        if (isLoadingMore()) {
            if (snsList != null && snsList.size() > 0) {
                api.setSelfdefiningIdList(shareTypeList);
                // Two cursors are found by scanning from the end: the last shareType 0 post gives
                // lifeshareId and the last shareType 1 post gives selfdefiningId. E.g. types
                // [0,1,0,1,1] take lifeshareId from index 2 and selfdefiningId from index 4; a
                // missing type leaves its cursor unset.
                for (int i = snsList.size() - 1;i >= 0;i--){
                    if(snsList.get(i).getShareType() == 0){
                        api.setLifeshareId(snsList.get(i).getLifeshareId());
                        break;
                    }
                }
                for (int i = snsList.size() - 1;i >= 0;i--){
                    if(snsList.get(i).getShareType() == 1){
                        api.setSelfdefiningId(snsList.get(i).getSelfdefiningId());
                        break;
                    }
                }
            }
        }
        return api;
    }

    /**
     * setTwoText fills the menu's item 2, so only position 2 copies; any other position just
     * closes the menu.
     */
    @Override
    public void onTextLongClick(final String text) {
        final SimpleMenuDialog menuDialog = new SimpleMenuDialog(hostContext);
        menuDialog.setTwoText(hostContext.getString(R.string.copy));
        menuDialog.setListener(new SimpleMenuDialog.SimpleMenuListener() {
            @Override
            public void onItemClick(int position) {
                if (position == 2) {
                    copyToClipboard(text);
                }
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
     * Marks every loaded post whose circle matches followCircleId as followed ("1"), then
     * refreshes the rows and the notice strip.
     */
    @Override
    public void addSuccess() {
        for (int i=0;i<snsAdapter.getList().size();i++){
            if(snsAdapter.getList().get(i).getCircle()!=null){
                if(followCircleId.equals(snsAdapter.getList().get(i).getCircle().getCircleId())){
                    snsAdapter.getList().get(i).getCircle().setCircleIsFollow("1");
                }
            }
        }
        snsAdapter.notifyDataSetChanged();
        needRefreshCircles = true;
        circleListPresenter.quertyCircleNoticeList();
    }

    /**
     * Local images are shown from their stored path; remote ones get a full URL from
     * AppUtils.buildFullUrl. Only the small-image field is used.
     */
    @Override
    public void onImageClick(int position, List<BaseSnsImages> imageUrls){
        ArrayList<ImageItem> images = new ArrayList<>();

        for (BaseSnsImages bean:imageUrls){
            String imgPath;
            if (bean.isLocal)
                imgPath = bean.lifeshareimgSmallImg;
            else
                imgPath = AppUtils.buildFullUrl(bean.lifeshareimgSmallImg);

            images.add(new ImageItem(bean.lifeshareimgId, imgPath, bean.isLocal));
        }
        ImageOverlayView overlayView = new ImageOverlayView(hostContext);
        overlayView.bind(2, position, images, getActivity());
        Navigator.showImageViewer(hostContext, overlayView, images, position);
    }

    /**
     * Handles taps on a post's action views. Local, unsent posts are ignored; posts with audit
     * status "0" show the under-review snackbar for every view except the close button.
     */
    @Override
    public void onOperateClick(final View view, final BaseSns sns, final int position) {

        if(sns.isLocal()){
            return;
        }

        if("0".equals(sns.getAuditStatus())&&view.getId()!=R.id.img_close){
            SnackbarUtils.showLongSnackbar((Activity) hostContext, "视频审核中...");
            return;
        }
        // Stored on every dispatched tap, whichever view was pressed.
        this.publisherId = sns.getLifesharePublisher();
        this.shareNickName = sns.getShareMemberName();
        shareMemberId = sns.getShareMemberId();
        switch (view.getId()) {
            case R.id.img_close:
                // The close button gives a delete dialog for the member's own post and the
                // publisher menu, which needs login, for others.
                if (sns.getLifesharePublisher().equals(currentMemberId)) {
                    showDeleteDialog(position,hostContext.getResources().getStringArray(R.array.DynamicDialogDel), AppConfig.cancelLabels, sns);
                } else {

                    if(!Navigator.ensureLoggedIn(hostContext)){
                        return;
                    }
                    showPublisherMenu(position,hostContext.getResources().getStringArray(R.array.DynamicDialogTop), AppConfig.cancelLabels, sns);
                }
                break;
            // currentPosition must be set before praise, because pariseSuccess writes the reply
            // into that post.
            case R.id.lin_like:
                currentPosition = position;
                praise(sns.getLifeshareId(),sns.getPraises());
                break;
            case R.id.lin_comment:
                // Posts that already have comments open the detail page, and only when audited
                // ("1"); a post without comments gets the inline comment dialog.
                if(sns.getComments()!=null&&sns.getComments().size() > 0){
                    if ("1".equals(sns.getAuditStatus())) {
                        Navigator.openDynamicDetail(hostContext,sns.getLifeshareType(), sns.getLifeshareId(),position);
                    }else{
                        SnackbarUtils.showLongSnackbar((Activity) hostContext, "视频审核中...");
                    }
                }else{
                    currentPosition = position;
                    showSnsComment(sns);
                }
                break;
            // The share dialog needs server data, so the post's fields are stashed first and
            // getShareInfoSuccess opens the dialog.
            case R.id.lin_share:
                this.shareLifeshareId = sns.getLifeshareId();
                this.shareType = sns.getLifeshareType();
                this.shareMemberName = sns.getMemberName();
                newsDetailPresenter.getShareInfo("lifeshare",sns.getLifeshareId());
                break;
            // Opens what a shared post points to, by lifeshareType: "3" and "5" play the video,
            // "101" to "104" open native pages, then a shared member profile, then a news item
            // found by URL, and otherwise a web page.
            case R.id.tv_share_content:
            case R.id.sns_share_linear:
            case R.id.tv_share:
                if (TextUtils.isEmpty(sns.getLifeshareFromUrl())) {
                    SnackbarUtils.showLongSnackbar(getActivity(), getString(R.string.url_null));
                    return;
                }
                if (!TextUtils.isEmpty(sns.getLifeshareType()) && (sns.getLifeshareType().equals("3") || sns.getLifeshareType().equals("5"))) {
                    List<VideoListBean> list = new ArrayList<>();
                    list.add(sns.getVideoInfo());
                    // Type "5" plays in mode 3 with no info id; type "3" plays in mode 0 with the
                    // video's info centre id.
                    if (sns.getLifeshareType().equals("5")) {
                        Navigator.openVideoPlayerSeamless(getActivity(),list ,3,"",0L);
                    } else {
                        Navigator.openVideoPlayerSeamless(getActivity(),list,0,sns.getVideoInfo().getInfoCentreId(),0L);
                    }
                } else if(!TextUtils.isEmpty(sns.getLifeshareType())&& sns.getLifeshareType().equals("101")){
                    Navigator.openBizorg((Activity) hostContext);
                }else if(!TextUtils.isEmpty(sns.getLifeshareType())&& sns.getLifeshareType().equals("102")){
                    Navigator.openBizorgDetail((Activity) hostContext,sns.getNativeId());
                }else if(!TextUtils.isEmpty(sns.getLifeshareType())&& sns.getLifeshareType().equals("103")){
                    Navigator.openDynamicDetailByShare(hostContext,sns.getNativeId(),0);
                }else if(!TextUtils.isEmpty(sns.getLifeshareType())&& sns.getLifeshareType().equals("104")){
                    Navigator.openBizorgPersonnal(hostContext,sns.getNativeId());
                } else if (sns.getShareMemberInfo() != null && !TextUtils.isEmpty(sns.getShareMemberInfo().getMemberId())) {
                    Navigator.openPersonnalByMember(hostContext, sns.getShareMemberInfo().getMemberId());
                }  else if(sns.getLifeshareFromUrl().contains("getInformationPage")){

                    String id = extractLifeshareId(sns.getLifeshareFromUrl());
                    newsDetailPresenter.getInformationDetail(id,"");
                }else{
                    Bundle bundle = new Bundle();
                    bundle.putString("state", "1");

                    if(sns.getLifeshareFromUrl().contains("getVideoInfoPage")){
                        bundle.putString("state", "1");

                    }

                    bundle.putString("url", sns.getLifeshareFromUrl());
                    bundle.putBoolean("isShowSettingInShare",false);
                    InfoListBean infoBean = new InfoListBean();
                    // The web page also gets a summary item built from the post's link, image,
                    // title and text for its own share menu.
                    infoBean.setAiToUrl(sns.getLifeshareUrl());
                    infoBean.setFistValidImage(sns.getLifeshareUrlImg());
                    infoBean.setInfoTitle(sns.getLifeshareUrlTitle());
                    infoBean.setSubContent(sns.getLifeshareContent());
                    bundle.putSerializable("infos", infoBean);
                    Navigator.openWebPage(hostContext,bundle);
                    return;
                }
                break;

        }

    }

    /**
     * Clears and closes the footer so a failed comment can't be resent from stale input.
     */
    @Override
    public void commentFail() {
        if (commentFooter != null) {
            commentFooter.clearInput();
            commentFooter.dismissSelf();
        }
    }

    /**
     * Replaces the comments of the post at currentPosition with the server's list, count and
     * more-flag, then redraws its row; e.g. snsList index 3 is adapter row 4.
     */
    @Override
    public void commentSuccess(CommentResultBean resultBean) {
        BaseSns sns = snsList.get(currentPosition);
        sns.getComments().clear();
        sns.getComments().addAll(resultBean.getComments());
        sns.setCommentsCount(resultBean.getCommentsCount());
        sns.setIsMoreComments(resultBean.getIsMoreComments());
        if (commentFooter != null) {
            commentFooter.clearInput();
            commentFooter.dismissSelf();
        }
        snsAdapter.notifyItemChanged(currentPosition + 1);
    }

    @Override
    public void onCircleClick(int position, BaseCricleBean base) {
        Navigator.openCicleDetail((Activity) hostContext,base.getCircleId());
    }

    /**
     * Handles a deleted comment the same way as a new one: the server's updated list replaces the
     * post's comments.
     */
    @Override
    public void delCommentSuccess(CommentResultBean resultBean) {
        BaseSns sns = snsList.get(currentPosition);
        sns.getComments().clear();
        sns.getComments().addAll(resultBean.getComments());
        sns.setCommentsCount(resultBean.getCommentsCount());
        sns.setIsMoreComments(resultBean.getIsMoreComments());
        if (commentFooter != null) {
            commentFooter.clearInput();
            commentFooter.dismissSelf();
        }
        snsAdapter.notifyItemChanged(currentPosition+1);

    }

    /**
     * Removes the post stored by showDeleteDialog and rebinds the whole list.
     */
    @Override
    public void delDynamicSuccess(String data) {
        snsList.remove(currentPosition);
        snsAdapter.updata(snsList);
    }

    /**
     * Requires login; tapping your own comment opens the copy/delete menu, and tapping someone
     * else's opens a reply.
     */
    @Override
    public void onCommentClick(int position, BaseSns item, BaseSnsComments comment, OldSnsCommentLayout commentLayout) {
        if(!Navigator.ensureLoggedIn(hostContext)){
            return;
        }
        currentPosition = position;
        selectedComments = comment;
        if (TextUtils.equals(currentMemberId, comment.lscommentMemberId)) {
            showCommentMenu(comment);
        } else {
            showReplyComment(comment);
        }
    }

    /**
     * One callback serves both banner requests from refresh, so the first banner's type decides
     * the target: "2" fills the big slider and "5" fills the small grid. An empty or null list
     * changes nothing.
     */
    @Override
    public void getBannerListSuccess(List<NewBanner> list) {
        if(list!=null&&list.size()!=0){
            if(TextUtils.equals(list.get(0).getBannerType(),"2")){
                bannerSlider.setData(list);
                bannerSlider.setNumberIndicator(bannerIndicator,list.size());
                if(list.size() > 0){
                    bannerSlider.setVisibility(View.VISIBLE);
                }else{
                    bannerSlider.setVisibility(View.GONE);
                }
                if(list.size() > 1){
                    bannerSlider.startAutoCycle();
                }
            }else if(TextUtils.equals(list.get(0).getBannerType(),"5")){
                smallBannerAdapter.setList(list);
                smallBannerRecycler.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * A promotional item ("1") opens its content as a web URL; one with images ("1") opens the
     * photo viewer; any other opens the news detail.
     */
    @Override
    public void getInformationDetailSuccess(InfoDetail info) {
        //情况一 特约
        if(TextUtils.equals("1",info.getIsPromotion())){
            Bundle bundle = new Bundle();
            bundle.putString("url",info.getInfoContent());
            bundle.putString("state", "1");
            Navigator.openWebPage(hostContext,bundle);
        }else if(TextUtils.equals("1",info.getHasImg())){
            Navigator.showNewsPhotoViewer((Activity) hostContext,info.getInfoCentreId());
        } else{
            Navigator.openNewsDetail(hostContext,info.getInfoContent(),info.getInfoCentreId());
        }
    }

    /**
     * Builds the service pages from the module list and fills the marquee; an empty or null list
     * hides each section.
     */
    @Override
    public void getLifeDataSucess(LifeDataNewBean lifeNewData) {
        lifeData = lifeNewData;
        if(lifeNewData.getLifeTopModuleList()!=null&&lifeData.getLifeTopModuleList().size() >0){
            serviceSortLayout.setVisibility(View.VISIBLE);
            // pageCount = ceil(size / itemsPerPage); with 8 per page, 17 modules give 3 pages and
            // dots, and 8 modules give 1 page with the dots hidden.
            pageCount = (int) Math.ceil(lifeData.getLifeTopModuleList().size() * 1.0 / itemsPerPage);
            if (pageCount <= 1) {
                dotContainer.setVisibility(View.GONE);
            } else {
                dotContainer.setVisibility(View.VISIBLE);
            }

            servicePageViews = new ArrayList<>();
            for (int i = 0; i < pageCount; i++) {
                GridView gridView = (GridView) layoutInflater.inflate(R.layout.gridview, null);
                // Each grid gets the full module list plus its page index and page size, and the
                // adapter picks that page's slice.
                gridView.setAdapter(new LifeTopModuleAdapter(hostContext,lifeData.getLifeTopModuleList(),i,itemsPerPage));
                servicePageViews.add(gridView);
            }
            PageViewAdapter adapter = new PageViewAdapter(servicePageViews);
            serviceViewPager.setAdapter(adapter);
            setupDots();
        }else{
            serviceSortLayout.setVisibility(View.GONE);
        }

        if(lifeNewData.getLoopInfoList()!=null&&lifeNewData.getLoopInfoList().size() > 0){
            exchangeLayout.setVisibility(View.VISIBLE);
            marqueeExchange.cycleTexts(lifeNewData.getLoopInfoList());
        }else{
            exchangeLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Parses the server's share JSON for title, content, url and img, and joins them with the post
     * fields stashed when share was tapped.
     */
    @Override
    public void getShareInfoSuccess(String data) {
        JSONObject dataObj = JSON.parseObject(data);
        String title = dataObj.getString("title");
        String content = dataObj.getString("content");
        String url = dataObj.getString("url");
        String imgUrl = dataObj.getString("img");
        Bundle bundle = new Bundle();
        bundle.putString("lifeshareId", this.shareLifeshareId);
        bundle.putString("memberName", this.shareMemberName);
        bundle.putString("shareMemberName",this.shareNickName);
        bundle.putString("lifeshareType", this.shareType);
        bundle.putString("url", url);
        bundle.putString("imageUrl", imgUrl);
        bundle.putString("content", content);
        bundle.putString("title", title);
        bundle.putBoolean("dynamic_gone", true);
        bundle.putBoolean("isShowSettingInShare",false);
        bundle.putString("memberId",shareMemberId);
        ShareDialog.newInstance(getActivity(), bundle);
    }

    /**
     * Reloads the feed through the base class and also re-requests both banner types ("2" and
     * "5").
     */
    @Override
    public void refresh() {
        super.refresh();
        bannerListPresenter.getBannerList("2",null);
        bannerListPresenter.getBannerList("5",null);

    }

    /**
     * Unlike onCommentClick, this opens the menu without a login check; for a guest
     * showCommentMenu returns at once.
     */
    @Override
    public void onCommentLongClick(int position, BaseSnsComments comment) {
        currentPosition = position;
        selectedComments = comment;
        showCommentMenu(comment);
    }

    /**
     * Type "5" videos play only when audited ("1"); other types play with their info centre id.
     */
    @Override
    public void onVideoClick(int position,VideoListBean video,String videoType,String auditStatus) {
        currentPosition = position;

        List<VideoListBean> list = new ArrayList<>();
        list.add(video);
        if(videoType.equals("5")){
            if ("1".equals(auditStatus)) {
                Navigator.openVideoPlayerSeamless((Activity) hostContext,list ,3,"",0L);
            }else{
                SnackbarUtils.showLongSnackbar((Activity) hostContext, "视频审核中...");
            }
        }else{
            Navigator.openVideoPlayerSeamless((Activity) hostContext,list,0,video.getInfoCentreId(),0L);
        }
    }
    /**
     * Stops the slider's auto-cycle once the view is gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        bannerSlider.stopAutoCycle();
    }

    /**
     * Ignores failed results. Code -18 does nothing, -17 drops the first post, 17 refreshes and
     * scrolls to the top, and any other code refreshes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RequestResultEvent event) {
        if (event.isSuccess()) {
            switch (event.getCode()) {
                case -18:
                    break;
                case -17:
                    snsList.remove(0);
                    snsAdapter.updata(snsList);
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
    }

    /**
     * Paging and scroll state: firstVisiblePosition and visibleItemCount are set in onDataLoaded,
     * itemsPerPage sizes the service pages and savedScrollPosition is set when the fragment is
     * hidden.
     */
    private int visibleItemCount = 1;
    private int pendingIndex = 0;
    private int itemsPerPage = 8;
    private int firstVisiblePosition ;
    private int savedScrollPosition;

    /**
     * Announces when the fragment becomes visible, and keeps the adapter's selected position when
     * it is hidden.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            EventBus.getDefault().post(new FragmentShownEvent());
        } else {
            savedScrollPosition = snsAdapter.getSelectedPosition();
        }
    }
    /**
     * Finishes a call that was waiting on the CALL_PHONE prompt; callIntent is set in onCall just
     * before the request.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (callIntent != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            hostContext.startActivity(callIntent);
            callDialog.dismiss();
        }
    }
    /**
     * The login button opens one-tap login; the add button opens the publish dialog for logged-in
     * members only.
     */
    @OnClick({R.id.btn_login,R.id.img_add})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_login: {
                Navigator.loginWithOneTap(hostContext);
                break;
            }
            case R.id.img_add:
                if(!Navigator.ensureLoggedIn(hostContext)){
                    return;
                }
                PublishPostOrServiceDialog.newInstance().showDialog((Activity) hostContext);
                break;
        }
    }

    /**
     * Writes the server's praise count and list into the post at currentPosition; the flag flips
     * against isPraiseClick, so an un-praise clears it and a praise sets it.
     */
    @Override
    public void pariseSuccess(PraisesResultBean resultBean) {
        BaseSns sns = snsList.get(currentPosition);
        sns.setPraisesCount(String.valueOf(resultBean.getPraisesCount()));
        sns.getPraises().clear();
        sns.getPraises().addAll(resultBean.getPraises());

        if (isPraiseClick) {
            sns.setPraise(false);
        } else {
            sns.setPraise(true);
        }
        snsAdapter.notifyDataSetChanged();
    }

    /**
     * Works out the toggle direction from the current member's presence in the praise list, then
     * asks the presenter to praise or un-praise.
     */
    public void praise(String lifeshareId, List<BaseSnsPraises> beans) {
        if(!Navigator.ensureLoggedIn(hostContext)){
            return;
        }
        this.isPraiseClick = false;
        for (BaseSnsPraises isPraiseBean:beans) {
            if(isPraiseBean.praiseMemberId.equals(currentMemberId)){
                this.isPraiseClick = true;
            }
        }
        dynamicPresenter.praise(currentMemberId, lifeshareId, this.isPraiseClick);
    }

    /**
     * Reloads after shielding so the hidden content leaves the feed.
     */
    @Override
    public void shieldSuccess(Object o) {
        refresh();
    }

    @Override
    public void favorSuccess(String s) {
    }

    @Override
    public void delFavorSuccerss(String s) {

    }

    @Override
    public void praiseSuccess(PraiseCountBean praiseBean) {

    }

    @Override
    public void cancelPraiseSuccess(PraiseCountBean favorBean) {

    }

    @Override
    public void cancelSuccess() {
    }

    /**
     * Tells the base class to refresh by itself; initData also schedules a refresh for non-"1"
     * pages.
     */
    @Override
    public boolean isAutoRefreshEnabled() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frg_friends_dynamic;
    }
    /**
     * With no phone and no WeChat id, it opens a chat from the member JSON when that JSON has a
     * memberId; otherwise it shows a call/WeChat menu.
     */
    @Override
    public void onContactClick(BaseSns sns) {
        if(TextUtils.isEmpty(sns.getTel()) && TextUtils.isEmpty(sns.getWxNum())){

            // A null parse result, such as from empty JSON, ends the tap quietly.
            JSONObject dataObj = JSON.parseObject(sns.getMemberJson());
            if (dataObj == null) {
                return;
            }
            String memberId = dataObj.getString("memberId");
            String memberName = dataObj.getString("memberPetName");
            String memberHeadImg = dataObj.getString("memberBigImg");
            String isLimitChat = dataObj.getString("isLimitChat");
            String chatPwd = dataObj.getString("chatPwd");
            if (memberId != null) {
                Navigator.openChatLimited(hostContext,memberName,memberId,isLimitChat,chatPwd,true);
            }
        }else{
            callDialog = new ContactMenuDialog(hostContext, sns.getTel(),sns.getWxNum());
            callDialog.setListener(new ContactMenuDialog.OnCallListener() {
                @Override
                public void onCall(String mobile) {
                    callIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + mobile));
                    // call right away unless the permission has to be requested first
                    if (!PermissionUtils.requestIfDenied(getActivity(), callPermissions, 0)) {
                        hostContext.startActivity(callIntent);
                        callDialog.dismiss();
                    }
                }
            });
            callDialog.show();
        }
    }
    /**
     * Marks every loaded post with the event's id as praised and sets its count; events with an
     * empty id or count are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PraiseSuccessEvent praiseEvent) {
        if(TextUtils.isEmpty(praiseEvent.getLifeshareId())||TextUtils.isEmpty(praiseEvent.getPraisesCount())){
            return;
        }
        for (int i=0;i<snsAdapter.getList().size();i++){
            if(praiseEvent.getLifeshareId().equals(snsAdapter.getList().get(i).getLifeshareId())){
                snsAdapter.getList().get(i).setPraise(true);
                snsAdapter.getList().get(i).setPraisesCount(praiseEvent.getPraisesCount());
            }
        }
        snsAdapter.notifyDataSetChanged();
    }


    /**
     * Pushes the current night-mode setting into both banner adapters and redraws them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoginStateEvent event) {
        boolean isNightMode = AppPrefs.isThemeNight(hostContext);
        if(bannerAdapter!=null){
            bannerAdapter.setNightMode(isNightMode);
            bannerAdapter.notifyDataSetChanged();
        }
        if(smallBannerAdapter!=null){
            smallBannerAdapter.setNightMode(isNightMode);
            smallBannerAdapter.notifyDataSetChanged();
        }
    }
    /**
     * On LoginAction the data flag tells login from logout; the member id is reset for both this
     * fragment and the adapter before the feed reloads from the top.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AppActionEvent event) {
        switch (event.action) {
            case LoginAction: {
                lay_no_login.setVisibility(View.GONE);
                circleListPresenter.quertyCircleNoticeList();
                if((boolean)event.data) {
                    currentMemberId = UserPrefs.getMemberId(hostContext);
                }else{
                    currentMemberId = "";
                }
                snsAdapter.setMemberId(currentMemberId);
                refresh();
                mRecyclerView.scrollToPosition(0);
                break;
            }
            default:
                break;
        }
    }

    /**
     * Scrolls to the top and runs the pull view's refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ScrollTopRefreshEvent event) {
        mRecyclerView.scrollToPosition(0);
        mPullView.startRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshEvent refreshEvent) {
        refresh();
    }

    /**
     * Copies the praise flag, count and praise list from each holder entry onto the loaded post
     * with the same id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PraiseListHolder praiseHolder) {
        List<IsPraiseBean> beans = praiseHolder.getPraises();
        if(beans!=null&&beans.size()>0){
            List<BaseSns> snsBeans = snsAdapter.getList();
            if(snsBeans!=null) {
                for (int i = 0; i < snsBeans.size(); i++) {
                    for (int j = 0; j < beans.size(); j++) {
                        if (snsBeans.get(i).getLifeshareId().equals(beans.get(j).getPraiseId())) {
                            snsBeans.get(i).setPraise(beans.get(j).isIspraise());
                            snsBeans.get(i).setPraisesCount(beans.get(j).getPraiseCount());
                            snsBeans.get(i).getPraises().clear();
                            snsBeans.get(i).getPraises().addAll(beans.get(j).getSnsPraises());
                        }
                    }
                }
            }
            snsAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Replaces comments on matching posts and redraws one row: the last match, shifted by the
     * header row.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommentListHolder listHolder) {
        List<IsCommentsBean> beans = listHolder.getComments();
        int position = 0;
        if(beans!=null&&beans.size()>0){
            List<BaseSns> snsBeans = snsAdapter.getList();
            if(snsBeans!=null) {
                for (int i = 0; i < snsBeans.size(); i++) {
                    for (int j = 0; j < beans.size(); j++) {
                        if (snsBeans.get(i).getLifeshareId().equals(beans.get(j).getCommentsId())) {
                            position = i;
                            snsBeans.get(i).getComments().clear();
                            snsBeans.get(i).setCommentsCount(beans.get(j).getCommentsCount());
                            snsBeans.get(i).setIsMoreComments(beans.get(j).getIsMoreComments());
                            snsBeans.get(i).getComments().addAll(beans.get(j).getSnsComments());
                        }
                    }
                }
            }
        }
        snsAdapter.notifyItemChanged(position+1);
    }

    /**
     * Applies a follow change from elsewhere: getSecond is the circle id and getFirst the new
     * follow value, and each matching post is redrawn.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CircleFollowEvent followEvent) {
        needRefreshCircles = true;
        circleListPresenter.quertyCircleNoticeList();
        for (int i=0;i<snsAdapter.getList().size();i++){
            if(snsAdapter.getList().get(i).getCircle()!=null){
                if(snsAdapter.getList().get(i).getCircle().getCircleId().equals(followEvent.getSecond())){
                    snsAdapter.getList().get(i).getCircle().setCircleIsFollow(followEvent.getFirst());
                    snsAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }
}
