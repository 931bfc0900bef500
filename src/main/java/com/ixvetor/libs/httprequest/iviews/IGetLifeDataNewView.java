/*
 * Callback contract with one method that receives a single LifeDataNewBean.
 */
package com.ixvetor.libs.httprequest.iviews;

import com.ixvetor.libs.httprequest.entities.LifeDataNewBean;

public interface IGetLifeDataNewView {
    void getLifeDataSucess(LifeDataNewBean lifeDataBean);
}
