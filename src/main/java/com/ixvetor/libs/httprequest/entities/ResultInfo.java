package com.ixvetor.libs.httprequest.entities;

/**
 * Counts are public String fields with no accessors; parse before arithmetic.
 */
public class ResultInfo {
    public String unreadNumber;
    /**
     * 未读咨询信息条数
     */
    public String infoUnreadNumber;
    /**
     * 未读消息条数
     */
    public String msgUnreadNumber;
    /**
     * 未读视频收藏数
     */
    public String episodeUnreadNumber;
}
