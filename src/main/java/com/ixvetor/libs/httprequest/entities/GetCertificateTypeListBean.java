package com.ixvetor.libs.httprequest.entities;

import java.io.Serializable;

/**
 * One certificate type.
 */
public class GetCertificateTypeListBean implements Serializable {

    private String dataName;
    private String dataValue;

    public String getDataName() {
        return dataName;
    }

    public void setDataName(String dataName) {
        this.dataName = dataName;
    }

    public String getDataValue() {
        return dataValue;
    }

    public void setDataValue(String dataValue) {
        this.dataValue = dataValue;
    }
}
