/*
 * Hands an implementer a LifeServiceBean list through one success callback; it declares no failure
 * callback.
 */
package com.ixvetor.libs.httprequest.iviews;

import com.lib.greendao.entitys.LifeServiceBean;

import java.util.List;

public interface IMineServiceView {

    void getServiceSuccess(List<LifeServiceBean> res);
}
