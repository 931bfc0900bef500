/*
 * Passes a single BaseSns result to an implementer through one callback.
 */
package com.ixvetor.libs.httprequest.iviews;

import com.ixvetor.libs.bean.BaseSns;

public interface IQueryOneLifeView {

    void queryOneLifeResule(BaseSns result);
}
