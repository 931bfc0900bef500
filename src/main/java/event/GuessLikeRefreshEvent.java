package event;

/**
 * The book suggestions are to be reloaded.
 */
public class GuessLikeRefreshEvent {
}
