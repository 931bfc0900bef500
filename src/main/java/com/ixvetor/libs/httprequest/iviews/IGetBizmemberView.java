/*
 * Declares two callbacks, one handed a BizoryMemberBean member result and one handed a
 * BackBizoryMemberBean info result.
 */
package com.ixvetor.libs.httprequest.iviews;

import com.ixvetor.libs.httprequest.entities.BackBizoryMemberBean;
import com.ixvetor.libs.httprequest.entities.BizoryMemberBean;

/**
 * 类描述：表示接口
 */

public interface IGetBizmemberView {

    void getBizmemberSuccess(BizoryMemberBean o);

    void getInfoSuccess(BackBizoryMemberBean backBizoryMemberBean);
}
