/*
 * Holds a list of ChatEntity records and two String flags, all kept exactly as set, with no
 * parsing or checks.
 */
package com.ixvetor.libs.httprequest.entities;

import com.lib.greendao.entitys.ChatEntity;

import java.util.List;

public class ChatBean {

    /**
     * Both flags are Strings, not booleans, so callers compare their text themselves. Each flag is
     * null until set.
     */
    private String isBlackList;
    private String isFriend;
    private List<ChatEntity> list;

    public String getIsBlackList() {
        return isBlackList;
    }

    public String getIsFriend() {
        return isFriend;
    }

    public List<ChatEntity> getList() {
        return list;
    }

    public void setIsBlackList(String isBlackList) {
        this.isBlackList = isBlackList;
    }

    public void setIsFriend(String isFriend) {
        this.isFriend = isFriend;
    }

    public void setList(List<ChatEntity> list) {
        this.list = list;
    }
}
