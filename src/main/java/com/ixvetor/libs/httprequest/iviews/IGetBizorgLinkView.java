/*
 * Callback contract for three outcomes: one method gets a BizorgLinkBean, while the save and
 * remove callbacks get only a String remark.
 */
package com.ixvetor.libs.httprequest.iviews;

import com.ixvetor.libs.httprequest.entities.BizorgLinkBean;

public interface IGetBizorgLinkView {
    void getBizorgLinkSuccess(BizorgLinkBean bizorgLinkBeans);

    void saveSuccess(String remark);

    void removeSuccess(String remark);
}
