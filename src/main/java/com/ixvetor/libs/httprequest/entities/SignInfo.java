/*
 * Gathers sign-in state: content text, a count and a grade as strings, a flag for today, the today
 * string, and a list of per-month SignRecord entries. The class is Serializable, and so are the
 * list's elements. A serialized copy also needs the list implementation passed to setSignInList to
 * be serializable.
 */
package com.ixvetor.libs.httprequest.entities;

import java.io.Serializable;
import java.util.List;

public class SignInfo implements Serializable {
    private String content;
    /**
     * A Boolean wrapper, so it is null when never set; unboxing getSignInToday's result into a
     * boolean then throws NullPointerException.
     */
    private Boolean isSignInToday;
    private String signInCount;
    private String signInGrade;
    private List<SignRecord> signInList;
    private String today;

    public String getContent() {
        return this.content;
    }

    public String getSignInCount() {
        return this.signInCount;
    }

    public String getSignInGrade() {
        return this.signInGrade;
    }

    public List<SignRecord> getSignInList() {
        return this.signInList;
    }

    public Boolean getSignInToday() {
        return this.isSignInToday;
    }

    public String getToday() {
        return this.today;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setSignInCount(String signInCount) {
        this.signInCount = signInCount;
    }

    public void setSignInGrade(String signInGrade) {
        this.signInGrade = signInGrade;
    }

    public void setSignInList(List<SignRecord> signInList) {
        this.signInList = signInList;
    }

    public void setSignInToday(Boolean signInToday) {
        this.isSignInToday = signInToday;
    }

    public void setToday(String today) {
        this.today = today;
    }
}
