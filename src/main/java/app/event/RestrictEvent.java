package app.event;

/**
 * A customization choice went over its limit.
 */
public class RestrictEvent {
}
