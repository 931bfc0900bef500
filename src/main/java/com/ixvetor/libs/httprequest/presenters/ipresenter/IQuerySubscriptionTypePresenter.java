package com.ixvetor.libs.httprequest.presenters.ipresenter;

/**
 * @package com.ixvetor.libs.httprequest.presenters.ipresenter
 * @class: IQuerySubscriptionTypePresenter
 */
public interface IQuerySubscriptionTypePresenter {
    /**
     * Queries by latitude and longitude together, and both are Strings.
     */
    void querySubscriptionTypeList(String latitude, String longitude);
}
