/*
 * Pairs a date, held as a String with no parsing, with a signed flag that defaults to false; each
 * has a plain getter and setter.
 */
package com.ixvetor.libs.httprequest.entities;

public class CalendarInfo {

    private String date;
    private boolean signed;

    public String getDate() {
        return date;
    }

    public boolean isSigned() {
        return signed;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setSigned(boolean signed) {
        this.signed = signed;
    }
}
