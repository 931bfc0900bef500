package com.ixvetor.libs.httprequest.iviews;

/**
 * queryRoleTypeSuccess hands back the role type as a plain String.
 */
public interface IOperationMeetingView {

    void operationSuccess();

    /** A create, modify or delete that failed (network or server); views that need no answer keep this one. */
    default void operationFailure() {
    }

    void queryRoleTypeSuccess(String result);
}
