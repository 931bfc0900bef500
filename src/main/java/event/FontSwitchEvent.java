package event;

/**
 * The font setting was picked in the share panel.
 */
public class FontSwitchEvent {
}
