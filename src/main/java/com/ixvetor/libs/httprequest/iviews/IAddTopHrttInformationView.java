/*
 * Declares two callbacks, each handed a String message: one for adding information, one for giving
 * up an audit.
 */
package com.ixvetor.libs.httprequest.iviews;

/**
 * 类描述：表示接口
 */

public interface IAddTopHrttInformationView {

    void addTopHrttInformationSuccess(String msg);

    void giveUpTophrttAuditSuccess(String msg);
}
