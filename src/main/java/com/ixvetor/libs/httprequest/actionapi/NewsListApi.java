/*
 * Requests a list of information items from the ApiService endpoint queryInformationList, building
 * its parameters from this instance with the inherited object2Map. The constructor fixes
 * personalRecommend from the stored individualization preference and turns on caching. Both are
 * therefore in place before callers set the type, menu, network and JSON fields.
 */
package com.ixvetor.libs.httprequest.actionapi;

import app.prefs.AppPrefs;

import com.ixvetor.libs.IxvetorApplication;
import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class NewsListApi extends IxvetorApi {
	private String subscriptionType;//	订阅类型
	/**
	 * Two setter names and two getter names reach this same flag: setIsRefresh and setRefresh
	 * write it, and getIsRefresh and isRefresh read it.
	 */
	private boolean isRefresh;
	private String infoTypeId;//当前选中menu的id
	private String personalRecommend;//"1" 个性化推荐, "0" 默认
	private String isWIFI;//	网络类型
	private String parameterJson;//json字符串

	public NewsListApi(Subscriber subscriber, Object object) {
		super(subscriber , object);
		// Read once per instance. For example, preference on gives "1" and off gives "0". If the
		// preference changes later, this request keeps the old value unless setPersonalRecommend
		// is called.
		this.personalRecommend = AppPrefs.isIndividualization(IxvetorApplication.getInstance()) ? "1" : "0";
		// Enables caching, through an inherited setter, for every instance of this request.
		setCache(true);
	}

	@Override
	public Flowable getFlowable(Retrofit retrofit) {
		return retrofit.create(ApiService.class).queryInformationList(object2Map(this));
	}

	public String getInfoTypeId() {
		return infoTypeId;
	}

	public boolean getIsRefresh() {
		return isRefresh;
	}

	public String getIsWIFI() {
		return isWIFI;
	}

	public String getParameterJson() {
		return parameterJson;
	}

	public String getPersonalRecommend() {
		return personalRecommend;
	}

	public String getSubscriptionType() {
		return subscriptionType;
	}

	public boolean isRefresh() {
		return isRefresh;
	}

	public void setInfoTypeId(String infoTypeId) {
		this.infoTypeId = infoTypeId;
	}

	public void setIsRefresh(boolean refresh) {
		isRefresh = refresh;
	}

	public void setIsWIFI(String isWIFI) {
		this.isWIFI = isWIFI;
	}

	public void setParameterJson(String parameterJson) {
		this.parameterJson = parameterJson;
	}

	public void setPersonalRecommend(String personalRecommend) {
		this.personalRecommend = personalRecommend;
	}

	public void setRefresh(boolean refresh) {
		isRefresh = refresh;
	}

	public void setSubscriptionType(String subscriptionType) {
		this.subscriptionType = subscriptionType;
	}
}
