/*
 * Holds four string values, topHrttId, topLogo, topName and topRemark, each with a plain getter
 * and setter. Nothing is validated or defaulted, so an unset value reads back as null.
 */
package com.lib.greendao.bean;

import java.io.Serializable;

public class TophrttBean implements Serializable {

    private String topHrttId;
    private String topLogo;
    private String topName;
    private String topRemark;

    public String getTopHrttId() {
        return topHrttId;
    }

    public String getTopLogo() {
        return topLogo;
    }

    public String getTopName() {
        return topName;
    }

    public String getTopRemark() {
        return topRemark;
    }

    public void setTopHrttId(String topHrttId) {
        this.topHrttId = topHrttId;
    }

    public void setTopLogo(String topLogo) {
        this.topLogo = topLogo;
    }

    public void setTopName(String topName) {
        this.topName = topName;
    }

    public void setTopRemark(String topRemark) {
        this.topRemark = topRemark;
    }
}
