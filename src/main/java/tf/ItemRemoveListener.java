package tf;

/**
 * Told of an item taken out of a list, before the list drops it.
 */
public interface ItemRemoveListener<T> {
    void onItemRemoved(int position, T data);
}
