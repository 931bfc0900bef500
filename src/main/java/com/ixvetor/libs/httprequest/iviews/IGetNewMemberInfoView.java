/*
 * Callback contract with one method that receives a NewPersonalInfo rather than a PersonalInfo.
 */
package com.ixvetor.libs.httprequest.iviews;

import com.ixvetor.libs.httprequest.entities.NewPersonalInfo;

public interface IGetNewMemberInfoView {
    void getMemberInfoSuccess(NewPersonalInfo personalInfo);
}
