/*
 * Shows an organization's member list, a job filter grid, an admin panel and a new-member badge,
 * built on the pull-to-refresh recycler base class. Members are fetched by GetBizorgLinktApi,
 * which createApi builds from bizorgId, the chosen jobId and, when isRefreshing() is true, the
 * bmrId of the last listed member. Its results arrive in onDataLoaded, which appends or replaces
 * rows. Picking a job in the grid, and removing a member after the dialog is confirmed, both go
 * through GetBizorgLinkPresenter instead; its callbacks replace the list or drop the row at
 * pendingRemovePosition. bizorgId, jobId and isAdmin are shared state between these paths.
 */
package com.ixvetor.newsoverseas.ui.bizorg;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.dialog.RemoveMemberDialog;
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
import com.ixvetor.newsoverseas.ui.adapters.BizorgLinkAdapter;
import com.ixvetor.newsoverseas.ui.adapters.JobAdapter;
import com.ixvetor.newsoverseas.ui.base.BasePullWithRecyclerActivity;
import com.ixvetor.newsoverseas.widgets.MyGridView;

import java.util.ArrayList;
import java.util.List;

/**
 * 通讯录
 */
public class BizorgAddressActivity extends BasePullWithRecyclerActivity<BizorgLinkBean> implements BizorgLinkAdapter.OnMemberClickListener, IGetBizorgLinkView {

  @BindView(R.id.btn_gone) View btn_gone;
  @BindView(R.id.btn_job) TextView btnJob;
  @BindView(R.id.gv_job) MyGridView gridView;
  @BindView(R.id.lay_job_grid) View lay_job_grid;
  @BindView(R.id.lay_manage) LinearLayout lay_manage;
  @BindView(R.id.tip_new_num) TextView tip_new_num;
  @BindView(R.id.tv_address_book_title) TextView tv_address_book_title;
  @BindView(R.id.tv_job_name) TextView tv_job_name;
  private GetBizorgLinktApi linkApi;
  private GetBizorgLinkPresenter linkPresenter;
  private JobAdapter jobAdapter;
  private BizorgLinkAdapter memberAdapter;
  private String bizorgId = "", placeholderText = "", jobId = "", isAdmin;
  private List<BizorgLinkBean.JobListBean> jobList;
  /**
   * True while the job grid is open; btn_job toggles it, and btn_gone and a grid pick reset it to
   * false.
   */
  private boolean jobGridShown;
  private int roleType;
  /**
   * Set in onDeleteClick and read in removeSuccess, so it holds the adapter position tapped before
   * the dialog opened.
   */
  private int pendingRemovePosition;
  /**
   * Passed to the search screen and matched again in onActivityResult.
   */
  private final int requestCode = 22;

  @Override public void onMemberClick(BizorgLinkBean.MemberListBean bean) {
    Navigator.openBizorgPersonnal(currentActivity, bean.getMemberId());
  }

  /**
   * The job grid is built only on the first load, while jobList is still null; later loads keep
   * the existing grid and its selection and only update the title, admin flag, members and badge.
   */
  @Override protected void onDataLoaded(BizorgLinkBean result) {
    if (jobList == null) {
      jobList = result.getJobList();
      jobList.get(0).setSelected(true);
      jobAdapter = new JobAdapter(currentActivity, jobList);
      gridView.setAdapter(jobAdapter);
    }

    if (!TextUtils.isEmpty(result.getAddressBookTitle())) {
      tv_address_book_title.setVisibility(View.VISIBLE);
      tv_address_book_title.setText(result.getAddressBookTitle());
    } else {
      tv_address_book_title.setVisibility(View.GONE);
    }

    isAdmin = result.getIsAdmin();

    // When isRefreshing() is true, new members are added after the current rows, matching the
    // bmrId that createApi sends; otherwise the list is replaced.
    if (isRefreshing()) {
      memberAdapter.appendMembers(result.getMemberList(), result.getIsAdmin());
    } else {
      memberAdapter.setMembers(result.getMemberList(), result.getIsAdmin());
    }

    //  非0即为企业管理员
    if (!"0".equals(result.getIsAdmin())) {
      lay_manage.setVisibility(View.VISIBLE);
    } else {
      lay_manage.setVisibility(View.GONE);
    }

    // The badge appears only for a non-empty value other than "0": "3" shows 3, while "0", "" or
    // null hide it, because TextUtils.isEmpty treats null as empty.
    if (!"0".equals(result.getNewMemberNumber()) && !TextUtils.isEmpty(result.getNewMemberNumber())) {
      tip_new_num.setVisibility(View.VISIBLE);
      tip_new_num.setText(result.getNewMemberNumber());
    } else {
      tip_new_num.setVisibility(View.GONE);
    }
  }

