/*
 * Lets the user pick members from the list loaded for bizorgId and returns the chosen members to
 * the caller. Choices are kept across paging, job filtering and a separate search screen. Member
 * pages load through createApi and onDataLoaded. Picking a job in the grid reloads through
 * linkPresenter into getBizorgLinkSuccess. The choice lives in selectedMembers and is matched to
 * freshly loaded rows by memberId, so each load re-applies the isSelect flags. The search screen
 * gets the selection and sends back a replacement with result code 12, and the finish button
 * returns selectedMembers under SelectList with result code 666.
 */
package com.ixvetor.newsoverseas.ui.bizorg;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import app.nav.Navigator;
import app.prefs.AppPrefs;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;
import com.ixvetor.libs.httprequest.actionapi.GetBizorgLinktApi;
import com.ixvetor.libs.httprequest.entities.BizorgLinkBean;
import com.ixvetor.libs.httprequest.iviews.IGetBizorgLinkView;
import com.ixvetor.libs.httprequest.presenters.GetBizorgLinkPresenter;
import com.ixvetor.libs.net.basehttp.IxvetorApi;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.adapters.BizorgMemberAdapter3;
import com.ixvetor.newsoverseas.ui.adapters.JobAdapter;
import com.ixvetor.newsoverseas.ui.base.BasePullWithRecyclerActivity;
import com.ixvetor.newsoverseas.widgets.MyGridView;
import com.galnovio.JZVideoPlayer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts both as the adapter's tap listener and as the presenter's view, so row taps arrive in
 * onMemberClick and job-filtered results arrive in getBizorgLinkSuccess.
 */
public class SelectBizorgMemberActivity extends BasePullWithRecyclerActivity<BizorgLinkBean> implements BizorgMemberAdapter3.OnMemberClickListener, IGetBizorgLinkView {

    @BindView(R.id.btn_job)
    TextView btnJob;
    @BindView(R.id.gv_job)
    MyGridView gridView;
    @BindView(R.id.lay_job_grid)
    View lay_job_grid;
    @BindView(R.id.btn_gone)
    View btn_gone;
    @BindView(R.id.btn_add)
    TextView btn_add;//完成按钮
    @BindView(R.id.report_check)
    ImageView report_check;//全选按钮
    private GetBizorgLinktApi linkApi;
    private GetBizorgLinkPresenter linkPresenter;
    /**
     * Only passed to the search screen when it is opened.
     */
    private final int pageSize=15;
    private String bizorgId="";//机构号
    /**
     * Jobs from the latest load in onDataLoaded. The grid click handler reads the tapped job's id
     * from it by position, so it must be filled before the grid is used.
     */
    private List<BizorgLinkBean.JobListBean> jobList;
    private BizorgMemberAdapter3 memberAdapter;
    private String emptyText="";
    /**
     * Whether the job grid is showing. It decides which branch btn_job takes and which arrow icon
     * btnJob gets.
     */
    private boolean jobGridOpen;
    /**
     * Empty means no job filter. Once a job is tapped, both the presenter call and later createApi
     * requests carry this id.
     */
    private String jobId="";
    /**
     * Language id seen when the search screen was last opened. Each search tap compares it with
     * the current one.
     */
    private int lastSignature;
    /**
     * Delay in milliseconds before opening the search screen: 1000 after a language change,
     * otherwise 0.
     */
    private int searchDelay;

    /**
     * Rows currently shown. It is handed to the adapter by setList after every load.
     */
    private List<BizorgLinkBean.MemberListBean> allMembers=new ArrayList<>();
    /**
     * The picked members, kept apart from the shown rows so picks survive reloads, paging and job
     * switches. It is always matched to rows by memberId, not by object identity.
     */
    private List<BizorgLinkBean.MemberListBean> selectedMembers=new ArrayList<>();
    private ArrayList<String> selectedIds=new ArrayList<>();

