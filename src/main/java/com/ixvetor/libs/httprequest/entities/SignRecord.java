/*
 * Holds the list of day numbers recorded within one year_month string, as a serializable holder
 * with plain accessors.
 */
package com.ixvetor.libs.httprequest.entities;

import java.io.Serializable;
import java.util.List;

public class SignRecord implements Serializable {
    /**
     * Fixed at 1, so serialized copies stay readable after changes as long as the field set stays
     * compatible.
     */
    private static final long serialVersionUID = 1;
    private List<Integer> sign_day;
    private String year_month;

    public List<Integer> getSign_day() {
        return this.sign_day;
    }

    public String getYear_month() {
        return this.year_month;
    }

    public void setSign_day(List<Integer> sign_day) {
        this.sign_day = sign_day;
    }

    public void setYear_month(String year_month) {
        this.year_month = year_month;
    }
}
