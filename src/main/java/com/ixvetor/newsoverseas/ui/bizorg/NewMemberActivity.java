/*
 * Lists membership applications for the organisation named by the bizorgId extra, with inline
 * approve and reject and a detail screen for each row. Inline audits go through
 * AuditApplyPresenter, with the tapped position and choice saved in fields, and auditSuccess
 * updates that row. Decisions made in MemberApplyDetailActivity arrive as a CountFlagPair event
 * and update the row at the carried position. A removal made there comes back as result code 55,
 * which drops the row.
 */
package com.ixvetor.newsoverseas.ui.bizorg;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;
import com.ixvetor.libs.httprequest.actionapi.MemberApplyListApi;
import com.ixvetor.libs.httprequest.entities.MemberApplyBean;
import com.ixvetor.libs.httprequest.iviews.IAuditApplyView;
import com.ixvetor.libs.httprequest.presenters.AuditApplyPresenter;
import com.ixvetor.libs.net.basehttp.IxvetorApi;
import com.ixvetor.libs.utils.SnackbarUtils;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.adapters.MemberApplyAdapter;
import com.ixvetor.newsoverseas.ui.base.BasePullWithRecyclerActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import app.event.CountFlagPair;

import app.nav.Navigator;

public class NewMemberActivity extends BasePullWithRecyclerActivity<List<MemberApplyBean>> implements MemberApplyAdapter.MemberApplyListener,IAuditApplyView {

    private List<MemberApplyBean> memberList = new ArrayList<>();
    private MemberApplyAdapter adapter;
    private MemberApplyListApi listApi;
    private String bizorgId;
    /**
     * clickedPosition and agreeing hold the last inline audit for auditSuccess; a second tap
     * before the reply overwrites them.
     */
    private int clickedPosition;
    private AuditApplyPresenter presenter;
    private boolean agreeing;

    @Override
    protected void onDataLoaded(List<MemberApplyBean> list) {
        // An empty next page returns early, so the list currently shown is kept.
        if (list.size()==0 && isRefreshing()){
            return;
        }
        // In refreshing mode the page is appended after the shown rows; otherwise the list is
        // replaced. For example, 20 shown plus 5 fetched gives 25, while a reload of 5 gives 5.
        if (isRefreshing()) {
            memberList.addAll(list);
            adapter.setList(memberList);
        }else {
            memberList.clear();
            memberList.addAll(list);
            adapter.setList(memberList);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 详情页移除成员后以结果码55返回
        if(resultCode == 55){
            // The position is the one MemberApplyDetailActivity was opened with, echoed back by
            // its removeSuccess.
            int pos = data.getIntExtra("POSITION",-1);
            adapter.getList().remove(pos);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_member;
    }

    @Override
    protected void initData2() {
        bizorgId = getIntent().getStringExtra("bizorgId");
        getToolBarHelper().setTitle(currentActivity.getResources().getString(R.string.new_member));
        getToolBarHelper().setNavigationIcon(R.drawable.big_back_black, null);
       presenter = new AuditApplyPresenter(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CountFlagPair countFlag){
        // Status "2" is stored for approval and "3" for rejection, the same values auditSuccess
        // writes for inline actions.
        if(countFlag.getEnabled()){
            SnackbarUtils.showShortSnackbar(currentActivity,"已同意");
            adapter.getList().get(countFlag.getCount()).setBmrAuditStatus("2");
        }else {
            SnackbarUtils.showShortSnackbar(currentActivity,"已拒绝");
            adapter.getList().get(countFlag.getCount()).setBmrAuditStatus("3");
        }
        adapter.notifyItemChanged(countFlag.getCount());
    }

    @Override
    public void auditSuccess(String msg) {
        if(agreeing){
            SnackbarUtils.showShortSnackbar(currentActivity,"已同意");
            adapter.getList().get(clickedPosition).setBmrAuditStatus("2");
        }else {
            SnackbarUtils.showShortSnackbar(currentActivity,"已拒绝");
            adapter.getList().get(clickedPosition).setBmrAuditStatus("3");
        }
        adapter.notifyItemChanged(clickedPosition);
    }

    @Override
    public void removeSuccess(String msg) {

    }

    @Override
    protected RecyclerView.Adapter<BaseViewHolder> createAdapter() {
        adapter = new MemberApplyAdapter(currentActivity, new ArrayList<MemberApplyBean>());
        adapter.setApplyListener(this);
        return adapter;
    }

    @Override
    protected IxvetorApi createApi() {
        listApi = new MemberApplyListApi(dataObserver, this);
        listApi.setBizorgId(bizorgId);
        listApi.setPageSize("20");
        // Pages are requested 20 at a time; only in refreshing mode with rows already shown is the
        // last row's bmrId sent as the cursor.
        if (isRefreshing() && adapter.getList().size() > 0 ) {
            listApi.setLastId(adapter.getList().get(adapter.getList().size() - 1).getBmrId());
        }

        return listApi;
    }

    @Override
    public void onItemSelected(int position, MemberApplyBean entity) {
        // Passes the position so that the detail screen can return it in its event or result.
        Navigator.openMemberApplyDetail(currentActivity,entity,bizorgId,position);
    }

    @Override
    public void onAgree(int position, MemberApplyBean entity) {
        clickedPosition = position;
        agreeing = true;
        presenter.auditApply(entity.getBmrId(),"1");

    }

    @Override
    public void onRefuse(int position, MemberApplyBean entity) {
        clickedPosition = position;
        agreeing = false;
        presenter.auditApply(entity.getBmrId(),"0");
    }


}
