package com.ixvetor.libs.httprequest.entities;

import java.io.Serializable;

/**
 * The member's unread counts, one per kind.
 */
public class UnreadNumber implements Serializable {

    private int msgUnreadNumber;
    private int lifeShareMsgUnReadNumber;
    private int infoMsgUnReadNumber;
    private int lifeReleaseUnReadNumber;
    private int travelOrderUnReadNumber;
    private int pendingUnReadNumber;
    private int participatingUnReadNumber;
    private int finishedUnReadNumber;
    private int unReadCommunicationMessageNum;

    public int getMsgUnreadNumber() {
        return msgUnreadNumber;
    }

    public void setMsgUnreadNumber(int msgUnreadNumber) {
        this.msgUnreadNumber = msgUnreadNumber;
    }

    public int getLifeShareMsgUnReadNumber() {
        return lifeShareMsgUnReadNumber;
    }

    public void setLifeShareMsgUnReadNumber(int lifeShareMsgUnReadNumber) {
        this.lifeShareMsgUnReadNumber = lifeShareMsgUnReadNumber;
    }

    public int getInfoMsgUnReadNumber() {
        return infoMsgUnReadNumber;
    }

    public void setInfoMsgUnReadNumber(int infoMsgUnReadNumber) {
        this.infoMsgUnReadNumber = infoMsgUnReadNumber;
    }

    public int getLifeReleaseUnReadNumber() {
        return lifeReleaseUnReadNumber;
    }

    public void setLifeReleaseUnReadNumber(int lifeReleaseUnReadNumber) {
        this.lifeReleaseUnReadNumber = lifeReleaseUnReadNumber;
    }

    public int getTravelOrderUnReadNumber() {
        return travelOrderUnReadNumber;
    }

    public void setTravelOrderUnReadNumber(int travelOrderUnReadNumber) {
        this.travelOrderUnReadNumber = travelOrderUnReadNumber;
    }

    public int getPendingUnReadNumber() {
        return pendingUnReadNumber;
    }

    public void setPendingUnReadNumber(int pendingUnReadNumber) {
        this.pendingUnReadNumber = pendingUnReadNumber;
    }

    public int getParticipatingUnReadNumber() {
        return participatingUnReadNumber;
    }

    public void setParticipatingUnReadNumber(int participatingUnReadNumber) {
        this.participatingUnReadNumber = participatingUnReadNumber;
    }

    public int getFinishedUnReadNumber() {
        return finishedUnReadNumber;
    }

    public void setFinishedUnReadNumber(int finishedUnReadNumber) {
        this.finishedUnReadNumber = finishedUnReadNumber;
    }

    public int getUnReadCommunicationMessageNum() {
        return unReadCommunicationMessageNum;
    }

    public void setUnReadCommunicationMessageNum(int unReadCommunicationMessageNum) {
        this.unReadCommunicationMessageNum = unReadCommunicationMessageNum;
    }
}
