/*
 * Configuration for live comments: a maximum number of comments to show and a list of comment
 * colour entries. Neither the outer class nor CommentColorListBean implements Serializable, unlike
 * the beans beside it.
 */
package com.ixvetor.libs.httprequest.entities;

import java.util.List;

public class LiveConfgBean {

    /**
     * Int, so it reads 0 until set; the class does not reject zero or negative values.
     */
    private int commentMaxShowCount;
    private List<CommentColorListBean> commentColorList;

    public int getCommentMaxShowCount() {
        return commentMaxShowCount;
    }

    public void setCommentMaxShowCount(int commentMaxShowCount) {
        this.commentMaxShowCount = commentMaxShowCount;
    }

    public List<CommentColorListBean> getCommentColorList() {
        return commentColorList;
    }

    public void setCommentColorList(List<CommentColorListBean> commentColorList) {
        this.commentColorList = commentColorList;
    }

    /**
     * Static nested type with only String fields; colorHex is stored as given, so turning it into
     * a colour value is left to the caller, which must also handle null.
     */
    public static class CommentColorListBean {

        private String businessType;
        private String colorHex;
        private String colorId;
        /**
         * inputTime is a String, not a date type, and is not parsed here.
         */
        private String inputTime;
        private String isPut;
        private String remarks;


        public String getBusinessType() {
            return businessType;
        }

        public void setBusinessType(String businessType) {
            this.businessType = businessType;
        }

        public String getColorHex() {
            return colorHex;
        }

        public void setColorHex(String colorHex) {
            this.colorHex = colorHex;
        }

        public String getColorId() {
            return colorId;
        }

        public void setColorId(String colorId) {
            this.colorId = colorId;
        }

        public String getInputTime() {
            return inputTime;
        }

        public void setInputTime(String inputTime) {
            this.inputTime = inputTime;
        }

        public String getIsPut() {
            return isPut;
        }

        public void setIsPut(String isPut) {
            this.isPut = isPut;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

    }
}
