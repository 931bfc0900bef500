/*
 * Draggable string list built on DragSortAdapter. Rows are inflated from a layout chosen by API
 * level, given the stored background, and their text is sized by length. Tapping a row's text
 * removes that row through onItemRemove, which first informs the remove listener.
 */
package dragsort;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import sf.ItemViewHolder;

import tf.DragStarter;

import com.ixvetor.newsoverseas.R;

/**
 * 可以拖动的 String Adapter
 */
public class StringDragAdapter extends DragSortAdapter<String, ItemViewHolder> {
    private Drawable background;

    public StringDragAdapter(DragStarter helper) {
        super(helper);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layoutId;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            layoutId = R.layout.item_drag_up21;
        } else {
            layoutId = R.layout.item_drag;
        }

        View view = LayoutInflater.from(parent.getContext())
                .inflate(layoutId, parent, false);
        ItemViewHolder holder = new ItemViewHolder(view, true);
        // The drawable comes from setBackground, so it only reaches holders created after it is
        // set.
        holder.setBackground(this.background);
        return holder;
    }

    @Override
    protected void bindItem(final ItemViewHolder holder, int position) {
        String item = this.items.get(position);
        // Five or more characters get 12sp text; shorter strings get 15sp.
        if (item.length() >= 5) {
            holder.textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        } else {
            holder.textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        }

        holder.textView.setText(item);
        // The handler is installed on every bind and reads the holder's position at tap time, so
        // it follows the row after moves.
        holder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A negative position means the holder has left the adapter, so the tap is
                // dropped.
                if (holder.getAdapterPosition() < 0) {
                    return;
                }
                onItemRemove(holder.getAdapterPosition());
            }
        });
    }

    public void setBackground(Drawable background) {
        this.background = background;
    }
}
