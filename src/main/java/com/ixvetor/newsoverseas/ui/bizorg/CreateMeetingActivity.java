/*
 * Screen for creating a new business-organization meeting or editing an existing one, chosen by a
 * boolean intent extra read in initData2. The form collects the host, name, address, start and end
 * times, introduction and attendees. Start and end times are picked in an overlay that has one
 * calendar per target and a shared hour/minute picker. Those pickers write into the start and end
 * fields, and confirm then copies the values into the time text views. Attendees live in
 * selectedMembers, which feeds the adapter, goes to the member chooser and comes back through
 * onActivityResult. submitMeeting validates the form and hands an OperationMeetingBean to the
 * presenter, whose success or failure callback clears the in-flight flag.
 */
package com.ixvetor.newsoverseas.ui.bizorg;

import android.content.Intent;
import com.ixvetor.libs.utils.SoftKeyboardResizer;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.codbking.calendar.CalendarDateView;
import com.codbking.calendar.CalendarLayout;
import com.codbking.calendar.CalendarView;
import com.ixvetor.libs.httprequest.entities.BackBizoryMemberBean;
import com.ixvetor.libs.httprequest.entities.BizorgDetailBean;
import com.ixvetor.libs.httprequest.entities.BizorgLinkBean;
import com.ixvetor.libs.httprequest.entities.BizorgListBean;
import com.ixvetor.libs.httprequest.entities.BizorgMeetingBean;
import com.ixvetor.libs.httprequest.entities.BizoryMemberBean;
import com.ixvetor.libs.httprequest.entities.OperationMeetingBean;
import com.ixvetor.libs.httprequest.iviews.IGetBizmemberView;
import com.ixvetor.libs.httprequest.iviews.IOperationMeetingView;
import com.ixvetor.libs.httprequest.presenters.GetBizmemberPresenter;
import com.ixvetor.libs.httprequest.presenters.OperationMeetingPresenter;
import com.ixvetor.libs.utils.DensityUtils;
import com.ixvetor.libs.utils.SnackbarUtils;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.adapters.BizorgMemberAdapter2;
import com.ixvetor.newsoverseas.ui.base.ToolBarActivity;
import com.lanlalia.widget.pickerview.CharacterPickerView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import calendar.BizorgInfoAdapter;
import com.codbking.calendar.CalendarDay;
import com.codbking.calendar.CalendarItemAdapter;

import app.event.TextHolderW;

import org.greenrobot.eventbus.EventBus;

import app.nav.Navigator;

import app.image2.ActivityHelper;
import app.image2.LengthLimitTextWatcher;
import helper.TimePickerHelper;

import picker.OptionChangeListener;

import app.prefs.AppPrefs;
import app.prefs.UserPrefs;

/**
 * Implements the presenter callbacks for meeting operations and member lookup, plus the adapter's
 * member-click listener, so results and taps all land back in this activity's shared fields.
 */
public class CreateMeetingActivity extends ToolBarActivity implements IOperationMeetingView, IGetBizmemberView, BizorgMemberAdapter2.MemberClickListener {

