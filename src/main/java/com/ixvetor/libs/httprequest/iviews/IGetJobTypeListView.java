/*
 * Callback contract with two methods: one receives a List of JobTypeBean, the other a single
 * GetJobAuthBean.
 */
package com.ixvetor.libs.httprequest.iviews;

import com.ixvetor.libs.httprequest.entities.GetJobAuthBean;
import com.ixvetor.libs.httprequest.entities.JobTypeBean;

import java.util.List;

public interface IGetJobTypeListView {
    void getJobTypeListSuccess(List<JobTypeBean> jobTypeBeans);
    void getJobAuthSuccess(GetJobAuthBean jobAuthBeans);
}
