package app.event;

/**
 * The share button of a page was tapped; the tag names the page, such as "index".
 */
public class ShareEvent {
    private String tag;

    public ShareEvent() {
    }

    public ShareEvent(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }
}
