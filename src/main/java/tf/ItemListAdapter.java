package tf;

/**
 * A list adapter whose items can be moved and removed by position.
 */
public interface ItemListAdapter<T> {
    boolean onItemMove(int from, int to);

    void onItemRemove(int position);
}
