/*
 * Holds a title and a list of entries, each entry carrying six text values (icon, state,
 * stateName, tcDesc, tcId, tcName), with plain getters and setters and no other logic. Each entry
 * is an instance of the static nested ListBean, so it can be created without any reference to an
 * AuthDescListBean.
 */
package com.ixvetor.libs.httprequest.entities;

import java.util.List;

public class AuthDescListBean {
    private String title;
    /**
     * Stays null until setList is called; getList and setList pass the same List reference through
     * without copying, so changes made to the returned list show up in this object.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public String getTitle() {
        return title;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * This type is distinct from BizNotice.ListBean despite the same simple name, so code in this
     * package should write AuthDescListBean.ListBean wherever both could be meant.
     */
    public static class ListBean {
        private String icon;
        private String state;
        private String stateName;
        private String tcDesc;
        private String tcId;
        private String tcName;

        public String getIcon() {
            return icon;
        }

        public String getState() {
            return state;
        }

        public String getStateName() {
            return stateName;
        }

        public String getTcDesc() {
            return tcDesc;
        }

        public String getTcId() {
            return tcId;
        }

        public String getTcName() {
            return tcName;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setState(String state) {
            this.state = state;
        }

        public void setStateName(String stateName) {
            this.stateName = stateName;
        }

        public void setTcDesc(String tcDesc) {
            this.tcDesc = tcDesc;
        }

        public void setTcId(String tcId) {
            this.tcId = tcId;
        }

        public void setTcName(String tcName) {
            this.tcName = tcName;
        }
    }
}
