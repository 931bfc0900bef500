/*
 * Holds three text values, a name, a top logo and a top remark, each kept as a String that stays
 * null until its setter is called; the class has only getters and setters and no other behavior.
 */
package com.ixvetor.libs.httprequest.entities;

public class BackBizoryMemberBean {
    private String name;
    private String topLogo;
    private String topRemark;

    public String getName() {
        return name;
    }

    public String getTopLogo() {
        return topLogo;
    }

    public String getTopRemark() {
        return topRemark;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTopLogo(String topLogo) {
        this.topLogo = topLogo;
    }

    public void setTopRemark(String topRemark) {
        this.topRemark = topRemark;
    }
}
