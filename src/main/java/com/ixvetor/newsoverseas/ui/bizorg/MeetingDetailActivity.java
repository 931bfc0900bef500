/*
 * Shows one meeting's details and lets its creator, or a member with role "1", edit or delete it.
 * initData2 reads the meeting id from the intent and asks GetMeetingDetailPresenter for the
 * detail. getDetailSuccess then fills the text fields, avatars and status label, and adds a
 * toolbar menu when the user is allowed to use it. The loaded bean is kept in meetingBean, and the
 * menu, the avatar clicks and the delete all read it later, so those paths expect a detail load to
 * have finished. A successful delete through OperationMeetingPresenter posts a TextHolderW event
 * and closes the screen, while an incoming TextHolderW re-fetches the detail and shows its text in
 * a snackbar.
 */
package com.ixvetor.newsoverseas.ui.bizorg;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvetor.libs.httprequest.entities.BizorgMeetingBean;
import com.ixvetor.libs.httprequest.iviews.IGetMeetingDetailView;
import com.ixvetor.libs.httprequest.iviews.IOperationMeetingView;
import com.ixvetor.libs.httprequest.presenters.GetMeetingDetailPresenter;
import com.ixvetor.libs.httprequest.presenters.OperationMeetingPresenter;
import com.ixvetor.libs.utils.SnackbarUtils;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.base.ToolBarActivity;
import com.ixvetor.newsoverseas.widgets.Dialog.ConfirmDialog;

