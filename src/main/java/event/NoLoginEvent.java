package event;

/**
 * The user is not signed in.
 */
public class NoLoginEvent {
}
