package events;

/**
 * The main page is to show a tab: "1" the life tab, anything else the community tab.
 */
public class TabJumpEvent {
    private final String text;

    public TabJumpEvent(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
