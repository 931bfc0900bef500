/*
 * Holds a comment count, which stays 0 until set, and isMark and isPraise flags kept as raw
 * strings. It does not implement Serializable, so it cannot be Java-serialized as it stands.
 */
package com.ixvetor.libs.httprequest.entities;

public class NewsCommentBean {

    /**
     * commentCount : 0
     * isMark : Y
     * isPraise : N
     */

    private int commentCount;
    private String isMark;
    private String isPraise;

    public int getCommentCount() {
        return commentCount;
    }

    public String getIsMark() {
        return isMark;
    }

    public String getIsPraise() {
        return isPraise;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public void setIsMark(String isMark) {
        this.isMark = isMark;
    }

    public void setIsPraise(String isPraise) {
        this.isPraise = isPraise;
    }
}