  @OnClick({ R.id.btn_invitation_new, R.id.btn_job, R.id.btn_new_member, R.id.btn_position_management, R.id.btn_gone })
  public void OnClick(View view) {
    switch (view.getId()) {
      case R.id.btn_invitation_new:
        Navigator.openInvitation(currentActivity, bizorgId);
        break;
      case R.id.btn_new_member:
        // The badge is hidden locally before navigating; it returns only if a later load reports a
        // non-"0" count.
        tip_new_num.setVisibility(View.GONE);
        Navigator.openNewMember(currentActivity, bizorgId);
        break;
      case R.id.btn_position_management:
        Navigator.openJobManage(currentActivity, bizorgId);
        break;
      // The arrow icon on btnJob follows the grid state: icon_job_up while open, icon_job_down
      // while closed. setBounds must run before setCompoundDrawables, which draws nothing for a
      // drawable without bounds.
      case R.id.btn_job:
        if (jobGridShown) {
          jobGridShown = false;
          lay_job_grid.setVisibility(View.GONE);
          Drawable drawable = currentActivity.getResources().getDrawable(R.drawable.icon_job_down);
          drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight()); //设置边界
          btnJob.setCompoundDrawables(null, null, drawable, null); //画在右边
        } else {
          jobGridShown = true;
          lay_job_grid.setVisibility(View.VISIBLE);
          Drawable drawable = currentActivity.getResources().getDrawable(R.drawable.icon_job_up);
          drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight()); //设置边界
          btnJob.setCompoundDrawables(null, null, drawable, null); //画在右边
        }
        break;
      // Always closes the grid, whatever jobGridShown was.
      case R.id.btn_gone:
        jobGridShown = false;
        lay_job_grid.setVisibility(View.GONE);
        Drawable drawable = currentActivity.getResources().getDrawable(R.drawable.icon_job_down);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight()); //设置边界
        btnJob.setCompoundDrawables(null, null, drawable, null); //画在右边
        break;
    }
  }

  @Override protected void initViews() {
    // bizorgId comes from the launching intent and is reused by createApi, the search screen, the
    // navigation buttons and the presenter calls.
    bizorgId = getIntent().getStringExtra("bizorgId");
    linkPresenter = new GetBizorgLinkPresenter(this);
    roleType = AppPrefs.getLastLanguageId(currentActivity);

    if (AppPrefs.isThemeNight(currentActivity)) {
      gridView.setBackground(currentActivity.getResources().getDrawable(R.drawable.bg_comment_bottom_round_20_night));
    } else {
      gridView.setBackground(currentActivity.getResources().getDrawable(R.drawable.bg_comment_bottom_round_20));
    }

    // A grid pick stores jobId, so later createApi calls keep filtering by that job, and asks the
    // presenter for that job's members; the answer arrives in getBizorgLinkSuccess.
    gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        jobId = jobList.get(position).getBizorgjobId();
        linkPresenter.getBizorgLink(bizorgId, "", jobId, "");
        jobGridShown = false;
        lay_job_grid.setVisibility(View.GONE);
        tv_job_name.setText(jobList.get(position).getJobName());
        Drawable drawable = currentActivity.getResources().getDrawable(R.drawable.icon_job_down);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight()); //设置边界
        btnJob.setCompoundDrawables(null, null, drawable, null); //画在右边

        // All jobs are deselected and then only the tapped one is selected, so one job stays
        // highlighted; e.g. tapping position 2 clears positions 0, 1 and 3 and marks position 2.
        for (int i = 0; i < jobAdapter.getData().size(); i++) {
          jobAdapter.getData().get(i).setSelected(false);
        }
        jobAdapter.getData().get(position).setSelected(true);
        jobAdapter.notifyDataSetChanged();
      }
    });

    getToolBarHelper().setCentreSearchClick(new View.OnClickListener() {
      @Override public void onClick(View view) {
        Navigator.openBizorgLinkSearch(currentActivity, bizorgId, requestCode, isAdmin);
      }
    });
  }

  /**
   * Replaces the member list rather than appending, since a job pick starts a new filtered list.
   */
  @Override public void getBizorgLinkSuccess(BizorgLinkBean bean) {
    memberAdapter.setMembers(bean.getMemberList(), bean.getIsAdmin());
  }


  @Override protected int getLayoutId() {
    return R.layout.activity_bizorg_address;
  }

  /**
   * memberAdapter is assigned only here; onDataLoaded, createApi and the presenter callbacks all
   * read it.
   */
  @Override protected RecyclerView.Adapter<BaseViewHolder> createAdapter() {
    memberAdapter = new BizorgLinkAdapter(currentActivity, new ArrayList<>());
    memberAdapter.setMemberClickListener(this);
    return memberAdapter;
  }

  @Override protected IxvetorApi createApi() {
    linkApi = new GetBizorgLinktApi(dataObserver, this);
    linkApi.setBizorgId(bizorgId);
    // jobId starts as "" and is only sent after a job has been picked in the grid.
    if (!TextUtils.isEmpty(jobId)) linkApi.setBizorgjobId(jobId);
    if (isRefreshing()) {
      // The last member's bmrId is sent only while refreshing and only when the list has rows;
      // with an empty list the request goes without it.
      if (memberAdapter.getList().size() > 0)
        linkApi.setBmrId(memberAdapter.getList().get(memberAdapter.getList().size() - 1).getBmrId());
    }
    return linkApi;
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Any return from the search screen opened with requestCode triggers requestLoadMore, whatever
    // resultCode is.
    if (requestCode == this.requestCode) {
      requestLoadMore();
    }
  }

  @Override public void removeSuccess(String message) {
    // Removes the row locally at the stored position instead of reloading from the server.
    memberAdapter.getList().remove(pendingRemovePosition);
    memberAdapter.notifyDataSetChanged();
  }

  @Override public void saveSuccess(String message) {

  }

  /**
   * Only a dialog result with level 1 sends the removal request; any other level, and cancel, just
   * close the dialog.
   */
  @Override public void onDeleteClick(int position, BizorgLinkBean.MemberListBean member) {
    pendingRemovePosition = position;
    RemoveMemberDialog dialog = new RemoveMemberDialog(currentActivity);
    dialog.setListener(new RemoveMemberDialog.RemoveMemberListener() {
      @Override public void onDelete(int level) {
        if (level == 1) {
          linkPresenter.removeMember(bizorgId, member.getMemberId());
        }
        dialog.dismiss();
      }

      @Override public void onCancel(int level) {
        dialog.dismiss();
      }
    });
    dialog.show();
  }
}
