/*
 * Gives an implementer a list of Subinfor items to show through one callback.
 */
package com.ixvetor.libs.httprequest.iviews;

import com.lib.greendao.bean.Subinfor;

import java.util.List;

public interface IQuerySubinformationView {

    public void showList(List<Subinfor> subinfors);
}
