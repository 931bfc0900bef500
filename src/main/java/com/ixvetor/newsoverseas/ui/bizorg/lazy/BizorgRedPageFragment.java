/*
 * Shows one organization's news feed as a vertical list, with a header of sub-channel shortcuts;
 * the organization id comes from the "bizoryID" argument. lazyLoad sets up the adapter, both
 * presenters and the header, then sends the first getBizorgRedList request. getRedSuccess hands
 * each response to NewsListPresent.setUpData with the isLoading flag and the adapter's list, and
 * bindingData and bindingSubinformation fill the rows and header. Clicks are routed by live, type
 * and target codes, and each clicked item is marked read. Every other method relies on lazyLoad
 * having run first.
 */
package com.ixvetor.newsoverseas.ui.bizorg.lazy;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvetor.libs.base.ui.adapters.BaseRecyclerAdapter;
import com.ixvetor.libs.httprequest.entities.ChinaLocal;
import com.ixvetor.libs.httprequest.entities.LiveListBean;
import com.ixvetor.libs.httprequest.entities.NewsListEntity;
import com.ixvetor.libs.httprequest.entities.Travel;
import com.ixvetor.libs.httprequest.iviews.IGetLiveView;
import com.ixvetor.libs.httprequest.iviews.INewsListView;
import com.ixvetor.libs.httprequest.presenters.GetLiveListPresenter;
import com.ixvetor.libs.httprequest.presenters.NewsListPresent;
import com.ixvetor.libs.utils.DensityUtils;
import com.ixvetor.libs.utils.NetworkUtils;
import com.ixvetor.libs.utils.PermissionUtils;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.mob.share.bean.ShareBean;
import com.ixvetor.newsoverseas.ui.Lazy.LazyLoadFragment;
import com.ixvetor.newsoverseas.ui.adapters.BannerPagerAdapter;
import com.ixvetor.newsoverseas.ui.adapters.InfoListAdapter;
import com.ixvetor.newsoverseas.ui.adapters.SubChannelAdapter;
import com.ixvetor.newsoverseas.ui.home.AllChildChannelAcitivity;
import com.ixvetor.newsoverseas.ui.home.ChildChannelActivity;
import com.ixvetor.newsoverseas.widgets.DislikePopup;
import com.ixvetor.newsoverseas.widgets.VerticalTextview;
import com.daimajia.slider.NumberIndicater;
import com.daimajia.slider.SliderLayout;
import com.galnovio.JZVideoPlayer;
import com.lib.greendao.base.DBManager;
import com.lib.greendao.bean.HotspotBean;
import com.lib.greendao.bean.NewBanner;
import com.lib.greendao.bean.Subinfor;
import com.lib.greendao.bean.SubinformationtypeMap;
import com.lib.greendao.entitys.InfoListBean;
import com.lib.greendao.entitys.KeywordsBean;

import org.greenrobot.eventbus.EventBus;
import events.TabJumpEvent;
import event.RefreshLayoutEvent;
import app.image.ImageLoader;
import app.image2.ActivityHelper;
import app.image2.ScreenshotUtils;
import app.nav.Navigator;
import app.prefs.AppPrefs;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the view for both presenters and as the adapter's click and action listener, so
 * presenter callbacks and row events all land on this one instance.
 */
public class BizorgRedPageFragment extends LazyLoadFragment implements InfoListAdapter.OnInfoActionListener, IGetLiveView, BaseRecyclerAdapter.OnItemClickListener, INewsListView {
    public static final String TAG = BizorgRedPageFragment.class.getSimpleName();
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private InfoListAdapter adapter;
    private NewsListPresent newsListPresenter;
    private GetLiveListPresenter liveListPresenter;
    /**
     * Only showItemPopup sets this, and nothing here resets it, so the last-row load-more shortcut
     * there fires once per fragment instance.
     */
    private boolean reachedEnd;// 是否已经到达底部
    /**
     * Passed unchanged to setUpData in getRedSuccess. loadMore sets it to true; onDetailClick and
     * bindRefreshedData set it back to false.
     */
    private boolean isLoading = false;
    /**
     * Read in lazyLoad from the "bizoryID" argument that newInstance stores, then sent with every
     * getBizorgRedList request.
     */
    private String bizoryId;
    /**
     * Set in bindingData as last visible position minus first, so with rows 2 to 6 on screen it
     * holds 4.
     */
    private int visibleItemCount;// 屏幕中有多少Item
    private int firstVisiblePosition;// 第一条可见位置

