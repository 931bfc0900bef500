package app.listener;

/**
 * The font-size step the user chose on a CustomSeekbar (0 is the smallest).
 */
public interface FontSizeListener {
    void onTouchResponse(int index);
}
