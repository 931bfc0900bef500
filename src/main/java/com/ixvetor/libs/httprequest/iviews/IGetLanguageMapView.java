/*
 * Callback contract with one method that takes a List of LanguageBean; its parameter is named
 * countries.
 */
package com.ixvetor.libs.httprequest.iviews;

import com.ixvetor.libs.httprequest.entities.LanguageBean;

import java.util.List;

public interface IGetLanguageMapView {
    void getLanguageMapSuccess(List<LanguageBean> countries);
}
