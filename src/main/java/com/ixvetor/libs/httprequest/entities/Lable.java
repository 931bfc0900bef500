/*
 * Holds a last tag id and a list of tag Strings. The fields are package-private, so classes in
 * this package can bypass the accessors.
 */
package com.ixvetor.libs.httprequest.entities;

import java.io.Serializable;
import java.util.List;

public class Lable implements Serializable {

	String lastTagId;
	List<String> memberChoosableTagList;

	public String getLastTagId() {
		return lastTagId;
	}

	public List<String> getMemberChoosableTagList() {
		return memberChoosableTagList;
	}

	public void setLastTagId(String lastTagId) {
		this.lastTagId = lastTagId;
	}

	public void setMemberChoosableTagList(List<String> memberChoosableTagList) {
		this.memberChoosableTagList = memberChoosableTagList;
	}

}
