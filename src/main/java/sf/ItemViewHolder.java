package sf;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

/**
 * A text row of the drag lists (item_drag layouts): the text is the view with id
 * android:id/text1, or the row itself when it is a text view. A draggable row is lifted a little
 * while the list is in drag mode.
 */
public class ItemViewHolder extends DragViewHolder {
    private static final float DRAG_SCALE = 1.05f;

    public final TextView textView;
    private final boolean draggable;

    public ItemViewHolder(View itemView, boolean draggable) {
        super(itemView);
        this.draggable = draggable;
        View text = itemView.findViewById(android.R.id.text1);
        textView = text instanceof TextView ? (TextView) text : (TextView) itemView;
    }

    public void setBackground(Drawable background) {
        if (background != null && background.getConstantState() != null) {
            textView.setBackground(background.getConstantState().newDrawable());
        } else {
            textView.setBackground(background);
        }
    }

    @Override
    public void enterDragMode() {
        if (draggable) {
            itemView.setScaleX(DRAG_SCALE);
            itemView.setScaleY(DRAG_SCALE);
        }
    }

    @Override
    public void exitDragMode() {
        itemView.setScaleX(1f);
        itemView.setScaleY(1f);
    }
}
