/*
 * Carries one message: a msgType string alongside the optional payloads systemMsg, totalViews,
 * liveAuditMsg, liveUpdateMsg and comment data. Every field is set and read through plain
 * accessors. The class never checks msgType against which payload is filled, so any field may be
 * null and readers must test before use. Unlike several neighbouring entities, it does not
 * implement Serializable.
 */
package com.ixvetor.libs.httprequest.entities;

public class WBDataBean {

    private String msgType;
    private String systemMsg;

    /**
     * These flat comment fields repeat the ones in the nested CommentBean held by comment. The two
     * copies are independent: filling one does not fill the other, so a reader must look where the
     * message actually put the values.
     */
    private String commentContent;
    private String commentId;
    private String memberName;
    /**
     * commentState has no counterpart inside CommentBean and exists only at this level.
     */
    private String commentState;

    /**
     * Null until setComment is called. The getter returns this same object, so changes made
     * through it show up in this message.
     */
    private CommentBean comment;



    /**
     * 直播观看消息
     */
    private String totalViews;

    /**
     * 直播审核状态消息
     */
    private LiveAuditMsgBean liveAuditMsg;

    private LiveUpdateMsgBean liveUpdateMsg;

    /**
     * Being static, it can be created without an enclosing WBDataBean instance and attached later
     * with setLiveUpdateMsg.
     */
    public static class LiveUpdateMsgBean{
        private String liveVideoTitle;

        public String getLiveVideoTitle() {
            return liveVideoTitle;
        }

        public void setLiveVideoTitle(String liveVideoTitle) {
            this.liveVideoTitle = liveVideoTitle;
        }
    }

    /**
     * Both fields are null until set. liveAuditState is plain text, not a number or enum, so
     * callers must compare it as a string.
     */
    public static class LiveAuditMsgBean {
        private String auditMsg;
        private String liveAuditState;

        public String getAuditMsg() {
            return auditMsg;
        }

        public String getLiveAuditState() {
            return liveAuditState;
        }

        public void setAuditMsg(String auditMsg) {
            this.auditMsg = auditMsg;
        }

        public void setLiveAuditState(String liveAuditState) {
            this.liveAuditState = liveAuditState;
        }
    }







    /**
     * Holds the same three values as the outer commentContent, commentId and memberName fields,
     * but as a separate object with no link to them.
     */
    public static class CommentBean {
        private String commentContent;
        private String commentId;
        private String memberName;

        public String getCommentContent() {
            return commentContent;
        }

        public String getCommentId() {
            return commentId;
        }

        public String getMemberName() {
            return memberName;
        }

        public void setCommentContent(String commentContent) {
            this.commentContent = commentContent;
        }

        public void setCommentId(String commentId) {
            this.commentId = commentId;
        }

        public void setMemberName(String memberName) {
            this.memberName = memberName;
        }
    }

    public CommentBean getComment() {
        return comment;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public String getCommentId() {
        return commentId;
    }

    public String getCommentState() {
        return commentState;
    }

    public LiveAuditMsgBean getLiveAuditMsg() {
        return liveAuditMsg;
    }

    public LiveUpdateMsgBean getLiveUpdateMsg() {
        return liveUpdateMsg;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getMsgType() {
        return msgType;
    }

    public String getSystemMsg() {
        return systemMsg;
    }

    /**
     * Returned as a string, so any arithmetic on the total needs parsing and a null check first.
     */
    public String getTotalViews() {
        return totalViews;
    }

    public void setComment(CommentBean comment) {
        this.comment = comment;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public void setCommentState(String commentState) {
        this.commentState = commentState;
    }

    public void setLiveAuditMsg(LiveAuditMsgBean liveAuditMsg) {
        this.liveAuditMsg = liveAuditMsg;
    }

    public void setLiveUpdateMsg(LiveUpdateMsgBean liveUpdateMsg) {
        this.liveUpdateMsg = liveUpdateMsg;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public void setSystemMsg(String systemMsg) {
        this.systemMsg = systemMsg;
    }

    public void setTotalViews(String totalViews) {
        this.totalViews = totalViews;
    }
}
