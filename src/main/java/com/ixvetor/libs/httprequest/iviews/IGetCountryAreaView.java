/*
 * Callback contract with one method that receives a List of Country objects.
 */
package com.ixvetor.libs.httprequest.iviews;

import com.ixvetor.libs.httprequest.entities.Country;

import java.util.List;

public interface IGetCountryAreaView {
    void getGetCountryAreaSuccess(List<Country> countries);
}
