package com.ixvetor.libs.httprequest.presenters.ipresenter;

public interface IStartPresenter {
    void getDomainList();
    void adClick();
    /**
     * latitude and longitude are passed as Strings, not as numbers.
     */
    void getAdvertisement(String areaId, String aspectRatio, String latitude, String longitude);
}
