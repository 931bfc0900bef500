package com.ixvetor.libs.httprequest.iviews;

/**
 * queryRoleTypeSuccess hands back the role type as a plain String.
 */
public interface IOperationMeetingView {

    void operationSuccess();

    void queryRoleTypeSuccess(String result);
}
