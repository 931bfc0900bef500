/*
 * Lists a bizorg's meetings, optionally filtered by status, in a pull-to-refresh recycler, and
 * handles the actions each row reports. A refresh sends createRequest for the first page, and
 * onDataLoaded replaces the list. loadMore sends the same filters plus the last shown meeting's
 * id, and onDataLoaded appends the results while isLoadingMore is set. Row callbacks open the
 * detail, edit, participant and profile screens, or confirm and run a delete through
 * OperationMeetingPresenter. A successful delete, or any TextHolderW event, refreshes the list and
 * shows a snackbar.
 */
package com.ixvetor.newsoverseas.ui.bizorg;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;
import com.ixvetor.libs.httprequest.actionapi.GetBizorgMeetingApi;
import com.ixvetor.libs.httprequest.entities.BizorgDetailBean;
import com.ixvetor.libs.httprequest.entities.BizorgMeetingBean;
import com.ixvetor.libs.httprequest.iviews.IOperationMeetingView;
import com.ixvetor.libs.httprequest.presenters.OperationMeetingPresenter;
import com.ixvetor.libs.net.basehttp.IxvetorApi;
import com.ixvetor.libs.net.basehttp.HttpManager;
import com.ixvetor.libs.utils.SnackbarUtils;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.adapters.BizorgMeetingAdapter;
import com.ixvetor.newsoverseas.ui.base.BasePullWithRecyclerFragment;
import com.ixvetor.newsoverseas.widgets.Dialog.ConfirmDialog;

