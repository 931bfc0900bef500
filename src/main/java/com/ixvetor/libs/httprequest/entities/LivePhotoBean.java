/*
 * Pairs a photo count with a list of photo entries that are set independently, so nothing keeps
 * photoCount equal to the list size.
 */
package com.ixvetor.libs.httprequest.entities;

import java.util.List;

public class LivePhotoBean {

    /**
     * photoList : [{"memberId":"string","memberNickName":"string","photoImage":"string","photoInputTime":"string","photoTitle":"string","smallheadimage":"string"}]
     * photoCount : 1
     */

    private int photoCount;
    /**
     * This is null until set. The getter returns this same reference, so changes made through it
     * affect this object.
     */
    private List<PhotoListBean> photoList;

    public int getPhotoCount() {
        return photoCount;
    }

    public List<PhotoListBean> getPhotoList() {
        return photoList;
    }

    public void setPhotoCount(int photoCount) {
        this.photoCount = photoCount;
    }

    public void setPhotoList(List<PhotoListBean> photoList) {
        this.photoList = photoList;
    }
}
