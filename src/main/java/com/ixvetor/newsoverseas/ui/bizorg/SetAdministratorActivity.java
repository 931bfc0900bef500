/*
 * Lets the user choose which organization members hold one admin role type. initData2 reads the
 * role type and organization id from the intent and sets the title and save button. It then builds
 * the searchable list and asks GetBizorgLinkPresenter for the members. getBizorgLinkSuccess stores
 * the members, locks some rows and preselects current holders. Taps toggle selection across every
 * list that holds the member. Save sends the ids of selected, unlocked members through
 * SetAdminPresenter, and setAdminSuccess shows a toast and closes the screen.
 */
package com.ixvetor.newsoverseas.ui.bizorg;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvetor.libs.httprequest.entities.BizorgLinkBean;
import com.ixvetor.libs.httprequest.iviews.IGetBizorgLinkView;
import com.ixvetor.libs.httprequest.iviews.ISetAdminView;
import com.ixvetor.libs.httprequest.presenters.GetBizorgLinkPresenter;
import com.ixvetor.libs.httprequest.presenters.SetAdminPresenter;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.adapters.BizorgMemberAdapter;
import com.ixvetor.newsoverseas.ui.base.ToolBarActivity;
import com.ixvetor.newsoverseas.widgets.AllClearEditText;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：设置管理员
 */
public class SetAdministratorActivity extends ToolBarActivity implements IGetBizorgLinkView,BizorgMemberAdapter.MemberClickListener,ISetAdminView {

    @BindView(R.id.et_search)
    AllClearEditText etSearch;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    private GetBizorgLinkPresenter bizorgLinkPresenter;
    private SetAdminPresenter setAdminPresenter;
    private BizorgMemberAdapter adapter;

    /**
     * Full member list, replaced wholesale by getBizorgLinkSuccess; until then it is empty, so
     * searching shows nothing and save sends an empty id list.
     */
    private List<BizorgLinkBean.MemberListBean> members = new ArrayList<BizorgLinkBean.MemberListBean>();
    /**
     * Search subset rebuilt for each non-empty keyword; it holds references to elements of
     * members, so a select flag set through one list shows in the other.
     */
    private List<BizorgLinkBean.MemberListBean> filteredMembers = new ArrayList<BizorgLinkBean.MemberListBean>();
    /**
     * Role type being assigned, read from the ROLETYPE extra; it decides the title, which rows are
     * locked or preselected, and is passed to both the adapter and the save call.
     */
    private String roleType;
    private String bizorgId;

    /**
     * Requests every member of bizorgId for roleType, and the loaded list arrives in
     * getBizorgLinkSuccess, which needs the adapter to exist already.
     */
    private void initData(){
        bizorgLinkPresenter = new GetBizorgLinkPresenter(this);
        bizorgLinkPresenter.getAllBizorgLink(bizorgId,roleType);

        setAdminPresenter = new SetAdminPresenter(this);
    }

    /**
     * The adapter starts on an empty list and is only filled once members are loaded.
     */
    private void setupSearchAndList(){
        etSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty keyword restores the full list; otherwise a case-sensitive substring
                // match on the real name is used, so "an" keeps "Dan" but not "Anna".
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
                // A full refresh is needed because the whole backing list may have been swapped.
                adapter.notifyDataSetChanged();
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(currentActivity);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        recyclerview.setLayoutManager(layoutManager);
        adapter = new BizorgMemberAdapter(currentActivity,
                new ArrayList<BizorgLinkBean.MemberListBean>(), roleType);
        adapter.setOnMemberClickListener(this);
        recyclerview.setAdapter(adapter);
    }

    @Override
    protected void initData2() {
        roleType = (String)getIntent().getStringExtra("ROLETYPE");
        bizorgId =  (String)getIntent().getStringExtra("bizorgId");
        // Role type "1" gets the ordinary-admin title and "8" the super-admin title; any other
        // value keeps the default title.
        if(roleType.equals("1")){
            getToolBarHelper().setTitle("设置普通管理员");
        }else if(roleType.equals("8")){
            getToolBarHelper().setTitle("设置超级管理员");
        }
        getToolBarHelper().getRightText().setTextColor(currentActivity.getResources().getColor(R.color.colorRed_2));
        getToolBarHelper().getRightText().setText(currentActivity.getString(R.string.edit_save));
        getToolBarHelper().getRightText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<String> memberIds = new ArrayList<String>();
                for(int i = 0;i<members.size();i++){
                    // Only rows that are selected and not locked are sent; if A is selected, B is
                    // selected but locked and C is unselected, the ids sent are [A].
                    if(members.get(i).isSelect() && !members.get(i).isNotSelect()){
                        memberIds.add(members.get(i).getMemberId());
                    }
                }
                setAdminPresenter.setAdmin(bizorgId,roleType,memberIds);
            }
        });
        // The list and adapter are built before initData starts loading, so the success callback
        // finds the adapter ready.
        setupSearchAndList();
        initData();
        hideKeyboardIfShown();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_administrator;
    }

    @Override
    public void getBizorgLinkSuccess(BizorgLinkBean bizorgLink) {
        members = bizorgLink.getMemberList();
        for(int i = 0;i<members.size();i++){
            // Role "9" rows are always locked, and when assigning "1", current "8" holders are
            // locked too. Current holders of roleType are preselected. For roleType "1", a member
            // with role "8" ends up locked and unselected, while one with role "1" ends up
            // selected and editable.
            if("9".equals(members.get(i).getRoleType())){
                members.get(i).setNotSelect(true);
            }
            if("1".equals(roleType)  && "8".equals(members.get(i).getRoleType())){
                members.get(i).setNotSelect(true);
            }
            if(roleType.equals(members.get(i).getRoleType())){
                members.get(i).setSelect(true);
            }
        }
        adapter.replaceMembers(members);
    }

    @Override
    public void onMemberClick(int position, BizorgLinkBean.MemberListBean member) {
        if(!member.isNotSelect()){
            boolean select = !member.isSelect();;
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
    }

    @Override
    public void setAdminSuccess() {
        // Shows a success toast, then closes the screen.
        Toast.makeText(currentActivity,"设置成功！",Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void saveSuccess(String res) {
    }

    @Override
    public void removeSuccess(String res) {
    }
}
