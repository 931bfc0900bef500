/*
 * Delivers two independent results to one implementer: a MinePoint summary and a SignInfo record,
 * each through its own success callback.
 */
package com.ixvetor.libs.httprequest.iviews;

import com.ixvetor.libs.httprequest.entities.MinePoint;
import com.ixvetor.libs.httprequest.entities.SignInfo;

public interface IMyPointsView {

    void getMyPointsSuccess(MinePoint res);

    void getSignListSuccess(SignInfo signInfo);
}
