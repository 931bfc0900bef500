/*
 * Lays out one month as a grid of day cells for a grid view whose cells are not clickable, and
 * marks the days found in sign-in records. buildDays compares each record's yyyyMM month with the
 * given calendar's month. For a match it fills leading blanks, numbered days with a signed flag,
 * and trailing blanks. If no record matches, the same grid is built with no day signed. The grid
 * assumes seven columns starting on Sunday, because Calendar.DAY_OF_WEEK numbers Sunday as 1 and
 * Saturday as 7. getView draws each cell from the stored list and shows a divider on every cell
 * except the last seven.
 */
package com.ixvetor.newsoverseas.ui.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixvetor.libs.httprequest.entities.CalendarInfo;
import com.ixvetor.libs.httprequest.entities.SignRecord;
import com.ixvetor.newsoverseas.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class CalendarAdapter extends BaseAdapter {

    private Context context;
    /**
     * Cells of the current grid. It is null until buildDays assigns it, and getCount and getItem
     * treat null as empty.
     */
    private List<CalendarInfo> days;

    /**
     * Builds the grid at construction. buildDays changes the day of month of the passed calendar,
     * so the caller's Calendar object is modified.
     */
    public CalendarAdapter(Calendar calendar, List<SignRecord> list, Context context) {

        this.context = context;
        buildDays(calendar, list);
    }

    public void buildDays(Calendar calendar, List<SignRecord> list) {
        // Collects the sign_day entries of matching records. contains(i) below compares them with
        // boxed Integer day numbers, so only Integer entries can mark a day as signed.
        List<Object> signedList = new ArrayList<>();
        int currentYear = calendar.get(Calendar.YEAR);
        int currentMonth = calendar.get(Calendar.MONTH);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMM", Locale.CANADA);
        // Stays null unless some record matches the month. The null check after the loop then
        // builds the unsigned grid.
        ArrayList<CalendarInfo> currentMonthDays = null;
        for (SignRecord signRecord : list) {
            if (signRecord != null) {
                Calendar recordMonth = Calendar.getInstance();
                try {
                    // A record whose year_month does not parse throws ParseException. It is
                    // printed and skipped, and the loop continues.
                    recordMonth.setTime(sdf.parse(signRecord.getYear_month()));
                    int year = recordMonth.get(Calendar.YEAR);
                    int month = recordMonth.get(Calendar.MONTH);
                    // If several records match, each adds its days to signedList and rebuilds the
                    // grid. The last grid therefore marks the days of all matching records.
                    if (year == currentYear && month == currentMonth) {
                        signedList.addAll(signRecord.getSign_day());
                        currentMonthDays = new ArrayList<>();
                        int startDay = calendar.getActualMinimum(Calendar.DAY_OF_MONTH);
                        // Moving to the first and then the last day reads both weekdays.
                        // Afterwards the calendar is left on the month's last day.
                        calendar.set(Calendar.DATE, startDay);
                        int weekday = calendar.get(Calendar.DAY_OF_WEEK);
                        int endDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
                        calendar.set(Calendar.DATE, endDay);
                        int endWeekday = calendar.get(Calendar.DAY_OF_WEEK);

                        // Adds weekday - 1 blank cells to pad the first row. A month starting on
                        // Wednesday (4) gets 3 blanks.
                        for (int i = 1; i < weekday; i++) {
                            CalendarInfo calendarInfo = new CalendarInfo();
                            calendarInfo.setDate("");
                            currentMonthDays.add(calendarInfo);
                        }
                        for (int i = startDay; i <= endDay; i++) {
                            CalendarInfo calendarInfo = new CalendarInfo();
                            calendarInfo.setDate(String.valueOf(i));
                            if (signedList.contains(i))
                                calendarInfo.setSigned(true);
                            currentMonthDays.add(calendarInfo);
                        }
                        // Pads the last row to seven cells. A 30-day month starting on Wednesday
                        // ends on Thursday (5) and gets 2 blanks: 3 + 30 + 2 = 35 cells, five full
                        // rows. A month ending on Saturday gets none.
                        int endCount = 7 - endWeekday;
                        for (int i = 0; i < endCount; i++) {
                            CalendarInfo calendarInfo = new CalendarInfo();
                            calendarInfo.setDate("");
                            currentMonthDays.add(calendarInfo);
                        }
                        this.days = currentMonthDays;
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }
        // Runs when no record matched the month, including an empty list. The same layout is built
        // with every day unsigned.
        if (currentMonthDays == null) {
            currentMonthDays = new ArrayList<>();
            int startDay = calendar.getActualMinimum(Calendar.DAY_OF_MONTH);
            calendar.set(Calendar.DATE, startDay);
            int weekday = calendar.get(Calendar.DAY_OF_WEEK);
            int endDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);

            calendar.set(Calendar.DATE, endDay);
            int endWeekday = calendar.get(Calendar.DAY_OF_WEEK);

            for (int i = 1; i < weekday; i++) {
                CalendarInfo calendarInfo = new CalendarInfo();
                calendarInfo.setDate("");
                currentMonthDays.add(calendarInfo);
            }
            for (int i = startDay; i <= endDay; i++) {
                CalendarInfo calendarInfo = new CalendarInfo();
                calendarInfo.setDate(String.valueOf(i));
                calendarInfo.setSigned(false);
                currentMonthDays.add(calendarInfo);
            }
            int endCount = 7 - endWeekday;
            for (int i = 0; i < endCount; i++) {
                CalendarInfo calendarInfo = new CalendarInfo();
                calendarInfo.setDate("");
                currentMonthDays.add(calendarInfo);
            }
            this.days = currentMonthDays;
        }

    }

    @Override
    public int getCount() {
        return days == null ? 0 : days.size();
    }

    @Override
    public Object getItem(int i) {
        if (days != null && i < days.size())
            return days.get(i);
        return null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CalendarViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_calendar, null);
            holder = new CalendarViewHolder();
            holder.dayView = convertView.findViewById(R.id.tv);
            holder.dividerView = convertView.findViewById(R.id.tv_divider);
            convertView.setTag(holder);
        } else {
            holder = (CalendarViewHolder) convertView.getTag();
        }

        // Selection and divider are reset first because a recycled view keeps whatever its
        // previous position set.
        holder.dayView.setSelected(false);
        holder.dividerView.setVisibility(View.INVISIBLE);
        // The divider shows on every cell except the last seven. With 35 cells, positions 0 to 27
        // get it.
        if(position <= getCount() - 1 - 7){
            holder.dividerView.setVisibility(View.VISIBLE);
        }
        CalendarInfo item = (CalendarInfo) getItem(position);
        if (item != null) {
            holder.dayView.setText(item.getDate());
            if (item.isSigned()) {
                // A signed day is drawn through the view's selected state.
                holder.dayView.setSelected(true);
            }
        }

        return convertView;
    }

    private class CalendarViewHolder {
        private TextView dayView;
        private TextView dividerView;
    }

    @Override
    public boolean isEnabled(int position) {
        // Every cell reports disabled, so the grid treats none of them as clickable.
        return false;
    }
}
