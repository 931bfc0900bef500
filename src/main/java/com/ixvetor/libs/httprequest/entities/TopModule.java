/*
 * Models a column tree that can be passed between Android components as a Parcelable: TopModule
 * holds a column name, a share flag and a list of ChildInfo, and each ChildInfo holds its modules
 * as ModuleListBean items. At every level, writeToParcel writes fields in a fixed order and the
 * matching Parcel constructor reads them back in that same order. Nested lists are written with
 * writeTypedList and rebuilt through createTypedArrayList with the nested CREATOR. A change to
 * either side of a pair must be mirrored on the other, or every later value is read from the wrong
 * position.
 */
package com.ixvetor.libs.httprequest.entities;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class TopModule implements Parcelable {

    /**
     * tlmName : 栏目名称
     * childList : []
     * isShare : 1 显示分享
     */

    private String tlmName;
    private String isShare;
    private List<ChildInfo> childList;

    /**
     * Reads tlmName, then the ChildInfo list, then isShare, the same order used by writeToParcel
     * at the end of the class. A null childList written by writeTypedList comes back as null, not
     * as an empty list.
     */
    protected TopModule(Parcel in) {
        tlmName = in.readString();
        childList = in.createTypedArrayList(ChildInfo.CREATOR);
        isShare = in.readString();
    }

    /**
     * Leaves all three fields null until the setters fill them.
     */
    public TopModule() {
    }


    public List<ChildInfo> getChildList() {
        return childList;
    }

    public String getIsShare() {
        return isShare;
    }

    public String getTlmName() {
        return tlmName;
    }

    public void setChildList(List<ChildInfo> childList) {
        this.childList = childList;
    }

    public void setIsShare(String isShare) {
        this.isShare = isShare;
    }

    public void setTlmName(String tlmName) {
        this.tlmName = tlmName;
    }

    /**
     * Android looks up this public static CREATOR field by name to rebuild a TopModule from a
     * Parcel. createFromParcel delegates to the Parcel constructor, and newArray only allocates,
     * leaving every slot null.
     */
    public static final Creator<TopModule> CREATOR = new Creator<TopModule>() {
        @Override
        public TopModule createFromParcel(Parcel in) {
            return new TopModule(in);
        }

        @Override
        public TopModule[] newArray(int size) {
            return new TopModule[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means no file descriptors are among the parceled contents.
        return 0;
    }


    /**
     * Because this private Parcelable is named ShareInfo, it hides the package-level ShareInfo
     * inside TopModule. Nested code that writes plain ShareInfo, such as ChildInfo's list, gets
     * this one, so ModuleListBean must use the full package path to reach the other.
     */
    private static class ShareInfo implements Parcelable {

        private String img;
        private String title;
        private String url;
        private String content;

        /**
         * Reads img, title, url, content in the order writeToParcel writes them.
         */
        protected ShareInfo(Parcel in) {
            img = in.readString();
            title = in.readString();
            url = in.readString();
            content = in.readString();
        }

        public ShareInfo() {
        }

        public ShareInfo(String img, String title, String url, String content) {
            this.img = img;
            this.title = title;
            this.url = url;
            this.content = content;
        }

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

        public static final Creator<ShareInfo> CREATOR = new Creator<ShareInfo>() {
            @Override
            public ShareInfo createFromParcel(Parcel in) {
                return new ShareInfo(in);
            }

            @Override
            public ShareInfo[] newArray(int size) {
                return new ShareInfo[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(img);
            dest.writeString(title);
            dest.writeString(url);
            dest.writeString(content);
        }
    }


    /**
     * A Parcelable column entry under a TopModule, holding an id, image, name, share flag, a
     * module list, a share list and an int selectIndex. Being Parcelable lets TopModule write
     * whole ChildInfo lists with writeTypedList.
     */
    public static class ChildInfo implements Parcelable {

        public ChildInfo() {
        }

        /**
         * Writes lmId, lmImg, lmName, isShare, the module list and selectIndex in that order. The
         * Parcel constructor below must read them in exactly this sequence, so a new field has to
         * go in at the same position on both sides.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags)
        {

            dest.writeString(lmId);
            dest.writeString(lmImg);
            dest.writeString(lmName);
            dest.writeString(isShare);
            dest.writeTypedList(moduleList);
            dest.writeInt(selectIndex);
        }

        /**
         * lmId : 栏目id
         * lmName : 栏目名称
         * isShare : 0 不展示 1 展示分享按钮
         * moduleList : []
         * shareInfo : [{"url":"分享链接","content":"分享主题内容","img":"分享图片","title":"分享标题"}]
         */

        private String lmId;
        private String lmImg;
        private String lmName;
        private String isShare;
        private List<ModuleListBean> moduleList;
        private List<ShareInfo> shareInfo;
        /**
         * Defaults to 0 for a ChildInfo built with the no-argument constructor, and travels
         * through the parcel as an int.
         */
        private int selectIndex;

        public int getSelectIndex() {
            return selectIndex;
        }

        public void setSelectIndex(int selectIndex) {
            this.selectIndex = selectIndex;
        }

        public String getIsShare() {
            return isShare;
        }

        public String getLmId() {
            return lmId;
        }

        public String getLmName() {
            return lmName;
        }

        public List<ModuleListBean> getModuleList() {
            return moduleList;
        }

        public List<ShareInfo> getShareInfo() {
            return shareInfo;
        }

        public void setIsShare(String isShare) {
            this.isShare = isShare;
        }

        public void setLmId(String lmId) {
            this.lmId = lmId;
        }

        public void setLmName(String lmName) {
            this.lmName = lmName;
        }

        public void setModuleList(List<ModuleListBean> moduleList) {
            this.moduleList = moduleList;
        }

        public void setShareInfo(List<ShareInfo> shareInfo) {
            this.shareInfo = shareInfo;
        }


        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Sets all seven fields directly; the two lists are stored by reference.
         */
        public ChildInfo(String lmId, String lmImg, String lmName, String isShare, List<ModuleListBean> moduleList, List<ShareInfo> shareInfo,int selectIndex) {
            this.lmId = lmId;
            this.lmImg = lmImg;
            this.lmName = lmName;
            this.isShare = isShare;
            this.moduleList = moduleList;
            this.shareInfo = shareInfo;
            this.selectIndex=selectIndex;
        }
        public String getLmImg() {
            return lmImg;
        }

        public void setLmImg(String lmImg) {
            this.lmImg = lmImg;
        }

        /**
         * Reads the six values in the order writeToParcel writes them. moduleList is rebuilt
         * through ModuleListBean.CREATOR and comes back null if a null list was written.
         */
        protected ChildInfo(Parcel in) {
            lmId = in.readString();
            lmImg = in.readString();
            lmName = in.readString();
            isShare = in.readString();
            moduleList = in.createTypedArrayList(ModuleListBean.CREATOR);
            selectIndex=in.readInt();
        }

        /**
         * Passed to createTypedArrayList in TopModule's Parcel constructor to rebuild each
         * ChildInfo; newArray only allocates, leaving slots null.
         */
        public static final Creator<ChildInfo> CREATOR = new Creator<ChildInfo>() {
            @Override
            public ChildInfo createFromParcel(Parcel in) {
                return new ChildInfo(in);
            }

            @Override
            public ChildInfo[] newArray(int size) {
                return new ChildInfo[size];
            }
        };
    }

    /**
     * One entry inside a column, holding ids, a name, a logo, a url, the sort key orderCode and
     * several flags kept as text.
     */
    public static class ModuleListBean implements Parcelable {
        /**
         * relId : 关联id num模块需要使用
         * lmId :   lmid
         * moduleType:1,
         * moduleName : 模块名称
         * moduleLogo : 模块logo（图标）
         * orderCode : 排列顺序
         * moduleId : 模块的id
         * url : 模块地址
         * isCoobymall : 1(coobymall://) 2 (coobymall://)
         */

        private String relId;
        private String lmId;
        private String moduleType;
        private String moduleId;
        private String moduleLogo;
        private String moduleName;
        private String url;
        /**
         * An int, so it sorts numerically; when unset it reads 0, the same as an explicit 0.
         */
        private int orderCode;
        private String isAppNav;
        private String isCoobymall;
        private String isShare;

        /**
         * Reads nine values: relId, moduleType, moduleName, moduleLogo, orderCode as an int,
         * moduleId, lmId, url and isAppNav, in the exact order of writeToParcel below. The int
         * comes fifth, so moving it on one side only would shift every later string.
         */
        protected ModuleListBean(Parcel in) {
            relId = in.readString();
            moduleType = in.readString();
            moduleName = in.readString();
            moduleLogo = in.readString();
            orderCode = in.readInt();
            moduleId = in.readString();
            lmId = in.readString();
            url = in.readString();
            isAppNav = in.readString();
        }

        public com.ixvetor.libs.httprequest.entities.ShareInfo getShareInfo() {
            return shareInfo;
        }

        public String getIsShare() {
            return isShare;
        }

        public void setIsShare(String isShare) {
            this.isShare = isShare;
        }

        public void setShareInfo(com.ixvetor.libs.httprequest.entities.ShareInfo shareInfo) {
            this.shareInfo = shareInfo;
        }

        // package-level ShareInfo, not the private nested one
        private com.ixvetor.libs.httprequest.entities.ShareInfo shareInfo;

        /**
         * Leaves every reference field null and orderCode 0.
         */
        public ModuleListBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }


        /**
         * A private share holder nested in ModuleListBean. Its fields are declared with content
         * first, but the parcel order is img, title, url, content in both writeToParcel and the
         * Parcel constructor, and that shared order is what must stay matched.
         */
        private static class ModuleListShare implements Parcelable {
            /**
             * content : 分享主题内容
             * img : 分享图片
             * title : 分享标题
             * url : 分享链接
             */


            private String content;
            private String img;
            private String title;
            private String url;

            protected ModuleListShare(Parcel in) {
                img = in.readString();
                title = in.readString();
                url = in.readString();
                content = in.readString();
            }

            public ModuleListShare() {
            }

            /**
             * Takes img, title, url, content in that order, which differs from the declaration
             * order, so callers must pass arguments by this position.
             */
            public ModuleListShare(String img, String title, String url, String content) {
                this.content = content;
                this.img = img;
                this.title = title;
                this.url = url;

            }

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

            public static final Creator<ModuleListShare> CREATOR = new Creator<ModuleListShare>() {
                @Override
                public ModuleListShare createFromParcel(Parcel in) {
                    return new ModuleListShare(in);
                }

                @Override
                public ModuleListShare[] newArray(int size) {
                    return new ModuleListShare[size];
                }
            };

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(img);
                dest.writeString(title);
                dest.writeString(url);
                dest.writeString(content);
            }
        }

        public String getIsAppNav() {
            return isAppNav;
        }

        public String getIsCoobymall() {
            return isCoobymall;
        }

        public void setIsAppNav(String isAppNav) {
            this.isAppNav = isAppNav;
        }

        public void setIsCoobymall(String isCoobymall) {
            this.isCoobymall = isCoobymall;
        }

        public String getRelId() {
            return relId;
        }

        public String getModuleType() {
            return moduleType;
        }

        public String getModuleName() {
            return moduleName;
        }

        public String getModuleLogo() {
            return moduleLogo;
        }

        public int getOrderCode() {
            return orderCode;
        }

        public String getModuleId() {
            return moduleId;
        }

        public String getUrl() {
            return url;
        }

        public void setRelId(String relId) {
            this.relId = relId;
        }

        public void setModuleType(String moduleType) {
            this.moduleType = moduleType;
        }

        public void setModuleName(String moduleName) {
            this.moduleName = moduleName;
        }

        public void setModuleLogo(String moduleLogo) {
            this.moduleLogo = moduleLogo;
        }

        public void setOrderCode(int orderCode) {
            this.orderCode = orderCode;
        }

        public void setModuleId(String moduleId) {
            this.moduleId = moduleId;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        /**
         * Writes the same nine values the Parcel constructor reads, in the same order; orderCode
         * goes through writeInt to match its readInt.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(relId);
            dest.writeString(moduleType);
            dest.writeString(moduleName);
            dest.writeString(moduleLogo);
            dest.writeInt(orderCode);
            dest.writeString(moduleId);
            dest.writeString(lmId);
            dest.writeString(url);
            dest.writeString(isAppNav);
        }


        /**
         * Used by createTypedArrayList in ChildInfo's Parcel constructor to rebuild each module
         * from the parcel.
         */
        public static final Creator<ModuleListBean> CREATOR = new Creator<ModuleListBean>() {
            @Override
            public ModuleListBean createFromParcel(Parcel in) {
                return new ModuleListBean(in);
            }

            @Override
            public ModuleListBean[] newArray(int size) {
                return new ModuleListBean[size];
            }
        };

        public String getLmId() {
            return lmId;
        }

        public void setLmId(String lmId) {
            this.lmId = lmId;
        }
    }

    /**
     * Writes tlmName, then the ChildInfo list through writeTypedList, then isShare. Each ChildInfo
     * is written by its own writeToParcel, which writes its module list the same way.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(tlmName);
        dest.writeTypedList(childList);
        dest.writeString(isShare);
    }
}
