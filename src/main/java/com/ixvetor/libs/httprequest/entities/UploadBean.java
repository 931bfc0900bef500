/*
 * Holds the state of one file in an upload list as independent fields with getters and setters;
 * the class derives nothing, so the code that runs the upload must keep the progress fields
 * consistent itself.
 */
package com.ixvetor.libs.httprequest.entities;

import java.io.Serializable;

/**
 * One file of an upload list and its progress.
 */
public class UploadBean implements Serializable {

    private long id;
    private String fileName;
    private String filePath;
    private int state;
    /**
     * Stored apart from currentProgress and fileSize and never recomputed: after
     * setCurrentProgress(512) on a fileSize of 1024, getPercent still returns its old value until
     * something calls setPercent(50).
     */
    private int percent;
    /**
     * Marks the row as chosen in the list; setting it does not change state.
     */
    private boolean select;
    private long fileSize;
    private long currentProgress;
    private long speed;
    private int timeLeft;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getPercent() {
        return percent;
    }

    public void setPercent(int percent) {
        this.percent = percent;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public long getCurrentProgress() {
        return currentProgress;
    }

    public void setCurrentProgress(long currentProgress) {
        this.currentProgress = currentProgress;
    }

    public long getSpeed() {
        return speed;
    }

    public void setSpeed(long speed) {
        this.speed = speed;
    }

    public int getTimeLeft() {
        return timeLeft;
    }

    public void setTimeLeft(int timeLeft) {
        this.timeLeft = timeLeft;
    }
}
