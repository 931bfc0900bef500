package tf;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Starts dragging the row of a holder (the list's ItemTouchHelper does it).
 */
public interface DragStarter {
    void startDrag(RecyclerView.ViewHolder holder);
}
