/*
 * Drives a start screen: ad data arrives as a WelcomeAd, and the implementer is told to show an
 * image, GIF, video, web page or default image, toggle the ad stamp, or jump.
 */
package com.ixvetor.libs.httprequest.iviews;

import com.ixvetor.libs.httprequest.entities.WelcomeAd;

public interface IStartView {

    public void showImage(String path, int secends);

    public void showGif(String path, int secends);

    /**
     * Unlike showImage and showGif, which take a secends count, video length comes as a long count
     * of milliseconds.
     */
    public void showVideo(String path, long totalMilliseconds);

    public void getAdSuccesss(WelcomeAd welcomeAd);

    public void showdefaultImage();

    public void showWebAd(String url);

    public void hideOrShowAdStamp(boolean isHide);

    public void adJump(WelcomeAd welcomeAd);

}
