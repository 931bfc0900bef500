package event;

/**
 * The video news page was closed.
 */
public class FileHashUtils {
}
