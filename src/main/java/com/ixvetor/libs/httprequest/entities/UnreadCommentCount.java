package com.ixvetor.libs.httprequest.entities;

import java.io.Serializable;

/**
 * Unread comment messages and whether a notice exists.
 */
public class UnreadCommentCount implements Serializable {

    private long unreadMessageCount;
    private long isExistNotice;

    public long getUnreadMessageCount() {
        return unreadMessageCount;
    }

    public void setUnreadMessageCount(long unreadMessageCount) {
        this.unreadMessageCount = unreadMessageCount;
    }

    public long getIsExistNotice() {
        return isExistNotice;
    }

    public void setIsExistNotice(long isExistNotice) {
        this.isExistNotice = isExistNotice;
    }
}
