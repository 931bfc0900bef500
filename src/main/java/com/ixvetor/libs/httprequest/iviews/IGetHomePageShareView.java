/*
 * Callback contract with one method that receives a single HomePageShareBean.
 */
package com.ixvetor.libs.httprequest.iviews;

import com.ixvetor.libs.httprequest.entities.HomePageShareBean;

public interface IGetHomePageShareView {
    void getHomePageShareSuccess(HomePageShareBean homePageShareBeans);
}
