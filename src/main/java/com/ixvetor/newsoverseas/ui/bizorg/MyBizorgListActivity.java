/*
 * Lists the organisations the user created in a pull-to-refresh recycler and routes taps by audit
 * state. Results come through dataObserver into onDataLoaded, which either replaces or extends
 * bizorgList depending on refreshing2. That flag is set by whichever request method started the
 * load. requestRefresh fetches items after the last shown id so they can be appended.
 * requestLoadMore, which is also triggered by a BizorgListRefreshEvent, runs the base class load
 * and clears the flag so the list is replaced.
 */
package com.ixvetor.newsoverseas.ui.bizorg;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;
import com.ixvetor.libs.httprequest.actionapi.QueryMyCreateListApi;
import com.ixvetor.libs.httprequest.entities.MybizorgBean;
import com.ixvetor.libs.net.basehttp.IxvetorApi;
import com.ixvetor.libs.net.basehttp.HttpManager;
import com.ixvetor.libs.utils.SnackbarUtils;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.adapters.BizorgListAdapter;
import com.ixvetor.newsoverseas.ui.base.BasePullWithRecyclerActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import app.event.BizorgListRefreshEvent;

import app.nav.Navigator;

/**
 * recycleView List显示我创建的商会列表
 * 点击进入商会入驻申请表，或者跳转至商会详情
 */
public class MyBizorgListActivity extends BasePullWithRecyclerActivity<List<MybizorgBean>> implements BizorgListAdapter.OnBizorgClickListener {

    private List<MybizorgBean> bizorgList = new ArrayList<>();

    /**
     * True after requestRefresh and false after requestLoadMore; onDataLoaded reads it to choose
     * between appending and replacing.
     */
    private boolean refreshing2;

    private BizorgListAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_bizorg_list;
    }

    @Override
    protected void initData2() {
        getToolBarHelper().setTitle("商会入驻");
        getToolBarHelper().getRightText().setVisibility(View.VISIBLE);
        getToolBarHelper().getRightText().setTextColor(currentActivity.getResources().getColor(R.color.colorRed_2));
    }

    @Override
    protected RecyclerView.Adapter<BaseViewHolder> createAdapter() {
        // Starts empty, so the first requestRefresh sends no last id.
        adapter = new BizorgListAdapter(currentActivity, new ArrayList<MybizorgBean>());
        adapter.setOnBizorgClickListener(this);
        return adapter;
    }

    @Override
    protected IxvetorApi createApi() {
        return new QueryMyCreateListApi(dataObserver,this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BizorgListRefreshEvent e) {
        requestLoadMore();
    }

    @Override
    protected void onDataLoaded(List<MybizorgBean> bizorg) {
        if (!refreshing2) {
            bizorgList.clear();
            bizorgList.addAll(bizorg);
        }else {
            bizorgList.addAll(bizorg);
        }
       // The same bizorgList instance is handed over on every load; for example, three items
       // followed by a refresh bringing two more gives the adapter five.
       adapter.setList(bizorgList);
    }


    @Override
    public void onApplyClick(MybizorgBean bean) {
        Intent intent = new Intent(currentActivity, ApplyBizorgActivity.class);
        intent.putExtra("bizorgId",bean.getBizorgId());
        currentActivity.startActivity(intent);
    }

    @Override
    public void onBizorgClick(MybizorgBean bean) {
        // Any audit state other than the three handled here ignores the tap.
        if (bean.getAuditState().equals("0")){
            SnackbarUtils.showLongSnackbar(currentActivity,"商会正在审核中");
        }else if (bean.getAuditState().equals("1")){
            Navigator.openBizorgDetail(currentActivity,bean.getBizorgId());
        }else if (bean.getAuditState().equals("2")){
            SnackbarUtils.showLongSnackbar(currentActivity,"审核未通过，请修改相关信息后重新提交审核");
        }
    }

    /*
  * 以最后一条的商会ID请求后续数据，追加到列表
  * */
    @Override
    public void requestRefresh() {
        refreshing2 = true;
        QueryMyCreateListApi api = new QueryMyCreateListApi(dataObserver,this);
        // With an empty adapter no last id is set, so the request goes out without a cursor.
        if ( adapter.getList().size()>0){
            api.setBizorgId(adapter.getList().get(adapter.getList().size()-1).getBizorgId());
        }

        HttpManager.getInstance().postAction(api);
    }

    /**
     * 重新加载，结果替换原有列表
     */
    @Override
    public void requestLoadMore() {
        super.requestLoadMore();
        // Cleared so the next onDataLoaded replaces bizorgList instead of appending to it.
        refreshing2 = false;
    }



}
