/*
 * Declares two callbacks: one receives a List of AddfriendShareBean to display, the other a
 * ShareContent result.
 */
package com.ixvetor.libs.httprequest.iviews;

import com.ixvetor.libs.httprequest.entities.AddfriendShareBean;
import com.ixvetor.libs.httprequest.entities.ShareContent;

import java.util.List;

public interface IAddfriendView {

    void showList(List<AddfriendShareBean> addfriendShareBeans);

    void resultShareContent(ShareContent shareContent);
}
