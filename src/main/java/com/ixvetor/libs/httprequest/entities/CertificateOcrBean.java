package com.ixvetor.libs.httprequest.entities;

import java.io.Serializable;

/**
 * Result of reading a certificate picture.
 */
public class CertificateOcrBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private String checkVerificationCode;
        private String stateCode;
        private String errMsg;
        private String name;
        private String id;

        public String getCheckVerificationCode() {
            return checkVerificationCode;
        }

        public void setCheckVerificationCode(String checkVerificationCode) {
            this.checkVerificationCode = checkVerificationCode;
        }

        public String getStateCode() {
            return stateCode;
        }

        public void setStateCode(String stateCode) {
            this.stateCode = stateCode;
        }

        public String getErrMsg() {
            return errMsg;
        }

        public void setErrMsg(String errMsg) {
            this.errMsg = errMsg;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
