/*
 * Plain holder pairing a name with a cached result string and a long duration. It is filled either
 * through the three-argument constructor or through the setters, with no checks on any value.
 */
package com.lib.greendao.entitys;

public  class CacheEntity {

    private String methon;//方法名
    private String cacheResult;//缓存结果集
	private long cacheTime;//缓存有效时长
    
    public CacheEntity(){
    	super();
    }
    
    public CacheEntity(String methon,String cacheResult,long cacheTime){
    	this.methon = methon;
    	this.cacheResult = cacheResult;
    	this.cacheTime = cacheTime;
    }

	public String getMethon() {
		return methon;
	}

	public void setMethon(String methon) {
		this.methon = methon;
	}

	public String getCacheResult() {
		return cacheResult;
	}

	public void setCacheResult(String cacheResult) {
		this.cacheResult = cacheResult;
	}

	public long getCacheTime() {
		return cacheTime;
	}

	public void setCacheTime(long cacheTime) {
		this.cacheTime = cacheTime;
	}

}
