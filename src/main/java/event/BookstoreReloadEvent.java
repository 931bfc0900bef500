package event;

/**
 * The bookstore finished refreshing.
 */
public class BookstoreReloadEvent {
}
