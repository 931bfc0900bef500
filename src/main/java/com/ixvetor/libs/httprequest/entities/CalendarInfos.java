/*
 * Holds text for one calendar day as ten String fields, among them lunar and lunarYear, holiday,
 * weekday, zodiac, suit and avoid, plus two oneWord fields. Every field is read and written by a
 * plain getter and setter, reads null when unset, and goes through no parsing or checks.
 */
package com.ixvetor.libs.httprequest.entities;

public class CalendarInfos {

    private String avoid;
    private String d;
    private String holiday;
    private String lunar;
    private String lunarYear;
    /**
     * Two separate fields rather than a list, so a third value would need another field with its
     * own accessors.
     */
    private String oneWord1;
    private String oneWord2;
    /**
     * suit and avoid are independent Strings; nothing here compares or combines them.
     */
    private String suit;
    private String weekday;
    private String zodiac;

    public String getAvoid() {
        return avoid;
    }

    public String getD() {
        return d;
    }

    public String getHoliday() {
        return holiday;
    }

    public String getLunar() {
        return lunar;
    }

    public String getLunarYear() {
        return lunarYear;
    }

    public String getOneWord1() {
        return oneWord1;
    }

    public String getOneWord2() {
        return oneWord2;
    }

    public String getSuit() {
        return suit;
    }

    public String getWeekday() {
        return weekday;
    }

    public String getZodiac() {
        return zodiac;
    }

    public void setAvoid(String avoid) {
        this.avoid = avoid;
    }

    public void setD(String d) {
        this.d = d;
    }

    public void setHoliday(String holiday) {
        this.holiday = holiday;
    }

    public void setLunar(String lunar) {
        this.lunar = lunar;
    }

    public void setLunarYear(String lunarYear) {
        this.lunarYear = lunarYear;
    }

    public void setOneWord1(String oneWord1) {
        this.oneWord1 = oneWord1;
    }

    public void setOneWord2(String oneWord2) {
        this.oneWord2 = oneWord2;
    }

    public void setSuit(String suit) {
        this.suit = suit;
    }

    public void setWeekday(String weekday) {
        this.weekday = weekday;
    }

    public void setZodiac(String zodiac) {
        this.zodiac = zodiac;
    }
}
