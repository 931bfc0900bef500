package com.ixvetor.libs.httprequest.iviews;

import com.ixvetor.libs.httprequest.entities.PayInfoBean;

/**
 * Callback contract with one method that receives a single PayInfoBean.
 */
public interface IGetServicePackageView {
    void GetServicePackageSuccess(PayInfoBean payInfoBeans);
}
