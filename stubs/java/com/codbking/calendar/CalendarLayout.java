// Stand-in for the codbking calendar library's CalendarLayout (com.codbking.calendar, served by no
// registry): the frame that holds a calendar and the content under it, stacked top to bottom.
package com.codbking.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class CalendarLayout extends LinearLayout {
    public CalendarLayout(Context context) {
        this(context, null);
    }

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
