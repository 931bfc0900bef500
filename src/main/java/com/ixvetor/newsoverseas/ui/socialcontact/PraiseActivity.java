/*
 * Lists the members who liked a shared item, identified by the lifeshareId extra, and opens a
 * tapped member's profile. Loaded pages pass through praiseList, which backs the adapter.
 * createApi reads the adapter's list to find the last praise id.
 */
package com.ixvetor.newsoverseas.ui.socialcontact;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;
import com.ixvetor.libs.httprequest.actionapi.QueryPraiseListApi;
import com.ixvetor.libs.httprequest.entities.PraiseListBean;
import com.ixvetor.libs.net.basehttp.IxvetorApi;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.adapters.PraiseListAdapter;
import com.ixvetor.newsoverseas.ui.base.BasePullWithRecyclerActivity;

import java.util.ArrayList;
import java.util.List;

import app.nav.Navigator;

public class PraiseActivity extends BasePullWithRecyclerActivity<List<PraiseListBean>> implements
        PraiseListAdapter.OnPraiseClickListener {

    private PraiseListAdapter adapter;
    private String lifeshareId;
    private String shareType;

    /**
     * Accumulated rows handed to the adapter on each load.
     */
    private List<PraiseListBean> praiseList = new ArrayList<>();

    @Override
    protected void onDataLoaded(List<PraiseListBean> data) {
        // An empty page changes nothing. A page delivered while refreshing is appended, and any
        // other page replaces the list. For example, 3 rows plus a refreshed page of 2 gives 5,
        // while a non-refresh page of 2 leaves 2.
        if (data.size() == 0) {
            return;
        }
        if (!isRefreshing()) {
            praiseList.clear();
        }
        praiseList.addAll(data);
        adapter.setList(praiseList);
    }

    @Override
    public void onPraiseClick(PraiseListBean bean) {
        // Share type "2" opens the screen from openBizorgPersonnal; any other value, including
        // null, opens the member profile.
        if ("2".equals(shareType)) {
            Navigator.openBizorgPersonnal(currentActivity, bean.getMemberId());
        } else {
            Navigator.openPersonnalByMember(currentActivity, bean.getMemberId());
        }

    }

    @Override
    protected void initData2() {
        lifeshareId = getIntent().getStringExtra("lifeshareId");
        shareType = getIntent().getStringExtra("shareType");

        getToolBarHelper().setTitle(currentActivity.getResources().getString(R.string.sns_like));
    }

    @Override
    protected RecyclerView.Adapter<BaseViewHolder> createAdapter() {
        adapter = new PraiseListAdapter(currentActivity, new ArrayList<PraiseListBean>());
        adapter.setListener(this);
        return adapter;
    }

    @Override
    protected IxvetorApi createApi() {
        QueryPraiseListApi queryPraiseListApi = new QueryPraiseListApi(dataObserver, this);
        queryPraiseListApi.setLifeshareId(lifeshareId);
        // On refresh with rows present, the id of the last praise shown is sent as lastId;
        // otherwise no lastId is set.
        if (isRefreshing() && adapter.getList().size() > 0) {
            queryPraiseListApi.setLastId(adapter.getList().get(adapter.getList().size() - 1).getPraiseId());
        }
        return queryPraiseListApi;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_praise;
    }

}
