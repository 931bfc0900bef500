package app.event;

/**
 * The life tab page is to close.
 */
public class CloseEvent2 {
}