import app.event.TextHolderW;
import app.nav.Navigator;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MeetingFragment extends BasePullWithRecyclerFragment<List<BizorgMeetingBean>> implements BizorgMeetingAdapter.MeetingActionListener,IOperationMeetingView{
    /**
     * Empty-state view, shown only when a first page comes back empty or null.
     */
    @BindView(R.id.lay_none) LinearLayout lay_none;

    private BizorgMeetingAdapter meetingAdapter;
    /**
     * Collects the loaded pages and is handed to the adapter after every change.
     */
    private List<BizorgMeetingBean> meetingList = new ArrayList<>();
    private BizorgDetailBean bizorgDetail;
    private OperationMeetingPresenter operationPresenter;
    /**
     * Status filter from the arguments: 1 requests status "1", 2 requests "0", 3 requests "2", and
     * any other value sends no status.
     */
    private int style = 0;
    /**
     * Set by loadMore and cleared only by refresh, so it decides whether onDataLoaded appends or
     * replaces.
     */
    private boolean isLoadingMore;

    @Override
    protected int getLayoutId() {
        return R.layout.frg_meeting;
    }

    /**
     * Both values travel in the arguments bundle; the int becomes style, which createRequest and
     * loadMore turn into a status string.
     */
    public static MeetingFragment newInstance(BizorgDetailBean detail,int meetingStatus) {
        MeetingFragment fragment = new MeetingFragment();
        Bundle b = new Bundle();
        b.putSerializable("bizoryDetail",detail);
        b.putInt("style",meetingStatus);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    protected void initData3() {
        operationPresenter = new OperationMeetingPresenter(this);
        // Read back with the keys newInstance wrote; when the detail is null, requests go out
        // without a bizorg id.
        bizorgDetail = (BizorgDetailBean) getArguments().getSerializable("bizoryDetail");
        style = getArguments().getInt("style");
    }

    @Override
    public void onDeleteMeeting(final BizorgMeetingBean meetingBean) {
        // Uses the same texts as the detail screen's delete confirmation; only result 1 deletes.
        ConfirmDialog confirmDialog = new ConfirmDialog(hostContext);
        confirmDialog.setContentText("是否删除会议？");
        confirmDialog.setCancelText(getString(R.string.dialog_no));
        confirmDialog.setConfirmText(getString(R.string.yes), 0);
        confirmDialog.setListener(new ConfirmDialog.ConfirmListener() {
            @Override
            public void onResult(int which) {
                if (which == 1)
                    operationPresenter.deleteMeeting(meetingBean.getBizorgmeetingId());
            }
        });
        confirmDialog.show();
    }

    @Override
    public void queryRoleTypeSuccess(String roleType) {

    }

    @Override
    protected RecyclerView.Adapter<BaseViewHolder> createAdapter() {
        // Starts empty; rows arrive through setList in onDataLoaded.
        meetingAdapter = new BizorgMeetingAdapter(hostContext,new ArrayList<>());
        meetingAdapter.setOnMeetingActionListener(this);
        return meetingAdapter;
    }

    @Override
    protected void onDataLoaded(List<BizorgMeetingBean> data) {
        // For example, with 10 rows shown and a next page of 10, the list grows to 20 and the
        // load-more indicator closes.
        if (isLoadingMore) {
            mPullView.finishLoadmore();
            meetingList.addAll(data);
            meetingAdapter.setList(meetingList);
        } else {
            // An empty or null first page shows the empty view and empties the list and the
            // adapter.
            if (data == null || data.size() == 0) {
                lay_none.setVisibility(View.VISIBLE);
                meetingList.clear();
                meetingAdapter.setList(meetingList);
            } else {
                lay_none.setVisibility(View.GONE);
                meetingList.clear();
                meetingList.addAll(data);
                meetingAdapter.setList(meetingList);
            }
        }
    }

    @Override
    protected IxvetorApi createRequest() {
        GetBizorgMeetingApi action = new GetBizorgMeetingApi(observer,this);
        if (style == 1)
            action.setMeetingStatus("1");
        else if (style == 2)
            action.setMeetingStatus("0");
        else if (style == 3)
            action.setMeetingStatus("2");
        // Without a bizorg detail, no id is set and the request carries only the status filter.
        if (bizorgDetail != null)
            action.setBizorgId(bizorgDetail.getBizorg().getBizorgId());
        return action;
    }

    @Override
    public void loadMore() {
        isLoadingMore = true;
        GetBizorgMeetingApi action = new GetBizorgMeetingApi(observer,this);
        if (style == 1)
            action.setMeetingStatus("1");
        else if (style == 2)
            action.setMeetingStatus("0");
        else if (style == 3)
            action.setMeetingStatus("2");
        if (bizorgDetail != null)
            action.setBizorgId(bizorgDetail.getBizorg().getBizorgId());
        // The cursor is the id of the last row shown; with an empty list no cursor is sent, so the
        // request has the same fields as a first-page request.
        if (meetingAdapter.getList().size() > 0)
            action.setBizorgmeetingId(meetingAdapter.getList().get(meetingAdapter.getList().size() - 1).getBizorgmeetingId());
        // Sent directly with the shared observer, so the reply reaches onDataLoaded while
        // isLoadingMore is still true.
        HttpManager.getInstance().postAction(action);
    }

    @Override
    public void refresh() {
        // Cleared before the base refresh so that its reply replaces the list instead of appending
        // to it.
        isLoadingMore = false;
        super.refresh();
    }

    @Override
    public void onModifyMeeting(BizorgMeetingBean meetingBean) {
        Navigator.openModifyMeeting(hostContext,meetingBean);
    }

    @Override
    public void onMeetingClick(BizorgMeetingBean meetingBean) {
        Navigator.openMeetingDetail(hostContext,meetingBean.getBizorgmeetingId());
    }

    @Override
    public void onMoreMembersClick(BizorgMeetingBean meetingBean) {
        Navigator.openParticipantsList(hostContext,meetingBean.getBizorgmeetingId());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TextHolderW event) {
        refresh();
        // The host context is cast to Activity for the snackbar.
        SnackbarUtils.showShortSnackbar((Activity) hostContext, event.getText());
    }

    @Override
    public void operationSuccess() {
        // Reloads from the first page so the deleted row disappears.
        refresh();
        SnackbarUtils.showShortSnackbar((Activity) hostContext, "删除成功");
    }

    @Override
    public void onMemberClick(BizorgMeetingBean.MemberListBean member) {
        Navigator.openBizorgPersonnal(hostContext,member.getMemberId());
    }
}