    private LayoutInflater inflater;
    /**
     * Built in lazyLoad, but only handed to the adapter when bindingSubinformation runs.
     */
    private View headerView;
    //轮播图相关View
    private SliderLayout sliderLayout;
    private NumberIndicater indicatorView;
    private BannerPagerAdapter sliderAdapter;

    /**
     * Horizontal strip used by bindingSubinformation when there are more than four sub-channels.
     */
    private RecyclerView batterRecycler;

    private View infoLayout;
    private VerticalTextview newInfoTextView;
    /**
     * Fixed row used by showChildChannels when there are four sub-channels or fewer.
     */
    private LinearLayout subChannelLayout;
    private LinearLayout topNewsLayout;

    private String[] permissions =  {Manifest.permission.CALL_PHONE};

    @Override
    protected int getLayoutId() {

        // Uses the same layout as BizoryOrganizationFragment; both bind its recycler_view.
        return R.layout.fragment_question;
    }

    @Override
    protected void initData() {

    }

    private View createHeaderView(LayoutInflater inflater) {

        // The list is passed only so the header gets matching layout params; attachToRoot is false
        // because the adapter adds the header as a row later.
        View headerView = inflater.inflate(R.layout.layout_home_meun_header, recyclerView, false);

        topNewsLayout = headerView.findViewById(R.id.top_news);
        topNewsLayout.setOrientation(LinearLayout.VERTICAL);
        batterRecycler = headerView.findViewById(R.id.batter_recyle);
        subChannelLayout = headerView.findViewById(R.id.lin_sub);
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        llm.setOrientation(LinearLayoutManager.HORIZONTAL);
        batterRecycler.setLayoutManager(llm);

        sliderLayout = headerView.findViewById(R.id.slider);
        indicatorView = headerView.findViewById(R.id.ind_num);
        // Hidden from the start, and no method in this class makes it visible again.
        sliderLayout.setVisibility(View.GONE);
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // The cast requires the slider's parent in the header layout to be a LinearLayout; any
        // other parent type throws ClassCastException here.
        LinearLayout.LayoutParams params  = (LinearLayout.LayoutParams) sliderLayout.getLayoutParams();
        // Keeps a width-to-height ratio of 2.3, e.g. a 1080 px wide screen gives 1080 / 2.3 =
        // 469.56, truncated to 469 px.
        params.height =  (int)(dm.widthPixels/2.3);
        params.width = dm.widthPixels;
        sliderLayout.setLayoutParams(params);
        sliderAdapter = new BannerPagerAdapter(getActivity(), 0);
        sliderLayout.setAdapter(sliderAdapter);
        final int duration = 4000;
        sliderLayout.setDuration(duration);

        infoLayout = headerView.findViewById(R.id.ll_info);
        newInfoTextView = headerView.findViewById(R.id.tv_new_info);
        newInfoTextView.setText(16, 5, R.color.service_black);//设置属性
        newInfoTextView.setTextStillTime(3000);//设置停留时长间隔
        newInfoTextView.setAnimTime(300);//设置进入和退出的时间间隔
        newInfoTextView.startScroll();

        newInfoTextView.setOnItemClickListener(new VerticalTextview.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {

            }
        });

