package sf;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row that shows whether the list is in drag mode.
 */
public abstract class DragViewHolder extends RecyclerView.ViewHolder {
    public DragViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void enterDragMode();

    public abstract void exitDragMode();
}
