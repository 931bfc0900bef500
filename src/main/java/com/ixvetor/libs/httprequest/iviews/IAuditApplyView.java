package com.ixvetor.libs.httprequest.iviews;

/**
 * Approving and rejecting each report back with a message string.
 */
public interface IAuditApplyView {


    /**
     * 通过用户请求成功
     * @param msg
     */
    void auditSuccess(String msg);

    /**
     * 拒绝用户申请成功
     *
     * @param msg
     */
    void removeSuccess(String msg);
}
