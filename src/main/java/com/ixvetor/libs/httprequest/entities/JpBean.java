/*
 * Holds a String payload, an int type that defaults to 0 and a boolean.
 * isReturnIndex()/setReturnIndex() expose that boolean to bean introspection as returnIndex.
 */
package com.ixvetor.libs.httprequest.entities;

public class JpBean {
	private String data;
	private boolean isReturnIndex;
	private int type;

	public String getData() {
		return data;
	}

	public int getType() {
		return type;
	}

	public boolean isReturnIndex() {
		return isReturnIndex;
	}

	public void setData(String data) {
		this.data = data;
	}

	public void setReturnIndex(boolean isReturnIndex) {
		this.isReturnIndex = isReturnIndex;
	}

	public void setType(int type) {
		this.type = type;
	}
	
	

}
