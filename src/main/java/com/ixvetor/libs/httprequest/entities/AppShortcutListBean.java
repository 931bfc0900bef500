/*
 * Models a grouped list of entries. Each group carries an id, a name, a String flag and an int
 * sort key, plus a list of ModuleListBean entries. Each entry may in turn hold one ShareInfoBean.
 * All three levels implement Serializable, so a whole group tree can go through Java serialization
 * as long as the list instances themselves are serializable. The classes only store values; no
 * ordering, filtering or lookup happens here.
 */
package com.ixvetor.libs.httprequest.entities;

import java.io.Serializable;
import java.util.List;

public class AppShortcutListBean implements Serializable{

    /**
     * groupId : ||分组code
     * groupName : 分组名称
     * isPut : 是否已经添加常用0 未加  1 已加
     * sort : 分组排列顺序
     * moduleList : {"isPut":"是否已经添加常用0 未加  1 已加","moduleCode":"|模块code","moduleId":"分组code","moduleImg":"模块图标","moduleName":"模块名称","moduleType":"url web ios android","moduleUrl":"|url 以url开头","sort":"分组排列顺序","shareInfo":{"title":"|分享标题","img":"|分享图","url":"分享链接","content":"分享内容"}}
     */

    private String groupId;
    private String groupName;
    /**
     * The group's isPut and each module's isPut are separate String fields, and this class does
     * not keep them in step.
     */
    private String isPut;
    /**
     * An int, so it reads 0 when never set. Nothing here sorts groups or modules by it, so
     * ordering is left to callers.
     */
    private int sort;
    /**
     * Stored and returned as the same reference with no copy, so edits made outside show up in the
     * group. It is null until set.
     */
    private List<ModuleListBean> moduleList;

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getIsPut() {
        return isPut;
    }

    public List<ModuleListBean> getModuleList() {
        return moduleList;
    }

    public int getSort() {
        return sort;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setIsPut(String isPut) {
        this.isPut = isPut;
    }

    public void setModuleList(List<ModuleListBean> moduleList) {
        this.moduleList = moduleList;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    /**
     * Static nested and Serializable in its own right, so an entry can be passed around or
     * serialized apart from its group.
     */
    public static class ModuleListBean implements Serializable{
        /**
         * isPut : 是否已经添加常用0 未加  1 已加
         * moduleCode : |模块code
         * moduleId : 分组code
         * moduleImg : 模块图标
         * moduleName : 模块名称
         * moduleType : url web ios android
         * moduleUrl : |url 以url开头
         * sort : 分组排列顺序
         * shareInfo : {"title":"|分享标题","img":"|分享图","url":"分享链接","content":"分享内容"}
         */

        private String isPut;
        private String moduleCode;
        private String moduleId;
        private String moduleImg;
        private String moduleName;
        /**
         * Free text: the values in the comment are not checked here, so branching on it needs
         * string comparison such as "web".equals(moduleType).
         */
        private String moduleType;
        /**
         * Not parsed or validated; returned exactly as set.
         */
        private String moduleUrl;
        private int sort;
        /**
         * Null until set, so reading its title or url without a check throws NullPointerException
         * for an entry that has none.
         */
        private ShareInfoBean shareInfo;

        public String getIsPut() {
            return isPut;
        }

        public String getModuleCode() {
            return moduleCode;
        }

        public String getModuleId() {
            return moduleId;
        }

        public String getModuleImg() {
            return moduleImg;
        }

        public String getModuleName() {
            return moduleName;
        }

        public String getModuleType() {
            return moduleType;
        }

        public String getModuleUrl() {
            return moduleUrl;
        }

        public ShareInfoBean getShareInfo() {
            return shareInfo;
        }

        public int getSort() {
            return sort;
        }

        public void setIsPut(String isPut) {
            this.isPut = isPut;
        }

        public void setModuleCode(String moduleCode) {
            this.moduleCode = moduleCode;
        }

        public void setModuleId(String moduleId) {
            this.moduleId = moduleId;
        }

        public void setModuleImg(String moduleImg) {
            this.moduleImg = moduleImg;
        }

        public void setModuleName(String moduleName) {
            this.moduleName = moduleName;
        }

        public void setModuleType(String moduleType) {
            this.moduleType = moduleType;
        }

        public void setModuleUrl(String moduleUrl) {
            this.moduleUrl = moduleUrl;
        }

        public void setShareInfo(ShareInfoBean shareInfo) {
            this.shareInfo = shareInfo;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        /**
         * The innermost level, holding four Strings. It must stay Serializable, otherwise
         * serializing a ModuleListBean that holds one throws NotSerializableException.
         */
        public static class ShareInfoBean implements Serializable{
            /**
             * title : |分享标题
             * img : |分享图
             * url : 分享链接
             * content : 分享内容
             */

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
}
