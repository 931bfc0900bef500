/*
 * Lists circles for one page type, "0" for all circles and "1" for those the user follows, with
 * pull-to-refresh, load-more and follow or open actions per row. A follow goes through
 * FollowCirclePresenter, whose success callbacks update the row at clickedPosition and post a
 * CircleFollowEvent. Subscribers sync on that event: a "0" page sets the matching row's flag and a
 * "1" page reloads. createRequest sends the last shown circle id when loading more. onDataLoaded
 * then either replaces or extends circleList and shows the empty view when nothing is listed.
 */
package com.ixvetor.newsoverseas.ui.socialcontact;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvetor.libs.base.ui.adapters.BaseRecyclerAdapter;
import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;
import com.ixvetor.libs.httprequest.actionapi.GetCircleListApi;
import com.ixvetor.libs.httprequest.entities.CircleAllListBean;
import com.ixvetor.libs.httprequest.iviews.IFollowCircleView;
import com.ixvetor.libs.httprequest.presenters.FollowCirclePresenter;
import com.ixvetor.libs.net.basehttp.IxvetorApi;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.events.AppActionEvent;
import com.ixvetor.newsoverseas.ui.adapters.CircleListAdapter;
import com.ixvetor.newsoverseas.ui.base.BasePullWithRecyclerFragment;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import app.core.AppConfig;
import app.event.CircleFollowEvent;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import app.nav.Navigator;
import app.prefs.AppPrefs;
import app.prefs.UserPrefs;

import org.greenrobot.eventbus.ThreadMode;

public class MyFocusCircleFragment extends BasePullWithRecyclerFragment<CircleAllListBean> implements CircleListAdapter.OnCircleActionListener, IFollowCircleView {

    private CircleListAdapter circleAdapter;

    @BindView(R.id.lay_no_login)
    LinearLayout lay_no_login;
    @BindView(R.id.btn_login)
    TextView btn_login;
    @BindView(R.id.no_message)
    LinearLayout noMessage;

    /**
     * Collects loaded circles across pages and is cleared on each refresh.
     */
    private List<CircleAllListBean.CircleListBean> circleList = new ArrayList<>();
    private FollowCirclePresenter followPresenter;
    /**
     * clickedPosition and clickedCircleId hold the row and circle id of the last focus click,
     * which addSuccess and cancelSuccess read once the presenter answers.
     */
    private int clickedPosition;
    private String clickedCircleId;
    private String pageType;
    private String lastCircleId;

