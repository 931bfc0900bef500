package app.event;

/**
 * The follow and block state of the member whose page is shown.
 */
public class FollowStateEvent {
    private final String followState;
    private final String isBlack;

    public FollowStateEvent(String followState, String isBlack) {
        this.followState = followState;
        this.isBlack = isBlack;
    }

    public String getFollowState() {
        return followState;
    }

    public String getIsBlack() {
        return isBlack;
    }
}
