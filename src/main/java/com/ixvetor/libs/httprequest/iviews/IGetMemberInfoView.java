/*
 * Callback contract: one method receives a PersonalInfo, and delFriendSuccess receives a String
 * remark.
 */
package com.ixvetor.libs.httprequest.iviews;

import com.ixvetor.libs.httprequest.entities.PersonalInfo;

public interface IGetMemberInfoView {
    void getMemberInfoSuccess(PersonalInfo personalInfo);
    void delFriendSuccess(String remark);
}
