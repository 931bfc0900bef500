/*
 * Declares four callbacks; delAllMembermarkSuccess(Object) matches IDelAllMembermarkView, so one
 * implementation can satisfy both.
 */
package com.ixvetor.libs.httprequest.iviews;

/**
 * 类描述：表示接口
 */

public interface ICancleCollectView {

    void cancleCollectSuccess(String msg);

    void emptyServiceSuccess();

    void delAllMembermarkSuccess(Object o);

    void cancleServiceCollect();
}
