/*
 * Lists business organizations for one tab, paged by pull-to-refresh and load-more, with apply and
 * enter actions for each row. pageType and parentId travel in the fragment arguments, are copied
 * to fields in initData3, and are then put on every GetBizorgListApi request. Results come back
 * through onDataLoaded, where isLoadingMore decides whether a page replaces or extends bizorgs.
 * Three event bus subscriptions each trigger a fresh first-page load on the main thread.
 */
package com.ixvetor.newsoverseas.ui.bizorg;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;
import com.ixvetor.libs.httprequest.actionapi.GetBizorgListApi;
import com.ixvetor.libs.httprequest.entities.BizorgListBean;
import com.ixvetor.libs.net.basehttp.IxvetorApi;
import com.ixvetor.libs.net.basehttp.HttpManager;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.bizorg.lazy.BizorgListAdapter;
import com.ixvetor.newsoverseas.ui.base.BasePullWithRecyclerFragment;

import events.BizorgRefreshEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import app.event.BizorgChangedEvent;
import app.event.ExitBizorgEvent;
import app.nav.Navigator;
import app.prefs.UserPrefs;

public class BizorgListFragment extends BasePullWithRecyclerFragment<List<BizorgListBean>>
        implements BizorgListAdapter.BizorgActionListener {

    /**
     * Backing list handed to the adapter: it is replaced on a non-empty refresh and appended to on
     * load-more.
     */
    private List<BizorgListBean> bizorgs = new ArrayList<>();
    @BindView(R.id.no_message)
    LinearLayout noMessage;
    private BizorgListAdapter adapter;
    private boolean isLoadingMore;
    private String pageType;
    private String parentId = "";

    @Override
    protected int getLayoutId() {
        return R.layout.frg_bizorg_list;
    }

    /**
     * The arguments bundle carries pageType and parentId, so the values are still there when the
     * fragment is re-created.
     */
    public static BizorgListFragment newInstance(String pageType,String parentId) {
        BizorgListFragment fragment = new BizorgListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("pageType", pageType);
        bundle.putString("parentId",parentId);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected void initData3() {
        pageType = getArguments().getString("pageType");
        parentId = getArguments().getString("parentId");
        // Uses the adapter, so createAdapter must already have run; this repeats the listener set
        // there.
        adapter.setListener(this);
        setSwipeBackEnabled(false);

    }

    @Override
    protected RecyclerView.Adapter<BaseViewHolder> createAdapter() {
        adapter = new BizorgListAdapter(hostContext);
        adapter.setListener(this);
        return adapter;
    }

    @Override
    protected IxvetorApi createRequest() {
        GetBizorgListApi api = new GetBizorgListApi(observer, this);
        // Reads fields set in initData3, so a request built before that call would carry a null
        // pageType.
        api.setPageType(pageType);
        api.setParentId(parentId);
        return api;
    }

    @Override
    protected LoadMode getLoadMode() {
        return LoadMode.BOTH;
    }

    @Override
    public void loadMore() {
        isLoadingMore = true;
        GetBizorgListApi api = new GetBizorgListApi(observer, this);
        api.setPageType(pageType);
        api.setParentId(parentId);
        // The next page's cursor is the bizorgId of the last row; with no rows, no cursor is set.
        if (adapter.getList().size() > 0) {
            api.setBizorgId(((BizorgListBean) adapter.getList().get(adapter.getList().size() - 1)).getBizorgId());

        }
        HttpManager.getInstance().postAction(api);
    }

    @Override
    public void onApplyClick(BizorgListBean bizorgBean) {
        if (!Navigator.ensureLoggedIn(hostContext)) {
            return;
        }

        // A user whose have-bizmember-data flag is "1" goes straight to the join request; other
        // users fill in their details first.
        if ("1".equals(UserPrefs.getUser(hostContext).getHaveBizmemberData())) {
            Navigator.openApplyJoinBizorg((Activity)hostContext, bizorgBean.getBizorgName(),bizorgBean.getBizorgId());
        }else{
            Navigator.openWriteInfoWithBizorg((Activity)hostContext,"1",bizorgBean.getBizorgName(),bizorgBean.getBizorgId());
        }
    }

    @Override
    public void refresh() {
        // Sends no cursor, so the first page comes back and replaces the list.
        isLoadingMore = false;
        GetBizorgListApi api = new GetBizorgListApi(observer, this);
        api.setPageType(pageType);
        api.setParentId(parentId);
        HttpManager.getInstance().postAction(api);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ExitBizorgEvent event) {
        refresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BizorgRefreshEvent event) {
        refresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BizorgChangedEvent event) {
        refresh();
    }


    @Override
    protected void onDataLoaded(List<BizorgListBean> bizorgListBeen) {
        // An empty or null first page shows the no-message view and hides the list, and bizorgs
        // keeps its old contents in that case.
        if (!isLoadingMore) {
            if (bizorgListBeen == null || bizorgListBeen.size() == 0) {
                noMessage.setVisibility(View.VISIBLE);
                mPullView.setVisibility(View.GONE);
            } else {
                mPullView.setVisibility(View.VISIBLE);
                noMessage.setVisibility(View.GONE);
                bizorgs.clear();
                bizorgs.addAll(bizorgListBeen);
                adapter.setList(bizorgs);
            }
        } else {
            // Load-more always ends the loading indicator and resets the adapter list, appending
            // only a non-null page.
            mPullView.finishLoadmore();
            if (bizorgListBeen != null) {
                bizorgs.addAll(bizorgListBeen);
            }
            adapter.setList(bizorgs);
        }
    }


    @Override
    public void onEnterClick(BizorgListBean bizorgBean) {
        Navigator.openBizorgDetail((Activity) hostContext, bizorgBean.getBizorgId());
    }
}
