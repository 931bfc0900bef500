/*
 * Edits one job of an organization: its name and which members hold it. initData2 reads the
 * organization id, job id, level and name from the intent, sets up the toolbar and list, and loads
 * the job's members. Members whose job id matches are preselected and their ids are collected in
 * selectedMemberIds, which onMemberClick keeps in step with the select flags. Save checks the name
 * and sends it with the level and ids through saveJob. saveSuccess then returns result code 55 and
 * closes the screen.
 */
package com.ixvetor.newsoverseas.ui.bizorg;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvetor.libs.httprequest.entities.BizorgLinkBean;
import com.ixvetor.libs.httprequest.iviews.IGetBizorgLinkView;
import com.ixvetor.libs.httprequest.presenters.GetBizorgLinkPresenter;
import com.ixvetor.libs.utils.SnackbarUtils;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.adapters.BizorgMemberAdapter;
import com.ixvetor.newsoverseas.ui.base.ToolBarActivity;
import com.ixvetor.newsoverseas.widgets.AllClearEditText;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：设置人员的职位
 */
public class SetJobActivity extends ToolBarActivity implements IGetBizorgLinkView,BizorgMemberAdapter.MemberClickListener {
    @BindView(R.id.et_search)
    AllClearEditText etSearch;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    private GetBizorgLinkPresenter bizorgLinkPresenter;

    private BizorgMemberAdapter adapter;
    @BindView(R.id.ed_job_name)
    EditText ed_job_name;

    private String bizorgId;
    private String bizorgJobId;
    private String jobName;
    private String jobLevel;
    private List<BizorgLinkBean.MemberListBean> members = new ArrayList<BizorgLinkBean.MemberListBean>();
    private List<BizorgLinkBean.MemberListBean> filteredMembers = new ArrayList<BizorgLinkBean.MemberListBean>();
    /**
     * Member ids sent on save; it is seeded from the loaded list and then changed one id per tap.
     */
    List<String> selectedMemberIds = new ArrayList<String>();
    /**
     * Loads the members together with their job assignments, and the result arrives in
     * getBizorgLinkSuccess.
     */
    private void initData(){
        bizorgLinkPresenter = new GetBizorgLinkPresenter(this);
        bizorgLinkPresenter.getBizorgLinkByJob(bizorgId,bizorgJobId);
    }

    private void saveJobName(){
        String jName = ed_job_name.getText().toString();
        // An empty name shows a snackbar and sends nothing, but a name of only spaces passes this
        // check because only the length is tested.
        if(TextUtils.isEmpty(jName)){
            SnackbarUtils.showLongSnackbar(currentActivity, "职位名称不能为空");
            return;
        }
        bizorgLinkPresenter.saveJob(bizorgId,bizorgJobId,jName,jobLevel,selectedMemberIds);
    }

    private void setupViews(){
        // The name field is prefilled only when a name was passed in.
        if(!TextUtils.isEmpty(jobName)){
            ed_job_name.setText(jobName);
        }

        etSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same filter as the search box elsewhere: a case-sensitive substring match on the
                // real name, where an empty keyword restores the full list.
                String keyword = s.toString();
                if (TextUtils.isEmpty(keyword)) {
                    adapter.replaceMembers(members);
                } else {
                    filteredMembers.clear();
                    for (int i = 0; i < members.size(); i++) {
                        if (members.get(i).getRealName().indexOf(keyword) != -1) {
                            filteredMembers.add(members.get(i));
                        }
                    }
                    adapter.replaceMembers(filteredMembers);
                }
                adapter.notifyDataSetChanged();
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(currentActivity);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        recyclerview.setLayoutManager(layoutManager);
        // Unlike the admin screen, the adapter gets an empty role type here.
        adapter = new BizorgMemberAdapter(currentActivity,
                new ArrayList<BizorgLinkBean.MemberListBean>(), "");
        adapter.setOnMemberClickListener(this);
        recyclerview.setAdapter(adapter);
    }

    @Override
    protected void initData2() {
        bizorgId =  (String)getIntent().getStringExtra("bizorgId");
        // The extra keys use a different casing from "bizorgId", so callers must match them
        // exactly.
        bizorgJobId = (String)getIntent().getStringExtra("bizorgjobId");
        jobLevel = (String)getIntent().getStringExtra("bizorgjobLev");
        jobName = (String)getIntent().getStringExtra("bizorgjobname");

        getToolBarHelper().getRightText().setTextColor(currentActivity.getResources().getColor(R.color.colorRed_2));
        getToolBarHelper().getRightText().setText(currentActivity.getString(R.string.edit_save));
        getToolBarHelper().getRightText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveJobName();
            }
        });
        // The navigation icon is replaced by a plain "取消" text on the left that closes the screen
        // without saving.
        getToolBarHelper().setNavigationIcon(0, null);
        getToolBarHelper().getLeftText().setTextSize(15);
        getToolBarHelper().getLeftText().setTextColor(currentActivity.getResources().getColor(R.color.item_text));
        getToolBarHelper().setLeftText("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SetJobActivity.this.finish();
            }
        });

        // The list is built before loading starts, so the success callback finds the adapter
        // ready.
        setupViews();
        initData();
        // Keeps the soft keyboard hidden when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_job;
    }

    @Override
    public void getBizorgLinkSuccess(BizorgLinkBean bizorgLink) {
        members = bizorgLink.getMemberList();
        for(int i = 0;i<members.size();i++){
            // A member is preselected when their job id equals this job's id, and their id is
            // added to the save list at the same time.
            if(bizorgJobId.equals(members.get(i).getBizorgjobId())){
                members.get(i).setSelect(true);
                selectedMemberIds.add(members.get(i).getMemberId());
            }
        }
        adapter.replaceMembers(members);
    }

    @Override
    public void onMemberClick(int position, BizorgLinkBean.MemberListBean member) {
        // Every row is toggleable here. Deselecting removes only the first matching id, so with
        // ids [a, b, c], deselecting b leaves [a, c]; selecting appends the id.
        boolean select = !member.isSelect();
        if(!select){
            for(int i = 0;i<selectedMemberIds.size();i++){
                if(selectedMemberIds.get(i).equals(member.getMemberId())){
                    selectedMemberIds.remove(i);
                    break;
                }
            }
        }else{
            selectedMemberIds.add(member.getMemberId());
        }

        //将所有人中的一个置为选中状态
        for(int i = 0;i<members.size();i++){
            if(members.get(i).getMemberId().equals(member.getMemberId())){
                members.get(i).setSelect(select);
            }
        }
        //将经过筛选的所有人中的一个置为选中状态
        for(int i = 0;i<filteredMembers.size();i++){
            if(filteredMembers.get(i).getMemberId().equals(member.getMemberId())){
                filteredMembers.get(i).setSelect(select);
            }
        }
        //将列表中的一个置为选中状态
        BizorgLinkBean.MemberListBean mem = (BizorgLinkBean.MemberListBean) adapter.getList().get(position);
        mem.setSelect(select);
        adapter.notifyItemChanged(position);
    }

    @Override
    public void saveSuccess(String res) {
        // Result code 55 tells the caller the job was saved, and then the screen closes.
        setResult(55);
        finish();
    }

    @Override
    public void removeSuccess(String res) {

    }
}
