/*
 * Callback contract: one method takes a List of GetJobBean, and the save and remove callbacks take
 * a String remark.
 */
package com.ixvetor.libs.httprequest.iviews;

import com.ixvetor.libs.httprequest.entities.GetJobBean;

import java.util.List;

public interface IGetJobListView {
    void getSuccess(List<GetJobBean> getJobBeans);
    void saveSuccess(String remark);
    void removeSuccess(String remark);
}
