/*
 * Hands a PersonalInfo result to an implementer on image upload success.
 */
package com.ixvetor.libs.httprequest.iviews;

import com.ixvetor.libs.httprequest.entities.PersonalInfo;

public interface IUploadMemberImageView {

    void uploadImageSuccess(PersonalInfo res);
}
