/*
 * Requests calendar entries for a date string through GetCalendarModel and passes the resulting
 * list to the view. The generic onSuccess notifies the view before calling super.onSuccess.
 */
package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.entities.CalendarInfos;
import com.ixvetor.libs.httprequest.iviews.IGetCalenderView;
import com.ixvetor.libs.httprequest.models.GetCalendarModel;

import java.util.List;

public class GetCalendarPresenter extends BasePresenter<IGetCalenderView,GetCalendarModel,List<CalendarInfos>> {
    public GetCalendarPresenter(IGetCalenderView view) {
        super(view);
    }

    @Override
    public void onSuccess(List<CalendarInfos> data) {
        mIview.getCalendarSuccess(data);
        super.onSuccess(data);
    }

    public void getCalendar(String date){mModel.getCalendar(date);}

}
