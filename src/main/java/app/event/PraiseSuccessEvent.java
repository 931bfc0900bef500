package app.event;

/**
 * A post was praised; carries its id and new praise count.
 */
public class PraiseSuccessEvent {
    private String lifeshareId;
    private String praisesCount;

    public String getLifeshareId() {
        return lifeshareId;
    }

    public String getPraisesCount() {
        return praisesCount;
    }

    public void setLifeshareId(String lifeshareId) {
        this.lifeshareId = lifeshareId;
    }

    public void setPraisesCount(String praisesCount) {
        this.praisesCount = praisesCount;
    }
}
