/*
 * Callback contract with one method that receives a single PrevCodeBean.
 */
package com.ixvetor.libs.httprequest.iviews;

import com.ixvetor.libs.httprequest.entities.PrevCodeBean;

public interface IGetPrevCodeView {
    void getPrevCodeSuccess(PrevCodeBean prevCodeBeans);
}
