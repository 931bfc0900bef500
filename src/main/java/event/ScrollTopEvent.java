package event;

/**
 * The organisation page is to go back to its top.
 */
public class ScrollTopEvent {
}
