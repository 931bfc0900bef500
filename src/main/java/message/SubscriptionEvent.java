/*
 * A mutable carrier for a channel subscription request. The sender fills it through its setters,
 * then posts it, and receivers read it through the getters. Nothing here is required: unset
 * strings stay null and jumpToLocal stays false.
 */
package message;

/**
 * A local channel to subscribe, from the home page or an area pick.
 */
public class SubscriptionEvent {
    private String subscriptionType;
    private String infoTypeId;
    private String infoTypeBigId;
    private String infoTypeName;
    private String btnValue;
    private String tipInfo;
    /**
     * False unless setJumpToLocal(true) is called.
     */
    private boolean jumpToLocal;

    public String getSubscriptionType() {
        return subscriptionType;
    }

    public String getInfoTypeId() {
        return infoTypeId;
    }

    public String getInfoTypeBigId() {
        return infoTypeBigId;
    }

    public String getInfoTypeName() {
        return infoTypeName;
    }

    public String getBtnValue() {
        return btnValue;
    }

    public String getTipInfo() {
        return tipInfo;
    }

    public boolean isJumpToLocal() {
        return jumpToLocal;
    }

    /**
     * Each setter overwrites the value and returns nothing, so calls cannot be chained.
     */
    public void setSubscriptionType(String subscriptionType) {
        this.subscriptionType = subscriptionType;
    }

    public void setInfoTypeId(String infoTypeId) {
        this.infoTypeId = infoTypeId;
    }

    public void setInfoTypeBigId(String infoTypeBigId) {
        this.infoTypeBigId = infoTypeBigId;
    }

    public void setInfoTypeName(String infoTypeName) {
        this.infoTypeName = infoTypeName;
    }

    public void setBtnValue(String btnValue) {
        this.btnValue = btnValue;
    }

    public void setTipInfo(String tipInfo) {
        this.tipInfo = tipInfo;
    }

    public void setJumpToLocal(boolean jumpToLocal) {
        this.jumpToLocal = jumpToLocal;
    }
}
