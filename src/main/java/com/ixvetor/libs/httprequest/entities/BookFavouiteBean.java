/*
 * Records one book type chosen by a user as three Strings, bookTypeId, bookTypeName and userId,
 * each with a plain getter and setter and no checks; it implements Serializable so instances can
 * go through Java serialization.
 */
package com.ixvetor.libs.httprequest.entities;

import java.io.Serializable;

public class BookFavouiteBean implements Serializable{

    private String bookTypeId;
    private String bookTypeName;
    private String userId;

    public String getBookTypeId() {
        return bookTypeId;
    }

    public String getBookTypeName() {
        return bookTypeName;
    }

    public String getUserId() {
        return userId;
    }

    public void setBookTypeId(String bookTypeId) {
        this.bookTypeId = bookTypeId;
    }

    public void setBookTypeName(String bookTypeName) {
        this.bookTypeName = bookTypeName;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
