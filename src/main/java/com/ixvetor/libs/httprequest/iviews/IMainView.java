/*
 * Callback contract with one method that receives a single AreaConfigBean.
 */
package com.ixvetor.libs.httprequest.iviews;

import com.ixvetor.libs.httprequest.entities.AreaConfigBean;

public interface IMainView {
    void areaConfigSuccess(AreaConfigBean areaConfigBean);
}
