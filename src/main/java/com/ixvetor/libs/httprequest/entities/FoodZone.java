/*
 * Models a listing result in three parts: an addUrl string, a list of ListBean entries, and a list
 * of SelectListBean filter groups that each hold their SelectBean options. The class comments show
 * the JSON key layout that the field names mirror. Every level implements Serializable. This
 * matters because Java serialization walks into every non-transient field, so any element type
 * that isn't serializable makes writing the whole object fail.
 */
package com.ixvetor.libs.httprequest.entities;

import com.lib.greendao.entitys.ServiceImgBean;

import java.io.Serializable;
import java.util.List;

public class FoodZone implements Serializable {

	/**
	 * addUrl : xxx
	 * list : [{"id":"xxx","memberId":"xxx","serviceTypeId":"xxx","tel":"xxx","title":"xxx","subContent":"xxx","memberPetName":"xxx","memberBigImg":"xxx","detailUrl":"xxx","location":"xxx","distanceStr":"xxx","serviceTypeName":"xxx","serviceImgs":[{"serviceDataImg":"xxx","refId":"xxx"}]}]
	 * selectList : [{"dataName":"xxx","sqtId":"xx","select":[{"serviceDataName":"xxx","serviceDataKey":"xxx","serviceDataValue":"xxx","isSelect":false}]}]
	 */

	private String addUrl;
	/**
	 * Null until set. The getter hands back the stored list itself, so changes made through it
	 * change this object.
	 */
	private List<ListBean> list;
	/**
	 * Each group pairs a heading with its options. See SelectBean for how a chosen option is
	 * marked.
	 */
	private List<SelectListBean> selectList;

	public String getAddUrl() {
		return addUrl;
	}

	public List<ListBean> getList() {
		return list;
	}

	public List<SelectListBean> getSelectList() {
		return selectList;
	}

	public void setAddUrl(String addUrl) {
		this.addUrl = addUrl;
	}

	public void setList(List<ListBean> list) {
		this.list = list;
	}

	public void setSelectList(List<SelectListBean> selectList) {
		this.selectList = selectList;
	}

	/**
	 * One entry of list. It is static nested, so it can be built and serialized without an outer
	 * FoodZone instance.
	 */
	public static class ListBean implements Serializable {
		/**
		 * id : xxx
		 * memberId : xxx
		 * serviceTypeId : xxx
		 * tel : xxx
		 * title : xxx
		 * subContent : xxx
		 * memberPetName : xxx
		 * memberBigImg : xxx
		 * detailUrl : xxx
		 * location : xxx
		 * distanceStr : xxx
		 * serviceTypeName : xxx
		 * serviceImgs : [{"serviceDataImg":"xxx","refId":"xxx"}]
		 */

		private String id;
		private String memberId;
		private String serviceTypeId;
		private String tel;
		private String title;
		private String subContent;
		private String memberPetName;
		private String memberBigImg;
		private String detailUrl;
		private String location;
		private String distanceStr;
		private String serviceTypeName;
		/**
		 * The element type comes from the greendao entity package. Serializing a ListBean also
		 * serializes these elements, so they must be serializable too.
		 */
		private List<ServiceImgBean> serviceImgs;

		/**
		 * The fields from here to type1Name are absent from the sample above. They stay null
		 * unless their setters run.
		 */
		private String startTime;
		private String isLimitChat;
		private String isPay;
		private String titleImgUrl;
		private String memberJson;
		private String memberRankImage;
		private String wxNum;
		private String topHrttId;
		private String isV;
		/**
		 * type1, type1Key and type1Name are three separate strings. Nothing here keeps them
		 * consistent with one another.
		 */
		private String type1;
		private String type1Key;
		private String type1Name;

		public String getDetailUrl() {
			return detailUrl;
		}

		public String getDistanceStr() {
			return distanceStr;
		}

		public String getId() {
			return id;
		}

		public String getIsLimitChat() {
			return isLimitChat;
		}

		public String getIsPay() {
			return isPay;
		}

		public String getIsV() {
			return isV;
		}

		public String getLocation() {
			return location;
		}

		public String getMemberBigImg() {
			return memberBigImg;
		}

		public String getMemberId() {
			return memberId;
		}

		public String getMemberJson() {
			return memberJson;
		}

		public String getMemberPetName() {
			return memberPetName;
		}

		public String getMemberRankImage() {
			return memberRankImage;
		}

		public List<ServiceImgBean> getServiceImgs() {
			return serviceImgs;
		}

		public String getServiceTypeId() {
			return serviceTypeId;
		}

		public String getServiceTypeName() {
			return serviceTypeName;
		}

		public String getStartTime() {
			return startTime;
		}

		public String getSubContent() {
			return subContent;
		}

		public String getTel() {
			return tel;
		}

		public String getTitle() {
			return title;
		}

		public String getTitleImgUrl() {
			return titleImgUrl;
		}

		public String getTopHrttId() {
			return topHrttId;
		}

		public String getType1() {
			return type1;
		}

		public String getType1Key() {
			return type1Key;
		}

