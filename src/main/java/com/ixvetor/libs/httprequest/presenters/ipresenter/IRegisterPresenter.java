package com.ixvetor.libs.httprequest.presenters.ipresenter;

public interface IRegisterPresenter {

    /**
     * Takes the code first and the zone last, unlike IFindPwdPresenter.findPwdPhone.
     */
    void register(String code, String mobilePhone, String memberPassword, String zone);

}
