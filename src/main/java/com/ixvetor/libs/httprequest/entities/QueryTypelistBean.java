package com.ixvetor.libs.httprequest.entities;

import java.util.List;

public class QueryTypelistBean {

    private String selectLabel;
    private List<SelectListBean> selectList;
    private String selectName;

    public String getSelectLabel() {
        return selectLabel;
    }

    public List<SelectListBean> getSelectList() {
        return selectList;
    }

    public String getSelectName() {
        return selectName;
    }

    public void setSelectLabel(String selectLabel) {
        this.selectLabel = selectLabel;
    }

    public void setSelectList(List<SelectListBean> selectList) {
        this.selectList = selectList;
    }

    public void setSelectName(String selectName) {
        this.selectName = selectName;
    }

    /**
     * One option of a filter list. value stays a String even when numeric, as with the sample "0".
     */
    public static class SelectListBean {
        /**
         * value : 0
         * name : 不限
         * isClick : false
         */

        private String name;
        private String value;
        /**
         * The accessors are isClick and setClick, so bean tools see a property named "click" while
         * the field is named isClick.
         */
        private boolean isClick;

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }

        public boolean isClick() {
            return isClick;
        }

        public void setClick(boolean click) {
            isClick = click;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
