/*
 * Daily sign-in screen that shows one month grid inside a ViewFlipper, built from the sign records
 * in the intent's SignInfo. A horizontal fling swaps in the next or previous month. The header
 * shows today's full date when the shown month is the current one, and year and month otherwise.
 * The sign button posts a SignApi request, and SignSubscriber hands the response string to
 * onSignSuccess. That method updates the records, disables the button and redraws the grid if
 * today's month is on screen. currentCalendar holds the server's "today", and displayCalendar
 * holds the month being shown.
 */
package com.ixvetor.newsoverseas.ui.mine;

import android.content.Intent;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import com.alibaba.fastjson.JSON;
import com.ixvetor.libs.httprequest.actionapi.SignApi;
import com.ixvetor.libs.httprequest.entities.SignInfo;
import com.ixvetor.libs.httprequest.entities.SignRecord;
import com.ixvetor.libs.net.basehttp.HttpManager;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.adapters.CalendarAdapter;
import com.ixvetor.newsoverseas.ui.base.ToolBarActivity;

import app.subscriber.Subscriber;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 *签到可话活动界面
 */
public class SignActivity extends ToolBarActivity implements android.view.View.OnClickListener {

	private TextView calendarText;
	private ViewFlipper viewFlipper;
	private GestureDetector gestureDetector;
	private Button signButton;
	/**
	 * Passed to every CalendarAdapter; initViews replaces the reference with the intent's list,
	 * and onSignSuccess refills it in place.
	 */
	private List<SignRecord> signRecords = new ArrayList<SignRecord>();
	private Calendar currentCalendar;
	private Calendar displayCalendar;

