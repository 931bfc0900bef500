/*
 * Holds one country entry for the picker: its name and the letter stored for it in cFistLetter.
 */
package com.ixvetor.libs.httprequest.entities;

import java.io.Serializable;

/**
 * One country of the country picker.
 */
public class UserEditCountryBean implements Serializable {

    private String countryName;
    private String cFistLetter;

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    /**
     * The lower-case c after get keeps the bean property name derived from these accessors equal
     * to the field name cFistLetter.
     */
    public String getcFistLetter() {
        return cFistLetter;
    }

    public void setcFistLetter(String cFistLetter) {
        this.cFistLetter = cFistLetter;
    }
}
