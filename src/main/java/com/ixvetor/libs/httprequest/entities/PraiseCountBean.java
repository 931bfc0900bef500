/*
 * Wraps a single praise count kept as display text rather than a number, with its getter and
 * setter.
 */
package com.ixvetor.libs.httprequest.entities;

import java.io.Serializable;

/**
 * 点赞数消息
 */
public class PraiseCountBean  implements Serializable {
	private String praiseCountStr;

	public String getPraiseCountStr() {
		return praiseCountStr;
	}

	public void setPraiseCountStr(String praiseCountStr) {
		this.praiseCountStr = praiseCountStr;
	}
}
