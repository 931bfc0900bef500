package event;

/**
 * The community feed was shown.
 */
public class FragmentShownEvent {
}
