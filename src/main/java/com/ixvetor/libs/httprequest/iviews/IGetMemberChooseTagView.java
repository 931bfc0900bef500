/*
 * Callback contract with one method that receives a single Lable object.
 */
package com.ixvetor.libs.httprequest.iviews;

import com.ixvetor.libs.httprequest.entities.Lable;

public interface IGetMemberChooseTagView {
    void getMenberChooseTagSuccess(Lable lable);
}
