package events;

/**
 * The hotspot list changed.
 */
public class HotspotListEvent {
}
