package com.ixvetor.libs.httprequest.entities;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable, so every field type must be too; that is why UrlKeyListBean below also implements
 * Serializable.
 */
public class PrivacyAgreemen implements Serializable {
    private String privacyAgreemenTitle;
    private String privacyAgreemenUrl;
    /**
     * privacyAgreementContent and privacyAgreemenContent are two separate fields, each with its
     * own accessors. Setting one leaves the other unchanged.
     */
    private String privacyAgreementContent;
    private String privacyAgreemenContent;
    private List<UrlKeyListBean> urlKeyList;

    public String getPrivacyAgreemenContent() {
        return privacyAgreemenContent;
    }

    public String getPrivacyAgreemenTitle() {
        return privacyAgreemenTitle;
    }

    public String getPrivacyAgreemenUrl() {
        return privacyAgreemenUrl;
    }

    public String getPrivacyAgreementContent() {
        return privacyAgreementContent;
    }

    public List<UrlKeyListBean> getUrlKeyList() {
        return urlKeyList;
    }

    public void setPrivacyAgreemenContent(String privacyAgreemenContent) {
        this.privacyAgreemenContent = privacyAgreemenContent;
    }

    public void setPrivacyAgreemenTitle(String privacyAgreemenTitle) {
        this.privacyAgreemenTitle = privacyAgreemenTitle;
    }

    public void setPrivacyAgreemenUrl(String privacyAgreemenUrl) {
        this.privacyAgreemenUrl = privacyAgreemenUrl;
    }

    public void setPrivacyAgreementContent(String privacyAgreementContent) {
        this.privacyAgreementContent = privacyAgreementContent;
    }

    public void setUrlKeyList(List<UrlKeyListBean> urlKeyList) {
        this.urlKeyList = urlKeyList;
    }

    /**
     * Each entry pairs a key holding label text, as in the sample, with a url.
     */
    public static class UrlKeyListBean implements Serializable {
        /**
         * key : 回产品中心
         */

        private String key;
        private String url;

        public String getKey() {
            return key;
        }

        public String getUrl() {
            return url;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
