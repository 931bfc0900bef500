package events;

/**
 * The local channel changed.
 */
public class LocationChangeEvent {
    private String infoTypeId;
    private String subscriptionType;

    public String getInfoTypeId() {
        return infoTypeId;
    }

    public String getSubscriptionType() {
        return subscriptionType;
    }
}
