/*
 * Supplies a pull-to-refresh list of point details. It provides the adapter, builds the request
 * and pushes each loaded list into the adapter.
 */
package com.ixvetor.newsoverseas.ui.mine;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;
import com.ixvetor.libs.httprequest.actionapi.PointDetailApi;
import com.ixvetor.libs.httprequest.entities.MinePointDetail;
import com.ixvetor.libs.net.basehttp.IxvetorApi;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.adapters.MinePointAdapter;
import com.ixvetor.newsoverseas.ui.base.BasePullWithRecyclerActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 积分明细页面
 */

public class PointDetailActivity extends BasePullWithRecyclerActivity<List<MinePointDetail>> {
    /**
     * Kept from createAdapter so that onDataLoaded updates the same adapter instance; it is null
     * until createAdapter runs.
     */
    private MinePointAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.aty_point_detail;
    }

    @Override
    protected void initData2() {
        getToolBarHelper().setTitle(getString(R.string.point_detail));
    }

    @Override
    protected RecyclerView.Adapter<BaseViewHolder> createAdapter() {
        adapter = new MinePointAdapter(currentActivity, new ArrayList<MinePointDetail>());
        return adapter;
    }

    @Override
    protected IxvetorApi createApi() {
        PointDetailApi pointDetailApi = new PointDetailApi(dataObserver, this);
        // When isRefreshing() is true, the request carries the integrationId of the last item in
        // items, for example the item at index 2 when three are loaded. items must then be
        // non-empty.
        if (isRefreshing()) {
            pointDetailApi.setIntegrationId(items.get(items.size() - 1).getIntegrationId());
        }
        return pointDetailApi;
    }

    @Override
    protected void onDataLoaded(List<MinePointDetail> data) {
        adapter.updata(data);
    }
}
