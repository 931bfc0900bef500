package app.util;

/**
 * A source of the current time in milliseconds.
 */
public interface TimeProvider {
    long currentTimeMillis();
}
