/*
 * Holds one response shape for a life page: an int service flag, a list of top modules, a list of
 * loop strings and one share block. Each top module carries its own share block of type
 * ShareInfoBeanX, which has the same four fields as the outer ShareInfoBean but is a separate
 * class, so values must be copied field by field between them. The outer class and both nested
 * types implement Serializable, so an instance can go through Java serialization as long as the
 * List objects it holds are serializable too. All state is plain fields behind getters and
 * setters, with no checks.
 */
package com.ixvetor.libs.httprequest.entities;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape; adding, removing
 * or retyping a field makes previously serialized instances unreadable.
 */
public class LifeDataNewBean implements Serializable {

    /**
     * Int flag that reads 0 until set; this class gives no meaning to any particular value.
     */
    private int isService;
    private List<LifeTopModuleListBean> lifeTopModuleList;
    private List<String> loopInfoList;
    private ShareInfoBean shareInfo;

    public int getIsService() {
        return isService;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made by the caller show up in this
     * object; null until set.
     */
    public List<LifeTopModuleListBean> getLifeTopModuleList() {
        return lifeTopModuleList;
    }

    public List<String> getLoopInfoList() {
        return loopInfoList;
    }

    public ShareInfoBean getShareInfo() {
        return shareInfo;
    }

    public void setIsService(int isService) {
        this.isService = isService;
    }

    /**
     * Stores the reference passed in, so later changes to that list by the caller are seen here.
     */
    public void setLifeTopModuleList(List<LifeTopModuleListBean> lifeTopModuleList) {
        this.lifeTopModuleList = lifeTopModuleList;
    }

    public void setLoopInfoList(List<String> loopInfoList) {
        this.loopInfoList = loopInfoList;
    }

    public void setShareInfo(ShareInfoBean shareInfo) {
        this.shareInfo = shareInfo;
    }

    /**
     * Static nested type, so it can be created without an outer LifeDataNewBean; its flag fields
     * such as isAppNav are Strings and must be compared as text.
     */
    public static class LifeTopModuleListBean  implements Serializable{

        private String areaId;
        private String isAppNav;
        private String isCoobymall;
        private String lmImg;
        private String moduleId;
        private String moduleLogo;
        private String moduleName;
        private String moduleType;
        /**
         * Typed as ShareInfoBeanX rather than the outer ShareInfoBean, so a module's share block
         * cannot be assigned from the page-level one directly.
         */
        private ShareInfoBeanX shareInfo;
        private String url;

        public String getAreaId() {
            return areaId;
        }

        public String getIsAppNav() {
            return isAppNav;
        }

        public String getIsCoobymall() {
            return isCoobymall;
        }

        public String getLmImg() {
            return lmImg;
        }

        public String getModuleId() {
            return moduleId;
        }

        public String getModuleLogo() {
            return moduleLogo;
        }

        public String getModuleName() {
            return moduleName;
        }

        public String getModuleType() {
            return moduleType;
        }

        public ShareInfoBeanX getShareInfo() {
            return shareInfo;
        }

        public String getUrl() {
            return url;
        }

        public void setAreaId(String areaId) {
            this.areaId = areaId;
        }

        public void setIsAppNav(String isAppNav) {
            this.isAppNav = isAppNav;
        }

        public void setIsCoobymall(String isCoobymall) {
            this.isCoobymall = isCoobymall;
        }

        public void setLmImg(String lmImg) {
            this.lmImg = lmImg;
        }

        public void setModuleId(String moduleId) {
            this.moduleId = moduleId;
        }

        public void setModuleLogo(String moduleLogo) {
            this.moduleLogo = moduleLogo;
        }

        public void setModuleName(String moduleName) {
            this.moduleName = moduleName;
        }

        public void setModuleType(String moduleType) {
            this.moduleType = moduleType;
        }

        public void setShareInfo(ShareInfoBeanX shareInfo) {
            this.shareInfo = shareInfo;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        /**
         * Same fields as ShareInfoBean, but nested inside the module type and not related to it by
         * inheritance.
         */
        public static class ShareInfoBeanX  implements Serializable{

            private String content;
            private String img;
            private String title;
            private String url;

            public String getContent() {
                return content;
            }

            public String getImg() {
                return img;
            }

            public String getTitle() {
                return title;
            }

            public String getUrl() {
                return url;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }

    /**
     * Share data for the whole response, held in the shareInfo field of the outer class.
     */
    public static class ShareInfoBean  implements Serializable{

        private String content;
        private String img;
        private String title;
        private String url;

        public String getContent() {
            return content;
        }

        public String getImg() {
            return img;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
