/*
 * Declares one callback that shows a DirectMsgLimitStatusBean limit status.
 */
package com.ixvetor.libs.httprequest.iviews;

import com.ixvetor.libs.httprequest.entities.DirectMsgLimitStatusBean;

public interface IDirectMsgView {

    void showLimitStatus(DirectMsgLimitStatusBean bean);
}
