package tf;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Told of a tap on a row that is not being dragged.
 */
public interface ItemTapListener {
    void onItemTap(RecyclerView.ViewHolder holder, int position);
}
