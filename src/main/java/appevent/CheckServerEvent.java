package appevent;

/**
 * The server address is to be checked.
 */
public class CheckServerEvent {
}
