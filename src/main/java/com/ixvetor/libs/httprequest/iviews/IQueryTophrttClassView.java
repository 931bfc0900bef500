/*
 * Reports a TophrttClass list through _success, and failure through the payload-free _fail.
 */
package com.ixvetor.libs.httprequest.iviews;

import com.ixvetor.libs.httprequest.entities.TophrttClass;

import java.util.List;

public interface IQueryTophrttClassView {

    void _success(List<TophrttClass> res);

    void _fail();
}
