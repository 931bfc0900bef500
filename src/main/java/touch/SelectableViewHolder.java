package touch;

/**
 * A row that shows when it is picked up for dragging and when it is put down again.
 */
public interface SelectableViewHolder {

    void onItemSelected();

    void onItemClear();
}
