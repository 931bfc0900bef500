/*
 * Callback contract with one method that receives a single MineInfoMess.
 */
package com.ixvetor.libs.httprequest.iviews;

import com.ixvetor.libs.httprequest.entities.MineInfoMess;

public interface IGetMessageDetailView {
    void getMessageDetailSuccess(MineInfoMess mineInfo);
}
