/*
 * Carries an application state code and a message, both Strings with plain getters and setters and
 * no logic.
 */
package com.ixvetor.libs.httprequest.entities;

public class ApplyBizBean {
    /**
     * applyState : 0(未申请)/1（申请中）/2（拒绝）/3 申请成功)
     * succeedMsg : 申请提交成功
     */

    private String applyState;
    private String succeedMsg;

    public String getApplyState() {
        return applyState;
    }

    public String getSucceedMsg() {
        return succeedMsg;
    }

    public void setApplyState(String applyState) {
        this.applyState = applyState;
    }

    public void setSucceedMsg(String succeedMsg) {
        this.succeedMsg = succeedMsg;
    }
}
