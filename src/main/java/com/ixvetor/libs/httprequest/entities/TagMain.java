/*
 * Holds the response for one tag page: the tag's details, its share data and the posts listed
 * under it. Each part is set through a setter and read back unchanged.
 */
package com.ixvetor.libs.httprequest.entities;

import com.ixvetor.libs.bean.BaseSns;
import com.ixvetor.libs.bean.Tags;

import java.util.List;

public class TagMain {

    /**
     * list : []
     * tag : {"tagName":"标签名称","tagImg":"标签背景图","endDatetime":"2017-01-11 10:00:02","newsCnt":"参与人数","summary":"标签描述"}
     * shareInfo : {"content":"分享主题内容","img":"分享图片","title":"分享标题","url":"分享链接"}
     */

    private ShareInfo shareInfo;
    private Tags tag;
    /**
     * Null until setList is called, and the getter returns this same list object, so changes made
     * through it show up here.
     */
    private List<BaseSns> list;


    public List<BaseSns> getList() {
        return list;
    }

    public ShareInfo getShareInfo() {
        return shareInfo;
    }

    public Tags getTag() {
        return tag;
    }

    public void setList(List<BaseSns> list) {
        this.list = list;
    }

    public void setShareInfo(ShareInfo shareInfo) {
        this.shareInfo = shareInfo;
    }

    public void setTag(Tags tag) {
        this.tag = tag;
    }
}
