package event;

/**
 * The user goes back to the life tab.
 */
public class JumpToLifeEvent {
}
