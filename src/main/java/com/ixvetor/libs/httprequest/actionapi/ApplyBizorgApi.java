/*
 * Collects an organisation application: name, logo, introduction, contact channels, a contact
 * person's name and job, identity details and an organisation id. It hands these to
 * ApiService.applyBizory through the map object2Map builds from this object. Every field is a
 * String with a plain getter and setter and no checks, so the caller must fill and format each
 * value before getFlowable runs.
 */
package com.ixvetor.libs.httprequest.actionapi;

import app.subscriber.Subscriber;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class ApplyBizorgApi extends IxvetorApi {

	public ApplyBizorgApi(Subscriber subscriber, Object tag) {
		super(subscriber, tag);
	}

	private String bizorgName; //企业/组织名称
	private String bizorgLogo;
	private String introduce;
	private String zone;
	/**
	 * Zone, mobile code and mobile phone are kept as three separate strings, and this class never
	 * joins or checks them.
	 */
	private String mobileCode;
	private String mobilePhone;
	private String wechat;
	private String email;
    private String contactsName;
    private String contactsJob;
    private String idPhoto;
    private String idNumber;
    /**
     * The organisation id sits apart from the application fields; nothing here requires it, so an
     * unset id simply stays null.
     */
    private String bizorgId;

	public String getBizorgName() {
		return bizorgName;
	}

	public void setBizorgName(String bizorgName) {
		this.bizorgName = bizorgName;
	}

    public String getBizorgLogo() {
        return bizorgLogo;
    }

    public void setBizorgLogo(String bizorgLogo) {
        this.bizorgLogo = bizorgLogo;
    }

    public String getIntroduce() {
		return introduce;
	}

	public void setIntroduce(String introduce) {
		this.introduce = introduce;
	}

	public String getZone() {
		return zone;
	}

	public void setZone(String zone) {
		this.zone = zone;
	}

	public String getMobileCode() {
		return mobileCode;
	}

	public void setMobileCode(String mobileCode) {
		this.mobileCode = mobileCode;
	}

	public String getMobilePhone() {
		return mobilePhone;
	}

	public void setMobilePhone(String mobilePhone) {
		this.mobilePhone = mobilePhone;
	}

	public String getWechat() {
		return wechat;
	}

	public void setWechat(String wechat) {
		this.wechat = wechat;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

    public String getIdPhoto() {
        return idPhoto;
    }

    public void setIdPhoto(String idPhoto) {
        this.idPhoto = idPhoto;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public String getContactsName() {
        return contactsName;
    }

    public void setContactsName(String contactsName) {
        this.contactsName = contactsName;
    }

    public String getContactsJob() {
        return contactsJob;
    }

    public void setContactsJob(String contactsJob) {
        this.contactsJob = contactsJob;
    }

    public String getBizorgId() {
        return bizorgId;
    }

    public void setBizorgId(String bizorgId) {
        this.bizorgId = bizorgId;
    }

    @Override
	public Flowable getFlowable(Retrofit retrofit) {
		// Each call creates a new ApiService proxy from the Retrofit passed in and returns the raw
		// Flowable from applyBizory.
		return retrofit.create(ApiService.class).applyBizory(object2Map(this));
	}
}
