/*
 * Groups a praise flag, a praise count, an id and a list of BaseSnsPraises. praiseCount is a
 * String and is never derived from the list size.
 */
package com.ixvetor.libs.httprequest.entities;

import com.ixvetor.libs.bean.BaseSnsPraises;

import java.util.ArrayList;
import java.util.List;

public class IsPraiseBean {
	private boolean ispraise;
	private String praiseCount;
	private String praiseId;
	/**
	 * Begins empty rather than null, so callers can iterate without a null check unless
	 * setSnsPraises(null) replaces it.
	 */
	private List<BaseSnsPraises> snsPraises = new ArrayList<>();

	public String getPraiseCount() {
		return praiseCount;
	}

	public String getPraiseId() {
		return praiseId;
	}

	public List<BaseSnsPraises> getSnsPraises() {
		return snsPraises;
	}

	public boolean isIspraise() {
		return ispraise;
	}

	public void setIspraise(boolean ispraise) {
		this.ispraise = ispraise;
	}

	public void setPraiseCount(String praiseCount) {
		this.praiseCount = praiseCount;
	}

	public void setPraiseId(String praiseId) {
		this.praiseId = praiseId;
	}

	public void setSnsPraises(List<BaseSnsPraises> snsPraises) {
		this.snsPraises = snsPraises;
	}

}
