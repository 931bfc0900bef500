package theme;

/**
 * The night mode changed.
 */
public class NightModeEvent {
}
