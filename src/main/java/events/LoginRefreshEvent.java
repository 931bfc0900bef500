package events;

/**
 * The user signed in on the mine page.
 */
public class LoginRefreshEvent {
    private final boolean login;

    public LoginRefreshEvent(boolean login) {
        this.login = login;
    }
}
