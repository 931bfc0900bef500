package com.ixvetor.libs.httprequest.iviews;

import com.ixvetor.libs.httprequest.entities.BizDataBackBean;

/**
 * 类描述：表示接口
 */

public interface IGetBizDataBackFillView {

    /**
     * 获取资料回填
     *
     * @param bizDataBackBean
     */
    void GetBizDataBackFillSuccess(BizDataBackBean bizDataBackBean);

    /**
     * 上报资料回填成功
     */
    void updateBizSuccess();
}
