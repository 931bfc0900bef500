/*
 * Shows the user's own bizorg list in a RecyclerView, built when the lazy fragment first calls
 * lazyLoad. lazyLoad creates the presenter and adapter and asks for the first page. The presenter
 * answers through getBizorgListSuccess, which appends the next page when loadMore has set
 * loadingMore and otherwise replaces the list. Item taps come back from the adapter through
 * onApplyClick and onOpenClick, which hand off to Navigator.
 */
package com.ixvetor.newsoverseas.ui.bizorg.lazy;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import event.RefreshLayoutEvent;
import app.nav.Navigator;
import app.prefs.UserPrefs;
import com.ixvetor.libs.httprequest.entities.BizorgListBean;
import com.ixvetor.libs.httprequest.iviews.IGetBizorgListView;
import com.ixvetor.libs.httprequest.presenters.GetBizorgListPresenter;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.Lazy.LazyLoadFragment;
import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class MyBizoryFragment extends LazyLoadFragment implements IGetBizorgListView, BizorgListAdapter2.BizorgListListener {

    public static final String TAG = MyBizoryFragment.class.getSimpleName();
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.lay_default)
    LinearLayout lay_default;
    private BizorgListAdapter2 adapter;
    /**
     * Holds a copy of the last replacing result, from a first page or refreshBizorgList; appended
     * pages go only to the adapter.
     */
    private List<BizorgListBean> bizorgList;
    private GetBizorgListPresenter presenter;
    /**
     * Set by loadMore and cleared by the next success callback, it tells getBizorgListSuccess
     * whether to append or replace.
     */
    private boolean loadingMore;

    public MyBizoryFragment() {
    }

    /**
     * Fragments are recreated through the empty constructor, so any arguments must travel in this
     * Bundle; it is empty here.
     */
    public static MyBizoryFragment newInstance(){
        Bundle args = new Bundle();
        MyBizoryFragment fragment = new MyBizoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_hot_bizory;
    }

    @Override
    public void getBizorgListSuccess(List<BizorgListBean> list) {
        // Append path: removes the load-more footer before adding rows, then posts
        // RefreshLayoutEvent so listeners can end their refresh state.
        if(loadingMore){
            loadingMore =false;
            adapter.removeLoadMoreView();
            adapter.addData(list);
            adapter.notifyDataSetChanged();
            EventBus.getDefault().post(new RefreshLayoutEvent());
        } else {
            if(bizorgList==null){
                bizorgList =new ArrayList<>();
            }
            bizorgList.clear();
            bizorgList.addAll(list);
            adapter.clearData();
            adapter.addData(list);
            adapter.notifyDataSetChanged();
            // Only the replace path toggles the empty-state view, so an empty appended page leaves
            // it as it was.
            if(list==null || list.size()==0){
                lay_default.setVisibility(View.VISIBLE);
            } else {
                lay_default.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onApplyClick(BizorgListBean bizorg) {
        if (!Navigator.ensureLoggedIn(activity)) return;
        // Logged-in users whose getHaveBizmemberData is "1" go straight to the join request; all
        // others are sent to the info-writing screen first.
        if("1".equals(UserPrefs.getUser(activity).getHaveBizmemberData())) {
            Navigator.openApplyJoinBizorg(activity, bizorg.getBizorgName(), bizorg.getBizorgId());
        }else{
            Navigator.openWriteInfoWithBizorg(activity, "1", bizorg.getBizorgName(), bizorg.getBizorgId());
        }
    }

    @Override
    public void onOpenClick(BizorgListBean bizorg) {
        Navigator.openBizorgDetail(activity, bizorg.getBizorgId());
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void lazyLoad(final View view, Bundle savedInstanceState) {
        presenter = new GetBizorgListPresenter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new BizorgListAdapter2(activity);
        recyclerView.setAdapter(adapter);
        adapter.setListener(this);
        // The first request passes no bizorg id; loadMore passes the last loaded id to fetch the
        // following page.
        presenter.getMyBizorgList("");
    }

    public void loadMore(){
        // There is nothing to page from without rows; with 20 rows, the id of the row at index 19
        // becomes the cursor.
        if(adapter==null || adapter.getDatas()==null || adapter.getDatas().size()==0)return;
        String lastBizorgid = adapter.getDatas().get(adapter.getDatas().size()-1).getBizorgId();
        loadingMore = true;
        presenter.getMyBizorgList(lastBizorgid);
    }

    /**
     * Replaces both bizorgList and the adapter contents without touching lay_default; it expects
     * bizorgList to exist, which holds after the first non-append result.
     */
    public void refreshBizorgList(List<BizorgListBean> list){
        bizorgList.clear();
        bizorgList.addAll(list);
        adapter.clearData();
        adapter.addData(list);
        adapter.notifyDataSetChanged();
    }
}
