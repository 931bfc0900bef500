/*
 * Holds a profile image's id and two image addresses in public fields, and can travel both in
 * Android Parcels and through Java serialization.
 */
package com.ixvetor.libs.httprequest.entities;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * 头像的bean
 */
public class ImgMember implements Parcelable, Serializable {
    public String memberBigImg;
    public String memberImgId;
    public String memberSmallImg;


    public ImgMember() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel order is id, big, small, which differs from the order the fields are declared
        // in; the Parcel constructor reads in this same order, and changing either side alone
        // would put values into the wrong fields.
        dest.writeString(this.memberImgId);
        dest.writeString(this.memberBigImg);
        dest.writeString(this.memberSmallImg);
    }

    protected ImgMember(Parcel in) {
        this.memberImgId = in.readString();
        this.memberBigImg = in.readString();
        this.memberSmallImg = in.readString();
    }

    public static final Creator<ImgMember> CREATOR = new Creator<ImgMember>() {
        @Override
        public ImgMember createFromParcel(Parcel source) {
            return new ImgMember(source);
        }

        @Override
        public ImgMember[] newArray(int size) {
            return new ImgMember[size];
        }
    };
}
