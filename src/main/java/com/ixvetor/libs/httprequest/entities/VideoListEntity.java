/*
 * Pairs a list of VideoListBean records with a parameterJson string in one serializable holder.
 * Both values are stored and returned by reference, with no copying or JSON parsing, and each is
 * null until its setter runs.
 */
package com.ixvetor.libs.httprequest.entities;

import com.lib.greendao.entitys.VideoListBean;

import java.io.Serializable;
import java.util.List;

/**
 * 视频信息
 */
public class VideoListEntity implements Serializable {

    private String parameterJson;
    private List<VideoListBean> videoList;

    public String getParameterJson() {
        return parameterJson;
    }

    public List<VideoListBean> getVideoList() {
        return videoList;
    }

    public void setParameterJson(String parameterJson) {
        this.parameterJson = parameterJson;
    }

    public void setVideoList(List<VideoListBean> videoList) {
        this.videoList = videoList;
    }
}
