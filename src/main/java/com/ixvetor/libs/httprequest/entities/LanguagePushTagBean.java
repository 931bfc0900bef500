/*
 * Pairs a language id with a push tag string; both fields start null and are set without checks.
 */
package com.ixvetor.libs.httprequest.entities;

public class LanguagePushTagBean {

    /**
     * A String here, while LanguageEntity uses an int, so matching the two needs a conversion.
     */
    private String languageId;
    private String pushTag;

    public String getLanguageId() {
        return languageId;
    }

    public String getPushTag() {
        return pushTag;
    }

    public void setLanguageId(String languageId) {
        this.languageId = languageId;
    }

    public void setPushTag(String pushTag) {
        this.pushTag = pushTag;
    }
}
