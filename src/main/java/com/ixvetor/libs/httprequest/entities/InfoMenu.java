/*
 * Holds one menu entry as a mutable bean that can nest, since childs and infoTypeList each hold
 * further InfoMenu objects, so one root can carry a whole tree. Each accessor only reads or
 * replaces a field, and nothing here validates values or links the two child lists.
 */
package com.ixvetor.libs.httprequest.entities;

import java.io.Serializable;
import java.util.List;

public class InfoMenu implements Serializable {
	private String btnValue;
	/**
	 * Both list setters store the caller's list reference, and both getters return it, so adding
	 * to a list obtained from getChilds changes this entry's children. For Java serialization, the
	 * list implementation and every nested entry must also be serializable.
	 */
	private List<InfoMenu> childs;
	private String infoTypeBigId;
	private String infoTypeId;
	private List<InfoMenu> infoTypeList;
	private String infoTypeName;
	/**
	 * These is-prefixed fields are Strings, not booleans. The class never interprets them, so
	 * callers decide what each string means.
	 */
	private String isCancelLocation;
	private String isInfoType;
	/**
	 * A new entry starts unsubscribed and selected. isSelect()/setSelect() and
	 * isSubscribe()/setSubscribe() drop the is prefix, so JavaBeans introspection exposes these
	 * properties as select and subscribe.
	 */
	private boolean isSubscribe = false;
	private boolean isSelect = true;
	private int isLocalChannel;
	private int isUpdateLocalChannel;
	
	/**
	 * Plain int with only a getter and setter; it reads as 0 until set.
	 */
	private int locateIndex;
	
	
	public int getIsLocalChannel() {
		return isLocalChannel;
	}
	public void setIsLocalChannel(int isLocalChannel) {
		this.isLocalChannel = isLocalChannel;
	}
	public int getIsUpdateLocalChannel() {
		return isUpdateLocalChannel;
	}
	public void setIsUpdateLocalChannel(int isUpdateLocalChannel) {
		this.isUpdateLocalChannel = isUpdateLocalChannel;
	}
	private String readonly;
	private int subscriptionType;
	private String tipInfo;
	private String url;

	public String getBtnValue() {
		return btnValue;
	}

	public List<InfoMenu> getChilds() {
		return childs;
	}

	public String getInfoTypeBigId() {
		return infoTypeBigId;
	}

	public String getInfoTypeId() {
		return infoTypeId;
	}

	public List<InfoMenu> getInfoTypeList() {
		return infoTypeList;
	}

	public String getInfoTypeName() {
		return infoTypeName;
	}

	public String getIsCancelLocation() {
		return isCancelLocation;
	}

	public String getIsInfoType() {
		return isInfoType;
	}

	public int getLocateIndex() {
		return locateIndex;
	}

	public String getReadonly() {
		return readonly;
	}

	public int getSubscriptionType() {
		return subscriptionType;
	}

	public String getTipInfo() {
		return tipInfo;
	}

	public String getUrl() {
		return url;
	}

	public boolean isSelect() {
		return isSelect;
	}

	public boolean isSubscribe() {
		return isSubscribe;
	}

	public void setBtnValue(String btnValue) {
		this.btnValue = btnValue;
	}

	public void setChilds(List<InfoMenu> childs) {
		this.childs = childs;
	}

	public void setInfoTypeBigId(String infoTypeBigId) {
		this.infoTypeBigId = infoTypeBigId;
	}


	public void setInfoTypeId(String infoTypeId) {
		this.infoTypeId = infoTypeId;
	}

	public void setInfoTypeList(List<InfoMenu> infoTypeList) {
		this.infoTypeList = infoTypeList;
	}

	public void setInfoTypeName(String infoTypeName) {
		this.infoTypeName = infoTypeName;
	}

	public void setIsCancelLocation(String isCancelLocation) {
		this.isCancelLocation = isCancelLocation;
	}

	public void setIsInfoType(String isInfoType) {
		this.isInfoType = isInfoType;
	}

	public void setLocateIndex(int locateIndex) {
		this.locateIndex = locateIndex;
	}

	public void setReadonly(String readonly) {
		this.readonly = readonly;
	}

	public void setSelect(boolean isSelect) {
		this.isSelect = isSelect;
	}

	public void setSubscribe(boolean isSubscribe) {
		this.isSubscribe = isSubscribe;
	}

	public void setSubscriptionType(int subscriptionType) {
		this.subscriptionType = subscriptionType;
	}

	public void setTipInfo(String tipInfo) {
		this.tipInfo = tipInfo;
	}

	public void setUrl(String url) {
		this.url = url;
	}

}
