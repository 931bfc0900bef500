/*
 * Hands an implementer the NewHotSpot list from a successful query through one callback; no
 * failure callback exists.
 */
package com.ixvetor.libs.httprequest.iviews;

import com.ixvetor.libs.httprequest.entities.NewHotSpot;

import java.util.List;

public interface IQueryAreaServiceTopListView {

    public void queryServiceTopListSuccess(List<NewHotSpot> ihotspotEntity);
}
