/*
 * Callback contract with one method that receives a single HotSearchBean.
 */
package com.ixvetor.libs.httprequest.iviews;

import com.ixvetor.libs.httprequest.entities.HotSearchBean;

public interface IHomeSearchView {
    void getHotSearchSuccess(HotSearchBean infoMenus);
}
