/*
 * Shows one kind of search result in a pull-to-refresh list, chosen by the search type in the
 * fragment's arguments: services (2), topics (4), videos in a two-column grid (3), or info
 * articles otherwise, with a horizontal topic header added for type 0. initData3 builds the
 * matching adapter and starts a refresh. Pull gestures call refresh or loadMore, which ask
 * SearchPresenter for data, and the presenter's replies come back through the ISearchView
 * callbacks. Those callbacks stop the pull animations, then replace or extend the per-type list
 * and hand it to the adapter. Two fields are shared across these calls: loadingMore decides
 * replace versus append, and clickedPosition names the topic row that follow results update.
 */
package com.ixvetor.newsoverseas.ui.home;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.prefs.AppPrefs;
import app.core.AppConfig;
import app.toolbar.ActionBarFragment;
import app.event.TextHolderI;
import app.nav.Navigator;
import app.video.feed.SearchVideoListAdapter;

import com.ixvetor.libs.base.ui.PullView;
import com.ixvetor.libs.base.ui.adapters.BaseRecyclerAdapter;
import com.ixvetor.libs.httprequest.entities.InfoKeyWordBean;
import com.ixvetor.libs.httprequest.entities.ServiceSearchBean;
import com.ixvetor.libs.httprequest.iviews.ISearchView;
import com.ixvetor.libs.httprequest.presenters.SearchPresenter;
import com.ixvetor.libs.utils.SnackbarUtils;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.adapters.RecommendTopAdapter3;
import com.ixvetor.newsoverseas.ui.adapters.SearchInfoAdapter;
import com.ixvetor.newsoverseas.ui.adapters.ServiceSearchAdapter;
import com.ixvetor.newsoverseas.ui.adapters.TopRecommendAdapter;
import com.ixvetor.newsoverseas.widgets.AlternatingSpacingDecoration2;
import com.ixvetor.newsoverseas.widgets.SearchRefreshHeadView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lib.greendao.entitys.RecommendTopHrtt;
import com.lib.greendao.entitys.VideoListBean;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements ISearchView so the presenter created in initData3 can deliver search, topic, service
 * and follow results back to this fragment.
 */
public class SearchListFragment extends ActionBarFragment implements ISearchView {

    /**
     * Assigned by SearchListFragment_ViewBinding from the view layout; initData3 sets its refresh
     * listener, header and background.
     */
    @BindView(R.id.refresh)
    PullView mPullView;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;

    /**
     * initData3 creates exactly one of these four adapters, picked by searchType, so the other
     * three stay null for the life of the fragment.
     */
    private SearchInfoAdapter infoAdapter;
    private ServiceSearchAdapter serviceAdapter;
    private TopRecommendAdapter topHrttAdapter;
    private SearchVideoListAdapter videoAdapter;

    /**
     * Backing list for the info and video types; whichever of infoAdapter or videoAdapter is
     * active receives it, so load-more pages accumulate here.
     */
    private List<InfoKeyWordBean.ListBean> infoList = new ArrayList<>();
    private List<ServiceSearchBean> serviceList = new ArrayList<>();
    /**
     * Backing list for the topic type; it is cleared on refresh and extended on load more.
     */
    private List<RecommendTopHrtt> topHrttList = new ArrayList<>();

    /**
     * Header holding recommended topics; it is built only for type 0, when a topic search returns
     * at least one topic.
     */
    private View headView;
    private RecommendTopAdapter3 headAdapter;
    private RecyclerView headRecyclerView;

    /**
     * Index of the topic row last tapped, either to follow or to open; follow replies and
     * TextHolderI events write their new state to this row.
     */
    private int clickedPosition;

    private SearchPresenter presenter;
    /**
     * 2 services, 3 videos, 4 topics, 0 info with topic header; any other value shows info without
     * the header.
     */
    private int searchType;
    private String searchContent;

    /**
     * Set true by loadMore and false by refresh; the result callbacks append when it is true and
     * replace when it is false, and on an empty reply they keep the existing rows only while it is
     * true.
     */
    private boolean loadingMore;

