package com.ixvetor.libs.httprequest.iviews;

/**
 * 类描述：表示接口
 */

public interface IChatView {

}
