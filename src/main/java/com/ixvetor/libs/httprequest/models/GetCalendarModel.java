/*
 * Posts a calendar request for one date and lets the inherited mOnHttpListener receive the reply.
 */
package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.httprequest.actionapi.GetCalendarApi;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.subscriber.Subscriber;

/**
 * The calendar entries around a date.
 */
public class GetCalendarModel extends BaseModel {
    public GetCalendarModel(Object rxObject, Subscriber onHttpListener, OnResultListener onResultListener) {
        super(rxObject, onHttpListener, onResultListener);
    }

    public void getCalendar(String date) {
        GetCalendarApi api = new GetCalendarApi(mOnHttpListener, rxObject);
        // The date string is sent unchanged, so its format must be the one the server expects.
        api.setDate(date);
        HttpManager.getInstance().postAction(api);
    }
}
