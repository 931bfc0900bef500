/*
 * Callback contract with one method that receives a String parameter named TelephoneCode.
 */
package com.ixvetor.libs.httprequest.iviews;

public interface IGetIsChinaServerView {
    void GetIsChinaServerSuccess(String TelephoneCode);
}
