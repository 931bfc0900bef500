/*
 * Carries one reply record as ten public String fields that are read and written directly, with no
 * accessors, defaults or checks.
 */
package com.ixvetor.libs.httprequest.entities;

import java.io.Serializable;

public class InfoReply implements Serializable {

	public String commentId; 
	public String infoCentreId;
	public String commentContent; 
	public String memberId; 
	public String replyId; 
	public String replyCommentId;
	public String inputTime; 
	public String commentSmallImage; 
	public String commentImage; 
	public String memberName; 

}
