/*
 * Describes one item of the topInfoItemList in WeienBean: image, text and vod strings plus a type,
 * a tagId and three boolean flags. The image, text and vod fields start as empty strings, so they
 * read "" rather than null until a setter stores something else. type and tagId have no
 * initializer and start null. The booleans start false, and no logic links them.
 */
package com.ixvetor.libs.httprequest.entities;

/**
 * 图文ItemBean
 */
public class WeiwenItemBean {

     /**
      * The empty-string default lets a fresh item pass isEmpty() or equals("") checks without a
      * null test. Calling the setter with null replaces the default with null.
      */
     private String imgUrl="";

     private String imgIntro="";

     private String itemText="";

     private String vodId="";

     private String vodImg="";

     private String vodType="";

     private String vodUrl="";

     /**
      * Has no initializer, so it is null on a fresh item, unlike the string fields above.
      */
     private String type;
     /**
      * loading, waterMark and uploadFail are independent booleans. The class does not clear one
      * when another is set, so callers manage their combination.
      */
     private boolean loading;
     private boolean waterMark;//是否有水印

    private boolean uploadFail;
    //标签ID
     private String tagId;

    public String getImgIntro() {
        return imgIntro;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getItemText() {
        return itemText;
    }

    public String getTagId() {
        return tagId;
    }

    public String getType() {
        return type;
    }

    public String getVodId() {
        return vodId;
    }

    public String getVodImg() {
        return vodImg;
    }

    public String getVodType() {
        return vodType;
    }

    public String getVodUrl() {
        return vodUrl;
    }

    public boolean isLoading() {
        return loading;
    }

    public boolean isUploadFail() {
        return uploadFail;
    }

    public boolean isWaterMark() {
        return waterMark;
    }

    public void setImgIntro(String imgIntro) {
        this.imgIntro = imgIntro;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setItemText(String itemText) {
        this.itemText = itemText;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUploadFail(boolean uploadFail) {
        this.uploadFail = uploadFail;
    }

    public void setVodId(String vodId) {
        this.vodId = vodId;
    }

    public void setVodImg(String vodImg) {
        this.vodImg = vodImg;
    }

    public void setVodType(String vodType) {
        this.vodType = vodType;
    }

    public void setVodUrl(String vodUrl) {
        this.vodUrl = vodUrl;
    }

    public void setWaterMark(boolean waterMark) {
        this.waterMark = waterMark;
    }
}
