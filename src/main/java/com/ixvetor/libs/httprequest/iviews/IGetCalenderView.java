/*
 * Callback contract with one method that receives a List of CalendarInfos.
 */
package com.ixvetor.libs.httprequest.iviews;

import com.ixvetor.libs.httprequest.entities.CalendarInfos;

import java.util.List;

public interface IGetCalenderView {
    void getCalendarSuccess(List<CalendarInfos> mCalendarInfos);
}
