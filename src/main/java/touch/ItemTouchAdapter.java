package touch;

/**
 * An adapter whose rows can be dragged to another place (ItemTouchCallback moves them).
 */
public interface ItemTouchAdapter {
    void onItemMove(int fromPosition, int toPosition);
}
