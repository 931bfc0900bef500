/*
 * Callback contract: success takes a TophrttLoginInfoBean and failure takes a message String.
 */
package com.ixvetor.libs.httprequest.iviews;

import com.ixvetor.libs.httprequest.entities.TophrttLoginInfoBean;

public interface IGetTophrttLoginInfoView {
    void getInfoSuccess(TophrttLoginInfoBean tophrttLoginInfoBean);
    void getInfoFaild(String msg);
}
