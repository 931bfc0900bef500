/*
 * Shows the members that a member follows as a paged list with pull-to-refresh and load-more,
 * using MineFocusListApi and a follow-id cursor. refresh() starts from an empty cursor, loadMore()
 * sends lastFollowId, and onDataLoaded replaces or appends depending on loadingMore. Follow-button
 * clicks save the row index and go through the presenter. Its success callbacks update that row
 * and post a FocusChangedEvent. A StringPairS whose first value is "1" reloads the list; any other
 * StringPairS only changes the follow state of the saved row.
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
import com.ixvetor.libs.httprequest.actionapi.MineFocusListApi;
import com.ixvetor.libs.httprequest.entities.FocusFansBean;
import com.ixvetor.libs.httprequest.entities.FocusFansResultBean;
import com.ixvetor.libs.httprequest.iviews.IAddFocusListView;
import com.ixvetor.libs.httprequest.presenters.AddFocusListPresent;
import com.ixvetor.libs.net.basehttp.IxvetorApi;
import com.ixvetor.libs.net.basehttp.HttpManager;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.adapters.FocusFansAdapter2;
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

public class MyFocusFragment extends BasePullWithRecyclerFragment<List<FocusFansBean>> implements IAddFocusListView {
    @BindView(R.id.no_message)
    LinearLayout noMessage;
    @BindView(R.id.tv_no_message)
    TextView tvNoMessage;
    @BindView(R.id.tv_add_focus)
    TextView tvAddFocus;
    private FocusFansAdapter2 adapter;
    private List<FocusFansBean> dataList = new ArrayList<>();
    private AddFocusListPresent presenter;
    /**
     * Follow id of the last item on the most recent non-empty page, sent by loadMore() as the
     * cursor.
     */
    private String lastFollowId;
    /**
     * false means the next onDataLoaded replaces the list, and true means it appends.
     */
    private boolean loadingMore;
    /**
     * Row index of the last click. The success callbacks and the StringPairS handler update this
     * row.
     */
    private int position;
    private String memberId;

    public static MyFocusFragment newInstance(String memberId) {
        Bundle args = new Bundle();
        MyFocusFragment fragment = new MyFocusFragment();
        args.putString("memberId", memberId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initData3() {
        memberId = getArguments().getString("memberId");
        // When a member id is passed, the add-focus link is hidden regardless of language.
        if (!TextUtils.isEmpty(memberId)) {
            tvAddFocus.setVisibility(View.GONE);
        }
        setupDivider();
        // add context menu
        registerForContextMenu(mPullView);
        mPullView.setOnRefreshListener(new FocusRefreshListener());
        presenter = new AddFocusListPresent(this);
        int languageId = AppPrefs.getLanguageId(hostContext);
        // Language ids 1 and 7 keep the empty block, set its texts and make the add-focus link
        // open the headline list. Any other id hides the block until onDataLoaded shows it for an
        // empty list.
        if (languageId == 1 || languageId == 7) {
            tvNoMessage.setText(R.string.no_data_of_focus);
            tvAddFocus.setText(R.string.add_focus);
            tvAddFocus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Navigator.openMoreHeadLine(hostContext,false);
                }
            });
        } else {
            noMessage.setVisibility(View.GONE);
        }
        adapter.setOnFocusClickListener(new FocusFansAdapter2.FocusClickListener() {
            @Override
            public void onFocusClick(int position, TextView textView, String followState) {
                FocusFansBean fansBean = adapter.getList().get(position);
                MyFocusFragment.this.position = position;
                // States "1" and "3" lead to a cancel request, and any other state leads to an add
                // request. position is set before the request so the callback targets this row.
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
                MyFocusFragment.this.position = position;
                FocusFansBean fansBean = adapter.getList().get(position);
                Navigator.openPersonnalAndFinish(getActivity(),fansBean.getMemberId());
            }
        });

    }

    @Override
    protected RecyclerView.Adapter<BaseViewHolder> createAdapter() {
        adapter = new FocusFansAdapter2(hostContext, items);
        return adapter;
    }

    @Override
    protected IxvetorApi createRequest() {
        MineFocusListApi focusListApi = new MineFocusListApi(observer, this);
        focusListApi.setMemberId(memberId);
        return focusListApi;
    }

    @Override
    public void addFocusTopHrttSuccess(FocusFansResultBean fansBean) {
        // MyFansFragment reloads its list when it receives a FocusChangedEvent whose first value
        // is "1". The clicked row here takes the state returned by the server.
        EventBus.getDefault().post(new FocusChangedEvent("1", fansBean.getFollowState()));
        adapter.getList().get(position).setFollowState(fansBean.getFollowState());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void cancleFocusTopHrttSuccess(FocusFansResultBean fansBean) {
        EventBus.getDefault().post(new FocusChangedEvent("1", fansBean.getFollowState()));
        // The row is forced to "2", while the event still carries the state from the response.
        adapter.getList().get(position).setFollowState("2");
        adapter.notifyDataSetChanged();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frg_focus_fans;
    }

    private class FocusRefreshListener extends RefreshListenerAdapter {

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
        MineFocusListApi focusListApi = new MineFocusListApi(observer, this);
        focusListApi.setMemberId(memberId);
        focusListApi.setTopHrttFollowId(lastFollowId);
        HttpManager.getInstance().postAction(focusListApi);
    }

    @Override
    public void refresh() {
        loadingMore = false;
        MineFocusListApi focusListApi = new MineFocusListApi(observer, this);
        focusListApi.setMemberId(memberId);
        // An empty cursor asks for the first page. onDataLoaded then clears dataList because
        // loadingMore is false.
        focusListApi.setTopHrttFollowId("");
        HttpManager.getInstance().postAction(focusListApi);
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshFocusEvent(StringPairS focusFansEvent) {
        // MyFansFragment posts StringPairS("1", …) after its follow changes, and this branch
        // reloads the list in response. Events with any other non-empty first value fall through
        // to the row update below.
        if (!TextUtils.isEmpty(focusFansEvent.getFirst()) && focusFansEvent.getFirst().equals("1")) {
            refresh();
        } else {
            // The second value becomes the follow state of the last clicked row.
            if (!TextUtils.isEmpty(focusFansEvent.getSecond()) && focusFansEvent.getSecond().length() > 0) {
                adapter.getList().get(position).setFollowState(focusFansEvent.getSecond());
                adapter.notifyDataSetChanged();
            }
        }
    }


    @Override
    protected void onDataLoaded(List<FocusFansBean> beanList) {
        if (mPullView != null) {
            mPullView.finishRefreshing();
            mPullView.finishLoadmore();
        }
        // A refresh replaces the list and a load-more appends to it. For example, 15 rows plus a
        // 10-item page gives 25 rows, with the cursor set to the last new item's follow id.
        if (!loadingMore) {
            dataList.clear();
            dataList.addAll(beanList);
            adapter.setList(dataList);
        } else {
            dataList.addAll(beanList);
            adapter.setList(dataList);
        }
        // The empty block shows only when nothing is loaded at all. An empty next page hides the
        // block and keeps lastFollowId unchanged.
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
