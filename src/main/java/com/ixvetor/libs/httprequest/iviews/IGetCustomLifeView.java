/*
 * Callback contract with one method that receives a single FoodZone.
 */
package com.ixvetor.libs.httprequest.iviews;

import com.ixvetor.libs.httprequest.entities.FoodZone;

public interface IGetCustomLifeView {
    void getCustomLifeSuccess(FoodZone bean);
}
