/*
 * Holds a list of notice entries along with two flags that apply to the whole list, isAdmin and
 * isAllRead, with getters and setters only. Both the list-level flags and the per-entry flags
 * (isEdit, isPublic, isRead) are Strings, not booleans, so any test must compare their text, and a
 * null value means only that the field was never set.
 */
package com.ixvetor.libs.httprequest.entities;

import java.util.List;

public class BizNotice {

    private String isAdmin;
    private String isAllRead;
    /**
     * An empty list and a null list are each kept as given; no code here turns one into the other,
     * and getList returns the stored reference rather than a copy.
     */
    private List<ListBean> list;

    public String getIsAdmin() {
        return isAdmin;
    }

    public String getIsAllRead() {
        return isAllRead;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setIsAdmin(String isAdmin) {
        this.isAdmin = isAdmin;
    }

    public void setIsAllRead(String isAllRead) {
        this.isAllRead = isAllRead;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Distinct from AuthDescListBean.ListBean despite the same simple name; refer to it as
     * BizNotice.ListBean when both are in use so the two are not confused.
     */
    public static class ListBean {
        private String bizorgId;
        private String bizorgName;
        private String cnId;
        private String describe;
        /**
         * inputTime and inputTimeFormat are stored independently as Strings; no parsing or
         * formatting happens here, so keeping the two consistent is up to whoever sets them.
         */
        private String inputTime;
        private String inputTimeFormat;
        private String isEdit;
        private String isPublic;
        private String isRead;
        private String title;
        private String url;

        public String getBizorgId() {
            return bizorgId;
        }

        public String getBizorgName() {
            return bizorgName;
        }

        public String getCnId() {
            return cnId;
        }

        public String getDescribe() {
            return describe;
        }

        public String getInputTime() {
            return inputTime;
        }

        public String getInputTimeFormat() {
            return inputTimeFormat;
        }

        public String getIsEdit() {
            return isEdit;
        }

        public String getIsPublic() {
            return isPublic;
        }

        public String getIsRead() {
            return isRead;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public void setBizorgId(String bizorgId) {
            this.bizorgId = bizorgId;
        }

        public void setBizorgName(String bizorgName) {
            this.bizorgName = bizorgName;
        }

        public void setCnId(String cnId) {
            this.cnId = cnId;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public void setInputTime(String inputTime) {
            this.inputTime = inputTime;
        }

        public void setInputTimeFormat(String inputTimeFormat) {
            this.inputTimeFormat = inputTimeFormat;
        }

        public void setIsEdit(String isEdit) {
            this.isEdit = isEdit;
        }

        public void setIsPublic(String isPublic) {
            this.isPublic = isPublic;
        }

        public void setIsRead(String isRead) {
            this.isRead = isRead;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
