/*
 * Returns PersonalInfo from three calls, info upload, info fetch and image upload, and an
 * Occupation list, each through its own callback; it declares no failure callback.
 */
package com.ixvetor.libs.httprequest.iviews;

import com.ixvetor.libs.httprequest.entities.Occupation;
import com.ixvetor.libs.httprequest.entities.PersonalInfo;

import java.util.List;

public interface IUploadMemberInfoView {


    public void uploadInfoSuccess(PersonalInfo result);

    public void getMemberInfoSuccess(PersonalInfo result);

    public void uploadImageSuccess(PersonalInfo result);

    public void getOccupationSuccess(List<Occupation> result);
}