        return headerView;

    }

    /**
     * lazyLoad reads this argument without a null check, so the fragment must be created here and
     * not through a bare constructor.
     */
    public static BizorgRedPageFragment newInstance(String bizoryID) {

        Bundle args = new Bundle();
        args.putString("bizoryID", bizoryID);
        BizorgRedPageFragment fragment = new BizorgRedPageFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
    }

    @Override
    public void lazyLoad(View view, Bundle savedInstanceState) {

        bizoryId = getArguments().getString("bizoryID");

        liveListPresenter =  new GetLiveListPresenter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Starts with an empty list; rows arrive later through bindingData.
        adapter = new InfoListAdapter(this, new ArrayList<>(), true);
        adapter.setItemClickListener(this);
        adapter.setInfoActionListener(this);
        headerView = createHeaderView(getActivity().getLayoutInflater());
        inflater = LayoutInflater.from(activity);
        recyclerView.setAdapter(adapter);
        newsListPresenter = new NewsListPresent(this);
        // Sent last, because getRedSuccess reads newsListPresenter and the adapter's list, both
        // set just above. The third argument is "1" when a network is available and "0" otherwise.
        liveListPresenter.getBizorgRedList(newsListPresenter.getParameterJson(), bizoryId, NetworkUtils.isNetworkAvailable(getActivity()) ? "1" : "0");
    }

    @Override
    public void onDetailClick() {

        // 滑动到顶部
        recyclerView.smoothScrollToPosition(0);
        // A refresh, as bindRefreshedData is: its page goes to the top even after a load-more.
        isLoading = false;
        // With isLoading false, getRedSuccess passes false to setUpData and posts no
        // RefreshLayoutEvent.
        liveListPresenter.getBizorgRedList(newsListPresenter.getParameterJson(), bizoryId, NetworkUtils.isNetworkAvailable(getActivity()) ? "1" : "0");

    }

    /**
     * position indexes adapter.getList() directly. The item is saved to history before any branch
     * runs, whichever screen opens.
     */
    @Override
    public void onItemClick(View view, int position) {

        InfoListBean infoListBean = adapter.getList().get(position);
        DBManager.getInstance(getActivity()).saveNewsHistoryData(infoListBean);

        // A live detail takes priority: type "14" opens the native player, and any other type
        // opens the live URL as a web page with share settings shown.
        if (infoListBean.getLiveDetail() != null) {
            if ("14".equals(infoListBean.getInfoType())) {
                // 直播，原生播放
                Navigator.openLivePlaying(getActivity(), infoListBean.getLiveDetail().getLiveVideoId());
            } else {
                Bundle bundle4Web = new Bundle();
                bundle4Web.putString("url", infoListBean.getLiveDetail().getLiveVideoUrl());
                bundle4Web.putString("state", "1");
                bundle4Web.putString("title", infoListBean.getLiveDetail().getLiveVideoTitle());
                bundle4Web.putBoolean("isShowSettingInShare", true);
                Navigator.openWebPage(getActivity(), bundle4Web);
            }
        } else {
            handleNewsClick(infoListBean, view);
        }
    }

    /**
     * External-browser items open the URL and skip addAdInfo. Other items report the ad, then
     * route on aiToType, and an empty type behaves like "1". Any code not listed opens nothing,
     * but the item is still marked read below.
     */
    private void handleNewsClick(InfoListBean infoListBean, View view) {

        // 外部浏览器
        if (infoListBean.getIsExtBrowsers() == 1) {
            PermissionUtils.openInBrowser(getActivity(), infoListBean.getAiToUrl());
        } else {
            newsListPresenter.addAdInfo(infoListBean.getAiId(), infoListBean.getAiType());
            String toType = infoListBean.getAiToType();
            if (TextUtils.isEmpty(toType)) {
                openNewsDetail(infoListBean, view);
            } else {
                switch (toType) {
                    case "1":
                        openNewsDetail(infoListBean, view);
                        break;
                    case "2":
                    // "2" and "10" share one page titled with the info title; "3" below differs
                    // only in using the ad title.
                    case "10":
                        Bundle pageArgs = new Bundle();
                        pageArgs.putString("url", infoListBean.getAiToUrl());
                        pageArgs.putString("state","1");
                        pageArgs.putBoolean("isShowSettingInShare", false);
                        pageArgs.putSerializable("infos", infoListBean);
                        pageArgs.putString("title",infoListBean.getInfoTitle());
                        Navigator.openWebPage(getActivity(), pageArgs);
                        break;
                    case "3":
                        Bundle arg = new Bundle();
                        arg.putString("url", infoListBean.getAiToUrl());
                        arg.putString("state","1");
                        arg.putString("title", infoListBean.getAiTitle());
                        arg.putBoolean("isShowSettingInShare", false);
                        arg.putSerializable("infos", infoListBean);
                        Navigator.openWebPage(getActivity(), arg);
                        break;
                    case "5":
                        Navigator.openNewsDetail(getActivity(), infoListBean.getAiToUrl(), infoListBean.getInfoCentreId());
                        break;
                    case "7":
                        Navigator.showNewsPhotoViewer((AppCompatActivity) getActivity(),  infoListBean.getAiToId());
                        break;
                    case "8":
                        // An aiToId of "3" opens the bookstore. Any other id is posted as a
                        // TabJumpEvent for an EventBus subscriber to handle.
                        if ("3".equals(infoListBean.getAiToId())) {
                            Navigator.openBookstore(getActivity());
                            break;
                        } else {
                            EventBus.getDefault().post(new TabJumpEvent(infoListBean.getAiToId()));
                            break;
                        }
                    case "9":

                        ActivityHelper.showMessage((AppCompatActivity) getActivity(), infoListBean.getInfoDetailUrl());
                        break;
                    case "11":
                        Navigator.openBookDetails(getActivity(), infoListBean.getAiToId());
                        break;
                }
            }
        }
        // Runs on every path, including the external browser: the row is greyed at once, and its
        // id is saved so bindingData greys it again on the next load.
        infoListBean.setRead(true);
        AppPrefs.saveNewsId(infoListBean.getInfoCentreId());
        adapter.notifyDataSetChanged();
    }

    private void openNewsDetail(InfoListBean infoListBean, View view) {

        // Checked first and always returns, so a type-"14" item without a live video id opens
        // nothing and the checks below never apply to it.
        if ("14".equals(infoListBean.getInfoType())) {
            if (infoListBean.getLiveDetail() != null && !TextUtils.isEmpty(infoListBean.getLiveDetail().getLiveVideoId())) {
                Navigator.openLivePlaying(getActivity(), infoListBean.getLiveDetail().getLiveVideoId());
            }
            return;
        }

        // The remaining checks run in order and the first match wins: symposium page, photo
        // viewer, outer link with a share bean, and otherwise the native detail screen.
        if (TextUtils.equals("1", infoListBean.getIsPromotion()) && TextUtils.equals("1", infoListBean.getShowSymposium())) {
            Bundle bundle = new Bundle();
            bundle.putString("url", infoListBean.getInfoDetailUrl());
            bundle.putString("state", "1");
            bundle.putBoolean("isShowSettingInShare", false);
            Navigator.openWebPage(getActivity(), bundle);
        } else if (TextUtils.equals("1", infoListBean.getShowSymposium())) {
            Bundle args = new Bundle();
            args.putString("url", infoListBean.getInfoDetailUrl());
            args.putString("state","1");
            args.putBoolean("isShowSettingInShare", false);
            Navigator.openWebPage(getActivity(), args);
        } else if (TextUtils.equals("1", infoListBean.getHasImg())) {
            // 有图片传图片展示
            Navigator.showNewsPhotoViewer((AppCompatActivity) getActivity(),  infoListBean.getInfoCentreId());
        } else if (TextUtils.equals("1", infoListBean.getIsOutLink())) {
            /** 有外链传外链 */
            Bundle bundle = new Bundle();
            bundle.putString("state","1");
            bundle.putString("url", infoListBean.getInfoDetailUrl() );
            ShareBean shareBean = new ShareBean();
            shareBean.setTitle(infoListBean.getInfoTitle());
            shareBean.setImg(infoListBean.getInfoImage());
            shareBean.setUrl(infoListBean.getInfoDetailUrl());
            bundle.putSerializable("shareBean", shareBean);
            bundle.putBoolean("isShowSettingInShare", false);
            Navigator.openWebPage(getActivity(), bundle);
        } else {
            Navigator.openInfoNews(getActivity(), infoListBean, infoListBean.getInfoCentreId());
        }
    }

    @Override
    public void addRefreshList(List<InfoListBean> list) {

    }

    @Override
    public void bindingData(List<InfoListBean> list) {

        // A null list is ignored, and the adapter keeps whatever it already shows.
        if (list == null) {
            return;
        }

        // 读取已看过的新闻，将已看过的新闻置灰
        ArrayList<String> newsIds = AppPrefs.getNewsIds();
        if (newsIds != null) {
            // 设置已阅历史记录，阅读的消息灰掉
            for (InfoListBean newsInfo: list) {
                // Each item is compared with every saved id, and a match on getInfoCentreId marks
                // it read.
                for (int i = 0; i < newsIds.size(); i++) {
                    String newsId = newsIds.get(i);
                    if (newsId.equals(newsInfo.getInfoCentreId())) {
                        newsInfo.setRead(true);
                    }
                }
            }
        }
        // 标记第一个视频项

        for (int i = 0; i < list.size(); i++) {
            if (!TextUtils.isEmpty(list.get(i).getQqvodUrl())) {
                list.get(i).setFirstVideo(true);
                break;
            }
        }

        adapter.setList(list);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager llm = (LinearLayoutManager) layoutManager;
            // If nothing is laid out, both positions are RecyclerView.NO_POSITION (-1), so
            // visibleItemCount becomes -1 - (-1) = 0.
            firstVisiblePosition = llm.findFirstVisibleItemPosition();
            visibleItemCount = llm.findLastVisibleItemPosition() - firstVisiblePosition;
        }

    }

    @Override
    public void bindingBannerData(List<NewBanner> newBanners) {

    }

    @Override
    public void bindingFlashNewsData(HotspotBean bean, String orgFlashJSONList) {

    }

    @Override
    public void bindingTravelItem(Travel travel) {

    }

    @Override
    public void bindingRecommendData(List<InfoListBean> list, int position, String recommendData) {

    }

    @Override
    public void bindingStickInfoList(List<InfoListBean> list) {

    }

    @Override
    public void bindingSubinformation(final SubinformationtypeMap channels) {

        // The stored header is set on the adapter each time sub-channel data arrives, even when
        // channels is null.
        if (headerView != null) {
            adapter.setHeadView(headerView);
        }
        if (channels != null) {
            // 子频道
            if (channels.getList().size() <= 4) {
                showChildChannels(channels);
            } else {
                batterRecycler.setVisibility(View.VISIBLE);
                // Created with a null list, which setList fills below once the optional footer is
                // set.
                BaseRecyclerAdapter<Subinfor> childAdapter = new SubChannelAdapter(getActivity(), null);
                batterRecycler.setAdapter(childAdapter);
                if (channels.getIsMore() == 1) {
                    View view1 = LayoutInflater.from(getActivity()).inflate(R.layout.item_childchannel, batterRecycler, false);
                    ImageView imageView = view1.findViewById(R.id.img_head);
                    new ImageLoader(this).loadResource(R.drawable.child_more, imageView);
                    TextView textView = view1.findViewById(R.id.tv_name);
                    // The footer's label is blank, so only the child_more image shows.
                    textView.setText("");
                    childAdapter.setFootView(view1);
                    view1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            Intent intent = new Intent(getActivity(), AllChildChannelAcitivity.class);
                            getActivity().startActivity(intent);
                        }
                    });
                }
                childAdapter.setList(channels.getList());

                childAdapter.setItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {

                        // The footer has its own listener above, so this handles channel rows only
                        // and indexes the channel list by position.
                        openChildChannel(channels.getList().get(position).getInfoTypeId(), channels.getList().get(position));
                    }
                });
            }
        }
    }

    @Override
    public void getRedSuccess(NewsListEntity newsListEntity) {
        // isLoading is not reset here. An appended page ends the tab's load-more.
        newsListPresenter.setUpData(newsListEntity, isLoading, adapter.getList());
        if (isLoading) EventBus.getDefault().post(new RefreshLayoutEvent());
    }

    /**
     * 子频道显示
     */
    private void showChildChannels(final SubinformationtypeMap childList) {

        subChannelLayout.setVisibility(View.VISIBLE);
        //子频道加载
        LinearLayout linChild = subChannelLayout.findViewById(R.id.lin_child);
        LinearLayout.LayoutParams layoutParams;
        // Old children are cleared first, so repeated calls rebuild the row rather than append
        // duplicates.
        linChild.removeAllViews();
        linChild.setVisibility(View.VISIBLE);
        List<Subinfor> subinforList = childList.getList();
        for (int i = 0; i < subinforList.size(); i++) {

            // Inflated with no parent, so layout params are set by hand. Weight 1 makes the
            // children share the row's space equally along its orientation.
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_childchannel_match, null);
            layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.FILL_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.weight = 1;
            view.setLayoutParams(layoutParams);
            ImageView imageView = view.findViewById(R.id.img_head);
            new ImageLoader(this).loadWithCurrentDrawable(subinforList.get(i).getImg(), imageView);

            TextView textView = view.findViewById(R.id.tv_name);
            textView.setText(subinforList.get(i).getInfoTypeName());
            linChild.addView(view);

            // Copied into finals per iteration so each view's listener opens its own channel.
            final String infoTypeId = childList.getList().get(i).getInfoTypeId();
            final Subinfor subinfor = childList.getList().get(i);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    openChildChannel(infoTypeId, subinfor);
                }
            });
        }
    }

    @Override
    public void getChinaLocalSuccess(ChinaLocal chinaLocal) {

    }

    @Override
    public void getLivingLiveSuccess(List<LiveListBean> liveListBeans) {

    }

    @Override
    public void getLiveSuccess(List<LiveListBean> liveListBeans) {

    }

    @Override
    public void getRecommentLiveSuccess(List<LiveListBean> liveListBeans) {

    }

    @Override
    public void onItemAction(View clickedView, View container, View anchorView, int position, List<KeywordsBean> keywordsBeans, String rid) {

        // Every row action goes through showItemPopup, which may load more instead of showing a
        // popup.
        showItemPopup(clickedView, container, anchorView, position, keywordsBeans, rid);
    }

    public void loadMore() {

        // Skipped while the list is empty, so load-more cannot run before the first page has
        // arrived.
        if(adapter != null && adapter.getList() != null && adapter.getList().size() > 0) {
            // 加载更多信息
            isLoading = true;
            liveListPresenter.getBizorgRedList(newsListPresenter.getParameterJson(), bizoryId, NetworkUtils.isNetworkAvailable(getActivity()) ? "1" : "0");

        }
    }

    /**
     * Applies refresh data obtained elsewhere and clears isLoading, so the next getRedSuccess
     * replaces the list rather than appending to it.
     */
    public void bindRefreshedData(NewsListEntity newsListEntity) {
        isLoading = false;
        newsListPresenter.setUpData(newsListEntity, false, adapter.getList());
    }

    private void openChildChannel(String infoTypeid, Subinfor subinfor) {

        // An outer link opens a web page only when its URL is non-empty; a link flag of "1" with
        // an empty URL opens nothing.
        if (!TextUtils.isEmpty(subinfor.getIsOutLink()) && subinfor.getIsOutLink().equals("1")) {
            if (!TextUtils.isEmpty(subinfor.getOutLinkUrl())) {
                Bundle bundle = new Bundle();
                bundle.putString("url", subinfor.getOutLinkUrl());
                bundle.putString("state","1");
                bundle.putBoolean("isShowSettingInShare", false);
                Navigator.openWebPage(getActivity(), bundle);
            }
        } else {
            // Other channels open ChildChannelActivity with the type id and the whole Subinfor
            // under "bean".
            Intent intent_child = new Intent(getActivity(), ChildChannelActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("infoTypeId", infoTypeid);
            bundle.putSerializable("bean", subinfor);
            intent_child.putExtras(bundle);
            startActivity(intent_child);
        }
    }

    private void showItemPopup(final View itemView, final View container, final View anchorView, final int position, final List<KeywordsBean> keywords, final String newsIds) {

        // Read before the early return so the popup can tell ads apart; position indexes the
        // adapter list directly.
        boolean isAd = "1".equals(adapter.getList().get(position).getIsAd());
        // An action on the last row loads more instead of showing the popup, but only the first
        // time, since reachedEnd then stays true.
        if (!reachedEnd && adapter.getList().size() - 1 == position) {
            // 到达底部，加载更多内容
            reachedEnd = true;
            loadMore();
            return;
        }

        int[] location = new int[2];
        itemView.getLocationOnScreen(location);
        int lvny = location[1];
        // 屏幕高度
        int screenHeight = DensityUtils.getScreenHeight(getActivity());
        // This brings the row toward mid-screen. With a 1920 px screen, a top above 640 scrolls by
        // -480, a top below 1152 scrolls by 480, and otherwise a top within 100 px of the
        // container height scrolls by -200.
        if (lvny < screenHeight / 3) {
            int h = - screenHeight / 4;
            recyclerView.smoothScrollBy(0, h);
        } else if (lvny > screenHeight * 3 / 5) {
            int h = screenHeight / 4;
            recyclerView.smoothScrollBy(0, h);
        } else if (lvny - container.getHeight() < 100) {
            int h = - 200;
            recyclerView.smoothScrollBy(0, h);
        }

        // The 300 ms delay gives the scroll above time to move the row before the anchor is
        // measured and the container captured.
        itemView.postDelayed(new Runnable() {
            @Override
            public void run() {

                int[] location = new int[2];
                anchorView.getLocationOnScreen(location);
                int ivny = location[1];
                // 容器高度
                int h = container.getHeight();
                Bitmap bitmap = ScreenshotUtils.takeScreenshot(container);

                DislikePopup dislikePopup = new DislikePopup(getActivity(), bitmap, h, keywords, newsIds, isAd);
                // The popup is placed at the anchor's screen y minus the container height, so a
                // bitmap of the captured container can sit over the row.
                dislikePopup.showAt(anchorView, ivny - h);
                dislikePopup.setListener(new DislikePopup.OnDislikeListener() {
                    @Override
                    public void onDislike(String nId) {

                        // All video players are stopped before the row is removed. The removal
                        // uses the position captured when the popup opened, and then the whole
                        // list is redrawn.
                        JZVideoPlayer.releaseAllVideos();
                        // 移除item数据项
                        adapter.getList().remove(position);
                        adapter.notifyDataSetChanged();
                    }
                });
            }
        }, 300);
    }

}
