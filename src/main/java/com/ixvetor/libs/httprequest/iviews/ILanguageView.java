/*
 * Callback contract whose one method takes a boolean isCache flag along with the ListBeanX.
 */
package com.ixvetor.libs.httprequest.iviews;

import com.ixvetor.libs.httprequest.entities.ListBeanX;

public interface ILanguageView {
    void cityListResult(ListBeanX countryList, boolean isCache);
}
