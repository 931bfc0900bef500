/*
 * Hands an implementer a LiveFlowInfoBean or a status String, each through its own callback.
 */
package com.ixvetor.libs.httprequest.iviews;

import com.ixvetor.libs.httprequest.entities.LiveFlowInfoBean;

public interface IPullLiveFlowView {

    void GetSuccess(LiveFlowInfoBean info);

    void GetStatusSuccess(String status);
}
