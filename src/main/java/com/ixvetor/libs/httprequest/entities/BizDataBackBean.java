/*
 * Holds a business organization's text fields (name, logo, introductions, contact, join guide,
 * structure) together with a nested AuditStatusMapBean, using plain getters and setters with no
 * logic. The nested bean repeats three of the outer field names, bizorgIntroduce, bizorgLogo and
 * bizorgName, as its own separate values; nothing here copies or compares them, so the outer and
 * nested values can differ.
 */
package com.ixvetor.libs.httprequest.entities;

public class BizDataBackBean{

    /**
     * Null until setAuditStatusMap is called, so callers reading its fields through
     * getAuditStatusMap() must check for null first.
     */
    private AuditStatusMapBean auditStatusMap;
    /**
     * bizorgIntroduce and introduce are two distinct fields with no link between them; each has
     * its own getter and setter.
     */
    private String bizorgIntroduce;
    private String bizorgLogo;
    private String bizorgName;
    private String contactus;
    private String introduce;
    private String joinguide;
    private String structure;

    public AuditStatusMapBean getAuditStatusMap() {
        return auditStatusMap;
    }

    public String getBizorgIntroduce() {
        return bizorgIntroduce;
    }

    public String getBizorgLogo() {
        return bizorgLogo;
    }

    public String getBizorgName() {
        return bizorgName;
    }

    public String getContactus() {
        return contactus;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getJoinguide() {
        return joinguide;
    }

    public String getStructure() {
        return structure;
    }

    public void setAuditStatusMap(AuditStatusMapBean auditStatusMap) {
        this.auditStatusMap = auditStatusMap;
    }

    public void setBizorgIntroduce(String bizorgIntroduce) {
        this.bizorgIntroduce = bizorgIntroduce;
    }

    public void setBizorgLogo(String bizorgLogo) {
        this.bizorgLogo = bizorgLogo;
    }

    public void setBizorgName(String bizorgName) {
        this.bizorgName = bizorgName;
    }

    public void setContactus(String contactus) {
        this.contactus = contactus;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public void setJoinguide(String joinguide) {
        this.joinguide = joinguide;
    }

    public void setStructure(String structure) {
        this.structure = structure;
    }

    /**
     * Static nested type, so an instance can be created on its own without an enclosing
     * BizDataBackBean.
     */
    public static class AuditStatusMapBean {
        private String bizorgIntroduce;
        private String bizorgLogo;
        private String bizorgName;

        public String getBizorgIntroduce() {
            return bizorgIntroduce;
        }

        public String getBizorgLogo() {
            return bizorgLogo;
        }

        public String getBizorgName() {
            return bizorgName;
        }

        public void setBizorgIntroduce(String bizorgIntroduce) {
            this.bizorgIntroduce = bizorgIntroduce;
        }

        public void setBizorgLogo(String bizorgLogo) {
            this.bizorgLogo = bizorgLogo;
        }

        public void setBizorgName(String bizorgName) {
            this.bizorgName = bizorgName;
        }
    }
}
