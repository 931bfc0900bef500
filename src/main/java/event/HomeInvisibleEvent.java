package event;

/**
 * The home page became invisible.
 */
public class HomeInvisibleEvent {
}
