package event;

/**
 * The search result list is to refresh.
 */
public class SearchRefreshEvent {
}
