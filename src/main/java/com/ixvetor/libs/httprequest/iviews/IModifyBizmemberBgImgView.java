/*
 * Lets an implementer learn, with no payload, that the modify call succeeded.
 */
package com.ixvetor.libs.httprequest.iviews;

public interface IModifyBizmemberBgImgView {

    void modifyBizmemberBgImgSuccess();
}
