/*
 * Delivers the current PushBean and reports the setSbFriendStatus and setSbOtherStatus outcomes,
 * each through its own payload-free success and failure callbacks.
 */
package com.ixvetor.libs.httprequest.iviews;

import com.ixvetor.libs.httprequest.entities.PushBean;

public interface IPushSettingView {

    void getSbStatus(PushBean pushBean);

    void setSbFriendStatusSuccess();

    void setSbFriendStatusFail();

    void setSbOtherStatusSuccess();

    void setSbOtherStatusFail();
}
