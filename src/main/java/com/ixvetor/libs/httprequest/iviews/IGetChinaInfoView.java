/*
 * Callback contract: one method receives a ListBeanX, and getComplete takes no argument.
 */
package com.ixvetor.libs.httprequest.iviews;

import com.ixvetor.libs.httprequest.entities.ListBeanX;

public interface IGetChinaInfoView {
    void getChinaLocalSuccess(ListBeanX chinaLocal);
    void getComplete();
}