    /**
     * Mirrors the select-all icon. It is recomputed after each tap and after returning from
     * search.
     */
    private boolean allSelected = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_bizorg_member;
    }

    @Override
    protected void initData2() {
        bizorgId=getIntent().getStringExtra("bizorgId");
        // A previous selection may arrive under SelectList. It seeds selectedMembers so matching
        // rows show as selected on the first load.
        List<BizorgLinkBean.MemberListBean> allList = (List<BizorgLinkBean.MemberListBean>) getIntent().getSerializableExtra("SelectList");
        if(allList != null){
            selectedMembers.addAll(allList);
        }
        // Pull-down refresh is off, so only paging and job selection reload the list.
        mPullView.setEnableRefresh(false);
        linkPresenter = new GetBizorgLinkPresenter(this);
        ((SimpleItemAnimator)mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        getToolBarHelper().setNavigationIcon(R.drawable.big_back_black, null);
        getToolBarHelper().getRightText().setVisibility(View.GONE);
        getToolBarHelper().hideLineView();
        // Starts from the stored language id, so the first search tap waits only if the current
        // language differs from it.
        lastSignature = AppPrefs.getLastLanguageId(currentActivity);
        getToolBarHelper().setRightText(getResources().getString(R.string.search), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JZVideoPlayer.releaseAllVideos();
                // Example: stored id 1 and current id 2 give a 1000 ms delay. The runnable then
                // stores 2, so the next tap opens the search at once.
                final int currentLanguageId = AppPrefs.getLanguageId(currentActivity);
                if (lastSignature != currentLanguageId) {
                    searchDelay = 1000;
                } else {
                    searchDelay = 0;
                }
                getToolBarHelper().getRightText().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        // The current selection travels to the search screen, which hands it back
                        // with code 12 to onActivityResult.
                        Navigator.openSelectBizorgMemberSearch(currentActivity,pageSize,selectedMembers,bizorgId);
                        lastSignature = currentLanguageId;
                        searchDelay = 0;
                    }
                }, searchDelay);
            }
        });

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping a job stores its id, reloads that job's members through the presenter
                // and hides the grid.
                jobId = jobList.get(position).getBizorgjobId();
                linkPresenter.getBizorgLink(bizorgId, jobId);
                jobGridOpen = false;
                lay_job_grid.setVisibility(View.GONE);
            }
        });
    }

    @OnClick({R.id.btn_job,R.id.btn_add,R.id.btn_gone,R.id.btn_report_check})
    public void OnClick(View view){

        Drawable drawableJobTop;
        switch (view.getId()){
            case R.id.btn_add:

                Intent returnItent = new Intent();
                // Returns the whole selection, including members picked under other jobs or pages,
                // under SelectList with result code 666.
                returnItent.putExtra("SelectList",(Serializable) selectedMembers);
                setResult(666, returnItent);
                finish();
                break;
            case R.id.btn_job:

                // Toggles the job grid and swaps the arrow. setBounds is needed because
                // setCompoundDrawables draws a drawable at its own bounds, which are empty for a
                // freshly loaded drawable.
                if(jobGridOpen){
                    jobGridOpen = false;
                    lay_job_grid.setVisibility(View.GONE);
                    drawableJobTop = currentActivity.getResources().getDrawable(R.drawable.icon_job_down);
                    drawableJobTop.setBounds(0, 0, drawableJobTop.getMinimumWidth(), drawableJobTop.getMinimumHeight());
                    btnJob.setCompoundDrawables(null, null, drawableJobTop, null);
                }else{
                    jobGridOpen = true;
                    lay_job_grid.setVisibility(View.VISIBLE);
                    drawableJobTop = currentActivity.getResources().getDrawable(R.drawable.icon_job_up);
                    drawableJobTop.setBounds(0, 0, drawableJobTop.getMinimumWidth(), drawableJobTop.getMinimumHeight());
                    btnJob.setCompoundDrawables(null, null, drawableJobTop, null);
                }
                break;
            case R.id.btn_gone:
                // Closes the grid and resets the arrow, the same way as the closing branch of
                // btn_job.
                jobGridOpen = false;
                lay_job_grid.setVisibility(View.GONE);
                drawableJobTop = currentActivity.getResources().getDrawable(R.drawable.icon_job_down);
                drawableJobTop.setBounds(0, 0, drawableJobTop.getMinimumWidth(), drawableJobTop.getMinimumHeight());
                btnJob.setCompoundDrawables(null, null, drawableJobTop, null);
                break;

            case R.id.btn_report_check:

                // Unchecking clears the flag on each shown row and empties selectedMembers inside
                // that loop, so picks made under other jobs go too.
                if (allSelected) {
                    allSelected = false;
                    setReportChecked(false);
                    for(int i =0;i<memberAdapter.getList().size();i++){
                        memberAdapter.getList().get(i).setSelect(false);
                        selectedMembers.clear();
                    }
                    memberAdapter.notifyDataSetChanged();
                } else {
                    // Checking marks each shown row and makes selectedMembers exactly those rows.
                    // Earlier picks that are not in the current list are dropped.
                    allSelected = true;
                    setReportChecked(true);
                    for(int i =0;i<memberAdapter.getList().size();i++){
                        memberAdapter.getList().get(i).setSelect(true);
                    }
                    selectedMembers.clear();
                    selectedMembers.addAll(memberAdapter.getList());

                    memberAdapter.notifyDataSetChanged();
                }
                break;
        }
    }

    @Override
    protected void onDataLoaded(BizorgLinkBean bizorgLinkBean) {
        // Keeps the job list for the grid click handler. The grid adapter is rebuilt from it at
        // the end of every load.
        jobList=bizorgLinkBean.getJobList();
        // In this class isRefreshing() marks a paged append: new rows go after the old ones and
        // get their selection restored by memberId.
        if(isRefreshing()) {
            // Copies the stored isSelect flag onto each incoming row with the same memberId before
            // appending. With 3 picked members and 15 new rows, that is 45 comparisons.
            for (int i = 0; i < selectedMembers.size(); i++) {
                for (int j = 0; j < bizorgLinkBean.getMemberList().size(); j++) {
                    if (bizorgLinkBean.getMemberList().get(j).getMemberId().equals(selectedMembers.get(i).getMemberId()))
                        bizorgLinkBean.getMemberList().get(j).setSelect(selectedMembers.get(i).isSelect());
                }
            }
            allMembers.addAll(bizorgLinkBean.getMemberList());
            memberAdapter.setList(allMembers);
        }else{
            // A non-append load replaces the shown rows, then re-applies the selection by memberId
            // in the same way.
            allMembers.clear();
            allMembers.addAll(bizorgLinkBean.getMemberList());

            for (int i = 0; i < selectedMembers.size(); i++) {
                for (int j = 0; j < allMembers.size(); j++) {
                    if (allMembers.get(j).getMemberId().equals(selectedMembers.get(i).getMemberId()))
                        allMembers.get(j).setSelect(selectedMembers.get(i).isSelect());
                }
            }
            memberAdapter.setList(allMembers);
        }

        gridView.setAdapter(new JobAdapter(currentActivity, bizorgLinkBean.getJobList()));
    }

    /**
     * Only swaps the select-all icon. Callers keep allSelected in step themselves.
     */
    public void setReportChecked(boolean checked) {
        if (checked) {
            report_check.setBackgroundResource(R.drawable.ic_red_circle_checked);
        } else {
            report_check.setBackgroundResource(R.drawable.ic_red_circle_unchecked);
        }
    }

    @Override
    protected IxvetorApi createApi() {

        // A fresh api is built for each load, with bizorgId and both flags set to "1".
        linkApi = new GetBizorgLinktApi(dataObserver, this);

        linkApi.setBizorgId(bizorgId);
        linkApi.setIsAll("1");
        linkApi.setIsMeeting("1");

        // An empty jobId sends no job filter, so all members are requested.
        if(!TextUtils.isEmpty(jobId))
            linkApi.setBizorgjobId(jobId);

        // For a paged append, the last shown row's bmrId is sent. With 15 rows shown, that is the
        // 15th row's bmrId, so the next page follows it. With no rows shown, none is sent.
        if(isRefreshing()) {
            if (memberAdapter.getList().size() > 0) {
                linkApi.setBmrId(memberAdapter.getList().get(memberAdapter.getList().size() - 1).getBmrId());
            }
        }
        return linkApi;
    }

    @Override
    public void getBizorgLinkSuccess(BizorgLinkBean bizorgLinkBean) {
        allMembers.clear();
        allMembers.addAll(bizorgLinkBean.getMemberList());

        for (int i = 0; i < selectedMembers.size(); i++) {
            for (int j = 0; j < allMembers.size(); j++) {
                if (allMembers.get(j).getMemberId().equals(selectedMembers.get(i).getMemberId()))
                    allMembers.get(j).setSelect(selectedMembers.get(i).isSelect());
            }
        }
        memberAdapter.setList(allMembers);
    }

    @Override
    public void saveSuccess(String result) {
    }

    @Override
    public void removeSuccess(String result) {
    }

    @Override
    protected RecyclerView.Adapter<BaseViewHolder> createAdapter() {
        // The adapter starts empty and reports taps to onMemberClick. Every other method reads
        // memberAdapter, so it has to exist before data arrives.
        memberAdapter = new BizorgMemberAdapter3(currentActivity, new ArrayList<BizorgLinkBean.MemberListBean>());
        memberAdapter.setListener(this);
        return memberAdapter;
    }

    @Override
    public void onMemberClick(int position, BizorgLinkBean.MemberListBean memberListBean) {

        // A tapped row flips its flag. Deselecting removes only the first entry with the same
        // memberId, because after a reload the stored object differs from the row object.
        if(memberListBean.isSelect()){
            memberAdapter.getList().get(position).setSelect(false);
            for(int i=0;i<selectedMembers.size();i++)
                if(memberListBean.getMemberId().equals(selectedMembers.get(i).getMemberId())){
                    selectedMembers.remove(i);
                    break;
                }
        }else{
            memberAdapter.getList().get(position).setSelect(true);
            // Stores the row object itself, so the stored entry carries isSelect true as well.
            selectedMembers.add(memberListBean);
        }

        // Only the tapped row is redrawn.
        memberAdapter.notifyItemChanged(position);

        // Select-all turns on only when every shown row is selected. With three rows, selecting
        // the last unselected one turns the icon on, and deselecting any row turns it off.
        boolean allSelect = true;
        for(int i =0;i<memberAdapter.getList().size();i++){
            if(!memberAdapter.getList().get(i).isSelect())
                allSelect = false;
        }
        allSelected=allSelect;
        if(allSelect){
            setReportChecked(true);
        }else{
            setReportChecked(false);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 12 is the result code set by SelectBizorgMemberSearchActivity
        if(resultCode == 12){
            // The list from the search screen replaces the selection wholesale, including any
            // removals made there.
            selectedMembers=(List<BizorgLinkBean.MemberListBean>)data.getSerializableExtra("SelectList");

            // Every flag is cleared first so members deselected in search show as unselected. Then
            // rows whose memberId is in the returned list are marked.
            for(int i =0;i < memberAdapter.getList().size(); i++){
                memberAdapter.getList().get(i).setSelect(false);
            }

            for(int j =0;j < selectedMembers.size();j++){
                for(int k =0;k < memberAdapter.getList().size(); k++){

                    if(memberAdapter.getList().get(k).getMemberId().equals(selectedMembers.get(j).getMemberId())){
                        memberAdapter.getList().get(k).setSelect(true);
                    }
                }
            }

            memberAdapter.notifyDataSetChanged();

            // Same select-all rule as onMemberClick, applied to the shown rows.
            boolean allSelect = true;
            for(int i =0;i<memberAdapter.getList().size();i++){
                if(!memberAdapter.getList().get(i).isSelect())
                    allSelect = false;
            }

            if (allSelect) {
                setReportChecked(true);
                allSelected = true;
            } else {
                allSelected = false;
                setReportChecked(false);
            }
        }
    }

    @Override
    public void requestRefresh(){


    }

}
