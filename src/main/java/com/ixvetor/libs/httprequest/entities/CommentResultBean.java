/*
 * Bundles a list of BaseSnsComments with a count and a more-comments marker; the count is stored
 * apart from the list, so nothing here keeps it equal to comments.size().
 */
package com.ixvetor.libs.httprequest.entities;

import com.ixvetor.libs.bean.BaseSnsComments;

import java.util.List;

public class CommentResultBean {
	
	private List<BaseSnsComments> comments;
    private int commentsCount;
    /**
     * Kept as a string rather than a boolean, so callers must compare its text.
     */
    private String isMoreComments;
    
	public List<BaseSnsComments> getComments() {
		return comments;
	}
	public int getCommentsCount() {
		return commentsCount;
	}
	public String getIsMoreComments() {
		return isMoreComments;
	}
	public void setComments(List<BaseSnsComments> comments) {
		this.comments = comments;
	}
	public void setCommentsCount(int commentsCount) {
		this.commentsCount = commentsCount;
	}
	public void setIsMoreComments(String isMoreComments) {
		this.isMoreComments = isMoreComments;
	}
    
	
	
}
