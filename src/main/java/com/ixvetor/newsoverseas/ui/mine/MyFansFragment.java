/*
 * Shows a member's fans as a paged list that supports pull-to-refresh and load-more. refresh()
 * asks MineFansListApi for the first page with an empty follow-id cursor. loadMore() sends
 * lastFollowId, and onDataLoaded either replaces or extends dataList depending on loadingMore.
 * Clicking a follow button stores the row index in position and calls the presenter. The success
 * callbacks then rewrite that row's follow state and post a StringPairS event. A FocusChangedEvent
 * whose first value is "1" reloads the list from the start.
 */
package com.ixvetor.newsoverseas.ui.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvetor.libs.base.ui.adapters.BaseRecyclerAdapter;
import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;
import com.ixvetor.libs.httprequest.actionapi.MineFansListApi;
import com.ixvetor.libs.httprequest.entities.FocusFansBean;
import com.ixvetor.libs.httprequest.entities.FocusFansResultBean;
import com.ixvetor.libs.httprequest.iviews.IAddFocusListView;
import com.ixvetor.libs.httprequest.presenters.AddFocusListPresent;
import com.ixvetor.libs.net.basehttp.IxvetorApi;
import com.ixvetor.libs.net.basehttp.HttpManager;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.adapters.FocusFansAdapter;
import com.ixvetor.newsoverseas.ui.base.BasePullWithRecyclerFragment;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import app.event.FocusChangedEvent;
import app.event.StringPairS;
import app.nav.Navigator;
import app.prefs.AppPrefs;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyFansFragment extends BasePullWithRecyclerFragment<List<FocusFansBean>> implements IAddFocusListView {

    @BindView(R.id.no_message)
    LinearLayout noMessage;
    @BindView(R.id.tv_add_focus)
    TextView tvAddFocus;
    @BindView(R.id.tv_no_message)
    TextView tvNoMessage;
    private FocusFansAdapter adapter;
    private List<FocusFansBean> dataList = new ArrayList<>();
    private AddFocusListPresent presenter;
    /**
     * Load-more cursor: the follow id of the last item on the most recent non-empty page.
     * refresh() sends "" instead, and the next non-empty page overwrites this value.
     */
    private String lastFollowId;
    /**
     * Tells onDataLoaded whether a response replaces the list (false, set by refresh) or is appended
     * to it (true, set by loadMore).
     */
    private boolean loadingMore;
    /**
     * Index of the row clicked last. The presenter success callbacks and the StringPairS handler
     * write into whichever row this names when they run.
     */
    private int position;
    private String memberId;


    public static MyFansFragment newInstance(String memberId) {
        Bundle args = new Bundle();
        MyFansFragment fragment = new MyFansFragment();
        args.putString("memberId", memberId);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected void initData3() {
        // getArguments() is read with no null check, so the fragment must be built through
        // newInstance.
        memberId = getArguments().getString("memberId");

        setupDivider();
        registerForContextMenu(mPullView);
        mPullView.setOnRefreshListener(new FansRefreshListener());

        presenter = new AddFocusListPresent(this);
        setupDivider();

        // For language ids 1 and 7 the empty block keeps its own text and the add-focus link is
        // hidden. For any other id the whole block is hidden until onDataLoaded finds an empty
        // list.
        int languageId = AppPrefs.getLanguageId(hostContext);
        if (languageId == 1 || languageId == 7) {
            tvNoMessage.setText(R.string.no_data_of_be_focus);
            tvAddFocus.setVisibility(View.GONE);
        } else {
            noMessage.setVisibility(View.GONE);
        }
        adapter.setListener(new FocusFansAdapter.FocusActionListener() {
            @Override
            public void onFollowClick(int position, TextView textView, String followState) {
                FocusFansBean fansBean = adapter.getList().get(position);
                MyFansFragment.this.position = position;
                // States "1" and "3" send a cancel request, and any other state sends an add
                // request. The index is saved first so the success callback can find the row.
                if (followState.equals("1") || followState.equals("3")) {
                    //取消关注
                    if (fansBean != null) {
                        presenter.cancleFocusTopHrtt(fansBean.getTopHrttId(), fansBean.getMemberId());
                    }
                } else {
                    if (fansBean != null) {
                        presenter.addFocusTopHrtt(fansBean.getTopHrttId(), fansBean.getMemberId());
                    }
                }
            }
        });
        adapter.setItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                MyFansFragment.this.position = position;
                FocusFansBean fansBean = adapter.getList().get(position);
                Navigator.openPersonnalAndFinish(getActivity(), fansBean.getMemberId());

            }
        });

    }

    @Override
    protected RecyclerView.Adapter<BaseViewHolder> createAdapter() {
        // The adapter wraps the base class's items list. It is kept in a field so the listeners
        // and callbacks can reach its list.
        adapter = new FocusFansAdapter(hostContext, items);
        return adapter;
    }

    @Override
    protected IxvetorApi createRequest() {
        // The first request carries only the member id and no follow-id cursor.
        MineFansListApi fansListApi = new MineFansListApi(observer, this);
        fansListApi.setMemberId(memberId);
        return fansListApi;
    }

    @Override
    public void addFocusTopHrttSuccess(FocusFansResultBean fansBean) {
        // Other subscribers learn of the change through a StringPairS whose first value is "1".
        // The clicked row takes the state returned in the response.
        EventBus.getDefault().post(new StringPairS("1", fansBean.getFollowState()));
        adapter.getList().get(position).setFollowState(fansBean.getFollowState());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void cancleFocusTopHrttSuccess(FocusFansResultBean fansBean) {
        EventBus.getDefault().post(new StringPairS("1", fansBean.getFollowState()));
        // The posted event carries the state from the response, while the row itself is set to
        // "2".
        adapter.getList().get(position).setFollowState("2");
        adapter.notifyDataSetChanged();
    }

    private class FansRefreshListener extends RefreshListenerAdapter {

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
    public void loadMore() {
        loadingMore = true;
        MineFansListApi fansListApi = new MineFansListApi(observer, this);
        fansListApi.setMemberId(memberId);
        fansListApi.setTopHrttFollowId(lastFollowId);
        HttpManager.getInstance().postAction(fansListApi);
    }

    @Override
    public void refresh() {
        loadingMore = false;
        MineFansListApi fansListApi = new MineFansListApi(observer, this);
        fansListApi.setMemberId(memberId);
        fansListApi.setTopHrttFollowId("");
        HttpManager.getInstance().postAction(fansListApi);
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frg_focus_fans;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshFocusEvent(StringPairS focusFansEvent) {
        // Both parts must be non-empty. The second part is then copied into the row at position.
        if (!TextUtils.isEmpty(focusFansEvent.getFirst())&&!TextUtils.isEmpty(focusFansEvent.getSecond())&&focusFansEvent.getSecond().length()>0) {
            adapter.getList().get(position).setFollowState(focusFansEvent.getSecond());
            adapter.notifyDataSetChanged();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshFocusEvent(FocusChangedEvent fouceEvent) {
        // MyFocusFragment posts FocusChangedEvent("1", …) after a follow change, and this handler
        // answers by reloading the fans list from the first page.
        if (!TextUtils.isEmpty(fouceEvent.getFirst()) && fouceEvent.getFirst().equals("1")) {
            refresh();
        }
    }


    @Override
    protected void onDataLoaded(List<FocusFansBean> beanList) {
        if (mPullView != null) {
            mPullView.finishRefreshing();
            mPullView.finishLoadmore();
        }

        // A refresh replaces dataList and a load-more appends to it. For example, a 20-item first
        // page followed by a 5-item page leaves 25 rows, and the cursor becomes the 25th row's
        // follow id.
        if (!loadingMore) {
            dataList.clear();
            dataList.addAll(beanList);
            adapter.setList(dataList);
        } else {
            dataList.addAll(beanList);
            adapter.setList(dataList);
        }
        // The empty block shows only when both the page and the whole list are empty. An empty
        // load-more page hides the block and keeps the old cursor, so the next load-more asks
        // again with the same id.
        if (beanList.size() == 0 && dataList.size() == 0) {
            noMessage.setVisibility(View.VISIBLE);
            return;
        }
        noMessage.setVisibility(View.GONE);
        if (beanList.size() > 0) {
            lastFollowId = beanList.get(beanList.size() - 1).getTopHrttFollowId();
        }
    }
}
