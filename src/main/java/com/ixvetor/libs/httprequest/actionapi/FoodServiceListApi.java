/*
 * Builds a service-list query by hand rather than from all fields. It adds id and title first,
 * then key=value pairs taken from the spinner selections, then module-specific extras. Finally it
 * picks the ApiService list endpoint from moduleId, passing the map through filterMap first. Set
 * moduleId and fill spinnerinfo before getFlowable runs.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class FoodServiceListApi extends IxvetorApi {

	private String id;
	private String latitude;
	private String longitude;
	private String moduleId;
	private String serviceDataKey;
	private String serviceDataValue;
	private String serviceTypeId;
	/**
	 * Starts empty, so with no selections the loop adds nothing. Every entry must hold a non-null
	 * "serviceDataKey" value, because the equals check below calls a method on it.
	 */
	private List<HashMap<String, String>> spinnerinfo = new ArrayList<>();
	private String title;

	public FoodServiceListApi(Subscriber subscriber, Object rxObject) {
		super(subscriber, rxObject);
	}

	@Override
	public Flowable getFlowable(Retrofit retrofit) {
		Map<String, String> map = new HashMap<>();
		map.put("id", id);
		map.put("title", title);
		// Entries are read in list order, and later puts replace earlier ones. A spinner pair
		// "title=x" overrides the title set above, and a repeated key keeps its last value.
		for (int i = 0; i < spinnerinfo.size(); i++) {
			String info = spinnerinfo.get(i).get("serviceDataKey");
			// Skips blank selections and a bare "=". Any other entry must contain "=", since
			// keyValue[1] is read with no length check.
			if (!info.equals("=") && !info.equals("")) {
				// The limit of -1 keeps trailing empty parts. "area=" splits to ["area", ""] and
				// sends an empty value. "a=b=c" splits into three parts, of which only "a" and "b"
				// are used.
				String[] keyValue = info.split("=", -1);
				map.put(keyValue[0] + "", keyValue[1] + "");
			}
		}
		// moduleId must not be null, because a switch on a null String throws
		// NullPointerException. Each endpoint accepts a plain code and the same code plus 100, for
		// example "1" and "101".
		switch (moduleId) {
			case "1":
			case "101":
				// The location is put after the spinner loop, so it replaces any spinner pair
				// keyed longitude or latitude.
				map.put("longitude", longitude);
				map.put("latitude", latitude);
				return retrofit.create(ApiService.class).foodservice_list(filterMap(map));//查询餐饮服务
			case "4":
			case "104":
				return retrofit.create(ApiService.class).recruitservice_list(filterMap(map));//查询招聘服务
			case "5":
			case "105":
				return retrofit.create(ApiService.class).jobservice_list(filterMap(map));//查询求职服务
			case "6":
			case "106":
				return retrofit.create(ApiService.class).housingservice_list(filterMap(map));//房屋信息服务
			case "8":
			case "108":
				return retrofit.create(ApiService.class).tongcityservice_list(filterMap(map));//查询同城服务
			case "9":
			case "109":
				map.put("serviceTypeId", serviceTypeId);
				return retrofit.create(ApiService.class).selfdefiningservice_list(filterMap(map));//查询自定义服务
		}
		// Any moduleId not listed, such as "2", makes the method return null.
		return null;
	}

	public String getId() {
		return id;
	}

	public String getLatitude() {
		return latitude;
	}

	public String getLongitude() {
		return longitude;
	}

	public String getModuleId() {
		return moduleId;
	}

	public String getServiceDataKey() {
		return serviceDataKey;
	}

	public String getServiceDataValue() {
		return serviceDataValue;
	}

	public String getServiceTypeId() {
		return serviceTypeId;
	}

	public List<HashMap<String, String>> getSpinnerinfo() {
		return spinnerinfo;
	}

	public String getTitle() {
		return title;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}

	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}

	public void setModuleId(String moduleId) {
		this.moduleId = moduleId;
	}

	public void setServiceDataKey(String serviceDataKey) {
		this.serviceDataKey = serviceDataKey;
	}

	public void setServiceDataValue(String serviceDataValue) {
		this.serviceDataValue = serviceDataValue;
	}

	public void setServiceTypeId(String serviceTypeId) {
		this.serviceTypeId = serviceTypeId;
	}

	public void setSpinnerinfo(List<HashMap<String, String>> spinnerinfo) {
		this.spinnerinfo = spinnerinfo;
	}

	public void setTitle(String title) {
		this.title = title;
	}
}
