/*
 * Reports isRelmemberCode with a String and team-code verification with no payload.
 */
package com.ixvetor.libs.httprequest.iviews;

public interface IVerifyTeamCodeView {

    void isRelmemberCodeSuccess(String res);

    void verifyTeamCodeSuccess();
}
