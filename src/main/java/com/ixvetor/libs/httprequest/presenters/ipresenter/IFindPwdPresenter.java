package com.ixvetor.libs.httprequest.presenters.ipresenter;

/**
 * 找回密码
 */
public interface IFindPwdPresenter {

    /**
     * The final on code is not part of the method contract.
     */
    void findPwdPhone(String zone, String phone, final String code, String memberPassword);

}
