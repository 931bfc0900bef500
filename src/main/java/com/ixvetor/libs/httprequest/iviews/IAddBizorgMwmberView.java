/*
 * Declares a no-argument success callback and one that receives a PrivacyAgreemen object.
 */
package com.ixvetor.libs.httprequest.iviews;

import com.ixvetor.libs.httprequest.entities.PrivacyAgreemen;

/**
 * 类描述：表示接口
 */

public interface IAddBizorgMwmberView {

    void addBizorgMemberSuccess();


    void getAgreemenSuccess(PrivacyAgreemen agreemen);
}
