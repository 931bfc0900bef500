/*
 * Callback contract with two methods, one taking a NewHotSpotInfo and the other a Travel object.
 */
package com.ixvetor.libs.httprequest.iviews;

import com.ixvetor.libs.httprequest.entities.NewHotSpotInfo;
import com.ixvetor.libs.httprequest.entities.Travel;

public interface IGetLifeServiceView {
    void getLifeServiceSuccess(NewHotSpotInfo newLifeInfo);

    void getTravelSuccess(Travel travel);
}
