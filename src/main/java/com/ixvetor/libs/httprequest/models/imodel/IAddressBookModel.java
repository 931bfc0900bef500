package com.ixvetor.libs.httprequest.models.imodel;

/**
 * 通讯录接口。
 */

public interface IAddressBookModel {

    /**
     * 获取通讯录信息
     */
    void getAddressBook();
}
