/*
 * Mutable holder for one language record: a numeric id, a mark string and a display name, with
 * plain getters and setters and no validation.
 */
package com.ixvetor.libs.httprequest.entities;

public class LanguageEntity {

    /**
     * Primitive int, so it reads 0 until set and has no null state.
     */
    private int languageId;
    private String languageMark;
    private String languageName;

    public int getLanguageId() {
        return languageId;
    }

    public String getLanguageMark() {
        return languageMark;
    }

    public String getLanguageName() {
        return languageName;
    }

    public void setLanguageId(int languageId) {
        this.languageId = languageId;
    }

    public void setLanguageMark(String languageMark) {
        this.languageMark = languageMark;
    }

    public void setLanguageName(String languageName) {
        this.languageName = languageName;
    }
}
