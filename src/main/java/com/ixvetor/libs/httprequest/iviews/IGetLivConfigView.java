/*
 * Callback contract with one method that receives a single LiveConfgBean.
 */
package com.ixvetor.libs.httprequest.iviews;

import com.ixvetor.libs.httprequest.entities.LiveConfgBean;

public interface IGetLivConfigView {
    void getConfigSuccess(LiveConfgBean list);
}
