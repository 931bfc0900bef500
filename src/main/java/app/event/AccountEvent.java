package app.event;

/**
 * The signed-in account and the area it is set to.
 */
public class AccountEvent {
    private String areaName;
    private String uid;
    private String token;
    private boolean unRegion;

    public AccountEvent(String areaName) {
        this.areaName = areaName;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getUid() {
        return uid;
    }

    public String getToken() {
        return token;
    }

    public boolean isUnRegion() {
        return unRegion;
    }
}