    /**
     * Builds the topic header: a title, a "look all" link and a horizontal list of topics. Both
     * the link and the adapter's more button open the full topic list for searchContent, and
     * tapping a topic logs the search with type "6" and opens that topic. The adapter is attached
     * to the list later, in searchTopHrttSuccess.
     */
    private View createHeadView(LayoutInflater inflater) {
        // Inflated against mPullView without attaching, so layout params resolve while infoAdapter
        // decides where the header is placed.
        View header = inflater.inflate(R.layout.head_focus_hrtt_list, mPullView, false);
        headRecyclerView = header.findViewById(R.id.batter_recyle);
        TextView tv_look_all = header.findViewById(R.id.tv_look_all);
        TextView tv_title = header.findViewById(R.id.tv_title);
        tv_title.setText(hostContext.getString(R.string.headLine));
        tv_look_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Navigator.openLookAllTop(hostContext, searchContent);
            }
        });

        // The adapter starts empty and captures searchContent as it is now; searchTopHrttSuccess
        // fills it.
        headAdapter = new RecommendTopAdapter3(hostContext, new ArrayList<RecommendTopHrtt>(), true,searchContent);
        LinearLayoutManager linearLayoutManager =
                new LinearLayoutManager(hostContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        headRecyclerView.setLayoutManager(linearLayoutManager);
        headAdapter.setOnItemClickListener(new RecommendTopAdapter3.OnItemClickListener() {
            @Override
            public void onItemClick(RecommendTopHrtt topHrtt) {
                // "6" is the log type used for every topic tap, matching the topic list's own item
                // click.
                presenter.addSearchDataLog("6", searchContent, topHrtt.getTopHrttId());
                Navigator.openPersonnalWithTop(hostContext, "", topHrtt.getTopHrttId());
            }
        });
        headAdapter.setOnMoreClickListener(new RecommendTopAdapter3.OnMoreClickListener() {
            @Override
            public void onMoreClick() {
                Navigator.openLookAllTop(hostContext, searchContent);
            }
        });

        return header;
    }

    /**
     * Logs the tap with the item's own info type, then routes on that type: "1" opens a web page,
     * "3" opens the photo viewer, "video" opens the seamless player, and anything else opens the
     * news detail page.
     */
    private void openInfoItem(int position) {
        // Guards against taps that arrive after an empty result has cleared the list.
        if (infoList.size() == 0)
            return;
        InfoKeyWordBean.ListBean searchInfo = infoList.get(position);
        presenter.addSearchDataLog(searchInfo.getInfoType(), searchContent, searchInfo.getInfoCentreId());
        if (TextUtils.equals("1", searchInfo.getInfoType())) { //跳转h5详情页
            Bundle bundle = new Bundle();
            // Same bundle keys as the service click: the page url, state "1", and sharing settings
            // hidden.
            bundle.putString("url", searchInfo.getInfoDetailUrl());
            bundle.putBoolean("isShowSettingInShare", false);
            bundle.putString("state", "1");
            Navigator.openWebPage(hostContext, bundle);
        } else if (TextUtils.equals("3", searchInfo.getInfoType())) { //资讯类型为图片图集
            Navigator.showNewsPhotoViewer((AppCompatActivity) hostContext, searchInfo.getInfoCentreId());
        } else if (TextUtils.equals("video", searchInfo.getInfoType())) {//点击的资讯类型为视频
            // The player takes a list, so the single tapped video is wrapped in a one-element list
            // and index 0 is passed.
            List<VideoListBean> videos = new ArrayList<>();
            videos.add(searchInfo.getVideoInfo());
            Navigator.openVideoPlayerSeamless((Activity) getContext(), videos, 0, searchInfo.getInfoCentreId(), 0L);
        } else {//点击的资讯类型为其他
            Navigator.openNewsDetail(hostContext, searchInfo.getInfoDetailUrl(), searchInfo.getInfoCentreId());
        }
    }

    /**
     * Stores the type and text under the keys that initData3 reads back, so the values survive
     * fragment recreation.
     */
    public static SearchListFragment newInstance(int searchType, String searchContent) {
        final SearchListFragment fragment = new SearchListFragment();
        final Bundle args = new Bundle();
        args.putInt("search_type", searchType);
        args.putString("search_content", searchContent);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_recycler;
    }

    @Override
    protected void initData3() {
        // Created before the listeners and the first refresh, which both call it.
        presenter = new SearchPresenter(this);
        int languageId = AppPrefs.getLanguageId(AppConfig.application);
        // Only language ids 1 and 7 keep the requested type; for any other language the type
        // becomes 1. That value falls into the plain info branch, so a requested topic search (4)
        // shows info results without the topic header.
        if (languageId == 1 || languageId == 7) {
            searchType = getArguments().getInt("search_type");
        } else {
            searchType = 1;
        }
        searchContent = getArguments().getString("search_content");

        // Default vertical layout; the video branch swaps in a grid.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(hostContext));
        mPullView.setOnRefreshListener(new RefreshListener());
        SearchRefreshHeadView searchRefreshHeadView = new SearchRefreshHeadView(hostContext);
        mPullView.setHeaderView(searchRefreshHeadView);
        mPullView.setHeaderHeight(50);
        if (AppPrefs.isThemeNight(hostContext)) {
            mPullView.setBackgroundColor(hostContext.getResources().getColor(R.color.black));
        } else {
            mPullView.setBackgroundColor(hostContext.getResources().getColor(R.color.white));
        }
        // Picks the adapter and its click handling by type; a value outside 2, 3 and 4 lands in
        // the final info branch.
        if (searchType == 2){
            serviceAdapter = new ServiceSearchAdapter(hostContext, new ArrayList<ServiceSearchBean>(), searchContent);
            serviceAdapter.setItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View itemView, int position) {
                    Bundle bundle = new Bundle();
                    // Reads the tapped service from the adapter's current list, so the position
                    // matches the row shown.
                    bundle.putString("url", serviceAdapter.getList().get(position).getGoUrl());
                    bundle.putString("state", "1");
                    bundle.putBoolean("isShowSettingInShare",false);
                    Navigator.openWebPage(hostContext, bundle);
                }
            });
            mRecyclerView.setAdapter(serviceAdapter);
        }else if (searchType == 4) {
            topHrttAdapter = new TopRecommendAdapter(hostContext, new ArrayList<RecommendTopHrtt>());
            topHrttAdapter.setFollowListener(new TopRecommendAdapter.FollowClickListener() {
                @Override
                public void onFollowClick(int position, String followState) {
                    clickedPosition = position;
                    // States "1" and "3" are treated as already followed, so the tap cancels; any
                    // other state sends a follow. Either reply returns through the two Success
                    // callbacks, which use clickedPosition.
                    if (followState.equals("1") || followState.equals("3")) {
                        presenter.cancleFocusTopHrtt(topHrttAdapter.getList().get(position).getTopHrttId());
                    } else {
                        presenter.addFocusTopHrtt(topHrttAdapter.getList().get(position).getTopHrttId());
                    }
                }
            });
            topHrttAdapter.setItemListener(new TopRecommendAdapter.TopItemClickListener() {
                @Override
                public void onItemClick(RecommendTopHrtt topHrttListBean, int position) {
                    clickedPosition = position;
                    presenter.addSearchDataLog("6", searchContent, topHrttListBean.getTopHrttId());
                    Navigator.openPersonnalWithTop(hostContext, "", topHrttListBean.getTopHrttId());
                }
            });
            mRecyclerView.setAdapter(topHrttAdapter);
        } else if (searchType == 3) {
            videoAdapter = new SearchVideoListAdapter(hostContext, new ArrayList<InfoKeyWordBean.ListBean>(), searchContent);
            videoAdapter.setOnKeywordClickListener(new SearchVideoListAdapter.OnKeywordClickListener() {
                @Override
                public void onKeywordVideoClick(int position, VideoListBean videoListBean) {
                    List<VideoListBean> videoListBeans = new ArrayList<>();
                    // Collects the video of every loaded row so the player can move through the
                    // whole result set, starting at the tapped position.
                    for (int i = 0; i < videoAdapter.getList().size(); i++) {
                        videoListBeans.add(videoAdapter.getList().get(i).getVideoInfo());
                    }
                    Navigator.openVideoPlayerWithInfos((Activity) hostContext, position, videoListBeans, 4, "", "");
                }
            });
            // Two columns; the decoration spaces the alternating left and right cells.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
            mRecyclerView.addItemDecoration(new AlternatingSpacingDecoration2(hostContext));
            mRecyclerView.setLayoutManager(gridLayoutManager);
            mRecyclerView.setAdapter(videoAdapter);
        } else {
            infoAdapter = new SearchInfoAdapter(hostContext, new ArrayList<InfoKeyWordBean.ListBean>(), searchContent);
            infoAdapter.setItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View itemView, int position) {
                    openInfoItem(position);
                }
            });
            mRecyclerView.setAdapter(infoAdapter);
        }
        // Scrolls to the top and starts the pull view's refresh, so the first request goes through
        // RefreshListener and refresh.
        scrollToTopAndFinish();
    }

    /**
     * Applies a follow state sent from elsewhere to the last tapped topic row; it only takes
     * effect for the topic type, where topHrttAdapter exists.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(TextHolderI textHolderI) {
        if (searchType == 4) {
            topHrttAdapter.getList().get(clickedPosition).setFollowState(textHolderI.getText());
            topHrttAdapter.notifyDataSetChanged();
        }
    }

    /**
     * After a follow succeeds, marks the tapped row as followed and copies the follow state the
     * server returned; an empty list is skipped.
     */
    @Override
    public void addFocusTopHrttSuccess(RecommendTopHrtt topHrttListBean) {
        List<RecommendTopHrtt> topHrttListBeans = topHrttAdapter.getList();
        if (topHrttListBeans != null && topHrttListBeans.size() > 0) {
            topHrttListBeans.get(clickedPosition).setFollow(true);
            topHrttListBeans.get(clickedPosition).setFollowState(topHrttListBean.getFollowState());
            topHrttAdapter.notifyDataSetChanged();
        }
    }

    /**
     * After an unfollow succeeds, marks the tapped row as not followed with state "0".
     */
    @Override
    public void cancleFocusTopHrttSuccess(RecommendTopHrtt topHrttListBean) {
        List<RecommendTopHrtt> topHrttListBeans = topHrttAdapter.getList();
        if (topHrttListBeans != null && topHrttListBeans.size() > 0) {
            topHrttListBeans.get(clickedPosition).setFollow(false);
            topHrttListBeans.get(clickedPosition).setFollowState("0");
            topHrttAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Receives info and video results, first stopping both pull animations whichever one was
     * running.
     */
    @Override
    public void bindingSearchData(List<InfoKeyWordBean.ListBean> infos) {
        if (mPullView != null) {
            mPullView.finishRefreshing();
            mPullView.finishLoadmore();
        }
        // A reply counts as empty only when the topic header has no topics either. Example: a type
        // 0 refresh with 0 articles but 3 header topics skips this block, so the list is emptied
        // below while the header stays and no snackbar appears.
        if (infos.size() <= 0 && (headAdapter == null || headAdapter.getList().size() == 0)) {
            // A refresh that finds nothing clears the old rows; an empty load-more page keeps
            // them.
            if (!loadingMore){
                infoList.clear();
                if (searchType == 3)
                    videoAdapter.setList(infoList);
                else
                    infoAdapter.setList(infoList);
            }
            SnackbarUtils.showLongSnackbar(getActivity(), getString(R.string.load_empty));
            return;
        }

        if (loadingMore){
            infoList.addAll(infos);
        }else {
            infoList.clear();
            infoList.addAll(infos);
        }

        // Only one of the two adapters exists, so searchType decides which receives the list.
        if (searchType == 3)
            videoAdapter.setList(infoList);
        else
            infoAdapter.setList(infoList);

        // Keywords come from the first result; the video type has no infoAdapter, so the null
        // check skips them there.
        if (infos.size() > 0) {
            ArrayList<String> keywords = (ArrayList<String>) infos.get(0).getWords();
            if (keywords != null && infoAdapter != null) {
                infoAdapter.setKeywords(keywords);
            }
        }
    }

    /**
     * Handles topic results for two uses: the type 0 header and the type 4 list.
     */
    @Override
    public void searchTopHrttSuccess(List<RecommendTopHrtt> recommendTopHrtts) {
        // Only type 4 stops the pull animations here; for type 0 the info reply stops them in
        // bindingSearchData.
        if (searchType == 4) {
            if (mPullView != null) {
                mPullView.finishRefreshing();
                mPullView.finishLoadmore();
            }
        }
        if (searchType == 0 && recommendTopHrtts != null && recommendTopHrtts.size() > 0) {
            // A new header and header adapter are built for each non-empty reply and set on
            // infoAdapter; the adapter is attached before its list is filled.
            headView = createHeadView(getLayoutInflater());
            infoAdapter.setHeadView(headView);
            headRecyclerView.setAdapter(headAdapter);
            headAdapter.setList(recommendTopHrtts);
            infoAdapter.notifyDataSetChanged();
            if (videoAdapter != null) {
                videoAdapter.notifyDataSetChanged();
            }
            if (headView != null && recommendTopHrtts.size() > 0) {
                headView.findViewById(R.id.ll_focus).setVisibility(View.VISIBLE);
            } else {
                headView.findViewById(R.id.ll_focus).setVisibility(View.GONE);
            }
        } else if (searchType == 4) {
            // Empty replies are handled as in the other callbacks: cleared on refresh, kept on
            // load more, with a snackbar in both cases.
            if (recommendTopHrtts.size() <= 0) {
                if (!loadingMore){
                    topHrttList.clear();
                    topHrttAdapter.setList(topHrttList);
                }

                SnackbarUtils.showLongSnackbar(getActivity(), getString(R.string.load_empty));
                return;
            }
            // On load more, incoming topics are compared by id with those already shown and
            // matches are removed before appending, so a page that overlaps the previous one adds
            // no duplicate rows.
            if (loadingMore) {
                //去掉已加载过的重复话题

                if (topHrttAdapter.getList()!=null && topHrttAdapter.getList().size()>0){

                    List<RecommendTopHrtt> adapterList = topHrttAdapter.getList();
                    for (int i = 0; i < adapterList.size(); i++) {
                        for (int j = 0; j < recommendTopHrtts.size(); j++) {

                            if (recommendTopHrtts.get(j).getTopHrttId().equals(adapterList.get(i).getTopHrttId())){
                                recommendTopHrtts.remove(j);
                            }
                        }
                    }

                }

                topHrttList.addAll(recommendTopHrtts);
            } else {
                topHrttList.clear();
                topHrttList.addAll(recommendTopHrtts);
            }
            topHrttAdapter.setList(topHrttList);
            // Keywords come from the first topic that remains after duplicate removal.
            if (recommendTopHrtts.size() > 0) {
                ArrayList<String> keywords = (ArrayList<String>) recommendTopHrtts.get(0).getWords();
                if (keywords != null) {
                    topHrttAdapter.setKeywords(keywords);
                }
            }
        }
    }

    /**
     * Receives service results; keywords are set from the first entry before the empty check, so
     * an empty reply leaves the previous keywords in place.
     */
    @Override
    public void searchServiceSuccess(List<ServiceSearchBean> serviceSearchBeans) {
        if (mPullView != null) {
            mPullView.finishRefreshing();
            mPullView.finishLoadmore();
        }
        if (serviceSearchBeans.size() > 0) {
            ArrayList<String> keywords = (ArrayList<String>) serviceSearchBeans.get(0).getWords();
            if (keywords != null) {
                serviceAdapter.setKeywords(keywords);
            }
        }
        if (serviceSearchBeans.size() <= 0) {
            if (!loadingMore){
                serviceList.clear();
                serviceAdapter.setList(serviceList);
            }
            SnackbarUtils.showLongSnackbar(getActivity(), getString(R.string.load_empty));
            return;
        }
        if (loadingMore){
            serviceList.addAll(serviceSearchBeans);
        }else {
            serviceList.clear();
            serviceList.addAll(serviceSearchBeans);
        }
        serviceAdapter.setList(serviceList);
    }

    /**
     * Requests the next page, using the id of the last row currently in the adapter as the offset,
     * or "" when the list is empty. Example: with 20 services shown, the offset is the 20th
     * service's id and the area comes from prefs. Topics pass "2", and info and video pass
     * searchType. No request is sent when searchContent is empty.
     */
    public void loadMore() {
        loadingMore = true;
        if (searchType == 4) {
            List<RecommendTopHrtt> list = topHrttAdapter.getList();
            String id = "";
            if (list != null && list.size() > 0) {
                id = list.get(list.size() - 1).getTopHrttId();
            }
            if (!TextUtils.isEmpty(searchContent))
                presenter.searchTophrtt(searchContent, "2", id);
        } else if (searchType == 2){
            List<ServiceSearchBean> list = serviceAdapter.getList();
            String offset = "";
            if (list != null && list.size() > 0) {
                offset = list.get(list.size() - 1).getServiceId();
            }
            String area = AppPrefs.getCountryAreaId(hostContext);
            if (!TextUtils.isEmpty(searchContent))
                presenter.searchService(searchContent, area,offset,"");
        } else if (searchType == 3) {
            List<InfoKeyWordBean.ListBean> list = videoAdapter.getList();
            String infoCentreId = "";
            if (list != null && list.size() > 0) {
                infoCentreId = list.get(list.size() - 1).getInfoCentreId();
            }
            if (!TextUtils.isEmpty(searchContent))
                presenter.search(searchContent, infoCentreId, searchType);
        } else {
            List<InfoKeyWordBean.ListBean> list = infoAdapter.getList();
            String infoCentreId = "";
            if (list != null && list.size() > 0) {
                infoCentreId = list.get(list.size() - 1).getInfoCentreId();
            }
            if (!TextUtils.isEmpty(searchContent))
                presenter.search(searchContent, infoCentreId, searchType);
        }
    }

    /**
     * Requests the first page with empty offsets and switches the callbacks to replace mode. Type
     * 0 sends two requests, topics with "0" for the header and the info search, and the replies
     * may arrive in either order. Type 4 sends only the topic request with "2", type 2 only the
     * service request, and the other types only the info search.
     */
    public void refresh() {
        loadingMore =false;
        if (!TextUtils.isEmpty(searchContent)) {
            if (searchType == 2){//用途服务搜索刷新
                String area =AppPrefs.getCountryAreaId(hostContext);
                presenter.searchService(searchContent,area,"","");
            }else {
                if (searchType == 0)//资讯搜索刷新
                    presenter.searchTophrtt(searchContent, "0", "");
                else if (searchType == 4)//话题搜索刷新
                    presenter.searchTophrtt(searchContent, "2", "");
                if (searchType != 4)
                    presenter.search(searchContent, "", searchType);
            }
        }
    }

    /**
     * Scrolls to the first row before starting the refresh animation, which leads to onRefresh and
     * refresh.
     */
    public void scrollToTopAndFinish() {
        mRecyclerView.scrollToPosition(0);
        mPullView.startRefresh();
    }

    /**
     * Forwards the pull view's pull-down gesture to refresh and its pull-up gesture to loadMore.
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


    /**
     * The search log needs no change on screen, so its success reply is ignored.
     */
    @Override
    public void addSearchDataLogSuccess() {

    }
}
