/*
 * Callback contract with one method that receives a single SystemSetBean.
 */
package com.ixvetor.libs.httprequest.iviews;

import com.ixvetor.libs.httprequest.entities.SystemSetBean;

public interface IGetSystemSetView {
    void getSystemSetSuccess(SystemSetBean systemSetBeans);
}
