/*
 * Holds a named list of area records, each a DataBean of mostly string fields plus three int
 * fields, with a plain getter and setter for every field and no logic beyond assignment. Both the
 * outer class and DataBean implement Serializable without a declared serialVersionUID, so the JVM
 * derives one from the class shape, and adding, removing or retyping a field makes older
 * serialized instances unreadable.
 */
package com.ixvetor.libs.httprequest.entities;

import java.io.Serializable;
import java.util.List;

public class CitysEntity implements Serializable{
	
    /**
     * Starts as null until setData is called; the list is kept by reference, so later changes the
     * caller makes to that same list show through getData.
     */
    private List<DataBean> data;
    private String name;
     
    public List<DataBean> getData() {
        return data;
    }
     
    public String getName() {
        return name;
    }
     
    public void setData(List<DataBean> data) {
        this.data = data;
    }
     
    public void setName(String name) {
        this.name = name;
    }
     
    /**
     * Static nested, so instances need no enclosing CitysEntity and can be created on their own;
     * it has to stay Serializable for a CitysEntity holding a list of them to serialize.
     */
    public static class DataBean implements Serializable {
    	private String alias;
    	private String areaFullPinYin;
        private String areaId;
        private String areaName;
        private String areaPid;
        private String areaSimpleName;
        private String areaSimplePinYin;
    	private String areaState;
    	private String exchangeKey;
        private String exchangeName;
        private String flag;
        private String isOnlyInfo;
        private String languageId;
    	/**
    	 * Latitude and longitude are kept as text, so callers must parse them before doing
    	 * arithmetic, and an unset value is null rather than zero.
    	 */
    	private String latitude;
        private String longitude;
        /**
         * The int fields orderCode, timeZone and timeZoneMinute default to 0 when never set, which
         * cannot be told apart from an explicit 0.
         */
        private int orderCode;
        private String tag;
    	/**
    	 * The zone is held as two separate ints, timeZone and timeZoneMinute; nothing here
    	 * combines them, so building one offset from both falls to the caller.
    	 */
    	private int timeZone;
        private int timeZoneMinute;
        
     
        public String getAlias() {
			return alias;
		}



		public String getAreaFullPinYin() {
			return areaFullPinYin;
		}



		public String getAreaId() {
			return areaId;
		}



		public String getAreaName() {
			return areaName;
		}



		public String getAreaPid() {
			return areaPid;
		}



		public String getAreaSimpleName() {
			return areaSimpleName;
		}



		public String getAreaSimplePinYin() {
			return areaSimplePinYin;
		}



		public String getAreaState() {
			return areaState;
		}



		public String getExchangeKey() {
			return exchangeKey;
		}



		public String getExchangeName() {
			return exchangeName;
		}



		public String getFlag() {
			return flag;
		}



		public String getIsOnlyInfo() {
			return isOnlyInfo;
		}



		public String getLanguageId() {
			return languageId;
		}



		public String getLatitude() {
			return latitude;
		}



		public String getLongitude() {
			return longitude;
		}



		public int getOrderCode() {
			return orderCode;
		}



		public String getTag() {
			return tag;
		}



		public int getTimeZone() {
			return timeZone;
		}



		public int getTimeZoneMinute() {
			return timeZoneMinute;
		}


		public void setAlias(String alias) {
			this.alias = alias;
		}



		public void setAreaFullPinYin(String areaFullPinYin) {
			this.areaFullPinYin = areaFullPinYin;
		}



		public void setAreaId(String areaId) {
			this.areaId = areaId;
		}



		public void setAreaName(String areaName) {
			this.areaName = areaName;
		}



		public void setAreaPid(String areaPid) {
			this.areaPid = areaPid;
		}



		public void setAreaSimpleName(String areaSimpleName) {
			this.areaSimpleName = areaSimpleName;
		}



		public void setAreaSimplePinYin(String areaSimplePinYin) {
			this.areaSimplePinYin = areaSimplePinYin;
		}



		public void setAreaState(String areaState) {
			this.areaState = areaState;
		}



		public void setExchangeKey(String exchangeKey) {
			this.exchangeKey = exchangeKey;
		}



		public void setExchangeName(String exchangeName) {
			this.exchangeName = exchangeName;
		}



		public void setFlag(String flag) {
			this.flag = flag;
		}



		public void setIsOnlyInfo(String isOnlyInfo) {
			this.isOnlyInfo = isOnlyInfo;
		}



		public void setLanguageId(String languageId) {
			this.languageId = languageId;
		}



		public void setLatitude(String latitude) {
			this.latitude = latitude;
		}



		public void setLongitude(String longitude) {
			this.longitude = longitude;
		}



		public void setOrderCode(int orderCode) {
			this.orderCode = orderCode;
		}



		public void setTag(String tag) {
			this.tag = tag;
		}



		public void setTimeZone(int timeZone) {
			this.timeZone = timeZone;
		}



		public void setTimeZoneMinute(int timeZoneMinute) {
			this.timeZoneMinute = timeZoneMinute;
		}



			 
    }
}
