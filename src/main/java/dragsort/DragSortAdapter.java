/*
 * Adapter for a list that is reordered by dragging. Each bound row gets a TouchListener that posts
 * a long-press runnable; when that runnable fires, the whole adapter switches to drag mode and
 * asks the DragStarter to drag that holder. Once in drag mode, any later touch-down starts a drag
 * at once. onItemMove and onItemRemove apply moves and removals to items and notify the
 * RecyclerView. The first pinnedCount rows get a special view type, and onBindViewHolder never
 * toggles their drag state.
 */
package dragsort;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;

import sf.DragViewHolder;

import tf.DragStarter;
import tf.ItemRemoveListener;
import tf.ItemTapListener;
import tf.LongPressListener;

/**
 * 可拖动排序的列表 Adapter
 */
public abstract class DragSortAdapter<T, VH extends DragViewHolder> extends BaseListAdapter<T, VH> {
    /**
     * Set when a long press fires. While it is true, rows are bound in drag mode and a touch-down
     * starts a drag directly.
     */
    private boolean dragging = false;
    /**
     * 前几个为固定位置的
     */
    private int pinnedCount = 1;
    private DragStarter helper;
    private ItemTapListener tapListener;
    private ItemRemoveListener<T> removeListener;
    private LongPressListener longPressListener;

    public DragSortAdapter(DragStarter helper) {
        this.helper = helper;
    }

    /**
     * Removing and then inserting at 'to' gives the right result in both directions: moving 1 to 3
     * in [a,b,c,d] gives [a,c,d,b], and moving 3 to 1 gives [a,d,b,c].
     */
    private void moveItem(int from, int to) {
        if (from == to)
            return;
        T temp = this.items.get(from);
        this.items.remove(from);
        this.items.add(to, temp);
    }

    @Override
    public boolean onItemMove(int from, int to) {
        this.moveItem(from, to);
        // Notifies with the original indices so the row animates from its old slot to its new one;
        // returning true reports the move as applied.
        notifyItemMoved(from, to);
        return true;
    }

    @Override
    public int getItemViewType(int position) {
        // Positions 0 to pinnedCount-1 get Integer.MIN_VALUE as their view type. With the default
        // of 1 only the first row is pinned, and a pinnedCount of 0 pins none.
        if (position <= this.pinnedCount - 1) {
            return Integer.MIN_VALUE;
        }
        return super.getItemViewType(position);
    }

    public boolean isDragging() {
        return this.dragging;
    }

    @Override
    public void onBindViewHolder(final VH holder, int position) {
        this.bindItem(holder, position);
        // Pinned rows are skipped, so their drag visuals are never switched here.
        if (holder.getItemViewType() != Integer.MIN_VALUE) {
            if (this.dragging) {
                holder.enterDragMode();
            } else {
                holder.exitDragMode();
            }
        }

        // A fresh TouchListener replaces the row's previous one on every bind, along with its
        // recorded touch-down point and moved flag.
        holder.itemView.setOnTouchListener(new TouchListener(holder, this.helper));
    }

    public void addItem(int index, T item) {
        this.items.add(index, item);
        this.notifyItemInserted(index);
        // Every row from index onward shifts by one and is rebound; for example, inserting at 2
        // into a list that grows to 5 refreshes positions 2, 3 and 4.
        this.notifyItemRangeChanged(index, this.items.size() - index);
    }


    @Override
    public void onItemRemove(int position) {
        // The holder is no longer in the list.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        if (this.removeListener != null) {
            // The listener gets the item while position still refers to it, before the item is
            // removed.
            this.removeListener.onItemRemoved(position, this.items.get(position));
        }
        this.items.remove(position);
        this.notifyDataSetChanged();
    }

    protected abstract void bindItem(VH holder, int position);

    public void setTapListener(ItemTapListener tapListener) {
        this.tapListener = tapListener;
    }

    public void setRemoveListener(ItemRemoveListener<T> removeListener) {
        this.removeListener = removeListener;
    }

    public void setLongPressListener(LongPressListener longPressListener) {
        this.longPressListener = longPressListener;
    }

    public void setPinnedCount(int pinnedCount) {
        this.pinnedCount = pinnedCount;
        // Rebinds every row so view types are recomputed against the new pinned boundary.
        this.notifyDataSetChanged();
    }

    /**
     * Per-row touch handler that tells a long press from a move by comparing against the
     * touch-down point. It consumes every event it receives.
     */
    private class TouchListener implements View.OnTouchListener {
        private DragViewHolder holder;
        private DragStarter helper;
        /**
         * Runs after the long-press timeout unless a move, cancel or release removes it first. It
         * turns on drag mode for all rows, rebinds them so they enter drag mode, then starts the
         * drag.
         */
        private Runnable longPressRunnable = new Runnable() {
            @Override
            public void run() {
                dragging = true;
                notifyDataSetChanged();
                helper.startDrag(holder);
                if (longPressListener != null) {
                    longPressListener.onLongPress();
                }
            }
        };
        private float downX;
        private float downY;
        private boolean moved = false;

        public TouchListener(DragViewHolder holder, DragStarter helper) {
            this.holder = holder;
            this.helper = helper;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {

                case MotionEvent.ACTION_DOWN:
                    // In drag mode, touching any row starts dragging it immediately, without
                    // waiting for a long press.
                    if (dragging) {
                        this.helper.startDrag(this.holder);
                        return true;
                    }
                    this.downX = event.getX();
                    this.downY = event.getY();
                    this.moved = false;
                    // The long press is detected by posting the runnable after the system
                    // long-press timeout.
                    v.postDelayed(this.longPressRunnable, ViewConfiguration.getLongPressTimeout());
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (!dragging && !this.moved) {
                        // 不为了移动的情况下，移动则表示不会再有长按事件
                        // 容错 5 像素误差
                        if (Math.abs(event.getX() - this.downX) > 5
                                || Math.abs(event.getY() - this.downY) > 5) {
                            this.moved = true;
                            v.removeCallbacks(this.longPressRunnable);
                        }
                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                    // A cancelled gesture must not turn into a long press later.
                    v.removeCallbacks(this.longPressRunnable);
                    break;
                case MotionEvent.ACTION_UP:
                    // Outside drag mode a release counts as a tap, whether or not the finger moved
                    // past the threshold.
                    if (!dragging) {
                        v.removeCallbacks(this.longPressRunnable);
                        if (tapListener != null) {
                            tapListener.onItemTap(this.holder, this.holder.getAdapterPosition());
                        }
                    }
                    break;
            }

            // Returning true for every action consumes the gesture, so the itemView's own
            // onTouchEvent handling does not run.
            return true;
        }
    }
}
