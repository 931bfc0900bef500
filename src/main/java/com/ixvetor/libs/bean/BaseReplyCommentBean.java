/*
 * Serializable holder that pairs one BaseFriendComments with a list of BaseSnsComments and a
 * separate count. The count is stored as set and is never computed from commentList.
 */
package com.ixvetor.libs.bean;

import java.io.Serializable;
import java.util.List;

public class BaseReplyCommentBean  implements Serializable {

    private int commentCount;
    /**
     * Null until setComment is called.
     */
    private BaseFriendComments comment;
    /**
     * Has no default list, so getCommentList returns null until setCommentList is called.
     */
    private List<BaseSnsComments> commentList;

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public BaseFriendComments getComment() {
        return comment;
    }

    public void setComment(BaseFriendComments comment) {
        this.comment = comment;
    }

    public List<BaseSnsComments> getCommentList() {
        return commentList;
    }

    public void setCommentList(List<BaseSnsComments> commentList) {
        this.commentList = commentList;
    }


}
