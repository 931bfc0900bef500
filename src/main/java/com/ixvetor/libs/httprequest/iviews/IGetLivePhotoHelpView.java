/*
 * Callback contract with one method that receives a single GetLivePhotoHelpBean.
 */
package com.ixvetor.libs.httprequest.iviews;

import com.ixvetor.libs.httprequest.entities.GetLivePhotoHelpBean;

public interface IGetLivePhotoHelpView {
    void getLivePhotoHelpSuccess(GetLivePhotoHelpBean getLivePhotoHelpBeans);
}
