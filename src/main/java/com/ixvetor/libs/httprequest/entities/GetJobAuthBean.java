/*
 * Wraps one job authentication record, JobAuthBean, together with a list of image strings. The
 * outer class comment shows the nested object's key layout. The inner fields mirror those keys one
 * to one, plus refuseReason. Every value, times included, is a String, so comparisons or date
 * handling need parsing by the caller.
 */
package com.ixvetor.libs.httprequest.entities;

import java.io.Serializable;
import java.util.List;

public class GetJobAuthBean implements Serializable {
    /**
     * jobAuth : {"isChina":"N","inputTime":"2018-03-22 17:45","updateTime":"2018-03-22 17:45","jtName":"金融","jobType":"fcb31509da124","memberId":"xxx","auditTime":"","jaId":"5f70cedbac044","tophrttId":"bac5627ff8d84","jobTypeAuth":"XENCARDS_JOBTYPE_GOLDSMITH","jobTypeAuthName":"XENCARDS锻金师"}
     */

    private JobAuthBean jobAuth;

    /**
     * Not in the sample above. It is null unless setImgList runs, and the getter returns the same
     * list, not a copy.
     */
    private List<String> imgList;

    public JobAuthBean getJobAuth() {
        return jobAuth;
    }

    public void setJobAuth(JobAuthBean jobAuth) {
        this.jobAuth = jobAuth;
    }

    public List<String> getImgList() {
        return imgList;
    }

    public void setImgList(List<String> imgList) {
        this.imgList = imgList;
    }

    /**
     * Static nested and Serializable, so the outer bean can be serialized with its record inside.
     * Without this, writing GetJobAuthBean would fail whenever jobAuth is set.
     */
    public static class JobAuthBean implements Serializable {
        /**
         * isChina : N
         * inputTime : 2018-03-22 17:45
         * updateTime : 2018-03-22 17:45
         * jtName : 金融
         * jobType : fcb31509da124
         * memberId : xxx
         * auditTime :
         * jaId : 5f70cedbac044
         * tophrttId : bac5627ff8d84
         * jobTypeAuth : XENCARDS_JOBTYPE_GOLDSMITH
         * jobTypeAuthName : XENCARDS锻金师
         */

        private String isChina;
        /**
         * isChina, just above, is a String flag, as the sample's single-letter value shows, not a
         * boolean. Checks on it must compare text.
         */
        private String inputTime;
        private String updateTime;
        private String jtName;
        private String jobType;
        private String memberId;
        /**
         * The sample shows this key can come back as an empty string, which is a different case
         * from null.
         */
        private String auditTime;
        private String jaId;
        private String tophrttId;
        /**
         * jobTypeAuth and jobTypeAuthName are separate strings. Nothing here keeps the code and
         * its display name in step.
         */
        private String jobTypeAuth;
        private String jobTypeAuthName;

        /**
         * Not in the sample above, so it is null unless setRefuseReason runs.
         */
        private String refuseReason;

        public String getIsChina() {
            return isChina;
        }

        public void setIsChina(String isChina) {
            this.isChina = isChina;
        }

        public String getInputTime() {
            return inputTime;
        }

        public void setInputTime(String inputTime) {
            this.inputTime = inputTime;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getJtName() {
            return jtName;
        }

        public void setJtName(String jtName) {
            this.jtName = jtName;
        }

        public String getJobType() {
            return jobType;
        }

        public void setJobType(String jobType) {
            this.jobType = jobType;
        }

        public String getMemberId() {
            return memberId;
        }

        public void setMemberId(String memberId) {
            this.memberId = memberId;
        }

        public String getAuditTime() {
            return auditTime;
        }

        public void setAuditTime(String auditTime) {
            this.auditTime = auditTime;
        }

        public String getJaId() {
            return jaId;
        }

        public void setJaId(String jaId) {
            this.jaId = jaId;
        }

        public String getTophrttId() {
            return tophrttId;
        }

        public void setTophrttId(String tophrttId) {
            this.tophrttId = tophrttId;
        }

        public String getJobTypeAuth() {
            return jobTypeAuth;
        }

        public void setJobTypeAuth(String jobTypeAuth) {
            this.jobTypeAuth = jobTypeAuth;
        }

        public String getJobTypeAuthName() {
            return jobTypeAuthName;
        }

        public void setJobTypeAuthName(String jobTypeAuthName) {
            this.jobTypeAuthName = jobTypeAuthName;
        }

        public String getRefuseReason() {
            return refuseReason;
        }

        public void setRefuseReason(String refuseReason) {
            this.refuseReason = refuseReason;
        }
    }
}
