package event;

/**
 * A new app version is out.
 */
public class VersionUpdateEvent {
}
