/*
 * Shows recommended tags one page at a time. createApi asks for the tags after lastId.
 * onDataLoaded records the last returned id, appends the page to allTags and hands the adapter a
 * fresh copy of the whole list. Auto refresh is off, so initData2 asks for the first page itself.
 */
package com.ixvetor.newsoverseas.ui.socialcontact;

import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;
import com.ixvetor.libs.httprequest.actionapi.QueryRecommendTagApi;
import com.ixvetor.libs.httprequest.entities.MoreTagBean;
import com.ixvetor.libs.net.basehttp.IxvetorApi;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.adapters.MoreTagAdapter;
import com.ixvetor.newsoverseas.ui.base.BasePullWithRecyclerActivity;

import java.util.ArrayList;
import java.util.List;

public class MoreTagActivity extends BasePullWithRecyclerActivity<List<MoreTagBean>> {
    private String lastId;
    private MoreTagAdapter tagAdapter;
    private final List<MoreTagBean> allTags = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_moretag;
    }

    @Override
    protected void onDataLoaded(List<MoreTagBean> datas) {
        // Remember the last item's id as the cursor for the next page
        if (datas.size() > 0) {
            String myLastId = datas.get(datas.size() - 1).getLstId();
            // An empty id in a page keeps the previous cursor instead of clearing it.
            lastId = TextUtils.isEmpty(myLastId) ? lastId : myLastId;
        }
        allTags.addAll(datas);
        // Passing a copy keeps allTags apart from whatever list the adapter holds.
        tagAdapter.setList(new ArrayList<>(allTags));
    }


    @Override
    protected void initData2() {
        getToolBarHelper().setTitle("更多标签");
        requestLoadMore();
    }

    @Override
    protected RecyclerView.Adapter<BaseViewHolder> createAdapter() {
        // Starts with no data, and onDataLoaded supplies the first list.
        tagAdapter = new MoreTagAdapter(currentActivity, null);
        return tagAdapter;
    }

    @Override
    protected IxvetorApi createApi() {
        QueryRecommendTagApi api = new QueryRecommendTagApi(dataObserver, this);
        // lastId is still null on the first request, and later requests carry the id recorded by
        // onDataLoaded.
        api.setLstId(lastId);
        return api;
    }


    @Override
    protected LoadMode getLoadMode() {
        return LoadMode.LOAD_MORE;
    }


    @Override
    public boolean isAutoRefresh() {
        return false;
    }
}
