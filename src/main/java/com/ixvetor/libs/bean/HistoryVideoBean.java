/*
 * Mutable holder for a url, an int position and a long seek time, each starting as null or zero
 * until its setter is called.
 */
package com.ixvetor.libs.bean;

public class HistoryVideoBean {
	private String url;
	private int curPos;
	private long seektime;

	public int getCurPos() {
		return curPos;
	}

	public long getSeektime() {
		return seektime;
	}

	public String getUrl() {
		return url;
	}

	public void setCurPos(int curPos) {
		this.curPos = curPos;
	}

	public void setSeektime(long seektime) {
		this.seektime = seektime;
	}

	public void setUrl(String url) {
		this.url = url;
	}

}
