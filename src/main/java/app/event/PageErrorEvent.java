package app.event;

/**
 * A web page showed its error page.
 */
public class PageErrorEvent {
}
