/*
 * Callback contract with one method that receives a plain String.
 */
package com.ixvetor.libs.httprequest.iviews;

public interface IMergeUserCustomView {
    void customizationSuccess(String mergeUserCustomBean);
}
