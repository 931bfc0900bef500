/*
 * Holds two lists of uploaded image entries, one for large and one for small images.
 */
package com.ixvetor.libs.httprequest.entities;

import java.io.Serializable;
import java.util.List;

/**
 * Uploaded service images, large and small.
 */
public class UploadServiceImagBean implements Serializable {

    /**
     * Set independently of imgList; nothing here keeps the two lists the same length or in
     * matching order.
     */
    private List<String> bigImgList;
    private List<String> imgList;

    public List<String> getBigImgList() {
        return bigImgList;
    }

    public void setBigImgList(List<String> bigImgList) {
        this.bigImgList = bigImgList;
    }

    public List<String> getImgList() {
        return imgList;
    }

    public void setImgList(List<String> imgList) {
        this.imgList = imgList;
    }
}
