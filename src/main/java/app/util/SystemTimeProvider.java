/*
 * Supplies wall-clock time in milliseconds through the TimeProvider interface, as one eagerly
 * created shared instance.
 */
package app.util;

public class SystemTimeProvider implements TimeProvider {

    private static final SystemTimeProvider instance = new SystemTimeProvider();

    private SystemTimeProvider() {
    }

    public static TimeProvider getInstance() {
        return instance;
    }

    @Override
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }

}
