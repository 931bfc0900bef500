/*
 * Declares two callbacks, one receiving area push tags as an AreaPushTagBean and one receiving
 * language push tags as a LanguagePushTagBean.
 */
package com.ixvetor.libs.httprequest.iviews;

import com.ixvetor.libs.httprequest.entities.AreaPushTagBean;
import com.ixvetor.libs.httprequest.entities.LanguagePushTagBean;

/**
 * 类描述：表示接口
 */

public interface IGetAreaPushTagView {

    void getAreaPushTagsuccess(AreaPushTagBean areaPushTagBean);

    void getLanguagePushTagsuccess(LanguagePushTagBean languagePushTagBean);
}
