package events;

/**
 * A book was bought.
 */
public class BookPurchasedEvent {
}
