package com.ixvetor.libs.httprequest.presenters.ipresenter;

public interface IStartPresenter {
    void getDomainList();
    void adClick();
    /**
     * width and height are passed as Strings, not as numbers.
     */
    void getAdvertisement(String type, String ad, String width, String height);
}