    @BindView(R.id.tv_bizorg_name)
    TextView tv_bizorg_name;
    @BindView(R.id.et_meeting_name)
    EditText et_meeting_name;
    @BindView(R.id.et_meeting_address)
    EditText et_meeting_address;
    @BindView(R.id.tv_begin_time)
    TextView tv_begin_time;
    @BindView(R.id.tv_end_time)
    TextView tv_end_time;
    @BindView(R.id.ed_introduce)
    EditText ed_introduce;
    @BindView(R.id.rv_members)
    RecyclerView rv_members;
    @BindView(R.id.btn_select_members)
    TextView btn_select_members;
    @BindView(R.id.btn_create)
    TextView btn_create;

    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.lay_date)
    LinearLayout lay_date;
    @BindView(R.id.lay_time)
    RelativeLayout lay_time;
    @BindView(R.id.line_date)
    View line_date;
    @BindView(R.id.line_time)
    View line_time;
    @BindView(R.id.calendarLayout_start)
    CalendarLayout calendarLayout_start;
    @BindView(R.id.calendarDateView_start)
    CalendarDateView calendarDateView_start;
    @BindView(R.id.calendarLayout_end)
    CalendarLayout calendarLayout_end;
    @BindView(R.id.calendarDateView_end)
    CalendarDateView calendarDateView_end;
    @BindView(R.id.btn_confirm)
    TextView btn_confirm;
    @BindView(R.id.lay_tim_select)
    View lay_tim_select;

    /**
     * Horizontal attendee strip; it is created with an empty list and later receives
     * selectedMembers through setList.
     */
    private BizorgMemberAdapter2 memberAdapter;
    private OperationMeetingPresenter meetingPresenter;
    private GetBizmemberPresenter bizmemberPresenter;
    /**
     * Rebuilt by showTimePicker each time the time overlay opens; only the latest instance is
     * attached to lay_time.
     */
    private CharacterPickerView timePicker;

    /**
     * True when editing; it decides the title and button text, whether the host can be changed,
     * and whether submit calls modifyMeeting or createMeeting.
     */
    private boolean isModify;
    /**
     * Host id used for member selection and for the request. It comes from the host detail extra,
     * the meeting being edited, or the host chooser; while it is empty, member selection is
     * refused with a snackbar.
     */
    private String bizorgId;
    private String meetingName;
    private String meetingAddress;
    private String startTimeText;
    private String endTimeText;
    private String introduce;
    private BizorgDetailBean bizorgDetail;
    private BizorgMeetingBean meetingDetail;
    private String memberId;
    private String bizorgMeetingId;
    /**
     * Blocks a second submit while a request is outstanding; it is cleared only by
     * operationSuccess or operationFailure.
     */
    private boolean isSubmitting;
    //1开始时间 2结束时间
    private int pickTarget;

    /**
     * Request codes handed to Navigator; onActivityResult tells the two results apart by
     * resultCode.
     */
    private final int bizorgRequestCode = 11;
    private final int memberRequestCode = 12;
    /**
     * Last host returned by the chooser; it is compared with the next choice to decide whether the
     * attendee list must be reset.
     */
    private BizorgListBean selectedBizorg = null;
    /**
     * Attendees in display order. It is shared by reference with the adapter and passed to the
     * member chooser, and a member-selection result replaces the whole list object.
     */
    private List<BizorgLinkBean.MemberListBean> selectedMembers = new ArrayList<>();
    /**
     * Scratch list rebuilt from selectedMembers on every submit.
     */
    private List<String> memberIds = new ArrayList<>();
    /**
     * Captured once when the activity is constructed. Indices 0 to 4 seed the year, month, day,
     * hour and minute of both the start and end selections, so both default to the same moment.
     */
    private int[] currentDateParts = BizorgInfoAdapter.getDateParts(new Date());
    private int startYear = currentDateParts[0];
    private int startMonth = currentDateParts[1];
    private int startDay = currentDateParts[2];
    private int startHour = currentDateParts[3];
    private int startMinute = currentDateParts[4];

    private int endYear = currentDateParts[0];
    private int endMonth = currentDateParts[1];
    private int endDay = currentDateParts[2];
    private int endHour = currentDateParts[3];
    private int endMinute = currentDateParts[4];

    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_meeting;
    }

    /**
     * Reads the intent extras and configures the form, then either fills it from the meeting being
     * edited or requests the current user's member record. The adapter must be created before
     * fillModifyForm or the member request runs, because both end in memberAdapter.setList.
     */
    @Override
    protected void initData2() {
        isModify = getIntent().getBooleanExtra("modifyMetting", false);
        bizorgDetail = (BizorgDetailBean) getIntent().getSerializableExtra("bizoryDetail");
        // Current user's member id; it is used to request the creator record and to flag the
        // creator among an edited meeting's attendees.
        memberId = UserPrefs.getMemberId(currentActivity);

        if (isModify) {
            getToolBarHelper().setTitle(getString(R.string.bizory_tip_38));
            btn_create.setText(getString(R.string.bizory_tip_39));
        } else {
            getToolBarHelper().setTitle(getString(R.string.bizory_tip_26));
        }
        // When the caller passes a host detail, the host is fixed: the name view is disabled and
        // its compound drawables are removed, so the host chooser cannot be opened from it.
        if (bizorgDetail != null) {
            tv_bizorg_name.setText(bizorgDetail.getBizorg().getBizorgName());
            if (AppPrefs.isThemeNight(currentActivity)) {
                tv_bizorg_name.setTextColor(currentActivity.getResources().getColor(R.color.autonight_center));
            } else {
                tv_bizorg_name.setTextColor(currentActivity.getResources().getColor(R.color.item_text));
            }
            bizorgId = bizorgDetail.getBizorg().getBizorgId();
            tv_bizorg_name.setEnabled(false);
            tv_bizorg_name.setClickable(false);
            tv_bizorg_name.setCompoundDrawables(null, null, null, null);
        }
        SoftKeyboardResizer.assist(this);
        // Watchers are capped at 30, 50 and 500 for the name, address and introduction fields.
        et_meeting_name.addTextChangedListener(new LengthLimitTextWatcher(currentActivity, 30, et_meeting_name));
        et_meeting_address.addTextChangedListener(new LengthLimitTextWatcher(currentActivity, 50, et_meeting_address));
        ed_introduce.addTextChangedListener(new LengthLimitTextWatcher(currentActivity, 500, ed_introduce));

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(currentActivity);
        // Horizontal, so the attendees scroll sideways in one row.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        memberAdapter = new BizorgMemberAdapter2(currentActivity, new ArrayList<BizorgLinkBean.MemberListBean>());
        memberAdapter.setListener(this);
        rv_members.setLayoutManager(linearLayoutManager);
        rv_members.setAdapter(memberAdapter);

        // The picker overlay starts on the date pane; the tv_date and tv_time taps switch panes
        // later.
        line_date.setVisibility(View.VISIBLE);
        line_time.setVisibility(View.GONE);
        lay_date.setVisibility(View.VISIBLE);
        lay_time.setVisibility(View.GONE);
        setupCalendarAdapters();
        // A tap on a start-calendar cell stores its date in the start fields and echoes it in
        // tv_date. Cells whose monthFlag is not 0 are ignored, matching the adapter, which hides
        // their text. Example: tapping day 5 of month 3 stores month 3 and day 5 and shows "03月05"
        // after the year.
        calendarDateView_start.setOnItemClickListener(new CalendarView.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, CalendarDay date) {
                if (date.monthFlag == 0) {
                    startYear = date.year;
                    startMonth = date.month;
                    startDay = date.day;
                    tv_date.setText(date.year+"年"+twoDigits(date.month)+"月"+twoDigits(date.day));
                }
            }
        });

        // Same as the start listener but writes the end fields; the begin and end text views
        // change only when confirm is pressed.
        calendarDateView_end.setOnItemClickListener(new CalendarView.OnItemClickListener() {

            @Override
            public void onItemClick(View view, int position, CalendarDay date) {
                if (date.monthFlag == 0) {
                    endYear = date.year;
                    endMonth = date.month;
                    endDay = date.day;
                    tv_date.setText(date.year+"年"+twoDigits(date.month)+"月"+twoDigits(date.day));
                }
            }
        });
        setupCalendarAdapters();


        meetingPresenter = new OperationMeetingPresenter(this);
        // Edit mode takes the meeting from the intent and prefills the form. Create mode requests
        // the member record for memberId, which getBizmemberSuccess adds as the creator;
        // bizmemberPresenter is constructed only in this branch.
        if (isModify) {
            meetingDetail = (BizorgMeetingBean) getIntent().getSerializableExtra("bizoryMettingDetail");
            fillModifyForm();
        } else {
            bizmemberPresenter = new GetBizmemberPresenter(this);
            bizmemberPresenter.applyBizorgMember(memberId);
        }

        swipeBackLayout.setSwipeBackEnabled(false);
    }

    /**
     * Gives both calendars an adapter that renders each day as a 48 by 48 dp cell; the two
     * adapters are identical apart from the calendar they serve.
     */
    private void setupCalendarAdapters() {
        calendarDateView_start.setAdapter(new CalendarItemAdapter() {
            @Override
            public View getView(View convertView, ViewGroup parent, CalendarDay bean) {
                View view = convertView;
                if (view == null) {
                    // Inflated without a parent, so explicit layout params set the fixed cell
                    // size; a recycled convertView keeps the params it already has.
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_time_calendar, null);
                    view.setLayoutParams(new ViewGroup.LayoutParams(DensityUtils.dp2px(currentActivity, 48.0F), DensityUtils.dp2px(currentActivity, 48.0F)));
                }

                TextView mTextView = view.findViewById(R.id.text);
                mTextView.setText(bean.day + "");
                // Cells with a nonzero monthFlag keep their slot but show no text, and the click
                // listeners skip them.
                if (bean.monthFlag != 0) {
                    mTextView.setVisibility(View.GONE);
                } else {
                    mTextView.setVisibility(View.VISIBLE);
                }
                return view;
            }
        });
        calendarDateView_end.setAdapter(new CalendarItemAdapter() {
            @Override
            public View getView(View convertView, ViewGroup parent, CalendarDay bean) {
                View view = convertView;
                if (view == null) {
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_time_calendar, null);
                    view.setLayoutParams(new ViewGroup.LayoutParams(DensityUtils.dp2px(currentActivity, 48.0F), DensityUtils.dp2px(currentActivity, 48.0F)));
                }

                TextView mTextView = view.findViewById(R.id.text);
                mTextView.setText(bean.day + "");
                if (bean.monthFlag != 0) {
                    mTextView.setVisibility(View.GONE);
                } else {
                    mTextView.setVisibility(View.VISIBLE);
                }
                return view;
            }
        });
    }
    /**
     * Left-pads single-digit values with a zero: 7 gives "07", while 12 stays "12". It is used for
     * the month, day, hour and minute in every date and time string here.
     */
    private String twoDigits(int n){
        return (n<10 ? "0" : "")+n;
    }

    /**
     * Prefills the form from meetingDetail for editing. The host name is shown but disabled, and
     * bizorgId and bizorgMeetingId are kept for the modify request.
     */
    private void fillModifyForm() {
        tv_bizorg_name.setTextColor(currentActivity.getResources().getColor(R.color.autonight_center));
        tv_bizorg_name.setEnabled(false);
        tv_bizorg_name.setClickable(false);
        tv_bizorg_name.setCompoundDrawables(null, null, null, null);
        tv_bizorg_name.setText(meetingDetail.getBizorgName());
        if (isModify) {
            tv_bizorg_name.setTextColor(currentActivity.getResources().getColor(R.color.search_gray));
            tv_bizorg_name.setCompoundDrawables(null, null, null, null);
        } else {
            tv_bizorg_name.setTextColor(currentActivity.getResources().getColor(R.color.item_text));
        }
        bizorgId = meetingDetail.getBizorgId();
        et_meeting_name.setText(meetingDetail.getMeetingName());
        et_meeting_address.setText(meetingDetail.getAddress());
        // Times are shown as the meeting bean provides them; submitMeeting appends ":00" to
        // whatever these views hold.
        tv_begin_time.setText(meetingDetail.getStartTime());
        tv_end_time.setText(meetingDetail.getEndTime());
        if (AppPrefs.isThemeNight(currentActivity)) {
            tv_begin_time.setTextColor(currentActivity.getResources().getColor(R.color.autonight_center));
            tv_end_time.setTextColor(currentActivity.getResources().getColor(R.color.autonight_center));
        } else {
            tv_begin_time.setTextColor(currentActivity.getResources().getColor(R.color.item_text));
            tv_end_time.setTextColor(currentActivity.getResources().getColor(R.color.item_text));
        }
        ed_introduce.setText(meetingDetail.getIntroduce());
        bizorgMeetingId = meetingDetail.getBizorgmeetingId();

        // Copies each existing attendee into the adapter's member type, marked selected. The
        // bean's bmmId is stored as bmrId, and the entry whose member id equals the current user's
        // is flagged as creator.
        for (int i = 0; i < meetingDetail.getMemberList().size(); i++) {
            BizorgMeetingBean.MemberListBean memberListBean = meetingDetail.getMemberList().get(i);

            BizorgLinkBean.MemberListBean member = new BizorgLinkBean.MemberListBean();
            member.setSelect(true);
            member.setBmrId(memberListBean.getBmmId());
            member.setMemberId(memberListBean.getMemberId());
            member.setMemberImg(memberListBean.getMemberImg());
            member.setRealName(memberListBean.getRealName());
            if (memberId.equals(memberListBean.getMemberId())) {
                member.setCreator(true);
            }
            selectedMembers.add(member);
        }
        memberAdapter.setList(selectedMembers);
    }

    /**
     * Adds the current user as a selected creator entry at the end of selectedMembers. In create
     * mode this runs on start, and again after a host change has cleared the list, so the creator
     * becomes the first entry again.
     */
    @Override
    public void getBizmemberSuccess(BizoryMemberBean memberBean) {
        BizorgLinkBean.MemberListBean member = new BizorgLinkBean.MemberListBean();
        member.setSelect(true);
        member.setCreator(true);
        member.setBmrId(memberBean.getMemberInfo().getBizmemberId());
        member.setMemberId(memberBean.getMemberInfo().getMemberId());
        member.setMemberImg(memberBean.getMemberInfo().getMemberImg());
        member.setRealName(memberBean.getMemberInfo().getRealName());
        selectedMembers.add(member);
        memberAdapter.setList(selectedMembers);
    }

    /**
     * Required by IGetBizmemberView; nothing is done with this result.
     */
    @Override
    public void getInfoSuccess(BackBizoryMemberBean bizoryMemberBean) {
    }

    /**
     * Tapping an attendee opens the same chooser as the select-members button, seeded with the
     * current selection.
     */
    @Override
    public void onMemberClick(BizorgLinkBean.MemberListBean item) {
        if (!TextUtils.isEmpty(bizorgId)) {
            Navigator.openSelectBizorgMember(currentActivity, memberRequestCode, selectedMembers, bizorgId);
        } else {
            SnackbarUtils.showLongSnackbar(currentActivity, "请先选择主办商会");
        }
    }

    /**
     * Results are told apart by resultCode: 555 carries the chosen host under "strResult", and 666
     * carries the new attendee list under "SelectList".
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 555) {
            BizorgListBean bizorg = (BizorgListBean) data.getSerializableExtra("strResult");
            //选择的主办企业发生变化 重新添加用户
            if (selectedBizorg != null) {
                // The list is reset only when a host was already chosen and the new id differs.
                // The first pick keeps the list, and picking the same host again changes nothing.
                // After the clear, getBizmemberSuccess repopulates the list with just the creator.
                if (!selectedBizorg.getBizorgId().equals(bizorg.getBizorgId())) {
                    selectedMembers.clear();
                    bizmemberPresenter.applyBizorgMember(memberId);
                }
            }
            selectedBizorg = bizorg;
            if (bizorg != null) {
                bizorgId = bizorg.getBizorgId();
                tv_bizorg_name.setText(selectedBizorg.getBizorgName());
                if (AppPrefs.isThemeNight(currentActivity)) {
                    tv_bizorg_name.setTextColor(currentActivity.getResources().getColor(R.color.autonight_center));
                } else {
                    tv_bizorg_name.setTextColor(currentActivity.getResources().getColor(R.color.item_text));
                }
            }
        } else if (resultCode == 666) {
            // Replaces the list object rather than its contents; the adapter receives the new
            // reference, and later chooser launches and submits use it.
            selectedMembers = (List<BizorgLinkBean.MemberListBean>) data.getSerializableExtra("SelectList");
            memberAdapter.setList(selectedMembers);
        }
    }

    /**
     * One handler serves the form buttons, the time overlay and its date/time panes.
     */
    @OnClick({R.id.tv_bizorg_name, R.id.btn_select_members, R.id.btn_create,R.id.tv_date,R.id.tv_time,
            R.id.tv_begin_time, R.id.tv_end_time, R.id.btn_confirm,R.id.lay_tim_select})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_bizorg_name:
                // In edit mode the host cannot be changed.
                if (isModify) {
                    return;
                }
                Navigator.openSelectBizorg(currentActivity, bizorgRequestCode, 0);
                break;
            case R.id.btn_select_members:
                if (!TextUtils.isEmpty(bizorgId)) {
                    Navigator.openSelectBizorgMember(currentActivity, memberRequestCode, selectedMembers, bizorgId);
                } else {
                    SnackbarUtils.showLongSnackbar(currentActivity, "请先选择主办商会");
                }
                break;
            case R.id.btn_create:
                // While a request is in flight, further taps only show a snackbar.
                if (!isSubmitting) {
                    submitMeeting();
                } else {
                    SnackbarUtils.showLongSnackbar(currentActivity, "正在提交");
                }
                break;
            // Opens the overlay for the start time. tv_date shows the stored start date, the time
            // picker is rebuilt at the stored start hour and minute, and only the start calendar
            // is shown. The end case mirrors this with the end fields.
            case R.id.tv_begin_time:
                lay_tim_select.setVisibility(View.VISIBLE);
                pickTarget = 1;

                tv_date.setText(startYear+"年"+twoDigits(startMonth)+"月"+twoDigits(startDay));
                showTimePicker(startHour,startMinute);
                calendarLayout_start.setVisibility(View.VISIBLE);
                calendarLayout_end.setVisibility(View.GONE);

                break;
            case R.id.tv_end_time:
                pickTarget = 2;
                lay_tim_select.setVisibility(View.VISIBLE);

                tv_date.setText(endYear+"年"+twoDigits(endMonth)+"月"+twoDigits(endDay));
                showTimePicker(endHour,endMinute);
                calendarLayout_start.setVisibility(View.GONE);
                calendarLayout_end.setVisibility(View.VISIBLE);

                break;
            // Confirm copies the fields already updated by the calendar and picker into the target
            // text view as yyyy-MM-dd HH:mm. For example, month 3, day 5, hour 9 and minute 0 end
            // in "-03-05 09:00". If pickTarget is still 0, no text changes. The overlay is then
            // closed and reset to the date pane.
            case R.id.btn_confirm:
                if(pickTarget == 1){
                    tv_begin_time.setText(startYear+"-"+twoDigits(startMonth)+"-"+twoDigits(startDay)+" "+twoDigits(startHour)+":"+twoDigits(startMinute));
                    if (AppPrefs.isThemeNight(currentActivity)) {
                        tv_begin_time.setTextColor(currentActivity.getResources().getColor(R.color.autonight_center));
                    } else {
                        tv_begin_time.setTextColor(currentActivity.getResources().getColor(R.color.item_text));
                    }
                } else if(pickTarget == 2){
                    tv_end_time.setText(endYear+"-"+twoDigits(endMonth)+"-"+twoDigits(endDay)+" "+twoDigits(endHour)+":"+twoDigits(endMinute));
                    if (AppPrefs.isThemeNight(currentActivity)) {
                        tv_end_time.setTextColor(currentActivity.getResources().getColor(R.color.autonight_center));
                    } else {
                        tv_end_time.setTextColor(currentActivity.getResources().getColor(R.color.item_text));
                    }
                }

                line_date.setVisibility(View.VISIBLE);
                line_time.setVisibility(View.GONE);
                lay_date.setVisibility(View.VISIBLE);
                lay_time.setVisibility(View.GONE);
                lay_tim_select.setVisibility(View.GONE);

                break;
            // Tapping the overlay backdrop closes it without touching the text views. The start or
            // end fields keep any values picked, so the next opening starts from them.
            case R.id.lay_tim_select:
                line_date.setVisibility(View.VISIBLE);
                line_time.setVisibility(View.GONE);
                lay_date.setVisibility(View.VISIBLE);
                lay_time.setVisibility(View.GONE);
                lay_tim_select.setVisibility(View.GONE);
                break;
            // Date and time panes: the active label is bold black with its underline and pane
            // shown, while the other label is grey with its pane hidden.
            case R.id.tv_date:
                tv_date.setTextColor(currentActivity.getResources().getColor(R.color.black));
                tv_date.setTypeface(Typeface.DEFAULT_BOLD);
                tv_time.setTextColor(currentActivity.getResources().getColor(R.color.sex_gray));
                tv_time.setTypeface(Typeface.DEFAULT);
                line_date.setVisibility(View.VISIBLE);
                line_time.setVisibility(View.GONE);
                lay_date.setVisibility(View.VISIBLE);
                lay_time.setVisibility(View.GONE);
                break;
            case R.id.tv_time:
                tv_time.setTextColor(currentActivity.getResources().getColor(R.color.black));
                tv_time.setTypeface(Typeface.DEFAULT_BOLD);
                tv_date.setTextColor(currentActivity.getResources().getColor(R.color.sex_gray));
                tv_date.setTypeface(Typeface.DEFAULT);
                line_date.setVisibility(View.GONE);
                line_time.setVisibility(View.VISIBLE);
                lay_date.setVisibility(View.GONE);
                lay_time.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Replaces any previous picker in lay_time with a new one, starts it at the given hour and
     * minute, and writes each change into the start or end fields chosen by pickTarget. Wheel
     * indices are used directly as the hour and minute values, so the positions set here and the
     * values read back share that numbering.
     */
    private void showTimePicker(int hour,int min) {
        timePicker = null;
        lay_time.removeAllViews();
        timePicker = new CharacterPickerView(this);
        timePicker.setMaxTextSize(32);
        lay_time.addView(timePicker);

        TimePickerHelper.setupHourMinute(timePicker);

        timePicker.setCyclic(true);
        // tv_time shows the starting value at once, before any change event fires.
        tv_time.setText(twoDigits(hour)+":"+twoDigits(min));
        timePicker.setCurrentPositions(hour, min, 0);
        timePicker.setOnOptionChangedListener(new OptionChangeListener() {
            @Override
            public void onOptionChanged(int index1, int index2, int index3) {

                if (pickTarget == 1) {
                    startHour = index1;
                    startMinute = index2;
                }else if(pickTarget == 2){
                    endHour = index1;
                    endMinute = index2;
                }
                tv_time.setText(twoDigits(index1)+":"+twoDigits(index2));
            }
        });
    }

    /**
     * Reads the form and checks the fields in order, stopping at the first empty one with a
     * snackbar, then sends a create or modify request. A failed check leaves isSubmitting false,
     * so the button stays usable.
     */
    private void submitMeeting() {
        String bizorgName = tv_bizorg_name.getText().toString();
        meetingName = et_meeting_name.getText().toString();
        meetingAddress = et_meeting_address.getText().toString();
        // Appends seconds to the displayed minute-level time, so "… 09:00" is sent as "…
        // 09:00:00".
        startTimeText = tv_begin_time.getText().toString() + ":00";
        endTimeText = tv_end_time.getText().toString() + ":00";
        introduce = ed_introduce.getText().toString();
        if (TextUtils.isEmpty(bizorgName)) {
            SnackbarUtils.showLongSnackbar(currentActivity, "请选择主办商会");
            return;
        }
        if (TextUtils.isEmpty(meetingName)) {
            SnackbarUtils.showLongSnackbar(currentActivity, "请输入会议名称");
            return;
        }
        if (TextUtils.isEmpty(meetingAddress)) {
            SnackbarUtils.showLongSnackbar(currentActivity, "请输入会议地址");
            return;
        }
        // These two checks read the views again, because the stored texts already end in ":00" and
        // so are never empty.
        if (TextUtils.isEmpty(tv_begin_time.getText().toString())) {
            SnackbarUtils.showLongSnackbar(currentActivity, "请选择会议开始时间");
            return;
        }
        if (TextUtils.isEmpty(tv_end_time.getText().toString())) {
            SnackbarUtils.showLongSnackbar(currentActivity, "请选择会议结束时间");
            return;
        }
        if (TextUtils.isEmpty(introduce)) {
            SnackbarUtils.showLongSnackbar(currentActivity, "请填写会议介绍");
            return;
        }
        // At least one attendee is required.
        if (selectedMembers.size() == 0) {
            SnackbarUtils.showLongSnackbar(currentActivity, "请选择参与人员");
            return;
        }
        // Cleared first so a repeated submit, for example after a failure, carries no ids from the
        // previous attempt.
        memberIds.clear();
        for (int i = 0; i < selectedMembers.size(); i++) {
            memberIds.add(selectedMembers.get(i).getMemberId());
        }

        OperationMeetingBean operationMeetingBean = new OperationMeetingBean();
        operationMeetingBean.setBizorgId(bizorgId);
        operationMeetingBean.setAddress(meetingAddress);
        operationMeetingBean.setEndTime(endTimeText);
        operationMeetingBean.setStartTime(startTimeText);
        operationMeetingBean.setIntroduce(introduce);
        operationMeetingBean.setMeetingName(meetingName);
        operationMeetingBean.setMemberIds(memberIds);
        // Only the modify path sets the meeting id, which fillModifyForm took from the edited
        // meeting.
        if (isModify) {
            operationMeetingBean.setBizorgmeetingId(bizorgMeetingId);
            meetingPresenter.modifyMeeting(operationMeetingBean);
        } else {
            meetingPresenter.createMeeting(operationMeetingBean);
        }
        // The flag is set after the request is dispatched and cleared in operationSuccess or
        // operationFailure.
        isSubmitting = true;
    }

    /**
     * Clearing the flag lets the create button submit again.
     */
    @Override
    public void operationFailure() {
        isSubmitting = false;
    }

    @Override
    public void queryRoleTypeSuccess(String type) {

    }

    /**
     * Clears the flag, posts a TextHolderW event whose message differs for modify and create, and
     * closes the screen.
     */
    @Override
    public void operationSuccess() {
        isSubmitting = false;
        if (isModify) {
            EventBus.getDefault().post(new TextHolderW("修改会议成功"));

        } else {
            EventBus.getDefault().post(new TextHolderW("创建会议成功"));
        }
        finish();
    }
}
