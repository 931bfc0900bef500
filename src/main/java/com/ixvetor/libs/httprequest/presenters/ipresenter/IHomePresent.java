/*
 * Home-screen presenter contract for updating info-type subscriptions and reapplying area settings
 * after the language is switched.
 */
package com.ixvetor.libs.httprequest.presenters.ipresenter;

import com.ixvetor.libs.httprequest.entities.InfoMenu;

import java.util.List;

/**
 * @package com.ixvetor.libs.httprequest.presenters.ipresenter
 * @class: IHomePresent
 * @description: 首页的P层
 */
public interface IHomePresent {
    /**
     * Takes the whole menu list plus an index into it.
     */
    void queryInfotypeSubscriptionUpdate(List<InfoMenu> menus, int position);

    void setUpAreaConfigAfterSwitchLanguage();
}
