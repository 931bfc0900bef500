package event;

/**
 * The collect and praise state the video news page ended with.
 */
public class NewsCommentResultEvent {
    private final String collectResult;
    private final String praiseResult;
    private final String praiseCount;

    public NewsCommentResultEvent(String collectResult, String praiseResult, String praiseCount) {
        this.collectResult = collectResult;
        this.praiseResult = praiseResult;
        this.praiseCount = praiseCount;
    }
}
