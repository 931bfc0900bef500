package event;

/**
 * The organisation home is to refresh its layout.
 */
public class RefreshLayoutEvent {
}
