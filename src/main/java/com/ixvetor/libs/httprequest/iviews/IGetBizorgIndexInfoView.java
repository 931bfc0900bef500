/*
 * Callback contract with one method that receives a single BizorgIndexInfoBean rather than a list.
 */
package com.ixvetor.libs.httprequest.iviews;

import com.ixvetor.libs.httprequest.entities.BizorgIndexInfoBean;

public interface IGetBizorgIndexInfoView {
    void getIndexInfoSuccess(BizorgIndexInfoBean bizorgIndexInfoBeans);
}
