/*
 * Passes one Subscription result to an implementer through a single callback.
 */
package com.ixvetor.libs.httprequest.iviews;

import com.ixvetor.libs.httprequest.entities.Subscription;

public interface IQuerySubscriptionTypeView {

    public void querySubscriptionTypeList(Subscription result);
}
