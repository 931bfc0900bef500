/*
 * A search-results fragment shows, for one keyword, a vertical list of social posts with a
 * horizontal strip of matching circles as its header. initData3 creates the presenters, reads the
 * arguments and wires the adapter and pull-to-refresh. Pull-to-refresh and load-more both call
 * searchFriend, and SearchFriendSuccess either replaces or extends snsList depending on
 * isLoadingMore. Taps on a post go through onItemActionClick, which stores clickedPosition and the
 * share fields that later asynchronous callbacks (praise, delete, share info) read back. EventBus
 * handlers patch praise and follow state in the adapter's list in place and then redraw it.
 */
package com.ixvetor.newsoverseas.ui.socialcontact;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.config.AppConfig;
import app.dialog.MenuDialog;
import app.dialog.TipsDialog;
import app.event.PraiseListHolder;
import app.event.PraiseSuccessEvent;
import event.RefreshPositionEvent;
import app.event.RequestResultEvent;
import app.event.CircleFollowEvent;
import app.image2.AppUtils;
import app.nav.Navigator;
import app.prefs.AppPrefs;
import app.prefs.UserPrefs;
import app.subscriber.Subscriber;
import app.toolbar.ActionBarFragment;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ixvetor.libs.base.ui.PullView;
import com.ixvetor.libs.bean.BaseCricleBean;
import com.ixvetor.libs.bean.BaseSns;
import com.ixvetor.libs.bean.BaseSnsImages;
import com.ixvetor.libs.bean.BaseSnsPraises;
import com.ixvetor.libs.httprequest.actionapi.AddBlackListApi;
import com.ixvetor.libs.httprequest.entities.CommentResultBean;
import com.ixvetor.libs.httprequest.entities.FriendDynamic;
import com.ixvetor.libs.httprequest.entities.InfoDetail;
import com.ixvetor.libs.httprequest.entities.IsPraiseBean;
import com.ixvetor.libs.httprequest.entities.PraiseCountBean;
import com.ixvetor.libs.httprequest.entities.PraisesResultBean;
import com.ixvetor.libs.httprequest.iviews.IFollowCircleView;
import com.ixvetor.libs.httprequest.iviews.IFriendDynamicView;
import com.ixvetor.libs.httprequest.iviews.IGetNewsDetailView;
import com.ixvetor.libs.httprequest.iviews.IGetSearchFriendView;
import com.ixvetor.libs.httprequest.presenters.FollowCirclePresenter;
import com.ixvetor.libs.httprequest.presenters.FriendDynamicPresenter;
import com.ixvetor.libs.httprequest.presenters.GetNewsDetailPresenter;
import com.ixvetor.libs.httprequest.presenters.GetSearchFriendPresenter;
import com.ixvetor.libs.net.basehttp.HttpManager;
import com.ixvetor.libs.utils.SnackbarUtils;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.adapters.CircleAdapter;
import com.ixvetor.newsoverseas.ui.adapters.SnsAdapter2;
import com.ixvetor.newsoverseas.widgets.Dialog.ShareDialog;
import com.ixvetor.newsoverseas.widgets.ImageOverlayView;
import com.ixvetor.newsoverseas.widgets.SearchRefreshHeadView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lib.greendao.entitys.InfoListBean;
import com.lib.greendao.entitys.VideoListBean;
import com.stfalcon.frescoimageviewer.data.ImageItem;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class SearchFriendListFragment extends ActionBarFragment implements
        IGetSearchFriendView, CircleAdapter.OnCircleClickListener,
        SnsAdapter2.SnsEventListener,
        IFollowCircleView, IFriendDynamicView, IGetNewsDetailView {

    /**
     * Each presenter is built in initData3 with this fragment as its view, so its results come
     * back through the interface methods implemented below.
     */
    private GetSearchFriendPresenter searchPresenter;
    private FollowCirclePresenter followPresenter;
    private FriendDynamicPresenter dynamicPresenter;
    private GetNewsDetailPresenter newsDetailPresenter;

    /**
     * Backing list handed to the post adapter. A refresh replaces its contents and a load-more
     * appends to them; clickedPosition indexes into it when a praise or delete result arrives.
     */
    private List<BaseSns> snsList = new ArrayList<>();
    private SnsAdapter2 dynamicAdapter;
    private CircleAdapter circleAdapter;
    /**
     * Read from UserPrefs at the start of each onItemActionClick. praise() and the menu compare it
     * to post publishers, so it stays null until the first tap.
     */
    private String currentMemberId;

    private String publisherId;
    /**
     * Index of the post that started a praise or delete request, held until the matching presenter
     * callback uses it.
     */
    private int clickedPosition;
    private TextView titleView;
    private String circleId;
    private String keyword;
    private View focusLayout;
    private View headLayout;
    private  boolean isLoaded = false;
    /**
     * Whether the current member was already among a post's praisers when the praise request went
     * out; pariseSuccess sets the post's flag to the opposite value.
     */
    private boolean isPraised;
    /**
     * The share-related fields are captured when a post is tapped and only read in
     * getShareInfoSuccess, once the share info has been fetched.
     */
    private String shareMemberName;
    private String shareMemberId;
    /**
     * Kept up to date by the scroll listener and the RefreshPositionEvent handler, both of which
     * compute it as last visible minus first visible plus one.
     */
    private int visibleItemCount = 1;
    private int firstVisiblePosition;
    private int scrollPosition = 0;
    private String shareLifeshareId, shareLifeshareType, memberName;
    /**
     * Set by refresh() and loadMore() before each request, so SearchFriendSuccess knows whether to
     * replace or append.
     */
    private boolean isLoadingMore;

    @BindView(R.id.refresh)
    PullView mPullView;

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;

    private RecyclerView headRecyclerView;
    private String pageType;

    /**
     * Returns the text after the first "id=" up to the next "&", or to the end if none follows.
     * For example, "page?a=1&id=42&b=2" gives "42" and "page?id=7" gives "7". A null or empty url
     * gives "".
     */
    private String  extractIdFromUrl(String url) {
        String strUrl = "";
        if (!TextUtils.isEmpty(url)) {
            // When "id=" is absent, indexOf gives -1, so start becomes 2 and the result begins at
            // the third character.
            int start = url.indexOf("id=") + "id=".length();
            strUrl = url.substring(start, url.length());
            int end = strUrl.indexOf("&");
            if (end < 0) {
                strUrl = strUrl.substring(0, strUrl.length());
            } else {
                strUrl = strUrl.substring(0, end);
            }
        }
        return strUrl;
    }

    /**
     * Builds the header that holds the circle strip and attaches it to the post adapter.
     * dynamicAdapter must already exist, which is why initData3 calls this after creating it.
     */
    private void initHeadView() {
        View mHeaderView = LayoutInflater.from(hostContext).inflate(R.layout.head_circle_list, mPullView, false);
        headRecyclerView = mHeaderView.findViewById(R.id.batter_recyle);
        TextView lookAll = mHeaderView.findViewById(R.id.tv_look_all);
        lookAll.setVisibility(View.GONE);
        titleView = mHeaderView.findViewById(R.id.tv_title);
        titleView = mHeaderView.findViewById(R.id.tv_title);
        titleView.setText("相关圈子");
        focusLayout = mHeaderView.findViewById(R.id.ll_focus);
        headLayout = mHeaderView.findViewById(R.id.lay_head);
        // Stays hidden until SearchFriendSuccess reports at least one circle.
        headLayout.setVisibility(View.GONE);
        circleAdapter = new CircleAdapter(hostContext, new ArrayList<>());
        circleAdapter.setOnCircleClickListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(hostContext);
        // Circles scroll sideways inside the header, while the posts below scroll vertically.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        headRecyclerView.setLayoutManager(linearLayoutManager);
        headRecyclerView.setAdapter(circleAdapter);
        dynamicAdapter.setHeadView(mHeaderView);

    }

    /**
     * After every scroll, records the first visible position and how many rows are on screen. For
     * example, if rows 3 to 6 are visible, firstVisiblePosition is 3 and visibleItemCount is 4.
     */
    private void initScrollListener() {
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
                // The instanceof check skips the calculation for any other kind of layout manager.
                if (manager instanceof LinearLayoutManager) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) manager;
                    int lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
                    firstVisiblePosition = linearLayoutManager.findFirstVisibleItemPosition();
                    visibleItemCount = lastVisibleItemPosition - firstVisiblePosition + 1;
                }
            }
        });
    }

    /**
     * Packs the search keyword, page type and circle id under the keys that initData3 reads back,
     * so the fragment must be created here for getArguments() to be non-null.
     */
    public static SearchFriendListFragment newInstance(String key, String type, String searchCircleId) {
        Bundle args = new Bundle();
        args.putString("keyword", key);
        args.putString("pageType", type);
        args.putString("circleId", searchCircleId);
        SearchFriendListFragment fragment = new SearchFriendListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Asks for confirmation before deleting the member's own post. Choice 1 stores the position
     * and sends the delete; delDynamicSuccess later removes snsList at that stored index. Choice 0
     * does nothing.
     */
    private void showDeleteDialog(final int position, final String[] items, final String[] itemsType, final BaseSns sns) {
        final TipsDialog dialog = new TipsDialog(hostContext);
        dialog.setTitleText(getString(R.string.confirm_del));
        dialog.setFalseText(getString(R.string.cancel));
        dialog.setTrueText(getString(R.string.sns_app_delete), hostContext.getResources().getColor(R.color.search_key_color));
        dialog.setListener(new TipsDialog.OnTipsListener() {
            @Override
            public void onResult(int choice) {
                switch (choice) {
                    case 1:
                        clickedPosition = position;
                        dynamicPresenter.delDynamic(sns.getLifeshareId());

                        break;
                    case 0:
                        break;
                }
            }
        });

        dialog.show();
    }

    /**
     * Menu for posts by other members. Index 1 asks for confirmation after a login check and then
     * blacklists the publisher. Index 2 opens the report screen, but only for someone else's post
     * and when the label at items[1] is the report string. Other indices fall through to the
     * closing dismiss.
     */
    private void showMoreDialog(final int position, final String[] items, final String[] itemsType, final BaseSns sns) {
        final MenuDialog menuDialog = new MenuDialog(hostContext, items, itemsType);
        menuDialog.setListener(new MenuDialog.MenuListener() {
            @Override
            public void onItemClick(int position) {
                switch (position) {
                    case 0:
                        break;
                    case 1:
                        // An early return exits onItemClick before the final dismiss runs.
                        if (!Navigator.ensureLoggedIn(hostContext)) return;

                        final TipsDialog dialog = new TipsDialog(hostContext);
                        dialog.setTitleText(getString(R.string.confirm_shielding));
                        dialog.setFalseText(getString(R.string.cancel));
                        dialog.setTrueText(getString(R.string.certain), hostContext.getResources().getColor(R.color.search_key_color));
                        dialog.setListener(new TipsDialog.OnTipsListener() {
                            @Override
                            public void onResult(int choice) {
                                switch (choice) {
                                    case 1:
                                        // On success the list is reloaded from the first page.
                                        // onError has an empty body, so a failed request leaves
                                        // the screen as it was.
                                        AddBlackListApi addBlackListApi = new AddBlackListApi(new Subscriber() {
                                            @Override
                                            public void onError(Throwable throwable) {
                                            }

                                            @Override
                                            public void onNext(Object object) throws Exception {
                                                refresh();
                                            }
                                        }, hostContext);
                                        addBlackListApi.setBlackListId(sns.getLifesharePublisher());
                                        // The blacklist target is the post publisher, sent with
                                        // business type "1".
                                        addBlackListApi.setBlackBusType("1");
                                        HttpManager.getInstance().postAction(addBlackListApi);
                                        break;
                                    case 0:
                                        break;
                                }
                            }
                        });
                        dialog.show();
                        break;
                    case 2:
                        // For the member's own post, this menu entry only closes the dialog.
                        if (sns.getLifesharePublisher().equals(currentMemberId)) {
                            menuDialog.dismiss();
                        } else if (hostContext.getString(R.string.report).equals(items[1])) {
                            Navigator.openReport(hostContext, "2", sns.getLifeshareId());
                        }
                        break;
                    case 3:

                        break;
                    case -1:
                        break;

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
     * Setup order matters. Presenters and arguments come first, then the layout manager, refresh
     * listener, header view and adapter. The refresh comes next, since it calls into the
     * presenters, and the circle header comes last because it attaches to the adapter.
     */
    @Override
    protected void initData3() {
        initScrollListener();
        searchPresenter = new GetSearchFriendPresenter(this);
        newsDetailPresenter = new GetNewsDetailPresenter(this);
        dynamicPresenter = new FriendDynamicPresenter(this);
        followPresenter = new FollowCirclePresenter(this);
        // getArguments() is null unless newInstance set it, in which case these reads throw.
        keyword = getArguments().getString("keyword");
        pageType = getArguments().getString("pageType");
        circleId = getArguments().getString("circleId");


        mRecyclerView.setLayoutManager(new LinearLayoutManager(hostContext));
        mPullView.setOnRefreshListener(new RefreshListener());
        SearchRefreshHeadView headView = new SearchRefreshHeadView(hostContext);
        mPullView.setHeaderView(headView);
        // Fixes the pull header height at 50 in whatever unit PullView uses.
        mPullView.setHeaderHeight(50);
        dynamicAdapter = new SnsAdapter2(hostContext, new ArrayList<>());
        dynamicAdapter.setListener(this);
        mRecyclerView.setAdapter(dynamicAdapter);
        //加载数据
        scrollToTopAndRefresh();
        initHeadView();
    }

    @Override
    public void onActivityResult(int reqCode, int resultCode, Intent data) {
        super.onActivityResult(reqCode, resultCode, data);


    }

    /**
     * Recomputes the same visible-range values as the scroll listener, on demand rather than after
     * a scroll, for example after onHiddenChanged posts this event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshPositionEvent event) {
        RecyclerView.LayoutManager manager = mRecyclerView.getLayoutManager();
        if (manager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) manager;
            int lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
            firstVisiblePosition = linearLayoutManager.findFirstVisibleItemPosition();
            visibleItemCount = lastVisibleItemPosition - firstVisiblePosition + 1;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Becoming visible creates a RefreshPositionEvent; hiding records the adapter's playing
        // position in scrollPosition.
        if (!hidden) {
            RefreshPositionEvent event = new RefreshPositionEvent();
            EventBus.getDefault().post(event);
        } else {
            // getPlayingPosition comes from the adapter; the value is only stored here.
            scrollPosition = dynamicAdapter.getPlayingPosition();
        }
    }

    /**
     * Checks whether the current member appears among the post's praisers and passes that flag to
     * the presenter with the post id. For example, if the praises come from members A and B and
     * the current member is B, isPraised is true. A null praises list, or a praise with a null
     * member id, would throw.
     */
    public void praise(String lifeshareId, List<BaseSnsPraises> praises) {
        if (!Navigator.ensureLoggedIn(hostContext)) return;

        isPraised = false;
        // The loop does not stop at the first match; a later match simply sets the same true value
        // again.
        for (BaseSnsPraises praise : praises) {
            if (praise.praiseMemberId.equals(currentMemberId)) {
                isPraised = true;
            }
        }
        dynamicPresenter.praise(currentMemberId, lifeshareId, isPraised);
    }


    /**
     * Opens the seamless player on a one-item list. Type "5" uses mode 3 with an empty id; any
     * other type uses mode 0 with the video's info centre id.
     */
    @Override
    public void onVideoClick(int position, VideoListBean info, String type) {
        clickedPosition = position;
        List<VideoListBean> infoItemList = new ArrayList<>();
        infoItemList.add(info);
        if (type.equals("5")) {
            Navigator.openVideoPlayerSeamless((Activity) hostContext, infoItemList, 3, "", 0);
        } else {
            Navigator.openVideoPlayerSeamless((Activity) hostContext, infoItemList, 0, info.getInfoCentreId(), 0);
        }
    }


    /**
     * An empty first argument asks for the first page of results; loadMore differs only by passing
     * the last loaded post's id there.
     */
    public void refresh() {
        isLoadingMore = false;
        searchPresenter.searchFriend("",keyword,pageType,circleId);
    }

    /**
     * Uses the id of the adapter's last post, or "" when the list is empty, so the next request
     * continues after what is already shown.
     */
    public  void  loadMore(){
        isLoadingMore = true;
        String lastSnsId = "";
        List<BaseSns> data = dynamicAdapter.getList();
        if (data != null && data.size() > 0) {
            BaseSns lastSns = data.get(data.size() - 1);
            lastSnsId = lastSns.getLifeshareId();
        }
        String ctiyId = AppPrefs.getCountryAreaId(hostContext);
        // With no keyword, no request is sent and the load-more spinner is simply stopped.
        if (!TextUtils.isEmpty(keyword)){
            searchPresenter.searchFriend(lastSnsId,keyword,pageType,circleId);
        } else {
            mPullView.finishLoadmore();
        }
    }

    public void scrollToTopAndRefresh() {
        mRecyclerView.scrollToPosition(0);
        mPullView.startRefresh();
    }

    /**
     * Stops both spinners, then applies the response. Posts replace or extend snsList depending on
     * isLoadingMore. The circle header is shown with the new circles or hidden when there are
     * none. A snackbar appears when both lists are empty or the response is null.
     */
    @Override
    public void SearchFriendSuccess(FriendDynamic sns) {
        if (mPullView != null) {
            mPullView.finishRefreshing();
            mPullView.finishLoadmore();
        }
        if (sns != null) {
            // An empty or null post list leaves snsList unchanged, even on a refresh, so earlier
            // results stay on screen.
            if (sns.getLifeSharelist() != null && sns.getLifeSharelist().size() > 0) {
                if (isLoadingMore) {
                    snsList.addAll(sns.getLifeSharelist());
                } else {
                    snsList.clear();
                    snsList.addAll(sns.getLifeSharelist());
                }
                // The keyword goes to the adapter with the data, as it does for the circle adapter
                // below.
                dynamicAdapter.setData(snsList,keyword);
            }
            if (sns.getCircleList() != null && sns.getCircleList().size() > 0) {
                headLayout.setVisibility(View.VISIBLE);
                circleAdapter.setData(sns.getCircleList(),keyword);
                focusLayout.setVisibility(View.VISIBLE);
                headLayout.setVisibility(View.VISIBLE);
            } else {
                headLayout.setVisibility(View.GONE);
                focusLayout.setVisibility(View.GONE);
                headLayout.setVisibility(View.GONE);
            }
            // This check runs independently of the two branches above, so the empty notice appears
            // only when neither posts nor circles came back.
            if ((sns.getCircleList() == null || sns.getCircleList().size() == 0)
                    && (sns.getLifeSharelist() == null || sns.getLifeSharelist().size() == 0)) {
                SnackbarUtils.showLongSnackbar(getActivity(), getString(R.string.load_empty));
            }
        }else{
            SnackbarUtils.showLongSnackbar(getActivity(), getString(R.string.load_empty));
        }
    }

    /**
     * Builds viewer items from the post images. Local images keep their path as is, while remote
     * ones pass through AppUtils.buildFullUrl. The overlay is bound, then the viewer opens at the
     * tapped index.
     */
    @Override
    public void onImagesClick(int position, List<BaseSnsImages> images) {
        String url;
        ArrayList<ImageItem> imageItemList = new ArrayList<>();
        for (BaseSnsImages imgInfo : images) {
            if (imgInfo.isLocal) {
                url = imgInfo.lifeshareimgSmallImg;
            } else {
                url = AppUtils.buildFullUrl(imgInfo.lifeshareimgSmallImg);
            }
            imageItemList.add(new ImageItem(imgInfo.lifeshareimgId, url, imgInfo.isLocal));
        }
        ImageOverlayView imageOverlayView = new ImageOverlayView(hostContext);
        // 1.传递数据
        imageOverlayView.bind(2, position, imageItemList, getActivity());

        Navigator.showImageViewer(hostContext, imageOverlayView, imageItemList, position);
    }

    @Override
    public void onItemActionClick(View active, final BaseSns sns, final int position) {
        // Local posts get no actions.
        if (sns.isLocal())
            return;

        currentMemberId = UserPrefs.getMemberId(hostContext);
        // While audit status is "0", every action except the close button is blocked with a
        // notice.
        if ("0".equals(sns.getAuditStatus()) && active.getId() != R.id.img_close) {
            SnackbarUtils.showLongSnackbar((Activity) hostContext, "视频审核中...");
            return;
        }

        String[] items;
        // Publisher and share-member fields are stored before the switch because the share flow
        // reads them later in getShareInfoSuccess.
        publisherId = sns.getLifesharePublisher();
        shareMemberName = sns.getShareMemberName();
        shareMemberId = sns.getShareMemberId();
        switch (active.getId()) {
            // Opens the detail page only when the post has comments and audit status "1"; with no
            // comments, only the position is recorded.
            case R.id.lin_comment://进入动态详情页面
                if (sns.getComments() != null && sns.getComments().size() > 0) {
                    if ("1".equals(sns.getAuditStatus())) {
                        Navigator.openDynamicDetail(hostContext, sns.getLifeshareType(), sns.getLifeshareId(), position);

                    } else {
                        SnackbarUtils.showLongSnackbar((Activity) hostContext, "视频审核中...");
                    }
                } else {
                    clickedPosition = position;

                }

                break;
            // The member's own post gets the delete dialog. Other posts need a login and then get
            // the wider menu; both dialogs receive AppConfig.cancelLabels as their type array.
            case R.id.img_close:

                if (sns.getLifesharePublisher().equals(currentMemberId)) {
                    items = hostContext.getResources().getStringArray(R.array.DynamicDialogDel);
                    showDeleteDialog(position, items, AppConfig.cancelLabels, sns);
                } else {
                    if (!Navigator.ensureLoggedIn(hostContext)) return;

                    items = hostContext.getResources().getStringArray(R.array.DynamicDialogTop);
                    showMoreDialog(position, items, AppConfig.cancelLabels, sns);
                }

                break;
            // Stores the position first so pariseSuccess can find the post when the asynchronous
            // result arrives.
            case R.id.lin_like:
                clickedPosition = position;
                praise(sns.getLifeshareId(), sns.getPraises());
                break;
            // Id, type and member name are stored now because the share-info request is
            // asynchronous and its callback receives only the JSON text.
            case R.id.lin_share:
                shareLifeshareId = sns.getLifeshareId();
                shareLifeshareType = sns.getLifeshareType();
                memberName = sns.getMemberName();
                newsDetailPresenter.getShareInfo("lifeshare", sns.getLifeshareId());
                break;
            // Opens whatever the shared content points to, and requires a source url. Types "3"
            // and "5" play the video. Types "101" to "104" open native pages, keyed by nativeId
            // where one is needed. Otherwise a shared member's profile is opened, or the url is
            // resolved as a news item or shown as a web page.
            case R.id.sns_share_linear:
            case R.id.tv_share:
            case R.id.tv_share_content:
                if (TextUtils.isEmpty(sns.getLifeshareFromUrl())) {
                    SnackbarUtils.showLongSnackbar(getActivity(), getString(R.string.url_null));
                    return;
                }
                // Type "5" plays in mode 3 with no id; type "3" uses mode 0 with the video's info
                // centre id, matching onVideoClick.
                if (!TextUtils.isEmpty(sns.getLifeshareType()) && (sns.getLifeshareType().equals("3") || sns.getLifeshareType().equals("5"))) {
                    List<VideoListBean> videoListBeans = new ArrayList<>();
                    videoListBeans.add(sns.getVideoInfo());
                    if (sns.getLifeshareType().equals("5")) {
                        Navigator.openVideoPlayerSeamless((Activity) hostContext, videoListBeans, 3, "", 0l);
                    } else {
                        Navigator.openVideoPlayerSeamless((Activity) hostContext, videoListBeans, 0, sns.getVideoInfo().getInfoCentreId(), 0l);
                    }
                } else if (!TextUtils.isEmpty(sns.getLifeshareType()) && sns.getLifeshareType().equals("101")) {
                    Navigator.openBizorg((Activity) hostContext);
                } else if (!TextUtils.isEmpty(sns.getLifeshareType()) && sns.getLifeshareType().equals("102")) {
                    Navigator.openBizorgDetail((Activity) hostContext, sns.getNativeId());
                } else if (!TextUtils.isEmpty(sns.getLifeshareType()) && sns.getLifeshareType().equals("103")) {
                    Navigator.openDynamicDetailByShare(hostContext, sns.getNativeId(), 0);
                } else if (!TextUtils.isEmpty(sns.getLifeshareType()) && sns.getLifeshareType().equals("104")) {
                    Navigator.openBizorgPersonnal(hostContext, sns.getNativeId());
                } else if (null != sns.getShareMemberInfo() && !TextUtils.isEmpty(sns.getShareMemberInfo().getMemberId())) {
                    Navigator.openPersonnalByMember(hostContext, sns.getShareMemberInfo().getMemberId());
                } else {
                    // News-page urls are resolved to an id and fetched;
                    // getInformationDetailSuccess then chooses the screen.
                    if (sns.getLifeshareFromUrl().contains("getInformationPage")) {
                        String infoCentreId = extractIdFromUrl(sns.getLifeshareFromUrl());
                        newsDetailPresenter.getInformationDetail(infoCentreId, "");
                    } else {
                        // Any other url opens as a web page, with the post's link, image, title
                        // and content packed into an InfoListBean under "infos".
                        Bundle argus = new Bundle();
                        argus.putString("state", "1");
                        if (sns.getLifeshareFromUrl().contains("getVideoInfoPage")) {
                            argus.putString("state", "1");
                        }
                        argus.putString("url", sns.getLifeshareFromUrl());
                        argus.putBoolean("isShowSettingInShare", false);
                        InfoListBean shareBean = new InfoListBean();
                        shareBean.setAiToUrl(sns.getLifeshareUrl());
                        shareBean.setFistValidImage(sns.getLifeshareUrlImg());
                        shareBean.setInfoTitle(sns.getLifeshareUrlTitle());
                        shareBean.setSubContent(sns.getLifeshareContent());
                        argus.putSerializable("infos", shareBean);
                        Navigator.openWebPage(hostContext, argus);
                    }
                }
                break;
        }
    }

    /**
     * Replaces the praise list and count of the post at clickedPosition and flips its flag. For
     * example, if isPraised was true (the member had already praised), the flag becomes false. The
     * adapter is then redrawn in full.
     */
    @Override
    public void pariseSuccess(PraisesResultBean result) {
        BaseSns sns = snsList.get(clickedPosition);
        sns.getPraises().clear();
        sns.getPraises().addAll(result.getPraises());
        sns.setPraisesCount(String.valueOf(result.getPraisesCount()));
        if (isPraised) {
            sns.setPraise(false);
        } else {
            sns.setPraise(true);
        }
        dynamicAdapter.notifyDataSetChanged();
    }

    /**
     * Removes the entry at the index stored by showDeleteDialog and resets the adapter with the
     * shorter list.
     */
    @Override
    public void delDynamicSuccess(String result) {
        snsList.remove(clickedPosition);
        dynamicAdapter.setData(snsList,keyword);
    }

    /**
     * Both circle-click overloads open the same circle detail page, one from a circle bean and one
     * from a bare id.
     */
    @Override
    public void onCircleClick(int position, BaseCricleBean circleInfo) {
        Navigator.openCicleDetail((Activity) hostContext, circleInfo.getCircleId());
    }

    @Override
    public void onCircleClick(String circleId) {
        Navigator.openCicleDetail((Activity) hostContext, circleId);
    }

    @Override
    public void onContactClick(BaseSns sns) {

    }

    @Override
    public void onTextLongClick(String text) {

    }

    /**
     * The event's second value is a circle id and its first is the new follow state. Every post
     * linked to that circle is updated, and the adapter redraws after each match.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CircleFollowEvent event) {
        for (int j = 0; j < dynamicAdapter.getList().size(); j++) {
            // Posts without a circle are skipped, so the circle-id comparison never runs on a null
            // circle.
            if (dynamicAdapter.getList().get(j).getCircle() != null && dynamicAdapter.getList().get(j).getCircle().getCircleId().equals(event.getSecond())) {
                dynamicAdapter.getList().get(j).getCircle().setCircleIsFollow(event.getFirst());
                dynamicAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Only successful events act. Code 17 reloads and scrolls to the top, -17 drops the first
     * post, -18 is ignored, and any other code reloads.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RequestResultEvent event) {
        if (event.isSuccess()) {
            switch (event.getCode()) {
                case 17:
                    refresh();
                    mRecyclerView.scrollToPosition(0);
                    break;
                case -17:
                    snsList.remove(0);
                    dynamicAdapter.setData(snsList,keyword);
                    break;
                case -18:
                    break;
                default:
                    refresh();
                    break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PraiseSuccessEvent event) {
        // Ignored when the id or count is empty; otherwise every post with that id is marked
        // praised and given the new count.
        if (TextUtils.isEmpty(event.getLifeshareId()) || TextUtils.isEmpty(event.getPraisesCount())) return;

        for (int i = 0; i < dynamicAdapter.getList().size(); i++) {
            if (!event.getLifeshareId().equals(dynamicAdapter.getList().get(i).getLifeshareId()))
                continue;

            dynamicAdapter.getList().get(i).setPraise(true);
            dynamicAdapter.getList().get(i).setPraisesCount(event.getPraisesCount());
        }
        dynamicAdapter.notifyDataSetChanged();
    }

    /**
     * For each post, every IsPraiseBean with the same id overwrites its praise flag and replaces
     * its praise list. The adapter redraws even when the event carries no entries.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PraiseListHolder event) {
        List<IsPraiseBean> isPraiseBeans = event.getPraises();
        if (isPraiseBeans != null && isPraiseBeans.size() > 0) {
            List<BaseSns> snsBeans = dynamicAdapter.getList();
            if (snsBeans != null) {
                for (int i = 0; i < snsBeans.size(); i++) {
                    for (int j = 0; j < isPraiseBeans.size(); j++) {
                        if (snsBeans.get(i).getLifeshareId().equals(isPraiseBeans.get(j).getPraiseId())) {
                            snsBeans.get(i).setPraise(isPraiseBeans.get(j).isIspraise());

                            snsBeans.get(i).getPraises().clear();
                            snsBeans.get(i).getPraises().addAll(isPraiseBeans.get(j).getSnsPraises());
                        }
                    }
                }
            }
        }
        dynamicAdapter.notifyDataSetChanged();
    }


    /**
     * Routes the pull header to refresh() and the footer to loadMore().
     */
    private class RefreshListener extends RefreshListenerAdapter {
        @Override
        public void onRefresh(TwinklingRefreshLayout refreshLayout) {
            refresh();
        }

        @Override
        public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
            loadMore();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_recycler;
    }

    /**
     * The follow, praise-count, shield, comment and favor callbacks below have empty bodies, so
     * those results cause no change on this screen.
     */
    @Override
    public void addSuccess() {

    }

    @Override
    public void cancelSuccess() {

    }

    @Override
    public void cancelPraiseSuccess(PraiseCountBean result) {

    }

    @Override
    public void praiseSuccess(PraiseCountBean result) {

    }

    @Override
    public void shieldSuccess(Object result) {

    }

    @Override
    public void commentSuccess(CommentResultBean result) {

    }

    @Override
    public void commentFail() {

    }

    @Override
    public void delCommentSuccess(CommentResultBean result) {

    }

    @Override
    public void favorSuccess(String result) {

    }

    @Override
    public void delFavorSuccerss(String result) {

    }

    /**
     * A promotion ("1") opens its content as a web page url. Otherwise an item with images ("1")
     * opens the photo viewer and any other item opens the news detail, using the content as its
     * url.
     */
    @Override
    public void getInformationDetailSuccess(InfoDetail bean) {
        if (TextUtils.equals("1", bean.getIsPromotion())) {
            Bundle args = new Bundle();
            args.putString("url", bean.getInfoContent());
            args.putString("state", "1");
            Navigator.openWebPage(hostContext, args);
        } else {
            if (TextUtils.equals("1", bean.getHasImg())) {
                Navigator.showNewsPhotoViewer((Activity) hostContext, bean.getInfoCentreId());
            } else {
                String url = bean.getInfoContent();
                Navigator.openNewsDetail(hostContext,url,bean.getInfoCentreId() );
            }
        }
    }

    /**
     * Reads title, content, url and img from the JSON reply and combines them with the post fields
     * stored at tap time to build the share dialog's arguments.
     */
    @Override
    public void getShareInfoSuccess(String result) {
        JSONObject jsonObject = JSON.parseObject(result);
        String shareTitle = jsonObject.getString("title");
        String shareContent = jsonObject.getString("content");
        String shareUrl = jsonObject.getString("url");
        String shareImg = jsonObject.getString("img");
        Bundle argument = new Bundle();
        argument.putString("lifeshareId", shareLifeshareId);
        argument.putString("memberName", memberName);
        argument.putString("shareMemberName", shareMemberName);
        argument.putString("lifeshareType", shareLifeshareType);
        argument.putString("url", shareUrl);
        argument.putString("imageUrl", shareImg);
        argument.putString("content", shareContent);
        argument.putString("title", shareTitle);
        argument.putBoolean("isShowSettingInShare", false);
        argument.putString("memberId", shareMemberId);
        ShareDialog.newInstance(getActivity(), argument);
    }
}
