package message;

/**
 * The favourite books changed.
 */
public class FavouriteRefreshEvent {
}