    public static MyFocusCircleFragment newInstance(String pageType) {
        Bundle args = new Bundle();
        MyFocusCircleFragment fragment = new MyFocusCircleFragment();
        args.putString("pageType", pageType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frg_focus_cricle;
    }

    @Override
    protected void initData3() {
        pageType = getArguments().getString("pageType");
        registerForContextMenu(mPullView);
        mPullView.setOnRefreshListener(new RefreshListener());
        circleAdapter.setCircleActionListener(this);

        // The presenter reports back through this fragment's IFollowCircleView callbacks,
        // addSuccess and cancelSuccess.
        followPresenter = new FollowCirclePresenter(this);


        circleAdapter.setItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }
        });

        // The login prompt starts hidden, and the LoginAction event hides it again.
        lay_no_login.setVisibility(View.GONE);
    }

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
    public void onFocusClick(int position, CircleAllListBean.CircleListBean bean) {

        // Returns here when ensureLoggedIn is false, so no request is sent and the clicked
        // position stays as it was.
        if (!Navigator.ensureLoggedIn(hostContext)) {

            return;
        }

        clickedPosition = position;
        clickedCircleId = bean.getCircleId();
        // For a circle already followed ("1"), the button opens its detail. Any other flag sends a
        // follow request.
        if (bean.getIsFollow().equals("1")) {
            Navigator.openCicleDetail((Activity) hostContext, bean.getCircleId());
        } else {
            followPresenter.addFollowCircle(bean.getCircleId());
        }
    }

    @Override
    public void onBrowseClick(int position, CircleAllListBean.CircleListBean bean) {
        Navigator.openCicleDetail((Activity) hostContext, bean.getCircleId());
    }

    @Override
    protected RecyclerView.Adapter<BaseViewHolder> createAdapter() {
        circleAdapter = new CircleListAdapter(hostContext,
                new ArrayList<CircleAllListBean.CircleListBean>());
        return circleAdapter;
    }

    @Override
    protected IxvetorApi createRequest() {

        // The followed-circles page needs a logged-in user
        if (pageType.equals("1")) {
            if (!UserPrefs.hasUser(hostContext)) {
                // On the followed page a guest gets no request object at all.
                return null;
            }
        }

        GetCircleListApi circleListApi = new GetCircleListApi(observer, this);
        circleListApi.setAreaId(AppPrefs.getCountryAreaId(AppConfig.application));
        circleListApi.setPageType(pageType);
        // When loading more, sends the id of the last row shown. For rows with ids a, b and c,
        // lastId is c. A refresh leaves lastId unset.
        if (isLoadingMore()) {
            if (circleAdapter.getList().size() > 0) {
                lastCircleId = circleAdapter.getList().get(circleAdapter.getList().size() - 1).getCircleId();
                circleListApi.setLastId(lastCircleId);
            }
        }
        return circleListApi;
    }

    @Override
    public void addSuccess() {
        // The pair carries "1" and the circle id, which onEventMainThread(CircleFollowEvent) reads as
        // the new follow flag for that id.
        circleAdapter.getList().get(clickedPosition).setIsFollow("1");
        circleAdapter.notifyItemChanged(clickedPosition);
        EventBus.getDefault().post(new CircleFollowEvent("1", clickedCircleId));
    }

    @Override
    public void cancelSuccess() {

        // On the followed page an unfollowed circle no longer belongs, so its row is removed and
        // the whole list is redrawn because the later positions shift. On the all page the row
        // stays and its flag becomes "0".
        if (pageType.equals("1")) {
            circleAdapter.getList().remove(clickedPosition);
            circleAdapter.notifyDataSetChanged();
        } else {
            circleAdapter.getList().get(clickedPosition).setIsFollow("0");
            circleAdapter.notifyItemChanged(clickedPosition);
        }

        EventBus.getDefault().post(new CircleFollowEvent("0", clickedCircleId));
    }

    @Override
    protected void onDataLoaded(CircleAllListBean bean) {

        // Calls both finish methods, so whichever gesture started this load is ended.
        if (mPullView != null) {
            mPullView.finishRefreshing();
            mPullView.finishLoadmore();
        }

        // A refresh replaces circleList with the new page and load-more appends to it, and either
        // way the adapter is given circleList.
        if (!isLoadingMore()) {
            circleList.clear();
            circleList.addAll(bean.getCircleList());
            circleAdapter.setList(circleList);
        } else {
            circleList.addAll(bean.getCircleList());
            circleAdapter.setList(circleList);
        }

        // circleList already includes this page, so the empty view shows only when nothing is
        // listed at all. A load-more that returns 0 rows after 20 keeps it hidden.
        if (bean.getCircleList().size()==0 && circleList.size()==0){
            noMessage.setVisibility(View.VISIBLE);
        }else{
            noMessage.setVisibility(View.GONE);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AppActionEvent event) {
        // Only LoginAction is handled: after a login the prompt is hidden and the list reloads.
        switch (event.action) {
            case LoginAction:
                lay_no_login.setVisibility(View.GONE);
                refresh();
                break;
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CircleFollowEvent pair) {

        // On the all page, every row whose id matches takes the event's flag. The loop does not
        // stop at the first match, and each match redraws the whole list.
        if (pageType.equals("0")){
            for (int i = 0; i < circleAdapter.getList().size(); i++) {
                if (circleAdapter.getList().get(i).getCircleId().equals(pair.getSecond())) {
                    circleAdapter.getList().get(i).setIsFollow(pair.getFirst());
                    circleAdapter.notifyDataSetChanged();
                }
            }

            return;
        }

        // The followed page reloads from the server, because a newly followed circle has no row
        // here to update.
        if (pageType.equals("1")){
            refresh();
            return;
        }

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @OnClick({R.id.btn_login})
    public void onViewClick(View v) {
        if (v.getId() == R.id.btn_login) {
            Navigator.loginWithOneTap(hostContext);
        }
    }
}
