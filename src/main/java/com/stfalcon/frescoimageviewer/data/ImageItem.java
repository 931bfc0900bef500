/*
 * A Serializable record for one image, holding a path, an optional id and member image id, a local
 * flag, a position, two flags and two orientation values. Each field has a getter and setter that
 * do no checks. The three-argument constructor sets the id, path and local flag together. The
 * other constructors leave fields at Java defaults: null, 0 or false.
 */
package com.stfalcon.frescoimageviewer.data;

import java.io.Serializable;

public class ImageItem implements Serializable {



    int position;
    /**
     * The explicit false equals the default; only the three-argument constructor or setLocal
     * changes it.
     */
    boolean isLocal = false;
    String Path;
    String newid;
    String memberImgId;
    boolean mIsSAM;
    boolean mInitSAM;
    int mOrientation;
    int mThumbnailOrientation;

    public String getMemberImgId() {
        return memberImgId;
    }

    public void setMemberImgId(String memberImgId) {
        this.memberImgId = memberImgId;
    }

    /**
     * The boolean argument becomes isLocal. Position, member id, flags and orientations stay at
     * their defaults until a setter runs.
     */
    public ImageItem(String newid,String path,boolean is) {
        this.newid = newid;
        Path = path;
        isLocal = is;
    }

    public ImageItem(String path) {
        Path = path;
    }

    public ImageItem() {
    }

    public String getNewid() {
        return newid;
    }

    public void setNewid(String newid) {
        this.newid = newid;
    }

    public boolean isLocal() {
        return isLocal;
    }

    public void setLocal(boolean local) {
        isLocal = local;
    }

    public String getPath() {
        return Path;
    }

    public void setPath(String path) {
        Path = path;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setmIsSAM(boolean mIsSAM) {
        this.mIsSAM = mIsSAM;
    }

    public void setmInitSAM(boolean mInitSAM) {
        this.mInitSAM = mInitSAM;
    }

    public void setmOrientation(int mOrientation) {
        this.mOrientation = mOrientation;
    }

    /**
     * Stores its argument under a different name with no range check, so any int is kept.
     */
    public void setmThumbnailOrientation(int imgOrientation) {
        this.mThumbnailOrientation = imgOrientation;
    }

    public boolean ismIsSAM() {
        return mIsSAM;
    }

    public boolean ismInitSAM() {
        return mInitSAM;
    }

    public int getmOrientation() {
        return mOrientation;
    }

    public int getmThumbnailOrientation() {
        return mThumbnailOrientation;
    }
}
