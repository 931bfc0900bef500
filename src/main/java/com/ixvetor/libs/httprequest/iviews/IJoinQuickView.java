/*
 * Callback contract with one method that receives a single JoinQuickBean.
 */
package com.ixvetor.libs.httprequest.iviews;

import com.ixvetor.libs.httprequest.entities.JoinQuickBean;

public interface IJoinQuickView {
    void joinQuickSuccess(JoinQuickBean joinQuickBean);
}
