/*
 * Passes a UserCustom result to an implementer through one success callback.
 */
package com.ixvetor.libs.httprequest.iviews;

import com.ixvetor.libs.httprequest.entities.UserCustom;

public interface IUserCustomView {

    void customizationSuccess(UserCustom res);
}
