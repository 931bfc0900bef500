/*
 * Declares add and remove blacklist callbacks, each receiving a String.
 */
package com.ixvetor.libs.httprequest.iviews;

public interface IBlackListView {

    void addBlackSuccess(String s);

    void removeBlackSuccess(String s);
}
