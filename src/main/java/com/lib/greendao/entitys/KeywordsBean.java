/*
 * Pairs a keyword text with its id as a serializable value object with plain getters and setters
 * and no validation or equality logic.
 */
package com.lib.greendao.entitys;

import java.io.Serializable;

public class KeywordsBean implements Serializable {

    private String keywords;
    private String keywordsId;

    public String getKeywords() {
        return keywords;
    }

    public String getKeywordsId() {
        return keywordsId;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public void setKeywordsId(String keywordsId) {
        this.keywordsId = keywordsId;
    }
}
