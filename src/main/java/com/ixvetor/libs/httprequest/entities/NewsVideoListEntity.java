/*
 * Holds a list of videos together with groupToken, the code of the group they belong to, and
 * parameterMap, which is held as a single string. It is Serializable, and the list reference is
 * stored and returned without copying.
 */
package com.ixvetor.libs.httprequest.entities;

import java.io.Serializable;
import java.util.List;

public class NewsVideoListEntity implements Serializable {
    private String groupToken; // 集合的标签code
    private String parameterMap;    // 传输参数串
    private List<Video> videoList;

    public String getGroupToken() {
        return groupToken;
    }

    public String getParameterMap() {
        return parameterMap;
    }

    public List<Video> getVideoList() {
        return videoList;
    }

    public void setGroupToken(String groupToken) {
        this.groupToken = groupToken;
    }

    public void setParameterMap(String parameterMap) {
        this.parameterMap = parameterMap;
    }

    public void setVideoList(List<Video> videoList) {
        this.videoList = videoList;
    }
}