		public String getType1Name() {
			return type1Name;
		}

		public String getWxNum() {
			return wxNum;
		}

		public void setDetailUrl(String detailUrl) {
			this.detailUrl = detailUrl;
		}

		public void setDistanceStr(String distanceStr) {
			this.distanceStr = distanceStr;
		}

		public void setId(String id) {
			this.id = id;
		}

		public void setIsLimitChat(String isLimitChat) {
			this.isLimitChat = isLimitChat;
		}

		public void setIsPay(String isPay) {
			this.isPay = isPay;
		}

		public void setIsV(String isV) {
			this.isV = isV;
		}

		public void setLocation(String location) {
			this.location = location;
		}

		public void setMemberBigImg(String memberBigImg) {
			this.memberBigImg = memberBigImg;
		}

		public void setMemberId(String memberId) {
			this.memberId = memberId;
		}

		public void setMemberJson(String memberJson) {
			this.memberJson = memberJson;
		}

		public void setMemberPetName(String memberPetName) {
			this.memberPetName = memberPetName;
		}

		public void setMemberRankImage(String memberRankImage) {
			this.memberRankImage = memberRankImage;
		}

		public void setServiceImgs(List<ServiceImgBean> serviceImgs) {
			this.serviceImgs = serviceImgs;
		}

		public void setServiceTypeId(String serviceTypeId) {
			this.serviceTypeId = serviceTypeId;
		}

		public void setServiceTypeName(String serviceTypeName) {
			this.serviceTypeName = serviceTypeName;
		}

		public void setStartTime(String startTime) {
			this.startTime = startTime;
		}

		public void setSubContent(String subContent) {
			this.subContent = subContent;
		}

		public void setTel(String tel) {
			this.tel = tel;
		}

		public void setTitle(String title) {
			this.title = title;
		}

		public void setTitleImgUrl(String titleImgUrl) {
			this.titleImgUrl = titleImgUrl;
		}

		public void setTopHrttId(String topHrttId) {
			this.topHrttId = topHrttId;
		}

		public void setType1(String type1) {
			this.type1 = type1;
		}

		public void setType1Key(String type1Key) {
			this.type1Key = type1Key;
		}

		public void setType1Name(String type1Name) {
			this.type1Name = type1Name;
		}

		public void setWxNum(String wxNum) {
			this.wxNum = wxNum;
		}
	}

	/**
	 * One filter group. dataName and dataValue describe the group, sqtId is kept as given, and
	 * select holds the group's options.
	 */
	public static class SelectListBean implements Serializable {
		/**
		 * dataName : xxx
		 * sqtId : xx
		 * select : [{"serviceDataName":"xxx","serviceDataKey":"xxx","serviceDataValue":"xxx","isSelect":false}]
		 */

		private String dataName;
		/**
		 * Not in the sample above, so it is null unless setDataValue runs.
		 */
		private String dataValue;
		private String sqtId;
		private List<SelectBean> select;

		public String getDataName() {
			return dataName;
		}

		public String getDataValue() {
			return dataValue;
		}

		public List<SelectBean> getSelect() {
			return select;
		}

		public String getSqtId() {
			return sqtId;
		}

		public void setDataName(String dataName) {
			this.dataName = dataName;
		}

		public void setDataValue(String dataValue) {
			this.dataValue = dataValue;
		}

		/**
		 * Sets the whole option list. The same name on SelectBean takes a boolean instead, so the
		 * two setters differ only by their class.
		 */
		public void setSelect(List<SelectBean> select) {
			this.select = select;
		}

		public void setSqtId(String sqtId) {
			this.sqtId = sqtId;
		}

		/**
		 * One option. Key, name and value are strings, and a boolean flag marks whether the option
		 * is chosen.
		 */
		public static class SelectBean implements Serializable{
			/**
			 * serviceDataName : xxx
			 * serviceDataKey : xxx
			 * serviceDataValue : xxx
			 * isSelect : false
			 */

			private String serviceDataName;
			private String serviceDataKey;
			private String serviceDataValue;
			/**
			 * Primitive, so a new option starts unselected (false). The accessors
			 * isSelect()/setSelect() give it the JavaBean property name select.
			 */
			private boolean isSelect;

			public String getServiceDataKey() {
				return serviceDataKey;
			}

			public String getServiceDataName() {
				return serviceDataName;
			}

			public String getServiceDataValue() {
				return serviceDataValue;
			}

			public boolean isSelect() {
				return isSelect;
			}

			/**
			 * Sets only this option's flag. Nothing here clears the other options in the group, so
			 * keeping one choice per group is up to callers.
			 */
			public void setSelect(boolean aSelect) {
				isSelect = aSelect;
			}

			public void setServiceDataKey(String serviceDataKey) {
				this.serviceDataKey = serviceDataKey;
			}

			public void setServiceDataName(String serviceDataName) {
				this.serviceDataName = serviceDataName;
			}

			public void setServiceDataValue(String serviceDataValue) {
				this.serviceDataValue = serviceDataValue;
			}
		}
	}
}
