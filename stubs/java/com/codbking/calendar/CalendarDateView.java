// Stand-in for the codbking calendar library's CalendarDateView (com.codbking.calendar, served by no
// registry): months side by side to swipe through, opening on the current month; each page is a
// CalendarView whose cells the adapter makes and whose taps go to the item click listener.
package com.codbking.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.Calendar;

public class CalendarDateView extends ViewPager {
    /** Pages on each side of the current month. */
    private static final int MONTHS_AROUND = 600;

    private final int currentYear;
    private final int currentMonth;
    private CalendarItemAdapter adapter;
    private CalendarView.OnItemClickListener listener;

    public CalendarDateView(Context context) {
        this(context, null);
    }

    public CalendarDateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Calendar now = Calendar.getInstance();
        currentYear = now.get(Calendar.YEAR);
        currentMonth = now.get(Calendar.MONTH) + 1;
    }

    public void setOnItemClickListener(CalendarView.OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setAdapter(CalendarItemAdapter itemAdapter) {
        adapter = itemAdapter;
        super.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return MONTHS_AROUND * 2 + 1;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                int index = currentYear * 12 + currentMonth - 1 + position - MONTHS_AROUND;
                CalendarView month = new CalendarView(getContext(), index / 12, index % 12 + 1);
                month.setOnItemClickListener(new CalendarView.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int pos, CalendarDay day) {
                        if (listener != null) {
                            listener.onItemClick(view, pos, day);
                        }
                    }
                });
                month.setAdapter(adapter);
                container.addView(month);
                return month;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        setCurrentItem(MONTHS_AROUND, false);
    }

    /** As tall as its tallest month page. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            height = Math.max(height, child.getMeasuredHeight());
        }
        if (height > 0 && MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
