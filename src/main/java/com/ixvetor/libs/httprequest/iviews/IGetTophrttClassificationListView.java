/*
 * Callback contract with one method that receives a List of GetTophrttClassificationListBean
 * entries, the only list type it handles.
 */
package com.ixvetor.libs.httprequest.iviews;

import com.ixvetor.libs.httprequest.entities.GetTophrttClassificationListBean;

import java.util.List;

public interface IGetTophrttClassificationListView {
    void getTophrttClassificationListSuccess(List<GetTophrttClassificationListBean> getTophrttClassificationListBeans);
}
