package events;

/**
 * An organisation article was deleted; carries its id.
 */
public class ArticleDeletedEvent {
    private String infoCentreId;

    public String getInfoCentreId() {
        return infoCentreId;
    }
}
