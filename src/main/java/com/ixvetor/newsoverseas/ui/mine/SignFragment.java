/*
 * Shows a month calendar of the user's sign-in records and lets the user sign in for today.
 * initData3 asks the presenter for the sign list, and getSignListSuccess passes the reply to
 * initCalendar, which sets the header, adds the first month grid to the ViewFlipper and sets up
 * the sign button. A fling on a grid calls showNextMonth or showPreviousMonth, which shift
 * displayedCalendar by one month and swap in a new grid. The sign button calls submitSign, whose
 * reply goes to onSuccess; that method updates the shared signRecords list and rebuilds the grid
 * for today's month when it is the one on screen.
 */
package com.ixvetor.newsoverseas.ui.mine;

import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.ixvetor.libs.httprequest.actionapi.SignApi;
import com.ixvetor.libs.httprequest.entities.AreaServiceBusListBean;
import com.ixvetor.libs.httprequest.entities.LifeHeaderData;
import com.ixvetor.libs.httprequest.entities.LifeShareInfoBean;
import com.ixvetor.libs.httprequest.entities.SignInfo;
import com.ixvetor.libs.httprequest.entities.SignRecord;
import com.ixvetor.libs.httprequest.iviews.IGetLifeTopView;
import com.ixvetor.libs.httprequest.presenters.GetLifePresenter;
import com.ixvetor.libs.net.basehttp.HttpManager;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.adapters.CalendarAdapter;

