/*
 * Shows the participants of one meeting in a pull-to-refresh list and opens a member's screen when
 * a row is tapped. The meeting id from the launching intent goes into every GetParticipantsApi
 * request. Replies reach onDataLoaded, which appends to or replaces the shared participants list
 * according to isLoadingMore and hands that list to the adapter. Paging sends the last loaded
 * row's getBmmId as a cursor.
 */
package com.ixvetor.newsoverseas.ui.bizorg;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;
import com.ixvetor.libs.httprequest.actionapi.GetParticipantsApi;
import com.ixvetor.libs.httprequest.entities.ParticipantsBean;
import com.ixvetor.libs.net.basehttp.IxvetorApi;
import com.ixvetor.libs.net.basehttp.HttpManager;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.adapters.ParticipantsAdapter;
import com.ixvetor.newsoverseas.ui.base.BasePullWithRecyclerActivity;

import java.util.ArrayList;
import java.util.List;

import app.nav.Navigator;

public class ParticipantsListActivity extends BasePullWithRecyclerActivity<List<ParticipantsBean>> implements ParticipantsAdapter.ParticipantClickListener {

    private ParticipantsAdapter adapter;
    private String meetingId;
    /**
     * requestRefresh sets this to true and requestLoadMore sets it to false; onDataLoaded reads it
     * to choose between appending and replacing.
     */
    private boolean isLoadingMore;
    /**
     * This list is handed to the adapter on every load and kept between loads, so appended pages
     * accumulate in it.
     */
    private List<ParticipantsBean> participants = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_participants_list;
    }

    @Override
    protected void onDataLoaded(List<ParticipantsBean> data) {
        if(isLoadingMore){
            // Only the append path ends the pull view's load-more animation; the replace path
            // leaves it alone.
            mPullView.finishLoadmore();
            participants.addAll(data);
            adapter.setList(participants);
        }else{
            participants.clear();
            participants.addAll(data);
            adapter.setList(participants);
        }
    }

    @Override
    protected void initData2() {
        getToolBarHelper().setTitle("参会者");
        meetingId = getIntent().getStringExtra("bizoryMettingID");
    }

    @Override
    protected RecyclerView.Adapter<BaseViewHolder> createAdapter() {
        adapter = new ParticipantsAdapter(currentActivity,new ArrayList<ParticipantsBean>());
        adapter.setListener(this);
        return adapter;
    }

    @Override
    protected IxvetorApi createApi() {
        GetParticipantsApi api = new GetParticipantsApi(dataObserver, this);
        api.setBizorgmeetingId(meetingId);
        // With rows present and isRefreshing() true, the last row's getBmmId becomes the cursor.
        // For example, with 20 rows, row 20's id is sent. With an empty list no cursor is set.
        if(isRefreshing() && adapter.getList().size() > 0){
            api.setBmmId(((ParticipantsBean) adapter.getList().get(adapter.getList().size()-1)).getBmmId());
        }
        return api;
    }


    @Override
    public void requestRefresh() {
        isLoadingMore = true;
        // This builds and posts its own request instead of going through createApi, and attaches
        // the last row's id whenever any row exists. The reply goes to the same dataObserver, and
        // because the flag is now true it is appended.
        GetParticipantsApi api = new GetParticipantsApi(dataObserver, this);
        api.setBizorgmeetingId(meetingId);
        if(adapter.getList().size() > 0){
            api.setBmmId(((ParticipantsBean) adapter.getList().get(adapter.getList().size()-1)).getBmmId());
        }
        HttpManager.getInstance().postAction(api);
    }

    @Override
    public void onParticipantClick(ParticipantsBean participantsBean) {
        Navigator.openBizorgPersonnal(currentActivity,participantsBean.getMemberId());
    }

    @Override
    public void requestLoadMore() {
        // The flag is cleared before delegating, so the reply that follows replaces the list.
        isLoadingMore = false;
        super.requestLoadMore();
    }
}
