// Stand-in for the codbking calendar library's cell adapter (com.codbking.calendar, served by no
// registry): makes the view of one day cell.
package com.codbking.calendar;

import android.view.View;
import android.view.ViewGroup;

public interface CalendarItemAdapter {
    View getView(View convertView, ViewGroup parent, CalendarDay day);
}
