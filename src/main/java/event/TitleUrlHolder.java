package event;

/**
 * The title and address of a link to share.
 */
public class TitleUrlHolder {
    private String title;
    private String url;

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
