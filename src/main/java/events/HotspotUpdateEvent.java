package events;

/**
 * A hotspot changed.
 */
public class HotspotUpdateEvent {
}