import app.dialog.MeetingDialog;
import app.event.TextHolderW;
import app.image.ImageLoader;
import app.nav.Navigator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MeetingDetailActivity extends ToolBarActivity implements IGetMeetingDetailView,IOperationMeetingView {
    @BindView(R.id.tv_meeting_name) TextView tv_meeting_name;
    @BindView(R.id.meeting_time) TextView meeting_time;
    @BindView(R.id.tv_meeting_sponsor) TextView tv_meeting_sponsor;
    @BindView(R.id.tv_meeting_address) TextView tv_meeting_address;
    @BindView(R.id.tv_meeting_intruduct) TextView tv_meeting_intruduct;
    @BindView(R.id.tv_mask) TextView tv_mask;
    @BindView(R.id.tv_meeting_status) TextView tv_meeting_status;

    @BindView(R.id.iv_initiator) ImageView iv_initiator;
    @BindView(R.id.iv_participants1) ImageView iv_participants1;
    @BindView(R.id.iv_participants2) ImageView iv_participants2;
    @BindView(R.id.iv_participants3) ImageView iv_participants3;
    @BindView(R.id.iv_participants4) ImageView iv_participants4;
    @BindView(R.id.iv_participants5) ImageView iv_participants5;
    @BindView(R.id.iv_participants6) ImageView iv_participants6;
    @BindView(R.id.iv_participants7) ImageView iv_participants7;
    @BindView(R.id.iv_participants8) ImageView iv_participants8;



    private GetMeetingDetailPresenter detailPresenter;
    private OperationMeetingPresenter operationPresenter;
    /**
     * Sent with the detail request, and reused for the participants list link and for each reload
     * in onEvent.
     */
    private String meetingId;
    private ImageLoader imageLoader;
    /**
     * Null until the first getDetailSuccess, then replaced on every reload; the menu, delete and
     * profile taps all read this field.
     */
    private BizorgMeetingBean meetingBean;
    /**
     * Status code handed to MeetingDialog; it starts as "2" and is overwritten by each loaded
     * bean's status.
     */
    private String meetingStatus="2";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_meeting_detail;
    }

    @Override
    protected void initData2() {
        getToolBarHelper().setTitle(getString(R.string.details_of_the_meeting));
        operationPresenter = new OperationMeetingPresenter(this);
        // getStringExtra returns null when the key is absent, and the request below is made with
        // whatever it returns.
        meetingId = getIntent().getStringExtra("bizoryMettingID");
        detailPresenter = new GetMeetingDetailPresenter(this);
        detailPresenter.getMeetingDetail(meetingId);
        // One loader bound to this activity serves every avatar filled in getDetailSuccess.
        imageLoader = new ImageLoader(currentActivity);
    }

    @Override
    public void getDetailSuccess(BizorgMeetingBean bean) {
        this.meetingBean = bean;
        tv_meeting_name.setText(bean.getMeetingName());
        meeting_time.setText(bean.getMeetingTimeFormat());
        tv_meeting_sponsor.setText(bean.getBizorgName());
        tv_meeting_address.setText(bean.getAddress());
        tv_meeting_intruduct.setText(bean.getIntroduce());
        //加载发起人头像
        imageLoader.loadWithCurrentDrawable(bean.getMemberList().get(0).getMemberImg(),iv_initiator);

        // The first member entry always goes to the initiator avatar. With more than eight
        // members, the mask shows "+" and getMemberCount, and slots 1–7 take entries 1–7; for
        // example, 12 members fill the initiator and seven slots, leave iv_participants8 as it
        // was, and the mask reads "+12" if the count is 12.
        if (bean.getMemberList().size() > 8) {
            tv_mask.setVisibility(View.VISIBLE);
            tv_mask.setText("+"+bean.getMemberCount());
            imageLoader.loadWithCurrentDrawable(bean.getMemberList().get(1).getMemberImg(), iv_participants1);
            imageLoader.loadWithCurrentDrawable(bean.getMemberList().get(2).getMemberImg(), iv_participants2);
            imageLoader.loadWithCurrentDrawable(bean.getMemberList().get(3).getMemberImg(), iv_participants3);
            imageLoader.loadWithCurrentDrawable(bean.getMemberList().get(4).getMemberImg(), iv_participants4);
            imageLoader.loadWithCurrentDrawable(bean.getMemberList().get(5).getMemberImg(), iv_participants5);
            imageLoader.loadWithCurrentDrawable(bean.getMemberList().get(6).getMemberImg(), iv_participants6);
            imageLoader.loadWithCurrentDrawable(bean.getMemberList().get(7).getMemberImg(), iv_participants7);
        }else {
            //去除多余显示
            tv_mask.setVisibility(View.GONE);
            // Entries 1–8 fill slots 1–8 in order, and the first missing index throws, which ends
            // the loading here; with 4 members, slots 1–3 are filled and slots 4–8 keep whatever
            // they showed before.
            try {
                imageLoader.loadWithCurrentDrawable(bean.getMemberList().get(1).getMemberImg(), iv_participants1);
                imageLoader.loadWithCurrentDrawable(bean.getMemberList().get(2).getMemberImg(), iv_participants2);
                imageLoader.loadWithCurrentDrawable(bean.getMemberList().get(3).getMemberImg(), iv_participants3);
                imageLoader.loadWithCurrentDrawable(bean.getMemberList().get(4).getMemberImg(), iv_participants4);
                imageLoader.loadWithCurrentDrawable(bean.getMemberList().get(5).getMemberImg(), iv_participants5);
                imageLoader.loadWithCurrentDrawable(bean.getMemberList().get(6).getMemberImg(), iv_participants6);
                imageLoader.loadWithCurrentDrawable(bean.getMemberList().get(7).getMemberImg(), iv_participants7);
                imageLoader.loadWithCurrentDrawable(bean.getMemberList().get(8).getMemberImg(), iv_participants8);
            }catch (IndexOutOfBoundsException e){
                // fewer members than avatar slots
            }
        }
        // Stored so a later tap on the toolbar menu passes the latest status to MeetingDialog.
        meetingStatus= bean.getMeetingStatus();
        // Status "0" shows bizory_tip_12 and "1" shows bizory_tip_11, both with a coloured dot and
        // black text; any other value, null included, shows bizory_tip_13 in grey with a grey dot.
        if ("0".equals(bean.getMeetingStatus())) {
            tv_meeting_status.setText(currentActivity.getResources().getString(R.string.bizory_tip_12));
            Drawable nav_up = currentActivity.getResources().getDrawable(R.drawable.bg_circular_53b0ff);
            // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
            // minimum size first; without this the dot would have empty bounds and not appear.
            nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
            tv_meeting_status.setTextColor(currentActivity.getResources().getColor(R.color.black1));
            tv_meeting_status.setCompoundDrawables(null,null,nav_up,null);
        }else if ("1".equals(bean.getMeetingStatus())){
            tv_meeting_status.setText(currentActivity.getResources().getString(R.string.bizory_tip_11));
            Drawable nav_up = currentActivity.getResources().getDrawable(R.drawable.bg_circular_fec81a);
            nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
            tv_meeting_status.setTextColor(currentActivity.getResources().getColor(R.color.black1));
            tv_meeting_status.setCompoundDrawables(null,null,nav_up,null);
        }else {
            tv_meeting_status.setText(currentActivity.getResources().getString(R.string.bizory_tip_13));
            tv_meeting_status.setTextColor(currentActivity.getResources().getColor(R.color.focus_gray));
            Drawable nav_up = currentActivity.getResources().getDrawable(R.drawable.bg_circular_cccccc);
            nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
            tv_meeting_status.setCompoundDrawables(null,null,nav_up,null);
        }
        //创建者或管理者可编辑或删除
        if ((meetingBean.getIsCreater().equals("1") || "1".equals(meetingBean.getRoleType())) && !"1".equals(bean.getMeetingStatus())) {
            getToolBarHelper().setRightIcon(R.drawable.ic_bizorg_detail_more, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A new dialog is built on each tap, so it sees the current role, creator flag
                    // and meetingStatus.
                    MeetingDialog dialog = new MeetingDialog(currentActivity,meetingBean.getRoleType(),meetingBean.getIsCreater(),meetingStatus,2);
                    dialog.setOptionListener(new MeetingDialog.MeetingListener() {
                        @Override
                        public void onOptionSelected(int which) {
                            // Option 0 opens this meeting's detail screen again, option 1 opens
                            // the edit screen with the whole bean, and option 2 asks for
                            // confirmation before deleting.
                            switch (which) {
                                case 0:
                                    Navigator.openMeetingDetail(currentActivity,meetingBean.getBizorgmeetingId());
                                    break;
                                case 1:
                                    Navigator.openModifyMeeting(currentActivity, meetingBean);
                                    break;
                                case 2://删除
                                    ConfirmDialog confirmDialog = new ConfirmDialog(currentActivity);
                                    confirmDialog.setContentText("是否删除会议？");
                                    confirmDialog.setCancelText(getString(R.string.dialog_no));
                                    confirmDialog.setConfirmText(getString(R.string.yes), 0);
                                    confirmDialog.setListener(new ConfirmDialog.ConfirmListener() {
                                        @Override
                                        public void onResult(int which) {
                                            // Only result 1 from the confirm dialog starts the
                                            // delete; any other value leaves the meeting in place.
                                            if (which == 1)
                                                operationPresenter.deleteMeeting(meetingBean.getBizorgmeetingId());
                                        }
                                    });
                                    confirmDialog.show();
                                    break;
                            }
                            // The option dialog is closed after every choice, including option 2,
                            // whose confirm dialog has already been shown by then.
                            dialog.dismiss();
                        }
                        @Override
                        public void onCancelSelected(int which) {
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                }
            });
        }
    }

    /**
     * Only the initiator avatar, slots 1–5 and the mask label are wired here; slots 6–8 have no
     * click handler.
     */
    @OnClick({R.id.iv_initiator,R.id.iv_participants1, R.id.iv_participants2
    ,R.id.iv_participants3,R.id.iv_participants4,R.id.iv_participants5,
    R.id.tv_mask})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_initiator:
                // Each avatar maps to the member list index it was filled from: the initiator is 0
                // and slot n is index n.
                openMemberProfile(0);
                break;
            case R.id.iv_participants1:
                openMemberProfile(1);
                break;
            case R.id.iv_participants2:
                openMemberProfile(2);
                break;
            case R.id.iv_participants3:
                openMemberProfile(3);
                break;
            case R.id.iv_participants4:
                openMemberProfile(4);
                break;
            case R.id.iv_participants5:
                openMemberProfile(5);
                break;
            case R.id.tv_mask:
                // The mask opens the full participants list by meeting id instead of a single
                // profile.
                Navigator.openParticipantsList(currentActivity, meetingId);
                break;
        }
    }

    /**
     * 进入会议成员空间
     * @param index 成员在列表中的位置
     */
    private void openMemberProfile(int index) {
        // An index past the end of the list, such as slot 5 when only 3 members exist, throws and
        // is caught, so the tap does nothing.
        try{
            Navigator.openBizorgPersonnal(currentActivity,meetingBean.getMemberList().get(index).getMemberId());
        }catch(IndexOutOfBoundsException e){
            // no member at this position
        }
    }

    /**
     * Runs on the main thread because it starts a request and touches views. Any TextHolderW event
     * reloads this meeting and shows the event text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TextHolderW event) {
        detailPresenter.getMeetingDetail(meetingId);
        SnackbarUtils.showShortSnackbar(currentActivity, event.getText());
    }

    @Override
    public void operationSuccess() {
        // Posting before finish lets TextHolderW subscribers, such as MeetingFragment.onEvent,
        // refresh and show the success text after this screen has closed.
        EventBus.getDefault().post(new TextHolderW("删除成功"));
        finish();
    }

    /**
     * Required by IOperationMeetingView; this screen ignores the role result.
     */
    @Override
    public void queryRoleTypeSuccess(String roleType) {

    }
}
