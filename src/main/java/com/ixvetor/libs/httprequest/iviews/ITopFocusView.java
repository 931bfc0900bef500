/*
 * Reports generic outcomes through _success with a String and the payload-free _fail, plus
 * addTopList results and a first RecommendTopHrtt list.
 */
package com.ixvetor.libs.httprequest.iviews;

import com.lib.greendao.entitys.RecommendTopHrtt;

import java.util.List;

public interface ITopFocusView {

    void _success(String result);

    void _fail();

    void addTopListSuccess(String res);

    void onFirstRecommendHrtt(List<RecommendTopHrtt> topHrtts);
}
