/*
 * Plain holder for one title-bar entry: its label, the status value tied to it, a counter and a
 * default-selection flag, each read and written through a getter and setter with no checks.
 */
package com.lib.greendao.entitys;

/**
 * 标题栏实体对象
 * 
 *
 */
public class ActiveNavInfo {

	private String title;//标题栏标题
	private String status;//对应标题明细参数
	private int counter;//计数器
	private boolean isDefault;//默认选中标识
	
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public int getCounter() {
		return counter;
	}
	public void setCounter(int counter) {
		this.counter = counter;
	}
	public boolean isDefault() {
		return isDefault;
	}
	public void setDefault(boolean isDefault) {
		this.isDefault = isDefault;
	}
	
}
