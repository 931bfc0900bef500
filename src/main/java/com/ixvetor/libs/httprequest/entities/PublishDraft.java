package com.ixvetor.libs.httprequest.entities;

import com.ixvetor.libs.bean.Tags;
import com.stfalcon.frescoimageviewer.data.ImageItem;

import java.util.List;

/**
 * Draft of a post. Unlike most entities here it is not Serializable. The setters store list
 * references as given, so later edits to those lists show in the draft.
 */
public class PublishDraft {
    private List<ImageItem> imageUrls;
    private List<Tags> tags;
    private String context;
    private String fileId;
    private String fileCoverUrl;
    private String circleId;

    public String getCircleId() {
        return circleId;
    }

    public String getContext() {
        return context;
    }

    public String getFileCoverUrl() {
        return fileCoverUrl;
    }

    public String getFileId() {
        return fileId;
    }

    public List<ImageItem> getImageUrls() {
        return imageUrls;
    }

    public List<Tags> getTags() {
        return tags;
    }

    public void setCircleId(String circleId) {
        this.circleId = circleId;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public void setFileCoverUrl(String fileCoverUrl) {
        this.fileCoverUrl = fileCoverUrl;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public void setImageUrls(List<ImageItem> imageUrls) {
        this.imageUrls = imageUrls;
    }

    public void setTags(List<Tags> tags) {
        this.tags = tags;
    }
}
