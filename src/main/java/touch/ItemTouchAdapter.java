package touch;

/**
 * An adapter whose rows can be dragged to another place; ItemTouchCallback tells it each move.
 */
public interface ItemTouchAdapter {

    void onItemMove(int fromPosition, int toPosition);
}
