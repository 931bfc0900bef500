/*
 * Reports success to an implementer with an untyped Object payload.
 */
package com.ixvetor.libs.httprequest.iviews;

public interface ISetMemberChooseTagView {

    void setMenberChooseTagSuccess(Object ob);
}
