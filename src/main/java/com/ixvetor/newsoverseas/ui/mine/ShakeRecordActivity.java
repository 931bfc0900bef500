/*
 * Shows the user's shake records as a paged list on top of BasePullWithRecyclerActivity.
 * createAdapter hands the records list to ShakeRecordAdapter, and createApi builds a
 * ShakeRecordApi carrying requestTag as the record id to continue from. onDataLoaded receives each
 * page, moves requestTag to the page's last record id and passes the page to the adapter.
 */
package com.ixvetor.newsoverseas.ui.mine;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;
import com.ixvetor.libs.httprequest.actionapi.ShakeRecordApi;
import com.ixvetor.libs.httprequest.entities.ShakeRecord;
import com.ixvetor.libs.net.basehttp.IxvetorApi;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.adapters.ShakeRecordAdapter;
import com.ixvetor.newsoverseas.ui.base.BasePullWithRecyclerActivity;

import java.util.ArrayList;
import java.util.List;

public class ShakeRecordActivity extends BasePullWithRecyclerActivity<List<ShakeRecord>> {

    private ArrayList<ShakeRecord> records = new ArrayList<>();
    private com.ixvetor.newsoverseas.ui.adapters.ShakeRecordAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shakerecord;
    }


    @Override
    protected void onDataLoaded(List<ShakeRecord> data) {
        // An empty page returns early, so requestTag and the adapter are left unchanged.
        if (data.size() <= 0)
            return;
        // The id of the last record is the paging cursor for the next request
        requestTag = data.get(data.size() - 1).getShakerecordId();
        // The adapter exists only after createAdapter has run; before that, the page is not passed
        // on.
        if (adapter != null) {
            adapter.updateRecords(data);
        }
    }

    @Override
    protected void initData2() {
        getToolBarHelper().setTitle(getString(R.string.shake_it_off));
    }

    @Override
    protected RecyclerView.Adapter<BaseViewHolder> createAdapter() {
        adapter = new com.ixvetor.newsoverseas.ui.adapters.ShakeRecordAdapter(currentActivity, records);
        return adapter;
    }

    @Override
    protected IxvetorApi createApi() {
        // requestTag is read when the request is built, so it must already hold the last loaded id
        // for the next page to follow on.
        ShakeRecordApi api = new ShakeRecordApi(dataObserver, currentActivity);
        api.setShakerecordId(requestTag);
        return api;
    }

}
