package com.ixvetor.libs.httprequest.presenters.ipresenter;

/**
 * 找回密码
 */
public interface IFindPwdPresenter {

    /**
     * The final on authcode is not part of the method contract.
     */
    void findPwdPhone(String phone, final String authcode, String password, String conpassword);

}
