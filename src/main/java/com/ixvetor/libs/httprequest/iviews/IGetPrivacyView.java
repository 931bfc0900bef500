/*
 * Callback contract with one method that receives a PrivacyAgreemen.
 */
package com.ixvetor.libs.httprequest.iviews;

import com.ixvetor.libs.httprequest.entities.PrivacyAgreemen;

public interface IGetPrivacyView {
    void getPrivacySuccess(PrivacyAgreemen agreement);
}
