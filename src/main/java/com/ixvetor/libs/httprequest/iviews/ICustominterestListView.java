/*
 * Declares one callback that receives a List of CustominterestList items.
 */
package com.ixvetor.libs.httprequest.iviews;

import com.ixvetor.libs.httprequest.entities.CustominterestList;

import java.util.List;

public interface ICustominterestListView {

    void customizationSuccess(List<CustominterestList> list);
}
