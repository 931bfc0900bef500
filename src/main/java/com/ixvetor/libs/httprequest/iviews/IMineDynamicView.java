/*
 * Hands an implementer the loaded list of BaseSns entries through a single success callback.
 */
package com.ixvetor.libs.httprequest.iviews;

import com.ixvetor.libs.bean.BaseSns;

import java.util.List;

public interface IMineDynamicView {

    void getDynamicSuccess(List<BaseSns> res);

}
