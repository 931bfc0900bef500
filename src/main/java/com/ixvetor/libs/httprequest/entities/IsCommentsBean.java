/*
 * Groups a comment count, an id, a more-comments marker and a list of BaseSnsComments.
 * commentsCount is not derived from the list, so the two can disagree unless the caller keeps them
 * in step.
 */
package com.ixvetor.libs.httprequest.entities;

import com.ixvetor.libs.bean.BaseSnsComments;

import java.util.ArrayList;
import java.util.List;

public class IsCommentsBean {
	private int commentsCount;
	private String commentsId;
	/**
	 * isComments()/setComments() drop the is prefix, so bean introspection sees this as a property
	 * named comments.
	 */
	private boolean isComments;
	private String isMoreComments;
	/**
	 * Starts as an empty list, so getSnsComments returns non-null until setSnsComments(null) is
	 * called.
	 */
	private List<BaseSnsComments> snsComments = new ArrayList<>();

	public int getCommentsCount() {
		return commentsCount;
	}

	public String getCommentsId() {
		return commentsId;
	}

	public String getIsMoreComments() {
		return isMoreComments;
	}

	public List<BaseSnsComments> getSnsComments() {
		return snsComments;
	}

	public boolean isComments() {
		return isComments;
	}

	public void setComments(boolean isComments) {
		this.isComments = isComments;
	}

	public void setCommentsCount(int commentsCount) {
		this.commentsCount = commentsCount;
	}

	public void setCommentsId(String commentsId) {
		this.commentsId = commentsId;
	}

	public void setIsMoreComments(String isMoreComments) {
		this.isMoreComments = isMoreComments;
	}

	public void setSnsComments(List<BaseSnsComments> snsComments) {
		this.snsComments = snsComments;
	}

}
