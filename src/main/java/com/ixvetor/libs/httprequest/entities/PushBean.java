package com.ixvetor.libs.httprequest.entities;

/**
 * Both settings are plain ints that read 0 until set.
 */
public class PushBean {
    private int communication;
    private int lifeShare;

    public int getCommunication() {
        return communication;
    }

    public int getLifeShare() {
        return lifeShare;
    }

    public void setCommunication(int communication) {
        this.communication = communication;
    }

    public void setLifeShare(int lifeShare) {
        this.lifeShare = lifeShare;
    }
}
