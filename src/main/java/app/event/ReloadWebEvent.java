package app.event;

/**
 * The web page is to be reloaded.
 */
public class ReloadWebEvent {
}
