package notice;

/**
 * The page is to be reloaded when shown again.
 */
public class NeedRefreshEvent {
}
