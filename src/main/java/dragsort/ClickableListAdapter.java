/*
 * Adapter whose rows disappear when tapped. onBindViewHolder binds content through the subclass's
 * bindItem, then installs a click handler that reports the row to the optional listener and calls
 * onItemRemove. onItemMove returns false, so reordering is refused. Insertions go through
 * insertItemAt, which redraws the whole list.
 */
package dragsort;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import tf.ItemRemoveListener;

/**
 * 点击之后会被消除的列表
 */
public abstract class ClickableListAdapter<T, VH extends RecyclerView.ViewHolder> extends BaseListAdapter<T, VH> {
    /**
     * Optional; when set, it is told about a tapped row before the row is removed.
     */
    private ItemRemoveListener clickListener;
    private int removeLimit;

    @Override
    public boolean onItemMove(int from, int to) {
        return false;
    }

    @Override
    public synchronized void onItemRemove(int position) {
        // Rows are removed only while removeLimit is below 10. It starts at 0, so taps remove rows
        // until setRemoveLimit sets it to 10 or more.
        if (this.removeLimit < 10) {
            this.items.remove(position);
            this.notifyItemRemoved(position);
        }
    }

    public void insertItem(int index, T item) {
        this.insertItemAt(index, item);
    }

    public void appendItem(T item) {
        this.insertItemAt(this.items.size(), item);
    }

    public void insertItemAt(int index, T item) {
        this.items.add(index, item);
        this.notifyDataSetChanged();
    }

    protected abstract void bindItem(VH holder, int position);

    @Override
    public void onBindViewHolder(final VH holder, int position) {
        this.bindItem(holder, position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A negative adapter position means the holder is no longer bound to a row, so the
                // tap is dropped rather than used as a list index.
                if (holder.getAdapterPosition() < 0) {
                    return;
                }
                if (clickListener != null) {
                    // The listener is called even when removeLimit blocks the removal that
                    // follows.
                    clickListener.onItemRemoved(holder.getAdapterPosition(), items.get(holder.getAdapterPosition()));
                }

                onItemRemove(holder.getAdapterPosition());
            }
        });
    }

    public void setClickListener(ItemRemoveListener listener) {
        this.clickListener = listener;
    }

    public void setRemoveLimit(int removeLimit) {
        this.removeLimit = removeLimit;
    }
}
