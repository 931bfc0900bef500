/*
 * Callback contract with one method that receives a single BizorgMeetingBean.
 */
package com.ixvetor.libs.httprequest.iviews;

import com.ixvetor.libs.httprequest.entities.BizorgMeetingBean;

public interface IGetMeetingDetailView {
    void getDetailSuccess(BizorgMeetingBean bizorgMeetingBeans);
}
