package com.ixvetor.libs.httprequest.iviews;

import com.ixvetor.libs.httprequest.entities.FocusFansResultBean;
import com.lib.greendao.entitys.RecommendTopHrtt;

/**
 * 类描述：表示接口
 */

public interface IAddFocusView {

    /**
     * 返回是否有推荐数据, 如有，将推荐数据读取到本地数据库
     *
     * @param hrtt
     */
    void noRecommendSuccess(RecommendTopHrtt hrtt);

    /**
     * 加关注成功回调
     *
     * @param topHrtt
     */
    void addFocusTopHrttSuccess(FocusFansResultBean topHrtt);

    /**
     * 取消关注成功回调
     *
     * @param topHrtt
     */
    void cancleFocusTopHrttSuccess(FocusFansResultBean topHrtt);
}
