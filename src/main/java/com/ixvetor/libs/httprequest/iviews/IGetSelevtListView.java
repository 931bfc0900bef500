/*
 * Callback contract with one method that receives a List of SelectList items.
 */
package com.ixvetor.libs.httprequest.iviews;

import com.ixvetor.libs.httprequest.entities.SelectList;

import java.util.List;

public interface IGetSelevtListView {
    void getSelectListSuccess(List<SelectList> serviceOederBeans);
}
