/*
 * Callback contract with six methods. The detail callback takes an InfoDetail, and the praise and
 * cancel-praise callbacks both take a PraiseCountBean. The favor, delete-favor and share results
 * arrive as plain Strings.
 */
package com.ixvetor.libs.httprequest.iviews;

import com.ixvetor.libs.httprequest.entities.InfoDetail;
import com.ixvetor.libs.httprequest.entities.PraiseCountBean;

public interface IGetNewsDetailView {
    void getInformationDetailSuccess(InfoDetail infoDetail);

    void praiseSuccess(PraiseCountBean praiseCountBean);

    void cancelPraiseSuccess(PraiseCountBean praiseCountBean);

    void favorSuccess(String favorBean);

    void delFavorSuccerss(String msgBean);
    void getShareInfoSuccess(String shareBean);
}
