/*
 * Serializable holder pairing a comment count with a list of BaseFriendComments. It stores both
 * exactly as set and never checks that the count matches the list size.
 */
package com.ixvetor.libs.bean;

import java.io.Serializable;
import java.util.List;

public class BaseComontBean  implements Serializable {

    /**
     * Starts at 0 and is only changed by setCommentsCount, so it can differ from comments.size().
     */
    private int commentsCount;
    private List<BaseFriendComments> comments;

    public int getCommentsCount() {
        return commentsCount;
    }

    public void setCommentsCount(int commentsCount) {
        this.commentsCount = commentsCount;
    }


    public List<BaseFriendComments> getComments() {
        return comments;
    }

    public void setComments(List<BaseFriendComments> comments) {
        this.comments = comments;
    }


}
