package events;

/**
 * Shortcut requests may be sent again.
 */
public class ShortcutLoadResetEvent {
}
