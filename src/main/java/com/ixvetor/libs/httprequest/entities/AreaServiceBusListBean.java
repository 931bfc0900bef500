/*
 * Carries one service entry of six Strings and implements Android's Parcelable so it can be
 * written into and rebuilt from a Parcel. writeToParcel writes the fields in a fixed order, and
 * the Parcel constructor, reached through CREATOR, reads them back in exactly that order. The
 * plain getters, setters and the six-argument constructor do not touch the parcel path.
 */
package com.ixvetor.libs.httprequest.entities;

import android.os.Parcel;
import android.os.Parcelable;

public class AreaServiceBusListBean implements Parcelable {
    /**
     * Android looks up this static CREATOR field to rebuild instances; newArray returns an array
     * of nulls of the requested size.
     */
    public static final Creator<AreaServiceBusListBean> CREATOR = new Creator<AreaServiceBusListBean>() {
        @Override
        public AreaServiceBusListBean createFromParcel(Parcel in) {
            return new AreaServiceBusListBean(in);
        }

        @Override
        public AreaServiceBusListBean[] newArray(int size) {
            return new AreaServiceBusListBean[size];
        }
    };
    private String serviceTypeId;
    private String serviceTypeImg;
    private String moduleId;
    private String serviceTypeName;
    private String url;
    private String updateUrl;

    public AreaServiceBusListBean() {
    }

    public String getModuleId() {
        return moduleId;
    }

    public String getServiceTypeId() {
        return serviceTypeId;
    }

    public String getServiceTypeImg() {
        return serviceTypeImg;
    }

    public String getServiceTypeName() {
        return serviceTypeName;
    }

    public String getUpdateUrl() {
        return updateUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    public void setServiceTypeId(String serviceTypeId) {
        this.serviceTypeId = serviceTypeId;
    }

    public void setServiceTypeImg(String serviceTypeImg) {
        this.serviceTypeImg = serviceTypeImg;
    }

    public void setServiceTypeName(String serviceTypeName) {
        this.serviceTypeName = serviceTypeName;
    }

    public void setUpdateUrl(String updateUrl) {
        this.updateUrl = updateUrl;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order must match the read order in the Parcel constructor field for field.
        // Adding, removing or reordering a field in only one place shifts every later value into
        // the wrong field. A null string is written as null and read back as null.
        dest.writeString(this.serviceTypeId);
        dest.writeString(this.serviceTypeImg);
        dest.writeString(this.moduleId);
        dest.writeString(this.serviceTypeName);
        dest.writeString(this.url);
        dest.writeString(this.updateUrl);
    }

    public AreaServiceBusListBean(String serviceTypeId, String serviceTypeImg, String moduleId,
                                  String serviceTypeName, String url, String updateUrl) {
        this.serviceTypeId = serviceTypeId;
        this.serviceTypeImg = serviceTypeImg;
        this.moduleId = moduleId;
        this.serviceTypeName = serviceTypeName;
        this.url = url;
        this.updateUrl = updateUrl;
    }

    protected AreaServiceBusListBean(Parcel in) {
        // Delegates to the empty constructor, which sets nothing, so each field is then filled
        // only from the parcel.
        this();
        this.serviceTypeId = in.readString();
        this.serviceTypeImg = in.readString();
        this.moduleId = in.readString();
        this.serviceTypeName = in.readString();
        this.url = in.readString();
        this.updateUrl = in.readString();
    }
}
