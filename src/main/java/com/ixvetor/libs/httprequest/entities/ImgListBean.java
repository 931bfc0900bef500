/*
 * Carries an image address and a caption that can pass between Android components in a Parcel;
 * both fields start null and the setters store whatever they are given.
 */
package com.ixvetor.libs.httprequest.entities;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 图片的bean
 */
public class ImgListBean implements Parcelable {
    private String imgUrl;
    private String text;

    public ImgListBean() {
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getText() {
        return text;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is address then caption, and the Parcel constructor reads in that same
        // order, so any new field must go at the same position in both places.
        dest.writeString(this.imgUrl);
        dest.writeString(this.text);
    }

    protected ImgListBean(Parcel in) {
        this.imgUrl = in.readString();
        this.text = in.readString();
    }

    public static final Creator<ImgListBean> CREATOR = new Creator<ImgListBean>() {
        @Override
        public ImgListBean createFromParcel(Parcel source) {
            return new ImgListBean(source);
        }

        @Override
        public ImgListBean[] newArray(int size) {
            return new ImgListBean[size];
        }
    };
}
