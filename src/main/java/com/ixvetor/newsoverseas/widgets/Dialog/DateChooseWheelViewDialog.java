/*
 * Lets the user pick a date from three wheels (year, month and day) in a dialog at the bottom of
 * the screen, then reports the date and a zodiac sign name. onCreateView creates the shared
 * calendar. initData then builds the year list, which holds the current year and the 120 years
 * before it, and months 1 to 12. initView attaches the adapters and places the wheels at the birth
 * date through updateWheels. Changing the year or month rebuilds the day list for that month and
 * limits the selected day to it, and confirming parses the wheel strings back into a Date.
 */
package com.ixvetor.newsoverseas.widgets.Dialog;

import app.wheel.ArrayWheelAdapter;
import app.wheel.WheelChangedListener;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.ixvetor.libs.utils.DensityUtils;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.widgets.ChooseWheelView.WheelView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateChooseWheelViewDialog extends DialogFragment implements View.OnClickListener {

    private WheelView yearWheel;
    private WheelView monthWheel;
    private WheelView dayWheel;
    private Context context;
    private String[] years = null;
    private String[] days = null;
    private String[] months = null;
    private String bornDate;
    private OnDateChosenListener listener;
    /**
     * Created in onCreateView; initData reads the current year from it, and updateWheels moves it
     * to the birth date.
     */
    private Calendar calendar = null;
    private int year, month, day;

    /**
     * Returns null, after printing the stack trace, when the text does not parse, for example an
     * empty string or one that uses slashes.
     */
    private Date parseDate(String date) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Date formattedDate = null;
        try {
            formattedDate = formatter.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return formattedDate;
    }

    private void initView(View root) {
        yearWheel = root.findViewById(R.id.year_wv);
        monthWheel = root.findViewById(R.id.month_wv);
        dayWheel = root.findViewById(R.id.day_wv);
        root.findViewById(R.id.tv_cancle).setOnClickListener(this);
        root.findViewById(R.id.tv_sure).setOnClickListener(this);
        yearWheel.setVisibleItems(7);
        monthWheel.setVisibleItems(7);
        dayWheel.setVisibleItems(7);
        yearWheel.setLabel("年");
        monthWheel.setLabel("月");
        dayWheel.setLabel("日");
        yearWheel.setCyclic(false);
        monthWheel.setCyclic(true);
        dayWheel.setCyclic(true);
        // The day wheel gets its adapter later, in updateWheels, once the month is known.
        yearWheel.setAdapter(new ArrayWheelAdapter<String>(years));
        monthWheel.setAdapter(new ArrayWheelAdapter<String>(months));

        // Rebuilds the day list for the chosen year and month. If day 29 (index 28) is selected in
        // February and the year moves from a leap year to a common one, the list shrinks to 28
        // entries and the index is limited to 27.
        yearWheel.addChangingListener(new WheelChangedListener() {

            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                int month = Integer.parseInt(months[monthWheel.getCurrentItem()]);
                int year = Integer.parseInt(years[yearWheel.getCurrentItem()]);
                days = createSequence(getDaysInMonth(year, month));
                dayWheel.setAdapter(new ArrayWheelAdapter<String>(days));

                if (dayWheel.getCurrentItem() >= days.length) {
                    dayWheel.setCurrentItem(days.length - 1);
                }
            }
        });

        // Same rebuild when the month changes: index 30 (day 31) in month 1 becomes index 29 (day
        // 30) after moving to month 4.
        monthWheel.addChangingListener(new WheelChangedListener() {

            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                int month = Integer.parseInt(months[monthWheel.getCurrentItem()]);
                int year = Integer.parseInt(years[yearWheel.getCurrentItem()]);
                days = createSequence(getDaysInMonth(year, month));
                dayWheel.setAdapter(new ArrayWheelAdapter<String>(days));

                if (dayWheel.getCurrentItem() >= days.length) {
                    dayWheel.setCurrentItem(days.length - 1);
                }
            }
        });

        // Runs after both adapters exist, because it selects items by index in years and months.
        updateWheels();

    }

    private void initData() {
        // A date given through setBornDate takes precedence over the argument. years holds 121
        // entries, from year - 120 up to year, so an earlier birth date still parses but indexOf
        // falls back to the first entry.
        if (TextUtils.isEmpty(bornDate))
            bornDate = getArguments().getString("born_date");

        year = calendar.get(Calendar.YEAR);
        years = createRange(year - 120, 121);
        months = createSequence(12);
    }

    public static DateChooseWheelViewDialog newInstance(String bornDate) {
        DateChooseWheelViewDialog f = new DateChooseWheelViewDialog();

        Bundle b = new Bundle();
        b.putString("born_date", bornDate);

        f.setArguments(b);
        return f;
    }

    /**
     * Sets bottom gravity and full screen width, then applies them with setAttributes.
     */
    private void setupWindow() {
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        DisplayMetrics dm = new DisplayMetrics();
        getDialog().getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm); // 获取屏幕分辨率

        Rect rectgle = new Rect();
        getDialog().getWindow().getDecorView().getWindowVisibleDisplayFrame(rectgle);
        lp.gravity = Gravity.BOTTOM;
        lp.width = DensityUtils.getScreenWidth(getActivity());
        window.setAttributes(lp);
    }

    public void dismissDialog() {
        this.dismissAllowingStateLoss();
    }

    /**
     * zodiacDays[m - 1] is the day in month m from which the next name applies; zodiacNames has 13
     * entries so that month 12 can use index 12.
     */
    int[] zodiacDays = {20, 19, 21, 21, 21, 22, 23, 23, 23, 23, 22, 22};
    String[] zodiacNames = {"摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座"};

    /**
     * Steps back one entry when the day falls before the cutoff. For month 1, day 10: 10 < 20, so
     * m becomes 0 and zodiacNames[0] is returned. For month 12, day 25: 25 is not below 22, so m
     * stays 12 and zodiacNames[12] is returned, which holds the same name as entry 0.
     */
    public String getZodiac(String month, String day) {
        int m = Integer.valueOf(month);
        int d = Integer.valueOf(day);

        if (d < zodiacDays[m - 1])
            m -= 1;

        return zodiacNames[m];
    }

    /**
     * Leap years are those divisible by 4 but not by 100, or divisible by 400: 1900 gives February
     * 28 days and 2000 gives 29. Any month that is not listed and not 2, including values outside
     * 1 to 12, returns 30.
     */
    public int getDaysInMonth(int year, int month) {

        if ((year % 4 == 0 && year % 100 != 0) || year % 400 == 0) {
            if (month == 1 || month == 3 || month == 5 || month == 7 || month == 8 || month == 10 || month == 12) {
                return 31;
            } else {
                if (month == 2) {
                    return 29;
                } else {
                    return 30;
                }
            }
        }

        else {
            if (month == 1 || month == 3 || month == 5 || month == 7 || month == 8 || month == 10 || month == 12) {
                return 31;
            } else {
                if (month == 2) {
                    return 28;
                } else {
                    return 30;
                }
            }
        }
    }

    /**
     * Returns "1" through count as strings; a count of 0 gives an empty array.
     */
    public String[] createSequence(int count) {
        String[] data = new String[count];
        for (int i = 0; i < count; i++) {
            data[i] = i + 1 + "";
        }
        return data;
    }

    /**
     * Returns the first matching index, or 0 when nothing matches, so an unknown value selects the
     * first item.
     */
    int indexOf(String string, String[] array) {
        int index = 0;
        for (int i = 0; i < array.length; i++) {
            if (string.equals(array[i])) {
                index = i;
                break;
            }
        }
        return index;
    }

    /**
     * For example, createRange(5, 3) gives "5", "6" and "7".
     */
    public String[] createRange(int offset, int count) {
        String[] data = new String[count];
        for (int i = 0; i < count; i++) {
            data[i] = offset + i + "";
        }
        return data;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancle:
                dismissDialog();
                break;
            case R.id.tv_sure:
                // Reads the month and day strings at the wheel positions, so days must match what
                // the day wheel shows; both listeners and updateWheels keep the two in step.
                listener.onDateChosen(getSelectedDate(), getZodiac(months[monthWheel.getCurrentItem()], days[dayWheel.getCurrentItem()]));
                dismissDialog();
                break;
            default:
                break;
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Sets the window's enter and exit animation style before the dialog is shown.
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialogAnim;
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent background and a dim amount of zero leave the screen around the picker
        // undimmed.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        getDialog().getWindow().setDimAmount(0f);
        View v = inflater.inflate(R.layout.dialog_date_choose, null);
        getDialog().setCanceledOnTouchOutside(true);

        // calendar must exist before initData, and initData must build the arrays before initView
        // sets the adapters.
        context = getActivity();
        calendar = Calendar.getInstance();

        initData();
        initView(v);
        setupWindow();
        return v;
    }

    public void setBornDate(String date) {
        bornDate = date;
    }

    public void setOnDateChosenListener(OnDateChosenListener listener) {
        this.listener = listener;
    }

    /**
     * With no date set, the wheels show today. Otherwise calendar is moved to the parsed date, when
     * it parses.
     */
    void updateWheels() {
        if (!TextUtils.isEmpty(bornDate)) {
            Date birthDate = parseDate(bornDate);
            if (birthDate != null) {
                calendar.setTime(birthDate);
            }
        }

        year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from zero, so + 1 matches the "1" to "12" strings.
        month = calendar.get(Calendar.MONTH) + 1;

        yearWheel.setCurrentItem(indexOf("" + year, years));
        monthWheel.setCurrentItem(0 + indexOf("" + month, months));

        // The day list is sized from the calendar's own year and month, so the calendar's day is
        // always present in it.
        days = createSequence(getDaysInMonth(year, month));
        day = calendar.get(Calendar.DAY_OF_MONTH);
        dayWheel.setAdapter(new ArrayWheelAdapter<String>(days));
        dayWheel.setCurrentItem(indexOf("" + day, days));
    }

    public Date getSelectedDate() {
        // Joins the wheel strings without zero padding, for example "1990-3-5"; SimpleDateFormat
        // still parses one-digit fields because dashes separate them.
        return parseDate(years[yearWheel.getCurrentItem()] + "-" + months[monthWheel.getCurrentItem()] + "-" + days[dayWheel.getCurrentItem()]);
    }

    public void show3(Activity act) {
        FragmentManager fragmentManager = act.getFragmentManager();
        // Flushes pending fragment transactions so isAdded is up to date, then shows the dialog
        // only if it is not already added.
        fragmentManager.executePendingTransactions();

        if (!isAdded()) {
            show(act.getFragmentManager(), "menudialog");
        }
    }

    public interface OnDateChosenListener {
        /**
         * zodiac is the name getZodiac returns for the confirmed month and day.
         */
        public void onDateChosen(Date date, String zodiac);
    }

}
