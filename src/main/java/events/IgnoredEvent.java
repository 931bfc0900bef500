package events;

/**
 * An event the main page takes and ignores.
 */
public class IgnoredEvent {
}
