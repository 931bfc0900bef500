package com.ixvetor.libs.httprequest.presenters.ipresenter;

public interface IRegisterPresenter {

    /**
     * Same parameter shape as IFindPwdPresenter.findPwdPhone, including the confirmation password.
     */
    void register(String phone, String authcode, String password, String conpassword);

}
