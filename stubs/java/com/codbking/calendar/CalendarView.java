// Stand-in for the codbking calendar library's CalendarView (com.codbking.calendar, served by no
// registry): one month as a grid of 6 weeks by 7 days (Sunday first), with the days of the months
// around it filling the first and last weeks; a tap on a cell goes to the item click listener.
package com.codbking.calendar;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class CalendarView extends ViewGroup {
    public interface OnItemClickListener {
        void onItemClick(View view, int position, CalendarDay day);
    }

    private static final int COLUMNS = 7;
    private static final int ROWS = 6;

    private final List<CalendarDay> days = new ArrayList<>();
    private OnItemClickListener listener;

    public CalendarView(Context context, int year, int month) {
        super(context);
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        c.add(Calendar.DAY_OF_MONTH, -(c.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY));
        for (int i = 0; i < COLUMNS * ROWS; i++) {
            int y = c.get(Calendar.YEAR);
            int m = c.get(Calendar.MONTH) + 1;
            int flag = (y * 12 + m) < (year * 12 + month) ? -1 : (y * 12 + m) > (year * 12 + month) ? 1 : 0;
            days.add(new CalendarDay(y, m, c.get(Calendar.DAY_OF_MONTH), flag));
            c.add(Calendar.DAY_OF_MONTH, 1);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setAdapter(CalendarItemAdapter adapter) {
        removeAllViews();
        for (int i = 0; i < days.size(); i++) {
            final int position = i;
            final View cell = adapter.getView(null, this, days.get(i));
            cell.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(cell, position, days.get(position));
                    }
                }
            });
            addView(cell);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int cellWidth = width / COLUMNS;
        int cellHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = child.getLayoutParams();
            int h = lp != null && lp.height > 0 ? lp.height : cellWidth;
            child.measure(MeasureSpec.makeMeasureSpec(cellWidth, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
            cellHeight = Math.max(cellHeight, h);
        }
        setMeasuredDimension(width, resolveSize(cellHeight * ROWS, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int x = (i % COLUMNS) * child.getMeasuredWidth();
            int y = (i / COLUMNS) * child.getMeasuredHeight();
            child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
        }
    }
}
