/*
 * Declares one success callback that receives its result as an untyped Object.
 */
package com.ixvetor.libs.httprequest.iviews;

/**
 * 类描述：寻友旅行
 */

public interface IAddTravelApplyView {

    void addTravelApplySuccess(Object result);
}