	/**
	 * Forwarding touches to gestureDetector lets a fling over the grid itself change the month.
	 */
	private GridView createMonthView(Calendar calendar) {
		GridView gridview = (GridView) View.inflate(this, R.layout.calendar_gridview, null);
		gridview.setNumColumns(7);
		gridview.setAdapter(new CalendarAdapter(calendar, signRecords,this));
		gridview.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				return gestureDetector.onTouchEvent(event);
			}
		});
		return gridview;
	}

	@Override
	protected void initViews() {
		getToolBarHelper().setTitle("\u6bcf\u65e5\u7b7e\u5230");
		calendarText = findViewById(R.id.tv_calendar);
		viewFlipper = findViewById(R.id.vf);
		gestureDetector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
					@Override
					public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
						// Only x is compared; a finger moving left (start x greater than end x)
						// shows the next month, and equal x does nothing but still consumes the
						// fling.
						if (e1.getX() > e2.getX()) {// 左滑
							showNextMonth(0);
						} else if (e1.getX() < e2.getX()) {// 右滑
							showPreviousMonth(0);
						}
						return true;
					}
				});
		signButton = findViewById(R.id.btn_sign);
		signButton.setOnClickListener(this);
		currentCalendar = Calendar.getInstance();
		displayCalendar = Calendar.getInstance();
		Intent intent = getIntent();
		SignInfo info = (SignInfo) intent.getSerializableExtra("sign_info");
		if (info == null) {
			// Without SignInfo no month view is added and the button stays clickable.
			return;
		}
		signRecords = info.getSignInList();
		try {
			// The server's today string must match this pattern; a parse failure skips the header
			// and calendar, yet the signed-state check below still runs.
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
			Date date = sdf.parse(info.getToday());// 获取当前时间
			currentCalendar.setTime(date);
			int year = currentCalendar.get(Calendar.YEAR);
			// Calendar.MONTH is zero-based, so January's 0 becomes 1 for display.
			int month = currentCalendar.get(Calendar.MONTH) + 1;
			int day = currentCalendar.get(Calendar.DAY_OF_MONTH);
			int weekDay = currentCalendar.get(Calendar.DAY_OF_WEEK);
			String weekDayString = "";
			switch (weekDay) {
			case Calendar.SUNDAY:
				weekDayString = getString(R.string.sunday);
				break;
			case Calendar.MONDAY:
				weekDayString = getString(R.string.monday);
				break;
			case Calendar.TUESDAY:
				weekDayString = getString(R.string.Tuesday);
				break;
			case Calendar.WEDNESDAY:
				weekDayString = getString(R.string.Wednesday);
				break;
			case Calendar.THURSDAY:
				weekDayString = getString(R.string.Thursday);
				break;
			case Calendar.FRIDAY:
				weekDayString = getString(R.string.Friday);
				break;
			case Calendar.SATURDAY:
				weekDayString = getString(R.string.Saturday);
				break;
			}
			calendarText.setText(getString(R.string.today) + year + getString(R.string.year) + month
					+ getString(R.string.month) + day + getString(R.string.day) + " " + weekDayString);
			// Copies the time value so that later add calls on displayCalendar leave
			// currentCalendar unchanged.
			displayCalendar.setTime(currentCalendar.getTime());
			viewFlipper.addView(createMonthView(displayCalendar));
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Already signed today: the button is marked selected and can no longer be clicked.
		if (info.getSignInToday()) {
			signButton.setText(getString(R.string.has_signed));
			signButton.setSelected(true);
			signButton.setClickable(false);
		}
	}

	private void showPreviousMonth(int addCount) {
		// Calendar.add rolls the year, so January minus one month gives December of the previous
		// year.
		displayCalendar.add(Calendar.MONTH, -1);
		// Callers pass 0, so the new grid goes in at index 1; showPrevious wraps from index 0 to
		// it, and removing index 0 afterwards leaves one child.
		viewFlipper.addView(createMonthView(displayCalendar), addCount + 1);
		viewFlipper.setInAnimation(AnimationUtils.loadAnimation(this, R.anim.push_right_in));
		viewFlipper.setOutAnimation(AnimationUtils.loadAnimation(this, R.anim.push_right_out));
		viewFlipper.showPrevious();
		int currentYear = currentCalendar.get(Calendar.YEAR);
		int currenMonth = currentCalendar.get(Calendar.MONTH) + 1;
		int year = displayCalendar.get(Calendar.YEAR);
		int month = displayCalendar.get(Calendar.MONTH) + 1;
		// Both year and month must match; the same month in another year shows only year and
		// month.
		if (year == currentYear && month == currenMonth) {
			int day = currentCalendar.get(Calendar.DAY_OF_MONTH);
			int weekDay = currentCalendar.get(Calendar.DAY_OF_WEEK);
			String weekDayString = "";
			switch (weekDay) {
			case Calendar.SUNDAY:
				weekDayString = getString(R.string.sunday);
				break;
			case Calendar.MONDAY:
				weekDayString = getString(R.string.monday);
				break;
			case Calendar.TUESDAY:
				weekDayString = getString(R.string.Tuesday);
				break;
			case Calendar.WEDNESDAY:
				weekDayString = getString(R.string.Wednesday);
				break;
			case Calendar.THURSDAY:
				weekDayString = getString(R.string.Thursday);
				break;
			case Calendar.FRIDAY:
				weekDayString = getString(R.string.Friday);
				break;
			case Calendar.SATURDAY:
				weekDayString = getString(R.string.Saturday);
				break;
			}
			calendarText.setText(getString(R.string.today) + currentYear + getString(R.string.year)
					+ currenMonth + getString(R.string.month) + day + getString(R.string.day) + " "
					+ weekDayString);
		} else {
			calendarText.setText(year + getString(R.string.year) + month + getString(R.string.month));
		}
		// Dropping the old grid keeps the flipper at a single child after each fling.
		viewFlipper.removeViewAt(0);
	}

	private void showNextMonth(int addCount) {
		// Same flow as showPreviousMonth, but it moves forward one month and showNext reaches
		// index 1 directly.
		displayCalendar.add(Calendar.MONTH, 1);
		viewFlipper.addView(createMonthView(displayCalendar), addCount + 1);
		viewFlipper.setInAnimation(AnimationUtils.loadAnimation(this, R.anim.push_left_in));
		viewFlipper.setOutAnimation(AnimationUtils.loadAnimation(this, R.anim.push_left_out));
		viewFlipper.showNext();
		int currentYear = currentCalendar.get(Calendar.YEAR);
		int currenMonth = currentCalendar.get(Calendar.MONTH) + 1;
		int year = displayCalendar.get(Calendar.YEAR);
		int month = displayCalendar.get(Calendar.MONTH) + 1;
		if (year == currentYear && month == currenMonth) {
			int day = currentCalendar.get(Calendar.DAY_OF_MONTH);
			int weekDay = currentCalendar.get(Calendar.DAY_OF_WEEK);
			String weekDayString = "";
			switch (weekDay) {
			case Calendar.SUNDAY:
				weekDayString = getString(R.string.sunday);
				break;
			case Calendar.MONDAY:
				weekDayString = getString(R.string.monday);
				break;
			case Calendar.TUESDAY:
				weekDayString = getString(R.string.Tuesday);
				break;
			case Calendar.WEDNESDAY:
				weekDayString = getString(R.string.Wednesday);
				break;
			case Calendar.THURSDAY:
				weekDayString = getString(R.string.Thursday);
				break;
			case Calendar.FRIDAY:
				weekDayString = getString(R.string.Friday);
				break;
			case Calendar.SATURDAY:
				weekDayString = getString(R.string.Saturday);
				break;
			}
			calendarText.setText(getString(R.string.today) + currentYear + getString(R.string.year)
					+ currenMonth + getString(R.string.month) + day + getString(R.string.day) + " "
					+ weekDayString);
		} else {
			calendarText.setText(year + getString(R.string.year) + month + getString(R.string.month));
		}
		viewFlipper.removeViewAt(0);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_sign;
	}

	class SignSubscriber extends Subscriber<Object> {
	    @Override
		public void onNext(Object o) {
			// The posted action must deliver a String, since the cast throws otherwise.
			onSignSuccess((String) o);
		}

		@Override
		public void onError(Throwable e) {
			e.printStackTrace();
			// Failure leaves the button as it was, so the user can tap again.
			Toast.makeText(SignActivity.this, "Sign-in failed, please try again", Toast.LENGTH_SHORT).show();
		}
	}

	/** 签到请求 */
	private void requestSign() {
		SignApi action = new SignApi(new SignSubscriber(), this);
		HttpManager.getInstance().postAction(action);
	}

	/**
	 * Any exception ends this and is logged. Steps that ran before the failure stay applied.
	 */
	public void onSignSuccess(String responeString) {
		try {
			SignInfo info = JSON.parseObject(responeString, SignInfo.class);
			// A response without a list keeps the existing records unchanged.
			if (info.getSignInList() != null) {
				signRecords.clear();
				signRecords.addAll(info.getSignInList());
			}
			signButton.setText(getString(R.string.has_signed));
			signButton.setClickable(false);
			signButton.setSelected(true);
			Toast.makeText(this,
					getString(R.string.has_signed) + "," + getString(R.string.today) + getString(R.string.earn)
							+ info.getSignInGrade() + getString(R.string.point), Toast.LENGTH_LONG)
					.show();
			// month comes from currentCalendar and currentMonth from displayCalendar; the grid is
			// rebuilt only when they and the years match.
			int month = currentCalendar.get(Calendar.MONTH) + 1;
			int currentMonth = displayCalendar.get(Calendar.MONTH) + 1;
			if (displayCalendar.get(Calendar.YEAR) == currentCalendar.get(Calendar.YEAR)
					&& currentMonth == month) {
				// The instanceof check skips the refresh when the flipper is empty, which happens
				// if the start-up date parse failed.
				if (viewFlipper.getCurrentView() instanceof GridView) {
					GridView daysGridView = (GridView) viewFlipper.getCurrentView();
					CalendarAdapter daysAdadpter = (CalendarAdapter) daysGridView.getAdapter();
					daysAdadpter.buildDays(displayCalendar, signRecords);
					daysAdadpter.notifyDataSetChanged();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			return;
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// Only the sign button is handled; any other id falls through to do nothing.
		case R.id.btn_sign:
			requestSign();
			break;

		default:
			break;
		}

	}

}
