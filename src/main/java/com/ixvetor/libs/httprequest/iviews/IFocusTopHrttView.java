package com.ixvetor.libs.httprequest.iviews;

import com.lib.greendao.entitys.RecommendTopHrtt;

/**
 * 类描述：表示接口
 */

public interface IFocusTopHrttView {
    /**
     * 加关注成功回调
     *
     * @param topHrtt
     */
    void addFocusTopHrttSuccess(RecommendTopHrtt topHrtt);

    /**
     * 取消关注成功回调
     *
     * @param topHrtt
     */
    void cancleFocusTopHrttSuccess(RecommendTopHrtt topHrtt);
}
