/*
 * Describes one recommended module entry, with its id, name, logo, column image, jump URL, sort
 * order and yes/no flags, together with an optional nested share payload. All fields are plain
 * properties with getters and setters. Flags are Strings whose meaning is left to the caller. The
 * nested ShareInfoBean carries the title, content, image and link used when the entry is shared.
 */
package com.lib.greendao.entitys;

import java.io.Serializable;

/**
 * Serializable as a whole, which works only because the nested share object is Serializable too.
 */
public class RecommendService implements Serializable{

	/** 地区id*/
	private String areaId;
	
	/** 是否是一键导航*/
	private String isAppNav;
	
	/** 是否是app商城*/
	private String isCoobymall;
	
	/** 是否分享 */
	private String isShare;
	
	/** 是否置顶 */
	private String isTop;
	
	/** 栏目图片 */
	private String lmImg;
	
	/** 栏目名称 */
	private String lmName;
	
	/** 模块ID */
	private String moduleId;
	
	/** 模块logo */
	private String moduleLogo;
	
	/** 模块名称 */
	private String moduleName;
	
	/** 模块类型 */
	private String moduleType;
	
	/** 排序 */
	private int orderCode;
	
	/** 分享信息 */
	private ShareInfoBean shareInfo;
	
	/** 跳转地址 */
	private String url;

	public String getAreaId() {
		return areaId;
	}

	/**
	 * Like the other flags, returns the stored text unchanged; no boolean conversion is done here.
	 */
	public String getIsAppNav() {
		return isAppNav;
	}

	public String getIsCoobymall() {
		return isCoobymall;
	}

	public String getIsShare() {
		return isShare;
	}

	public String getIsTop() {
		return isTop;
	}

	public String getLmImg() {
		return lmImg;
	}

	public String getLmName() {
		return lmName;
	}

	public String getModuleId() {
		return moduleId;
	}

	public String getModuleLogo() {
		return moduleLogo;
	}

	public String getModuleName() {
		return moduleName;
	}

	public String getModuleType() {
		return moduleType;
	}

	/**
	 * Sort key as an int, so an entry whose order was never set sorts as 0.
	 */
	public int getOrderCode() {
		return orderCode;
	}

	/**
	 * Null until setShareInfo is called, so callers must check it before reading share fields.
	 */
	public ShareInfoBean getShareInfo() {
		return shareInfo;
	}

	public String getUrl() {
		return url;
	}

	public void setAreaId(String areaId) {
		this.areaId = areaId;
	}

	public void setIsAppNav(String isAppNav) {
		this.isAppNav = isAppNav;
	}

	public void setIsCoobymall(String isCoobymall) {
		this.isCoobymall = isCoobymall;
	}

	public void setIsShare(String isShare) {
		this.isShare = isShare;
	}

	public void setIsTop(String isTop) {
		this.isTop = isTop;
	}

	public void setLmImg(String lmImg) {
		this.lmImg = lmImg;
	}

	public void setLmName(String lmName) {
		this.lmName = lmName;
	}

	public void setModuleId(String moduleId) {
		this.moduleId = moduleId;
	}

	public void setModuleLogo(String moduleLogo) {
		this.moduleLogo = moduleLogo;
	}

	public void setModuleName(String moduleName) {
		this.moduleName = moduleName;
	}

	public void setModuleType(String moduleType) {
		this.moduleType = moduleType;
	}

	public void setOrderCode(int orderCode) {
		this.orderCode = orderCode;
	}

	public void setShareInfo(ShareInfoBean shareInfo) {
		this.shareInfo = shareInfo;
	}

	public void setUrl(String url) {
		this.url = url;
	}
	
	/**
	 * Must implement Serializable, because a non-null shareInfo field would otherwise throw
	 * NotSerializableException when the outer bean is serialized.
	 */
	public static class ShareInfoBean implements Serializable{

		/** 分享内容 */
		private String content;
		
		/** 分享图片 */
		private String img;
		
		/** 分享标题 */
		private String title;
		
		/** 分享链接 */
		private String url;

		public String getContent() {
			return content;
		}

		public String getImg() {
			return img;
		}

		public String getTitle() {
			return title;
		}

		/**
		 * This URL is separate from the outer entry's url; the two fields are never synchronised.
		 */
		public String getUrl() {
			return url;
		}

		public void setContent(String content) {
			this.content = content;
		}

		public void setImg(String img) {
			this.img = img;
		}

		public void setTitle(String title) {
			this.title = title;
		}

		public void setUrl(String url) {
			this.url = url;
		}
	}
}
