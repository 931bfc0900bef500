package com.ixvetor.libs.httprequest.entities;

/**
 * Public fields with no accessors. isRead is text, so the sample 1 arrives as "1".
 */
public class MineInfoMess {
    /**
     * memberId : string
     * isRead : 1
     * mmContent : string
     * mmCode : string
     * mmCupplementContent : string
     * mmId : string
     * mmTitle : string
     * mmType : string
     * mmTypeName : string
     */

    public String memberId;
    public String inputTime;
    public String isRead;
    public String mmContent;
    public String mmCode;
    public String mmCupplementContent;
    public String mmId;
    public String mmTitle;
    public String mmType;
    public String mmTypeName;
}
