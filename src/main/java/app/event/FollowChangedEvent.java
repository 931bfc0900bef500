/*
 * Carries a headline account's topHrttId and its new follow state as strings; the no-argument
 * constructor leaves both null.
 */
package app.event;

/**
 * The follow state of a headline account changed.
 */
public class FollowChangedEvent {
    private String topHrttId;
    private String followState;

    public FollowChangedEvent() {
    }

    public FollowChangedEvent(String topHrttId, String followState) {
        this.topHrttId = topHrttId;
        this.followState = followState;
    }

    public String getTopHrttId() {
        return topHrttId;
    }

    public String getFollowState() {
        return followState;
    }
}
