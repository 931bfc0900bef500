package event;

/**
 * The organisation home is to be reloaded.
 */
public class BizorgReloadEvent {
}
