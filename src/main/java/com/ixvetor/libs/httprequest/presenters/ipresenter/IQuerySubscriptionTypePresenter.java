package com.ixvetor.libs.httprequest.presenters.ipresenter;

/**
 * @package com.ixvetor.libs.httprequest.presenters.ipresenter
 * @class: IQuerySubscriptionTypePresenter
 */
public interface IQuerySubscriptionTypePresenter {
    /**
     * Queries by user and area together, and both ids are Strings.
     */
    void querySubscriptionTypeList(String userId, String areaId);
}
