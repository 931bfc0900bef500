package app.wheel;

/**
 * Supplies the items shown by a wheel.
 */
public interface WheelAdapter {
    /**
     * Valid indexes run from 0 to getItemsCount() - 1.
     */
    String getItem(int index);

    int getItemsCount();

    int getMaximumLength();
}
