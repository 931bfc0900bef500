package tf;

/**
 * Told when a long press puts the list into drag mode.
 */
public interface LongPressListener {
    void onLongPress();
}
