/*
 * Carries a single int status. As a primitive it reads 0 when never set, so a 0 can't be told
 * apart from a missing value.
 */
package com.ixvetor.libs.httprequest.entities;

import java.io.Serializable;

public class GetRedDotStatusBean implements Serializable {
    /**
     * notifyStatus : 1
     */

    private int notifyStatus;

    public int getNotifyStatus() {
        return notifyStatus;
    }

    public void setNotifyStatus(int notifyStatus) {
        this.notifyStatus = notifyStatus;
    }
}