import app.subscriber.Subscriber;
import app.toolbar.ActionBarFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class SignFragment extends ActionBarFragment implements View.OnClickListener, IGetLifeTopView {
    @BindView(R.id.tv_content)
    TextView mTvContent;
    @BindView(R.id.tv_calendar)
    TextView mCalendarTextView;
    @BindView(R.id.vf)
    ViewFlipper mViewFlipper;
    @BindView(R.id.btn_sign)
    Button mSignButton;
    @BindView(R.id.ll)
    LinearLayout mLl;
    /**
     * Assigned in initCalendar before the first grid is created, so every grid's touch listener
     * finds it set.
     */
    private GestureDetector gestureDetector; // 用于手势识别
    /**
     * Taken from the server's "today" value rather than the device clock, unless parsing that
     * value fails.
     */
    private Calendar todayCalendar; // 今天
    /**
     * Moved one month at a time by the fling handlers, and kept apart from todayCalendar so that
     * moving it never moves today.
     */
    private Calendar displayedCalendar; // 当前控件显示的月份
    private GetLifePresenter lifePresenter;
    //签到记录
    private List<SignRecord> signRecords = new ArrayList<>();

    public static SignFragment newInstance(SignInfo info) {
        SignFragment sf = new SignFragment();
        Bundle args = new Bundle();
        args.putSerializable("sign_info", info);
        sf.setArguments(args);
        return sf;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frg_sign;
    }

    @Override
    protected void initData3() {
        lifePresenter = new GetLifePresenter(this);
        lifePresenter.getSignList();
    }


    /**
     * 创建GridView
     */
    private GridView createCalendarGrid(Calendar calendar) {
        // Each call builds a new grid with its own adapter for the month held by the given
        // calendar.
        GridView gridView = (GridView) View.inflate(hostContext, R.layout.calendar_gridview, null);
        // Seven columns, one for each day of the week.
        gridView.setNumColumns(7);
        CalendarAdapter calendarAdapter = new CalendarAdapter(calendar, signRecords, hostContext);
        gridView.setAdapter(calendarAdapter); // 设置日历Adapter
        // Sends touches on the grid to the gesture detector, so a horizontal fling over the
        // calendar changes the month. The detector's result tells the grid whether the event was
        // used.
        gridView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return gestureDetector.onTouchEvent(event);
            }

        });
        return gridView;
    }

    private void initCalendar(SignInfo signInfo) {
        gestureDetector = new GestureDetector(hostContext, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float x, float y) {
                // If the fling started to the right of where it ended, the finger moved left and
                // the next month is shown. If it moved right, the previous month is shown. When
                // both x values are equal, nothing changes, but the fling still counts as handled.
                if (e1.getX() > e2.getX()) {// 向左滑
                    showNextMonth(0);
                } else if (e1.getX() < e2.getX()) {// 向右滑
                    showPreviousMonth(0);
                }
                return true;
            }
        });
        // The click listener is only set here, so taps on the button do nothing until the sign
        // list has arrived.
        mSignButton.setOnClickListener(this);
        todayCalendar = Calendar.getInstance();
        displayedCalendar = Calendar.getInstance();
        if (signInfo != null) {
            // The server's records replace the empty starting list before any grid is built.
            signRecords = signInfo.getSignInList();
            try {
                // If the "yyyy-MM-dd HH:mm:ss" value cannot be parsed, control jumps to the catch:
                // no header is set and no grid is added, but the signed-today check below still
                // runs.
                todayCalendar.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(signInfo.getToday()));
                int year = todayCalendar.get(Calendar.YEAR);
                // Calendar.MONTH counts from zero, so 1 is added to show January as 1 rather than
                // 0.
                int month = todayCalendar.get(Calendar.MONTH) + 1;
                int day = todayCalendar.get(Calendar.DAY_OF_MONTH);
                int week = todayCalendar.get(Calendar.DAY_OF_WEEK);
                String weekStr = "";
                // Turns the Calendar weekday constant into a localised weekday name. The same
                // lookup appears in both month-switch methods.
                switch (week) {
                    case Calendar.SUNDAY:
                        weekStr = getString(R.string.sunday);
                        break;
                    case Calendar.MONDAY:
                        weekStr = getString(R.string.monday);
                        break;
                    case Calendar.TUESDAY:
                        weekStr = getString(R.string.Tuesday);
                        break;
                    case Calendar.WEDNESDAY:
                        weekStr = getString(R.string.Wednesday);
                        break;
                    case Calendar.THURSDAY:
                        weekStr = getString(R.string.Thursday);
                        break;
                    case Calendar.FRIDAY:
                        weekStr = getString(R.string.Friday);
                        break;
                    case Calendar.SATURDAY:
                        weekStr = getString(R.string.Saturday);
                        break;
                }
                mCalendarTextView.setText(getString(R.string.today) + year + getString(R.string.year) + month + getString(R.string.month) + day + getString(R.string.day) + " " + weekStr);
                // Copies the time rather than sharing the object, so displayedCalendar starts on
                // today's month while staying a separate calendar.
                displayedCalendar.setTime(todayCalendar.getTime()); // 此时displayedCalendar显示的是当前月份
                // This grid becomes the flipper's only child. The month-switch methods rely on
                // that single child being at index 0.
                mViewFlipper.addView(createCalendarGrid(displayedCalendar));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // If the user has already signed in today, the button is shown as selected and made
            // unclickable, so a second sign-in cannot be sent.
            if (signInfo.getSignInToday()) {
                mSignButton.setText(getString(R.string.has_signed));
                mSignButton.setSelected(true);
                mSignButton.setClickable(false);
            }
        }
    }


    /**
     * Left empty because only getSignListSuccess matters on this screen. The other callbacks are
     * here because the interface requires them.
     */
    @Override
    public void getAreaServiceBusListSuccess(List<AreaServiceBusListBean> list) {

    }

    @Override
    public void getSignListSuccess(SignInfo mSignInfo) {
        initCalendar(mSignInfo);
    }

    @Override
    public void getOledLfeDataSuccess(LifeHeaderData info) {

    }

    @Override
    public void getLifeShareInfoSuccess(LifeShareInfoBean info) {

    }

    @Override
    public void onClick(View v) {
        // Only the sign button has this fragment as its click listener.
        switch (v.getId()) {
            case R.id.btn_sign:
                submitSign();
                break;
        }
    }

    private void submitSign() {
        // onNext expects the raw response as a String; errors are reported to the user, leaving the
        // button as it was.
        SignApi api = new SignApi(new Subscriber() {
            @Override
            public void onNext(Object data) {
                onSuccess((String) data);
            }

            @Override
            public void onError(Throwable ex) {
                ex.printStackTrace();
                Toast.makeText(hostContext, "Sign-in failed, please try again", Toast.LENGTH_SHORT).show();
            }
        }, this);
        // Hands the request to the shared HttpManager. The reply arrives in onNext or onError
        // above.
        HttpManager.getInstance().postAction(api);
    }

    /**
     * A reply without a record list keeps the current records. Any other failure, such as bad
     * JSON, is reported to the user and the steps after it are skipped, so the button may stay
     * clickable.
     */
    public void onSuccess(String result) {
        try {
            // A reply that cannot be parsed, or a null result, is caught below and shows the
            // failure toast.
            SignInfo mInfo = JSON.parseObject(result, SignInfo.class);
            if (mInfo.getSignInList() != null) {
                // Updates the list in place, so the list object that the adapters were given keeps
                // the same identity.
                signRecords.clear();
                signRecords.addAll(mInfo.getSignInList());
            }
            mSignButton.setText(getString(R.string.has_signed));
            mSignButton.setClickable(false);
            mSignButton.setSelected(true);
            // The points shown in the toast come from the reply's sign-in grade.
            Toast.makeText(hostContext, getString(R.string.has_signed) + "," + getString(R.string.today) + getString(R.string.earn) + mInfo.getSignInGrade() + getString(R.string.point), Toast.LENGTH_LONG).show();
            int month = todayCalendar.get(Calendar.MONTH) + 1;
            int displayedMonth = displayedCalendar.get(Calendar.MONTH) + 1;
            int displayedYear = displayedCalendar.get(Calendar.YEAR);
            int currentYear = todayCalendar.get(Calendar.YEAR);
            // Only today's month is rebuilt here, because that is where the new record appears.
            // Other months pick up the updated signRecords when their grid is next created.
            if (displayedYear == currentYear && displayedMonth == month) {
                // After any month switch the flipper holds exactly one grid, so the current view
                // is the month on screen.
                GridView gridView = (GridView) mViewFlipper.getCurrentView();
                CalendarAdapter calendarAdapter = (CalendarAdapter) gridView.getAdapter();
                // buildDays recalculates the cells with the new records, and notifyDataSetChanged
                // then redraws them.
                calendarAdapter.buildDays(displayedCalendar, signRecords);
                calendarAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(hostContext, "Sign-in failed, please try again", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 显示上一月
     */
    private void showPreviousMonth(int index) {
        // Calendar carries the year over, so stepping back from January gives December of the
        // previous year.
        displayedCalendar.add(Calendar.MONTH, -1);
        // Both callers pass 0, so the new grid goes in at index 1, after the current grid at index
        // 0.
        mViewFlipper.addView(createCalendarGrid(displayedCalendar), index + 1);
        Animation rInAnim = AnimationUtils.loadAnimation(hostContext, R.anim.push_right_in);
        Animation rOutAnim = AnimationUtils.loadAnimation(hostContext, R.anim.push_right_out);
        mViewFlipper.setInAnimation(rInAnim);
        mViewFlipper.setOutAnimation(rOutAnim);
        // With two children, ViewFlipper's showPrevious wraps from 0 to the last index, 1, which
        // is the new grid. Both directions therefore end on the new grid and differ only in their
        // animations.
        mViewFlipper.showPrevious();
        int todayYear = todayCalendar.get(Calendar.YEAR);
        int todayMonth = todayCalendar.get(Calendar.MONTH) + 1;
        int nowYear = displayedCalendar.get(Calendar.YEAR);
        int nowMonth = displayedCalendar.get(Calendar.MONTH) + 1;
        // Returning to today's month brings back the full "today" header with the day and weekday.
        // Any other month shows only its year and month.
        if (nowYear == todayYear && nowMonth == todayMonth) {
            int day = todayCalendar.get(Calendar.DAY_OF_MONTH);
            int week = todayCalendar.get(Calendar.DAY_OF_WEEK);
            String weekStr = "";
            switch (week) {
                case Calendar.SUNDAY:
                    weekStr = getString(R.string.sunday);
                    break;
                case Calendar.MONDAY:
                    weekStr = getString(R.string.monday);
                    break;
                case Calendar.TUESDAY:
                    weekStr = getString(R.string.Tuesday);
                    break;
                case Calendar.WEDNESDAY:
                    weekStr = getString(R.string.Wednesday);
                    break;
                case Calendar.THURSDAY:
                    weekStr = getString(R.string.Thursday);
                    break;
                case Calendar.FRIDAY:
                    weekStr = getString(R.string.Friday);
                    break;
                case Calendar.SATURDAY:
                    weekStr = getString(R.string.Saturday);
                    break;
            }
            mCalendarTextView.setText(getString(R.string.today) + todayYear + getString(R.string.year) + todayMonth + getString(R.string.month) + day + getString(R.string.day) + " " + weekStr);
        } else {
            mCalendarTextView.setText(nowYear + getString(R.string.year) + nowMonth + getString(R.string.month));
        }

        // Removing the old grid leaves one child, and the flipper resets its displayed index to 0.
        // This keeps the one-grid-at-index-0 state the next flip depends on.
        mViewFlipper.removeViewAt(0);
    }

    /**
     * 显示下一个月
     */
    private void showNextMonth(int index) {
        // Stepping forward from December gives January of the next year.
        displayedCalendar.add(Calendar.MONTH, 1);
        mViewFlipper.addView(createCalendarGrid(displayedCalendar), index + 1);
        Animation lInAnim = AnimationUtils.loadAnimation(hostContext, R.anim.push_left_in);
        Animation lOutAnim = AnimationUtils.loadAnimation(hostContext, R.anim.push_left_out);
        mViewFlipper.setInAnimation(lInAnim);
        mViewFlipper.setOutAnimation(lOutAnim);
        // With two children, showNext moves from index 0 to index 1, the new grid.
        mViewFlipper.showNext();
        int todayYear = todayCalendar.get(Calendar.YEAR);
        int todayMonth = todayCalendar.get(Calendar.MONTH) + 1;
        int nowYear = displayedCalendar.get(Calendar.YEAR);
        int nowMonth = displayedCalendar.get(Calendar.MONTH) + 1;
        if (nowYear == todayYear && nowMonth == todayMonth) {
            int day = todayCalendar.get(Calendar.DAY_OF_MONTH);
            int week = todayCalendar.get(Calendar.DAY_OF_WEEK);
            String weekStr = "";
            switch (week) {
                case Calendar.SUNDAY:
                    weekStr = getString(R.string.sunday);
                    break;
                case Calendar.MONDAY:
                    weekStr = getString(R.string.monday);
                    break;
                case Calendar.TUESDAY:
                    weekStr = getString(R.string.Tuesday);
                    break;
                case Calendar.WEDNESDAY:
                    weekStr = getString(R.string.Wednesday);
                    break;
                case Calendar.THURSDAY:
                    weekStr = getString(R.string.Thursday);
                    break;
                case Calendar.FRIDAY:
                    weekStr = getString(R.string.Friday);
                    break;
                case Calendar.SATURDAY:
                    weekStr = getString(R.string.Saturday);
                    break;
            }
            mCalendarTextView.setText(getString(R.string.today) + todayYear + getString(R.string.year) + todayMonth + getString(R.string.month) + day + getString(R.string.day) + " " + weekStr);
        } else {
            mCalendarTextView.setText(nowYear + getString(R.string.year) + nowMonth + getString(R.string.month));
        }

        // Drops the old grid so the flipper goes back to a single child at index 0.
        mViewFlipper.removeViewAt(0);
    }
}
