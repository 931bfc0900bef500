/*
 * Callback contract with one method that receives a PrivacyAgreemen, the same type IGetPrivacyView
 * takes.
 */
package com.ixvetor.libs.httprequest.iviews;

import com.ixvetor.libs.httprequest.entities.PrivacyAgreemen;

public interface IGetLivAgreemenView {
    void getAgreemenSuccess(PrivacyAgreemen agreement);
}
