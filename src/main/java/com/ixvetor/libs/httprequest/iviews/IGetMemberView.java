/*
 * Callback contract that declares getMemberInfoSuccess taking a PersonalInfo, as
 * IGetMemberInfoView also does.
 */
package com.ixvetor.libs.httprequest.iviews;

import com.ixvetor.libs.httprequest.entities.PersonalInfo;

public interface IGetMemberView {
    void getMemberInfoSuccess(PersonalInfo info);
}
