/*
 * Declares callbacks for uploaded image URLs, for the ApplyTopTenInfo application status and for
 * the submit result.
 */
package com.ixvetor.libs.httprequest.iviews;

import com.ixvetor.libs.httprequest.entities.ApplyTopTenInfo;

import java.util.List;

/**
 * 类描述：表示接口
 */

public interface IAddTopHrttInfoView {

    /**
     * 图片上传成功
     * @param imgUrl
     */
    void uploadImageSuccess(List<String> imgUrl);

    /**
     * 申请人：获取认证申请状态成功
     * @param applyTopTenInfo
     */
    void getTopHrttStatusSuccess(ApplyTopTenInfo applyTopTenInfo);

    /**
     * Receives the submit result as a plain Object, so any typed use of it needs a cast.
     */
    void submitSuccess(Object object);
}
